package com.quavaren.hubbard.services

import java.io.IOException

sealed class NetworkResponse<out T : Any> {
    /**
     * Success response with body
     */
    data class Success<T : Any>(val data: T) : NetworkResponse<T>()

    /**
     * API Error containing an optional error code and error message.
     */
    data class ApiError(
        val message: String?,
        val code: Int = 0,
        val isUserMessage: Boolean = false
    ) : NetworkResponse<Nothing>()

    /**
     * Network error
     */
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing>()

    /**
     * For example, json parsing error
     */
    data class UnknownError(
        val error: Throwable?
    ) : NetworkResponse<Nothing>() {
        // A null error means the response body was empty
        @Transient
        val isEmptyBody: Boolean = error == null
    }

    inline fun <X : Any> map(map: (T) -> X): NetworkResponse<X> {
        return when (this) {
            is Success -> Success(map(data))
            is ApiError -> ApiError(message, code, isUserMessage)
            is NetworkError -> NetworkError(error)
            is UnknownError -> UnknownError(error)
        }
    }
}
