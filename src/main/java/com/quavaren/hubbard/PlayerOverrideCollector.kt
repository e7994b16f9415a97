/*
 * Logs each player-visibility override value and sends it into the main view model's channel,
 * suspending while the channel cannot accept it.
 */
package com.quavaren.hubbard

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerOverrideCollector(
    private val viewModel: MainViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        LogInstrumentation.d("MainViewModel", "override player visibility observed: $value")
        viewModel.isPlayerShownChannel.send(value)
    }
}
