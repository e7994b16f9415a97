/*
 * Wraps a plain function as a LiveData Observer and runs it on each onChanged. Equality and
 * hashing follow the wrapped function, so observers built around the same function are treated as
 * one.
 */
package com.quavaren.hubbard.ui.profile

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class EditProfileFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * A second wrapper around an equal function compares equal to this one, even though the two
     * are different instances.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }

        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the function itself so that hashCode agrees with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?): Unit = function(t)
}
