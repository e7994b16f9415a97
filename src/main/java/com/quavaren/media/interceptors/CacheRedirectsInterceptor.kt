package com.quavaren.media.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * A simple interceptor designed to minimize the number of redirects a given client will make by
 * caching (for a given time period) the original request URL and the final result URL. If the
 * request URL is found in the cache, then the cached result URL will be used instead in the
 * original request.
 *
 * If the cache does not contain the request URL, then the normal call is made, including any
 * redirects followed. The request URL and result URL will then be cached.
 *
 * @param timeout The timeout for cached redirects, in milliseconds. 0 signifies no timeout.
 */
class CacheRedirectsInterceptor(timeout: Long) : Interceptor {
    private val cache = ExpiringRedirectCache(timeout)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalUrl = request.url
        val cachedUrl = cache[originalUrl]

        return if (cachedUrl != null) {
            // If we've cached a result url for this original url, use it in the request

            val newRequest = request.newBuilder()
                    .url(cachedUrl)
                    .build()

            chain.proceed(newRequest)
        } else {
            // If we haven't cached this redirect, then make the call as is, and cache the result.
            // If the result is not a redirect, nothing is cached.

            val response = chain.proceed(request)
            val resultUrl = response.request.url

            if (originalUrl != resultUrl) {
                cache[originalUrl] = resultUrl
            }

            response
        }
    }
}
