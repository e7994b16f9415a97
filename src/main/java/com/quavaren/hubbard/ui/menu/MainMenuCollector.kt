/*
 * Turns each settings response into its main-menu item list and emits that list to the wrapped
 * collector.
 */
package com.quavaren.hubbard.ui.menu

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class MainMenuCollector(
    private val collector: FlowCollector<List<MenuItem>>
) : FlowCollector<NetworkResponse<ApiSettings>> {
    override suspend fun emit(value: NetworkResponse<ApiSettings>) {
        // Non-Success responses or a null menus or main value become an empty list, so downstream
        // still gets one emission per response.
        val mainMenu = (value as? NetworkResponse.Success)
            ?.data
            ?.menus
            ?.main
            .orEmpty()
        collector.emit(mainMenu)
    }
}
