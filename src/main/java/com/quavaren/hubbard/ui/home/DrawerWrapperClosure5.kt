/*
 * A callback that asks the HomeViewModel to show podcasts when it is invoked.
 */
package com.quavaren.hubbard.ui.home

internal class DrawerWrapperClosure5(
    private val viewModel: HomeViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.showPodcasts()
    }
}
