/*
 * Suspend callback accepting any value, with an empty body.
 */
package com.quavaren.hubbard.ui.profile

class EditProfileFragmentOnViewCreatedInlinedObserveInLifecycleClosure4 : suspend (Any?) -> Unit {
    override suspend fun invoke(data: Any?) {}
}
