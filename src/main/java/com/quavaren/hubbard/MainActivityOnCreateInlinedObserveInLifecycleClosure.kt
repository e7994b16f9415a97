package com.quavaren.hubbard

class MainActivityOnCreateInlinedObserveInLifecycleClosure : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // Observed values are ignored.
    }
}
