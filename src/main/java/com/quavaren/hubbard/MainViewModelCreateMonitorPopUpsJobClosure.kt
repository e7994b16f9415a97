/*
 * On each splash-close event, marks the splash as closed on the main view model and re-runs its
 * popup check.
 */
package com.quavaren.hubbard

import kotlinx.coroutines.CoroutineScope

/**
 * Once the splash screen closes, the popups may show.
 */
internal class MainViewModelCreateMonitorPopUpsJobClosure(
    private val navigationViewModel: NavigationViewModel,
    private val mainViewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        navigationViewModel.splashScreenClosed.collect {
            // Set before checkPopup so the check already sees the splash as closed.
            mainViewModel.splashClosed = true
            mainViewModel.checkPopup()
        }
    }
}
