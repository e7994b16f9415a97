/*
 * Maps a user resource flow to a flow of photo URLs. Each collect starts its own upstream
 * collection, with PhotoUrlCollector emitting downstream.
 */
package com.quavaren.hubbard.ui.menu

import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MenuViewModelSpecialInlinedMapClosure10(private val flow: Flow<Resource<User>>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(PhotoUrlCollector(collector))
    }
}
