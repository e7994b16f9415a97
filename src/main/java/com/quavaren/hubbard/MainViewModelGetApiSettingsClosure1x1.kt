/*
 * Converts each network response for API settings into a resource emitted to a LiveData scope,
 * logging every arrival.
 */
package com.quavaren.hubbard

import androidx.lifecycle.LiveDataScope
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.services.NetworkResponse
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelGetApiSettingsClosure1x1(
    private val liveDataScope: LiveDataScope<Resource<ApiSettings>>
) : FlowCollector<NetworkResponse<ApiSettings>> {
    override suspend fun emit(value: NetworkResponse<ApiSettings>) {
        LogInstrumentation.d("MainViewModel", "getApiSettings collect")
        if (value is NetworkResponse.Success) {
            liveDataScope.emit(Resource.Success(value.data))
        } else if (value is NetworkResponse.ApiError) {
            // The server message is passed on only when it is flagged as meant for the user;
            // otherwise the error carries a null message.
            liveDataScope.emit(Resource.Error(message = if (value.isUserMessage) value.message else null))
        } else if (value is NetworkResponse.NetworkError) {
            // Network and unknown failures both become an error with default arguments, and a
            // response matching none of these four types emits nothing.
            liveDataScope.emit(Resource.Error())
        } else if (value is NetworkResponse.UnknownError) {
            liveDataScope.emit(Resource.Error())
        }
    }
}
