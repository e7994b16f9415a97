/*
 * Returns the activity's ViewModelStore each time it is invoked, so ViewModels are kept in that
 * store.
 */
package com.quavaren.hubbard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivitySpecialInlinedViewModelsDefaultClosure5(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
