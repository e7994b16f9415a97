/*
 * Collects app config responses. When one succeeds with an alexaDeepLink, it parses the link into
 * a Uri and asks the navigation view model to open it as an external destination.
 */
package com.quavaren.hubbard.ui.rewards

import android.net.Uri
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RewardViewModelOnSmartSpeakerLogoClickClosure1x1(private val model: RewardViewModel) : FlowCollector<NetworkResponse<AppConfig>> {
    override suspend fun emit(response: NetworkResponse<AppConfig>) {
        // A non-success response or a missing link ends silently, so nothing opens.
        if (response !is NetworkResponse.Success) return
        val link = response.data?.alexaDeepLink ?: return
        model.navigationViewModel?.navigateTo(Destination.External(Uri.parse(link)))
    }
}
