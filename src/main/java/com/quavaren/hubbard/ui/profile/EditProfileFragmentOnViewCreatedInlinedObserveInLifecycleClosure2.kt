/*
 * Suspend callback taking any value; its body is empty.
 */
package com.quavaren.hubbard.ui.profile

class EditProfileFragmentOnViewCreatedInlinedObserveInLifecycleClosure2 : suspend (Any?) -> Unit {
    override suspend fun invoke(data: Any?) {}
}
