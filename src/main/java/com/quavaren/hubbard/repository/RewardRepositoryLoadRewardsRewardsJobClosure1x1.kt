/*
 * Requests the rewards and wraps the outcome in a Resource, run as a suspend function whose scope
 * argument goes unused. On a failed request it returns whatever _rewardsState already holds, so
 * earlier results survive.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.services.NetworkResponse
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the rewards, keeping the previously loaded rewards when the request fails.
 */
internal class RewardRepositoryLoadRewardsRewardsJobClosure1x1(
    private val repository: RewardRepository
) : suspend (CoroutineScope) -> Resource<List<Reward>> {
    override suspend fun invoke(scope: CoroutineScope): Resource<List<Reward>> {
        // Unlike promos and contests, there is no feature check here: rewards are always
        // requested.
        return when (val response = repository.hllService.getRewards()) {
            is NetworkResponse.Success -> Resource.Success(response.data)
            is NetworkResponse.ApiError -> {
                LogInstrumentation.w("RewardRepository", "ApiError $response")
                // Only this branch passes the server message; the branch below returns the stored
                // list with no message.
                Resource.Error(repository._rewardsState.value.data, response.message)
            }
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> {
                LogInstrumentation.w("RewardRepository", "Error $response")
                Resource.Error(repository._rewardsState.value.data)
            }
        }
    }
}
