/*
 * A suspending callback that accepts any value and discards it.
 */
package com.quavaren.hubbard.ui.register

class RegisterFragmentOnViewCreatedInlinedObserveInLifecycleClosure2 : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        // Collected values are ignored
    }
}
