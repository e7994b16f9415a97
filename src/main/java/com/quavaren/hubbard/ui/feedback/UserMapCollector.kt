package com.quavaren.hubbard.ui.feedback

import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the user resource to a nullable [User] and forwards it to the
 * downstream [collector].
 */
class UserMapCollector(
    private val collector: FlowCollector<User?>
) : FlowCollector<Resource<User>> {
    override suspend fun emit(value: Resource<User>) {
        collector.emit((value as? Resource.Success)?.data)
    }
}
