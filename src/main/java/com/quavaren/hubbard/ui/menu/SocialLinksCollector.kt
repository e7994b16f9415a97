/*
 * Extracts social links from each settings network response and forwards them, one emission per
 * upstream value.
 */
package com.quavaren.hubbard.ui.menu

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.SocialLinks
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class SocialLinksCollector(
    private val collector: FlowCollector<SocialLinks?>
) : FlowCollector<NetworkResponse<ApiSettings>> {
    override suspend fun emit(value: NetworkResponse<ApiSettings>) {
        // A non-success response or missing data yields null, which is emitted rather than
        // dropped.
        val socialLinks = (value as? NetworkResponse.Success)
            ?.data
            ?.socialLinks
        collector.emit(socialLinks)
    }
}
