/*
 * Turns each upstream value into true only when it is a Resource.Success whose User data is
 * non-null, and forwards that Boolean downstream.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

class HasUserCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val resource = value as Resource<User>
        val success = resource as? Resource.Success
        // Loading, error, and success with null data all give false.
        val hasUser = success?.data != null
        downstream.emit(hasUser)
    }
}
