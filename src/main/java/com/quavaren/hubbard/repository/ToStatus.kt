/*
 * Reduces a network response to a Status for callers that need only the outcome, logging each case
 * at debug level under the given tag.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.services.NetworkResponse
import com.newrelic.agent.android.instrumentation.LogInstrumentation

internal fun NetworkResponse<*>.toStatus(
    tag: String? = null,
    networkErrorMessage: String? = null,
    useBusyMessage: Boolean = false
): Status {
    return when (this) {
        is NetworkResponse.Success -> {
            LogInstrumentation.d(tag, "success $this")
            Status.Success
        }

        is NetworkResponse.ApiError -> {
            LogInstrumentation.d(tag, "ApiError $this")
            // The busy text replaces the server message only when the caller opts in and the code
            // is one of RewardRepository.BUSY_ERROR_CODES.
            if (useBusyMessage && code in RewardRepository.BUSY_ERROR_CODES) {
                Status.Error("Our servers are busy, try again in a few minutes.")
            } else {
                // The server message is shown only when the response marks it as user-facing;
                // otherwise the error has no message.
                Status.Error(if (isUserMessage) message else null)
            }
        }

        is NetworkResponse.NetworkError -> {
            LogInstrumentation.d(tag, "Network Error $this", error)
            // The message comes from the caller and is null by default.
            Status.Error(networkErrorMessage)
        }

        is NetworkResponse.UnknownError -> {
            LogInstrumentation.d(tag, "UnknownError $this", error)
            // An unknown error with an empty body counts as success; any other unknown error gives
            // an error with no message.
            if (isEmptyBody) {
                Status.Success
            } else {
                Status.Error()
            }
        }
    }
}
