/*
 * For each id, emits into the given collector either a single null or every reward from the
 * repository's flow for that id, logging the id first.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.Reward
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class RewardViewModelSpecialInlinedFlatMapLatestClosure(
    private val model: RewardViewModel
) : suspend (FlowCollector<Reward?>, Int) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Reward?>, value: Int) {
        LogInstrumentation.d("RewardViewModel", "reward flat map $value")
        // An id of 0 means no reward is selected
        val flow = if (value == 0) {
            flowOf(null)
        } else {
            // Wrapped so downstream sees only each Resource's data.
            val overallFlow = model.rewardRepository.getRewardFlow(value)
            RewardDataFlow(overallFlow, value)
        }
        // emitAll suspends until the chosen flow completes or collection is cancelled, so a
        // repository flow that never completes keeps this call running.
        collector.emitAll(flow)
    }
}
