/*
 * Reads the ViewModelStore from a lazily resolved owner; the first invoke forces the Lazy, so the
 * owner producer runs then and not earlier.
 */
package com.quavaren.hubbard.ui.feedback

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class FeedbackFormFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
