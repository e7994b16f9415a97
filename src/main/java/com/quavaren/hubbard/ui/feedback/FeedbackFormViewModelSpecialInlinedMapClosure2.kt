package com.quavaren.hubbard.ui.feedback

import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps a user [Resource] flow to a nullable [User] using
 * [UserMapCollector].
 */
class FeedbackFormViewModelSpecialInlinedMapClosure2(
    private val upstream: Flow<Resource<User>>
) : Flow<User?> {
    override suspend fun collect(collector: FlowCollector<User?>) {
        upstream.collect(UserMapCollector(collector))
    }
}
