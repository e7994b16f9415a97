package com.quavaren.hubbard.ui.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each value to whether it is non-null. */
class TimelineViewModelSpecialInlinedMapClosure(private val flow: Flow<String?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(HasValueCollector(collector))
    }
}
