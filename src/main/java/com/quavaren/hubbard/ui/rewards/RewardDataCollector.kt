/*
 * Forwards each upstream Resource's data and logs the reward id for every value. Any Resource
 * state passes its data through, so null can reach downstream.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.repository.Resource
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.FlowCollector

class RewardDataCollector<T>(
    private val downstream: FlowCollector<Reward?>,
    private val id: Int
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every upstream value must be a Resource, or this cast throws.
        val resource = value as Resource<Reward?>
        LogInstrumentation.d("RewardViewModel", "reward flow data mapped $id")
        downstream.emit(resource.data)
    }
}
