/*
 * A suspend callback that ignores whatever value it receives.
 */
package com.quavaren.hubbard.ui.profile

class EditProfileFragmentOnViewCreatedInlinedObserveInLifecycleClosure3 : suspend (Any?) -> Unit {
    override suspend fun invoke(data: Any?) {}
}
