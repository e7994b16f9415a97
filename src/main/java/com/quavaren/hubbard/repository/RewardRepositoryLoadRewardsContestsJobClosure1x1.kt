/*
 * Requests the contests and wraps the outcome in a Resource, run as a suspend function whose scope
 * argument goes unused. It reads the repository's appConfig, its hllService and the contests
 * already held in _contests. A failed request returns the last known list inside the error.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.services.NetworkResponse
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the contests, keeping the previously loaded contests when the request fails.
 */
internal class RewardRepositoryLoadRewardsContestsJobClosure1x1(
    private val repository: RewardRepository
) : suspend (CoroutineScope) -> Resource<List<Contest>> {
    override suspend fun invoke(scope: CoroutineScope): Resource<List<Contest>> {
        // A missing config or a false flag skips the request and yields an empty success, not an
        // error.
        if (repository.appConfig?.isContestsEnabled != true) return Resource.Success(emptyList())
        return when (val response = repository.hllService.getContests()) {
            is NetworkResponse.Success -> Resource.Success(response.data)
            is NetworkResponse.ApiError -> {
                LogInstrumentation.w("RewardRepository", "ApiError contests $response")
                // The error keeps the current contests so the screen does not go blank; null if
                // none were loaded yet.
                Resource.Error(repository._contests.value.data, response.message)
            }
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> {
                LogInstrumentation.w("RewardRepository", "Error contests $response")
                Resource.Error(repository._contests.value.data)
            }
        }
    }
}
