package com.quavaren.hubbard.services

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Lets a service method return [NetworkResponse] (directly from a suspend function, or in a [Call]):
 * errors become [NetworkResponse] values instead of exceptions.
 */
class NetworkResponseAdapterFactory(
    private val errorParser: NetworkErrorParser? = null
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) {
            return null
        }
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) {
            return null
        }
        return NetworkResponseAdapter<Any>(getParameterUpperBound(0, responseType), errorParser)
    }
}
