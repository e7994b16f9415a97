/*
 * A suspending consumer that accepts any emitted value, null included, and discards it.
 */
package com.quavaren.hubbard.ui.timeline

class TimelineFragmentOnViewCreatedLambdaInlinedObserveInLifecycleClosure7x1 : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // Emitted values are ignored.
    }
}
