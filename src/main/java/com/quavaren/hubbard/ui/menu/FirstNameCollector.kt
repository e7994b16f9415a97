/*
 * Forwards the first name from each user resource, one emission per input.
 */
package com.quavaren.hubbard.ui.menu

import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

class FirstNameCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<Resource<User>> {
    override suspend fun emit(value: Resource<User>) {
        // Anything but a success with data emits null.
        val firstName = (value as? Resource.Success)?.data?.firstName
        collector.emit(firstName)
    }
}
