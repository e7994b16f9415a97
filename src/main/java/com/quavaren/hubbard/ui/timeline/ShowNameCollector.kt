/*
 * Forwards the name of each upstream Show downstream, and null for any value that is not a Show.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.Show

import kotlinx.coroutines.flow.FlowCollector

internal class ShowNameCollector(
    private val downstream: FlowCollector<String?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) =
        downstream.emit((value as? Show)?.let { show ->
            show.name
        })
}
