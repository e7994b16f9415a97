/*
 * Lets a plain function act as an androidx Observer by passing each changed value, null included,
 * to it.
 */
package com.quavaren.hubbard.ui.timeline

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class TimelineFragmentSamAndroidxLifecycleObserverClosure0<T>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T?) = function(value)

    /**
     * Equality and hash follow the wrapped function, so two wrappers of one function compare
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
