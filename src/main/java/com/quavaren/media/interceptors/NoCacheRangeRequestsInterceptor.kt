package com.quavaren.media.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * An interceptor designed to prevent response caching when making Range requests.
 *
 * This interceptor will only modify the request if a Range header is present.
 */
class NoCacheRangeRequestsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().let { request ->
            if (request.header("Range") != null) {
                request.newBuilder()
                    .header("Cache-Control", "no-cache")
                    .build()
            } else {
                request
            }
        }

        return chain.proceed(request)
    }
}
