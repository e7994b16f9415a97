/*
 * Predicate that accepts an AppConfig network response only when it is a Success.
 */
package com.quavaren.hubbard.media

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse

internal class HubbardMediaBrowserServiceBuildListenLiveChildrenClosure2 :
    suspend (NetworkResponse<AppConfig>) -> Boolean {
    override suspend fun invoke(response: NetworkResponse<AppConfig>): Boolean {
        // A Success whose data is null still yields false.
        return response is NetworkResponse.Success && response.data != null
    }
}
