/*
 * Coroutine body that navigates to the live listening destination after a short pause.
 */
package com.quavaren.hubbard.ui.home

import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.navigation.Destination

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class HomeViewModelShowSamsungPopupClosure1x2x1(private val navigation: NavigationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The half-second wait is cancellable, so cancelling the caller during it skips the
        // navigation.
        delay(500)
        navigation.navigateTo(Destination.ListenLive)
    }

}
