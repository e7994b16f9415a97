/*
 * Turns a flow of media sources into a flow of booleans; the conversion happens in the wrapping
 * collector.
 */
package com.quavaren.hubbard.ui.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.quavaren.hubbard.manager.PlayerManager

class SmallPlayerViewModelSpecialInlinedMap4(private val source: Flow<PlayerManager.MediaSource>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every collect call starts a new collection of source.
        source.collect(SmallPlayerViewModelSpecialInlinedMap4Collector(collector))
    }
}
