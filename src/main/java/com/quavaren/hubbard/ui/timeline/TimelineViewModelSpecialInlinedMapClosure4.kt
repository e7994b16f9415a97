/*
 * Adapts an untyped flow into a flow of show names; each collect wraps the given collector in
 * ShowNameCollector.
 */
package com.quavaren.hubbard.ui.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TimelineViewModelSpecialInlinedMapClosure4(
    private val flow: Flow<Any?>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) =
        flow.collect(ShowNameCollector(collector))
}
