/*
 * Retrofit call adapter that reports the given success type as the body type to decode and wraps
 * each call so its results arrive as NetworkResponse values.
 */
package com.quavaren.hubbard.services

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter

class NetworkResponseAdapter<S : Any>(
    private val successType: Type,
    private val errorParser: NetworkErrorParser? = null
) :
    CallAdapter<S, Call<NetworkResponse<S>>> {

    override fun responseType() = successType

    override fun adapt(call: Call<S>): Call<NetworkResponse<S>> {
        return NetworkResponseCall(call, errorParser)
    }
}
