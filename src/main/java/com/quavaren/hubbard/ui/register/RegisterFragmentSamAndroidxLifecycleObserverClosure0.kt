/*
 * Adapts a one-argument function into a lifecycle Observer by passing each changed value straight
 * to that function.
 */
package com.quavaren.hubbard.ui.register

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class RegisterFragmentSamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when both are Observer and FunctionAdapter and wrap equal functions,
     * so one function wrapped twice still matches, and hashCode follows the same delegate.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) && (other is FunctionAdapter) && (getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
