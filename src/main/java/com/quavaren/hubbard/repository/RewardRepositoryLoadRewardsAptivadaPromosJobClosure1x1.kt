/*
 * Requests the Aptivada promos and wraps the outcome in a Resource, run as a suspend function
 * whose scope argument goes unused. It reads the repository's appConfig, its hllService and the
 * promos already held in aptivadaPromos. On a failed request the caller still gets the last known
 * list.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.hubbard.services.NetworkResponse
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the Aptivada promos, keeping the previously loaded promos when the request fails.
 */
internal class RewardRepositoryLoadRewardsAptivadaPromosJobClosure1x1(
    private val repository: RewardRepository
) : suspend (CoroutineScope) -> Resource<List<AptivadaPromo>> {
    override suspend fun invoke(scope: CoroutineScope): Resource<List<AptivadaPromo>> {
        // A null config counts as disabled, so no request is made and an empty success is
        // returned.
        if (repository.appConfig?.isAptivadaEnabled != true) return Resource.Success(emptyList())
        return when (val response = repository.hllService.getAptivadaPromos()) {
            is NetworkResponse.Success -> Resource.Success(response.data)
            is NetworkResponse.ApiError -> {
                LogInstrumentation.w("RewardRepository", "ApiError aptivada promos $response")
                // Only API errors pass the server message on; network and unknown errors below
                // carry none.
                Resource.Error(repository.aptivadaPromos.value.data, response.message)
            }
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> {
                LogInstrumentation.w("RewardRepository", "Error aptivada promos $response")
                Resource.Error(repository.aptivadaPromos.value.data)
            }
        }
    }
}
