/*
 * Re-emits the data of each user resource from the source, one value per resource, possibly null.
 */
package com.quavaren.hubbard.ui.settings

import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsUserFlow(
    private val source: Flow<Resource<User>>
) : Flow<User?> {
    override suspend fun collect(collector: FlowCollector<User?>) {
        source.collect { resource ->
            collector.emit(resource.data)
        }
    }
}
