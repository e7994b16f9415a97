package com.quavaren.hubbard.ui.login

/**
 * Suspending action for an observed value that ignores the value.
 */
class LoginFragmentOnViewCreatedInlinedObserveInLifecycleClosure4 : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
    }
}
