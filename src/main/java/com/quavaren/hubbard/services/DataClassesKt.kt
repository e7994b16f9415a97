/*
 * Suspends until the flow emits a non-Success response or a Success with non-null data, or returns
 * null if it completes first.
 */
package com.quavaren.hubbard.services

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

suspend inline fun <T: Any> Flow<NetworkResponse<T>>.await(): NetworkResponse<T>? {
    return firstOrNull {
            response ->
        when(response) {
            is NetworkResponse.Success -> {
                response.data != null
            }
            else -> true
        }
    }
}
