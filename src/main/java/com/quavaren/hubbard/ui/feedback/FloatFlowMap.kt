package com.quavaren.hubbard.ui.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each value emitted by the source flow to a Float.
class FloatFlowMap(private val source: Flow<Int>) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        source.collect(ProgressCollector(collector))
    }
}
