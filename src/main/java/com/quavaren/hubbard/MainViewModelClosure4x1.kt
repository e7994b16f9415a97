/*
 * Runs the view model's popup check whenever a loaded user result switches between logged in and
 * logged out.
 */
package com.quavaren.hubbard

import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

/**
 * Checks the popups again when the user logs in or out.
 */
internal class MainViewModelClosure4x1(
    private val wasLoggedIn: AtomicReference<Boolean?>,
    private val viewModel: MainViewModel
) : FlowCollector<Resource<User>> {
    override suspend fun emit(value: Resource<User>) {
        // Loading and error results are skipped.
        if (value is Resource.Success) {
            val isLoggedIn = value.data != null
            // getAndSet stores the new state and returns the old one; if the stored value is null,
            // the first success always differs and triggers a check.
            if (wasLoggedIn.getAndSet(isLoggedIn) != isLoggedIn) viewModel.checkPopup()
        }
    }
}
