package com.quavaren.media.interceptors

import okhttp3.HttpUrl

/**
 * A basic redirect cache for use with CacheRedirectsInterceptor
 *
 * A redirect cache is a simple key -> value map used to cache original URLs with their eventual
 * redirect targets.
 *
 * @see CacheRedirectsInterceptor
 */
internal class ExpiringRedirectCache(private val timeout: Long) : RedirectCache<HttpUrl, HttpUrl> {
    private val cache = mutableMapOf<HttpUrl, Pair<Long, HttpUrl>>()

    override val size: Int
        get() = cache.size

    override operator fun set(key: HttpUrl, value: HttpUrl) {
        cache[key] = Pair(System.currentTimeMillis(), value)
    }

    override operator fun get(key: HttpUrl): HttpUrl? {
        val (cacheTime, url) = cache[key] ?: return null

        if (timeout != 0L && cacheTime + timeout < System.currentTimeMillis()) {
            cache.remove(key)
            return null
        }

        return url
    }

    override fun remove(key: HttpUrl): HttpUrl? {
        val (cacheTime, url) = cache.remove(key) ?: return null

        if (timeout != 0L && cacheTime + timeout < System.currentTimeMillis()) {
            return null
        }
        return url
    }

    override fun clear() {
        cache.clear()
    }

}
