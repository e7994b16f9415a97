/*
 * OkHttp interceptor that, when the connectivity manager reports no network, rewrites the
 * request's Cache-Control to accept cached responses up to 365 days stale. This lets a cache
 * answer offline. When connected, the request passes through unchanged.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.manager.ConnectivityManager

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class OfflineCacheInterceptor @Inject constructor(
    private val connectivityManager: ConnectivityManager
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Connectivity is read once per request, at the moment it enters the chain.
        val offlineRequest = if (connectivityManager.isNetworkConnected) {
            request
        } else {
            // tell the cache to use stale data when the response becomes stale
            request.newBuilder()
                .cacheControl(CacheControl.Builder()
                    .maxStale(365, TimeUnit.DAYS)
                    .build())
            .build()
        }

        return chain.proceed(offlineRequest)
    }
}
