/*
 * Forwards the user's photo for a successful resource. Any other resource state, or missing data
 * or photo, emits null instead of skipping the value.
 */
package com.quavaren.hubbard.ui.menu

import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

class PhotoUrlCollector(private val collector: FlowCollector<String?>) : FlowCollector<Resource<User>> {
    override suspend fun emit(value: Resource<User>) {
        val photoUrl = (value as? Resource.Success<User>)?.data?.photo
        collector.emit(photoUrl)
    }
}
