/*
 * Maps a flow of user resources to a flow of nullable users by wrapping each collector in
 * UserCollector.
 */
package com.quavaren.hubbard.ui.profile

import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfileViewModelSpecialInlinedMapClosure2(private val source: Flow<Resource<User>>) : Flow<User?> {

    override suspend fun collect(collector: FlowCollector<User?>) {
        // Every collect call collects the source again.
        source.collect(UserCollector(collector))
    }
}
