package com.quavaren.hubbard.ui.home

class HomeFragmentOnViewCreatedInlinedObserveInLifecycleClosure : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // Emitted values are ignored
    }
}
