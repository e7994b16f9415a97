package com.quavaren.hubbard

class MainActivityOnCreateInlinedObserveInLifecycleClosure2 : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // Observed values are ignored.
    }
}
