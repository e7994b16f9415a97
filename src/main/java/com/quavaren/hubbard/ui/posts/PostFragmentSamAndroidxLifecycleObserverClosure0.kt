/*
 * Adapts a one-argument Kotlin function into an androidx Observer that forwards every changed
 * value to that function.
 */
package com.quavaren.hubbard.ui.posts

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PostFragmentSamAndroidxLifecycleObserverClosure0(
        private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function.invoke(value)

    /**
     * Equality goes by the wrapped function alone, so a second wrapper around the same function
     * matches this one.
     */
    override fun equals(other: Any?) =
            other is Observer<*> &&
                    other is FunctionAdapter &&
                    getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
