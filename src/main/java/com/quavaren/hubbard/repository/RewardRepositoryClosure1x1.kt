/*
 * On each ping response, pushes its rewards, promos and contests into the repository as Success
 * resources; a null response is ignored.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.PingResponse
import kotlinx.coroutines.flow.FlowCollector

class RewardRepositoryClosure1x1(
    private val repository: RewardRepository
) : FlowCollector<PingResponse?> {
    override suspend fun emit(response: PingResponse?) {
        if (response == null) return
        repository.updateRewardables(
            rewards = response.rewards?.let { Resource.Success(it) },
            promos = response.promos?.let { Resource.Success(it) },
            contests = response.contests?.let { Resource.Success(it) }
        )
    }
}
