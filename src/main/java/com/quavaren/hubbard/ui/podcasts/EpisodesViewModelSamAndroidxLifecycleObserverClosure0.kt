/*
 * Forwards a LiveData Observer's onChanged calls to a wrapped Kotlin function, and exposes that
 * function through FunctionAdapter.
 */
package com.quavaren.hubbard.ui.podcasts

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class EpisodesViewModelSamAndroidxLifecycleObserverClosure0<R>(private val function: (R) -> Unit) : Observer<R>, FunctionAdapter {

    override fun onChanged(r: R) {
        function(r)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equality ignores the wrapper's class: any Observer that is also a FunctionAdapter with
        // an equal delegate matches, and hashCode follows the same delegate.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
