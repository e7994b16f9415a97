/*
 * Supplies the activity's default ViewModel factory, reading it when invoked rather than when
 * constructed.
 */
package com.quavaren.hubbard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
