/*
 * Adapts a contest-list collector so that it accepts values of any type T.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.repository.Resource

import kotlinx.coroutines.flow.FlowCollector

class ContestsFlowCollector<T>(
    private val collector: FlowCollector<List<Contest>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast assumes each value is a Resource; null data is emitted as an empty
        // list.
        collector.emit((value as Resource<List<Contest>>).data ?: emptyList())
    }
}
