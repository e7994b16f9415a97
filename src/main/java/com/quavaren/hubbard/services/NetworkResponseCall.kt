/*
 * Wraps a Retrofit call so that every outcome, including HTTP error statuses and thrown failures,
 * reaches the caller's onResponse as a successful Response holding a NetworkResponse, and the
 * caller's onFailure is never invoked. A successful status with a body becomes Success, error
 * statuses become ApiError, and failures are sorted by exception type. Cancellation, state,
 * request and timeout are forwarded to the delegate, and only asynchronous enqueue is supported.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.data.hll.HllException

import java.io.IOException

import okhttp3.Request

import okio.Timeout

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class NetworkResponseCall<S : Any>(
    private val delegate: Call<S>,
    private val errorParser: NetworkErrorParser? = null
) : Call<NetworkResponse<S>> {

    override fun enqueue(callback: Callback<NetworkResponse<S>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                val body = response.body()
                when {
                    response.isSuccessful -> {
                        // A successful status with no body, as Retrofit gives for 204, still
                        // resolves, as UnknownError(null), rather than reaching onFailure.
                        if (body != null)
                            callback.onResponse(this@NetworkResponseCall, Response.success(NetworkResponse.Success(body)))
                        else
                            callback.onResponse(this@NetworkResponseCall, Response.success(NetworkResponse.UnknownError(null)))
                    }
                    else -> {
                        // When the optional parser returns a message, it is flagged as user-facing
                        // by the third argument true; otherwise the HTTP status message is used
                        // with the default flag.
                        val errorMessage = errorParser?.getErrorMessage(response)
                        if (errorMessage != null) {
                            callback.onResponse(
                                this@NetworkResponseCall, Response.success(
                                    NetworkResponse.ApiError(
                                        errorMessage,
                                        response.code(),
                                        true
                                    )
                                )
                            )
                        } else {
                            callback.onResponse(
                                this@NetworkResponseCall, Response.success(
                                    NetworkResponse.ApiError(
                                        response.message(),
                                        response.code(),
                                    )
                                )
                            )
                        }
                    }
                }
            }

            override fun onFailure(call: Call<S>, throwable: Throwable) {
                // HllException is checked before IOException, so it becomes a user-facing ApiError
                // even if it is an IOException subtype. Any other IOException counts as a network
                // error.
                val networkResponse = when (throwable) {
                    is HllException -> {
                        NetworkResponse.ApiError(throwable.message, isUserMessage = true)
                    }
                    is IOException -> NetworkResponse.NetworkError(throwable)
                    else -> NetworkResponse.UnknownError(throwable)
                }

                callback.onResponse(this@NetworkResponseCall, Response.success(networkResponse))
            }

        })
    }

    override fun cancel() {
        delegate.cancel()
    }

    override fun isExecuted() = delegate.isExecuted

    override fun isCanceled() = delegate.isCanceled

    /**
     * The delegate is cloned as well, so the copy can be enqueued on its own while keeping the
     * same error parser.
     */
    override fun clone(): Call<NetworkResponse<S>> {
        val call = delegate.clone()
        return NetworkResponseCall(call, errorParser)
    }

    override fun request(): Request = delegate.request()

    /**
     * Synchronous use is refused, so callers must go through enqueue.
     */
    override fun execute(): Response<NetworkResponse<S>> =
        throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")

    override fun timeout(): Timeout = delegate.timeout()
}
