/*
 * Wraps a value with a Success, Loading or Error state, and only Success requires non-null data.
 */
package com.quavaren.hubbard.repository

sealed class Resource<T>(open val data: T?) {
    data class Success<T>(override val data: T): Resource<T>(data)
    data class Loading<T>(override val data: T? = null): Resource<T>(data)
    data class Error<T>(override val data: T? = null, val message: String? = null): Resource<T>(data)

    /**
     * Transforms the held data while keeping the state and error message; null data stays null and
     * never reaches the mapper.
     */
    fun <X> map(map: (T) -> X) : Resource<X> {
        return when(this) {
            is Resource.Success -> Resource.Success(map(data))
            is Resource.Error -> {
                Resource.Error(data?.let { map(it) }, message)
            }
            is Resource.Loading -> Resource.Loading(data?.let { map(it) })
        }
    }
}
