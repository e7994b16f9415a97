/*
 * When invoked in a coroutine, collects the navigation view model's current destination into a
 * collector that holds the main view model.
 */
package com.quavaren.hubbard

import kotlinx.coroutines.CoroutineScope

internal class MainViewModelCreateNavigationJobClosure(
    private val navigationViewModel: NavigationViewModel,
    private val mainViewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        navigationViewModel.currentDestination.collect(MainViewModelCreateNavigationJobClosure1x1(mainViewModel))
    }
}
