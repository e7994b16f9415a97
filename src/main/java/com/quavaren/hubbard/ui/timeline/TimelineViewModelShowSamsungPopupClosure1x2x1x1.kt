/*
 * Waits half a second, then navigates to the given destination through the shared navigation view
 * model.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.navigation.Destination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class TimelineViewModelShowSamsungPopupClosure1x2x1x1(
    private val navigation: NavigationViewModel,
    private val destination: Destination
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the calling coroutine is cancelled during this wait, the navigation never happens.
        delay(500)
        navigation.navigateTo(destination)
    }
}
