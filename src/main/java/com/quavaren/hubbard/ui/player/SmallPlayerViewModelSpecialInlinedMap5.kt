package com.quavaren.hubbard.ui.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.quavaren.hubbard.manager.PlayerManager

// Maps the player state flow to whether the player is buffering
class SmallPlayerViewModelSpecialInlinedMap5(private val source: Flow<PlayerManager.PlayerState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(SmallPlayerViewModelSpecialInlinedMap5Collector(collector))
    }
}
