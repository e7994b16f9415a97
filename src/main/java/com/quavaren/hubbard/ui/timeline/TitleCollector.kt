/*
 * Forwards the title of each upstream TimelineItem downstream, turning any other value, including
 * null, into null.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.TimelineItem

import kotlinx.coroutines.flow.FlowCollector

internal class TitleCollector(
    private val downstream: FlowCollector<String?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) =
        downstream.emit((value as? TimelineItem)?.let { item ->
            item.title
        })
}
