package com.quavaren.hubbard

import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.repository.Resource

/**
 * Waits for the rewards to finish loading.
 */
internal class MainViewModelCheckPopupClosure2x2 : suspend (Resource<List<Reward>>) -> Boolean {
    override suspend fun invoke(resource: Resource<List<Reward>>): Boolean = resource !is Resource.Loading
}
