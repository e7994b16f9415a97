/*
 * Exposes a settings response flow as a flow of menu item lists, doing nothing until collected.
 */
package com.quavaren.hubbard.ui.menu

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MenuViewModelSpecialInlinedMapClosure6(
    private val flow: Flow<NetworkResponse<ApiSettings>>
) : Flow<List<MenuItem>> {
    override suspend fun collect(collector: FlowCollector<List<MenuItem>>) {
        // Every upstream value goes to a new MainMenuCollector wrapping the downstream collector.
        flow.collect(MainMenuCollector(collector))
    }
}
