/*
 * Turns each player state into a flag that says whether the player is buffering.
 */
package com.quavaren.hubbard.ui.player

import kotlinx.coroutines.flow.FlowCollector
import com.quavaren.hubbard.manager.PlayerManager

class SmallPlayerViewModelSpecialInlinedMap5Collector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<PlayerManager.PlayerState> {
    override suspend fun emit(value: PlayerManager.PlayerState) {
        // True only for BUFFERING; repeated states are each forwarded.
        collector.emit(value == PlayerManager.PlayerState.BUFFERING)
    }
}
