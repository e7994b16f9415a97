/*
 * Forwards each received reward list downstream as a new list sorted by Reward's natural ordering,
 * leaving the original list unchanged.
 */
package com.quavaren.hubbard.ui.home

import com.quavaren.hubbard.data.hll.Reward

import kotlinx.coroutines.flow.FlowCollector

class RewardsCollector<T>(
    private val collector: FlowCollector<List<Reward>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        collector.emit((value as List<Reward>).sorted())
    }
}
