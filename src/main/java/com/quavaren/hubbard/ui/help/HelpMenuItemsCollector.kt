/*
 * Adapts a flow collector: every emitted value that is a successful settings response passes on
 * its help menu items, and any other value passes on an empty list.
 */
package com.quavaren.hubbard.ui.help

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class HelpMenuItemsCollector<T>(private val collector: FlowCollector<List<MenuItem>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val helpItems = (value as? NetworkResponse.Success<ApiSettings>)?.data?.menus?.help ?: emptyList()
        collector.emit(helpItems)
    }
}
