/*
 * Forwards the photo of each resource's user to the wrapped collector.
 */
package com.quavaren.hubbard.ui.profile

import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource

import kotlinx.coroutines.flow.FlowCollector

class PhotoCollector<T>(private val collector: FlowCollector<String?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        (value as Resource<User>).data?.photo.let {
            collector.emit(it)
        }
    }
}
