/*
 * A callback that asks the HomeViewModel to show rewards when it is invoked.
 */
package com.quavaren.hubbard.ui.home

internal class DrawerWrapperClosure8(private val viewModel: HomeViewModel): () -> Unit {
    override fun invoke() {
        viewModel.showRewards()
    }
}
