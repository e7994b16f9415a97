package com.quavaren.hubbard.ui.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each value of the source flow to a Boolean through the matching collector
class SmallPlayerViewModelSpecialInlinedMap3(private val source: Flow<*>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(SmallPlayerViewModelSpecialInlinedMap3Collector(collector))
    }
}
