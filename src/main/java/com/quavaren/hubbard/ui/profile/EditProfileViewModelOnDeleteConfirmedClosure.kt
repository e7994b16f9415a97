/*
 * Handles a delete-account confirmation: the typed input must equal the model's expected match
 * before the repository deletes the account, and each outcome is sent on the model's action
 * channel.
 */
package com.quavaren.hubbard.ui.profile

import com.quavaren.hubbard.repository.Status

import kotlinx.coroutines.CoroutineScope

internal class EditProfileViewModelOnDeleteConfirmedClosure(
    private val input: String?,
    private val model: EditProfileViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any inequality, null included, sends SHOW_MISMATCH and returns before loading starts.
        if(input != model.deleteAccountMatch) {
            model.deleteAccountActionChannel.send(EditProfileViewModel.DeleteAccountAction.SHOW_MISMATCH)
            return
        }

        model.navigationViewModel?.setLoading(true, model.loadingTag)
        val status = model.userRepository.deleteAccount()
        // Loading is turned off before any result is sent.
        model.navigationViewModel?.setLoading(false, model.loadingTag)
        // A status that is neither Success nor Error sends nothing.
        if(status == Status.Success) {
            model.deleteAccountActionChannel.send(EditProfileViewModel.DeleteAccountAction.SHOW_SUCCESS)
        } else if(status is Status.Error) {
            model.deleteAccountActionChannel.send(EditProfileViewModel.DeleteAccountAction.SHOW_ERROR)
        }
    }
}
