/*
 * Predicate on an app config response: true only for a Success whose data is non-null, false for
 * errors and empty payloads.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse

internal class AppConfigRepositoryLoadHomeDrawersClosure2 : suspend (NetworkResponse<AppConfig>) -> Boolean {

    override suspend fun invoke(response: NetworkResponse<AppConfig>): Boolean =
        response is NetworkResponse.Success && response.data != null
}
