/*
 * Decides whether startup loading is complete by requiring the config and settings responses to be
 * successes with non-null data and the login resource to be a success.
 */
package com.quavaren.hubbard

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.services.NetworkResponse

internal class MainViewModelLoadCompleteClosure :
    suspend (NetworkResponse<AppConfig>, NetworkResponse<ApiSettings>, Resource<User>) -> Boolean {
    override suspend fun invoke(
        configResponse: NetworkResponse<AppConfig>,
        apiSettingsResponse: NetworkResponse<ApiSettings>,
        loginResource: Resource<User>
    ): Boolean {
        // The checks short-circuit left to right, so a failed config response returns false
        // without looking at the others.
        return (configResponse as? NetworkResponse.Success)?.data != null
                && (apiSettingsResponse as? NetworkResponse.Success)?.data != null
                && loginResource is Resource.Success
    }
}
