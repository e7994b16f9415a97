/*
 * Wraps a one-argument function as a LiveData Observer and forwards each changed value to that
 * function.
 */
package com.quavaren.hubbard

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MainActivitySamAndroidxLifecycleObserverClosure0<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    /**
     * Two wrappers are equal when they hold equal functions, and hashCode follows the same rule.
     * So the same function wrapped twice counts as one observer wherever equality is checked.
     */
    override fun equals(other: Any?) =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) = function(value)
}
