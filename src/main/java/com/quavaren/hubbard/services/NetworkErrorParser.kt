/*
 * Contract for extracting an error message from a Retrofit response, returning null when there is
 * none.
 */
package com.quavaren.hubbard.services

import retrofit2.Response

interface NetworkErrorParser {
    fun getErrorMessage(response: Response<*>): String?
}
