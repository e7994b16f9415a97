package com.quavaren.hubbard.ui.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Kotlin function as a LiveData Observer. Equality and hash come from the wrapped
 * function, so two wrappers of the same function count as the same observer.
 */
internal class HomeFragmentSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit): Observer<T>, FunctionAdapter {
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
    override fun equals(other: Any?): Boolean {
        // Another Observer that is also a FunctionAdapter is compared by its delegate, and
        // anything else is unequal.
        return if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
    }
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
