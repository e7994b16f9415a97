/*
 * Exposes a Flow of User resources as a Flow of Booleans. Each collection wraps the downstream
 * collector in a HasUserCollector that reports whether a user is present.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardViewModelSpecialInlinedMapClosure3(
    private val source: Flow<Resource<User>>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(HasUserCollector(collector))
    }
}
