/*
 * A suspend callback that accepts any value and does nothing with it.
 */
package com.quavaren.hubbard.ui.profile

class EditProfileFragmentOnViewCreatedInlinedObserveInLifecycleClosure : suspend (Any?) -> Unit {
    override suspend fun invoke(data: Any?) {}
}
