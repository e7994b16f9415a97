/*
 * Turns a flow of user resources into a flow of nullable strings by routing every upstream value
 * through PhotoCollector while collecting.
 */
package com.quavaren.hubbard.ui.profile

import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EditProfileViewModelSpecialInlinedMapClosure2(private val source: Flow<Resource<User>>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(PhotoCollector(collector))
    }
}
