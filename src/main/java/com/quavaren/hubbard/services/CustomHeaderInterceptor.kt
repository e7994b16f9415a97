/*
 * Copies every outgoing OkHttp request and adds device, app version, platform, model and operating
 * system headers, plus an internal device id once one is set. The device id comes from Firebase
 * Installations asynchronously at construction, and the internal id is pushed in through
 * setInternalDeviceId, so both values change between requests.
 */
package com.quavaren.hubbard.services

import android.os.Build

import com.google.firebase.installations.FirebaseInstallations
import com.quavaren.hubbard.BuildConfig

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds device and app headers to requests we send to our API.
 *
 */

@Singleton
class CustomHeaderInterceptor @Inject constructor() : Interceptor {

    companion object {
        private const val DEVICE_ID = "X-Device-Id"
        private const val APP_VERSION = "X-App-Version"
        private const val PLATFORM = "X-Platform"
        private const val PLATFORM_VALUE = "gcm"
        private const val DEVICE_TYPE = "X-Device-Type"
        private const val OPERATING_SYSTEM = "X-Operating-System"
        private const val OPERATING_SYTEM_VALUE = "Android"
        private const val OPERATING_SYSTEM_VERSION = "X-Operating-System-Version"
        private const val INTERNAL_DEVICE_ID = "X-Internal-Device-Id"
    }

    /**
     * Stays empty until the Firebase listener fires, so requests sent before then carry an empty
     * X-Device-Id.
     */
    private var deviceId = ""
    private var _internalDeviceId: String? = null

    init {
        FirebaseInstallations.getInstance().id.addOnSuccessListener { id ->
            deviceId = id
        }
    }

    fun setInternalDeviceId(internalDeviceId: Int) {
        // Non-positive ids clear the value so the header is dropped: 42 becomes "42", while 0
        // becomes null.
        _internalDeviceId = if (internalDeviceId > 0) "$internalDeviceId" else null
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends, so a header of the same name already on the request is kept alongside
        // these.
        val requestBuilder = chain.request().newBuilder()
            .addHeader(DEVICE_ID, deviceId)
            .addHeader(APP_VERSION, BuildConfig.VERSION_NAME)
            .addHeader(PLATFORM, PLATFORM_VALUE)
            .addHeader(DEVICE_TYPE, Build.MODEL)
            .addHeader(OPERATING_SYSTEM, OPERATING_SYTEM_VALUE)
            .addHeader(OPERATING_SYSTEM_VERSION, Build.VERSION.RELEASE)
            .also {
                // Only added when a positive internal id has been set.
                _internalDeviceId?.let { internalId -> it.addHeader(INTERNAL_DEVICE_ID, internalId) }
            }
            .build()
        return chain.proceed(requestBuilder)
    }


}
