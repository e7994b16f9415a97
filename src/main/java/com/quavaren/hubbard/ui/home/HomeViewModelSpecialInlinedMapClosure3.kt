/*
 * Maps each source status to true only when it is Loading. Every other status gives false.
 */
package com.quavaren.hubbard.ui.home

import com.quavaren.hubbard.repository.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelSpecialInlinedMapClosure3(private val source: Flow<Status>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { status ->
            collector.emit(status is Status.Loading)
        }
    }
}
