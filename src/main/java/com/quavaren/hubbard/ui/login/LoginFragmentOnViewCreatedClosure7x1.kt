/*
 * Reacts to a text dialog closing on the login fragment, hiding the keyboard whether the dialog
 * completes or is cancelled.
 */
package com.quavaren.hubbard.ui.login

import com.quavaren.hubbard.view.hideKeyboard
import com.jacobsmedia.view.TextDialogFragment

class LoginFragmentOnViewCreatedClosure7x1 internal constructor(private val fragment: LoginFragment)
    : TextDialogFragment.TextDialogFragmentListener {
    override fun onTextDialogComplete(dialog: TextDialogFragment, input: String?) {
        fragment.binding.root.hideKeyboard()
        // Null input skips the forgot-password call entirely.
        input?.let(fragment.viewModel::onForgotPassword)
    }

    override fun onTextDialogCancelled(dialog: TextDialogFragment) {
        fragment.binding.root.hideKeyboard()
    }
}
