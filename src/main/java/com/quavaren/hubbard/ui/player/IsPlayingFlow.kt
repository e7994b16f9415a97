/*
 * Turns player states into a Boolean stream by routing each one through IsPlayingCollector; each
 * collect restarts upstream collection.
 */
package com.quavaren.hubbard.ui.player

import com.quavaren.hubbard.manager.PlayerManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsPlayingFlow(private val upstream: Flow<PlayerManager.PlayerState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsPlayingCollector(collector));
    }
}
