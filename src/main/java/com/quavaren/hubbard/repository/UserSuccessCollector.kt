/*
 * Calls repository.loadRewards each time a Success user resource is emitted; any other resource
 * state is ignored and nothing is forwarded.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.User
import kotlinx.coroutines.flow.FlowCollector

class UserSuccessCollector(
    private val repository: RewardRepository
) : FlowCollector<Resource<User>> {
    override suspend fun emit(resource: Resource<User>) {
        if (resource is Resource.Success) {
            repository.loadRewards()
        }
    }
}
