/*
 * Coroutine body that starts live listening through the view model's player manager and tags the
 * start with the drawer source.
 */
package com.quavaren.hubbard.ui.home

import com.quavaren.hubbard.manager.PlayStopSource

import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelShowSamsungPopupClosure1x1(private val model: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.playerManager.playListenLive(PlayStopSource.DRAWER)
    }

}
