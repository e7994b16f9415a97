package com.quavaren.hubbard.ui.feedback

import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts a remaining count out of 90 into a [Float] percentage of
 * progress delivered to the downstream [FlowCollector]; zero maps to 0%.
 */
class ProgressCollector(
    private val collector: FlowCollector<Float>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        collector.emit(if (value != 0) ((90 - value) / 90f) * 100 else 0f)
    }
}
