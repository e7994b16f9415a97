/*
 * A suspending callback that takes any collected value and ignores it.
 */
package com.quavaren.hubbard.ui.register

class RegisterFragmentOnViewCreatedInlinedObserveInLifecycleClosure3 : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        // Collected values are ignored
    }
}
