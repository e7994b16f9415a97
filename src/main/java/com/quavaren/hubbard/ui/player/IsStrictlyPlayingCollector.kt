/*
 * Maps each player state to true only when it equals PLAYING, so BUFFERING and every other state
 * emit false.
 */
package com.quavaren.hubbard.ui.player

import com.quavaren.hubbard.manager.PlayerManager
import kotlinx.coroutines.flow.FlowCollector

class IsStrictlyPlayingCollector(private val collector : FlowCollector<Boolean>) : FlowCollector<PlayerManager.PlayerState> {
    override suspend fun emit(value: PlayerManager.PlayerState) {
        collector.emit(value == PlayerManager.PlayerState.PLAYING)
    }
}
