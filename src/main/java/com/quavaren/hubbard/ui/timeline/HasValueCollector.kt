/*
 * Forwards true downstream for each non-null string and false for each null.
 */
package com.quavaren.hubbard.ui.timeline

import kotlinx.coroutines.flow.FlowCollector

class HasValueCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        collector.emit(value != null)
    }
}
