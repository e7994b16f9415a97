package com.quavaren.hubbard.ui.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes each upstream value through MappedCollector, which emits it as an Int.
class MappedFlow<T>(
    private val upstream: Flow<T>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(MappedCollector(collector))
    }
}
