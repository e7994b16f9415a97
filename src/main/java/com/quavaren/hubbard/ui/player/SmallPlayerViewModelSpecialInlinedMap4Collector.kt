package com.quavaren.hubbard.ui.player

import kotlinx.coroutines.flow.FlowCollector
import com.quavaren.hubbard.manager.PlayerManager

// Emits whether the media source is the live stream
class SmallPlayerViewModelSpecialInlinedMap4Collector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<PlayerManager.MediaSource> {
    override suspend fun emit(value: PlayerManager.MediaSource) {
        collector.emit(value == PlayerManager.MediaSource.LISTEN_LIVE)
    }
}
