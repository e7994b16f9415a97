/*
 * An OkHttp interceptor that sets the Authorization header. Requests carrying the marker header
 * get the API credentials in place of that header. Other requests get the staging authorization
 * only when a staging password is set, and otherwise pass through unchanged. Both header values
 * are built lazily on first use.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.widget.charsequence.asBase64

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the API's basic authorization header to requests marked as requiring it,
 * or the staging authorization to all other requests when one is configured.
 */
@Singleton
class BasicAuthInterceptor @Inject constructor() : Interceptor {
    private val authorization by lazy {
        val auth = "API_CONSUMER_KEY_PLACEHOLDER:API_CONSUMER_SECRET_PLACEHOLDER"
        "Basic ${auth.asBase64()}"
    }

    private val stageAuth by lazy {
        val stagePass = ""
        // stageAuth is non-null only when stagePass is non-empty. That decides whether the else-if
        // branch in intercept runs.
        if (stagePass.isNotEmpty()) {
            "Basic ${stagePass.asBase64()}"
        } else null
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only the presence of the marker is checked, not its "yes" value. The marker is removed,
        // so it never reaches the server.
        val response = if (request.header(HEADER) != null) {
            if (request.header(HEADER) != null) {
                val newRequest = request.newBuilder()
                    .removeHeader(HEADER)
                    .addHeader("Authorization", authorization)
                    .build()
                chain.proceed(newRequest)
            } else {
                chain.proceed(request)
            }
        } else if (stageAuth != null) {
            val newRequest = stageAuth?.let {
                request.newBuilder()
                    .addHeader("Authorization", it)
                    .build()
            }
            chain.proceed(newRequest ?: request)
        } else {
            chain.proceed(request)
        }
        return response
    }

    companion object {
        private const val HEADER = "x-hbi-basic-authentication-required"
        private const val HEADER_REQUIRED_VALUE = "yes"
        /**
         * Yields the "name: yes" header line, in the same form the ApiService endpoints write
         * literally in Headers annotations.
         */
        const val HEADER_REQUIRED = "$HEADER: $HEADER_REQUIRED_VALUE"
    }

}
