/*
 * Adapts a Kotlin function to a lifecycle Observer, passing each changed value, including null,
 * straight to that function.
 */
package com.quavaren.hubbard.ui.rewards

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class RewardViewModelSamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T?) -> Unit
) : Observer<T?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T?) {
        function(t)
    }

    /**
     * Equality and hash both use the wrapped function, so two adapters around the same function
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
