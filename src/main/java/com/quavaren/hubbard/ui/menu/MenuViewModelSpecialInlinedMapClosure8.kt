/*
 * Exposes a user resource flow as a Boolean flow telling whether user data is present.
 */
package com.quavaren.hubbard.ui.menu

import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MenuViewModelSpecialInlinedMapClosure8(
    private val flow: Flow<Resource<User>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each call collects upstream again.
        flow.collect(HasDataCollector(collector))
    }
}
