/*
 * Map-like contract for a redirect cache, with indexing operators for setting and getting entries.
 */
package com.quavaren.media.interceptors

internal interface RedirectCache<K, V> {
    val size: Int
    operator fun set(key: K, value: V)
    operator fun get(key: K): V?
    fun remove(key: K): V?
    fun clear()
}
