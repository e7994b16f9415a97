/*
 * Unwraps each resource, sending its data downstream on Success and null for every other resource.
 */
package com.quavaren.hubbard.ui.profile

import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

class UserCollector(private val collector: FlowCollector<User?>) : FlowCollector<Resource<User>> {

    override suspend fun emit(value: Resource<User>) {
        collector.emit((value as? Resource.Success)?.data)
    }

}
