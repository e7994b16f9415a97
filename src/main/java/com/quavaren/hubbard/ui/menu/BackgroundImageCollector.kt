/*
 * Turns each settings response into the hamburger background image and passes it on, one emission
 * per upstream value.
 */
package com.quavaren.hubbard.ui.menu

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class BackgroundImageCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<NetworkResponse<ApiSettings>> {
    override suspend fun emit(value: NetworkResponse<ApiSettings>) {
        // Non-success responses or any null step yield null, which is still emitted rather than
        // skipped.
        val backgroundImage = (value as? NetworkResponse.Success)
            ?.data
            ?.theme
            ?.hamburger
            ?.backgroundImage
        collector.emit(backgroundImage)
    }
}
