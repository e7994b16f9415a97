/*
 * When invoked, it forwards confirmation of an incomplete profile to the fragment's view model.
 */
package com.quavaren.hubbard.ui.rewards

internal class RewardFragmentOnViewCreatedClosure1x6x1(
    private val fragment: RewardFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onIncompleteProfileConfirmed()
    }
}
