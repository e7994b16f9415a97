/*
 * When invoked in a coroutine, collects the player-visibility override flow and hands each Boolean
 * to a PlayerOverrideCollector for the main view model.
 */
package com.quavaren.hubbard

import kotlinx.coroutines.CoroutineScope

internal class MainViewModelCreatePlayerOverrideJobClosure(
    private val navigationViewModel: NavigationViewModel,
    private val mainViewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        navigationViewModel.overridePlayerVisibility.collect(PlayerOverrideCollector(mainViewModel))
    }
}
