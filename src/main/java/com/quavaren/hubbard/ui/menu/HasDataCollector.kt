/*
 * Reports for each user resource whether a user is present.
 */
package com.quavaren.hubbard.ui.menu

import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

class HasDataCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Resource<User>> {
    override suspend fun emit(value: Resource<User>) {
        // Any non-success state, or a success with null data, emits false.
        collector.emit(value is Resource.Success && value.data != null)
    }
}
