/*
 * Adapts an untyped flow into a flow of player color ints by routing each collection through
 * PlayerColorCollector.
 */
package com.quavaren.hubbard.ui.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TimelineViewModelSpecialInlinedMapClosure3(
    private val flow: Flow<Any?>,
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) =
        flow.collect(PlayerColorCollector(collector))
}
