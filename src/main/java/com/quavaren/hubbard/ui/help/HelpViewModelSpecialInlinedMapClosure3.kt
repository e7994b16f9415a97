/*
 * Turns an untyped flow into help menu lists by wrapping each downstream collector in
 * HelpMenuItemsCollector, which maps every upstream value.
 */
package com.quavaren.hubbard.ui.help

import com.quavaren.hubbard.data.api.MenuItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HelpViewModelSpecialInlinedMapClosure3(private val flow: Flow<Any?>) : Flow<List<MenuItem>> {
    override suspend fun collect(collector: FlowCollector<List<MenuItem>>) {
        flow.collect(HelpMenuItemsCollector(collector))
    }
}
