/*
 * Derives a non-null list of live polls from a feedback resource flow, with the mapping of each
 * value done by LivePollsFlowCollector.
 */
package com.quavaren.hubbard.ui.feedback

import com.quavaren.hubbard.data.api.FeedbackParts
import com.quavaren.hubbard.data.api.Poll
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeedbackViewModelSpecialInlinedMapClosure6(private val upstream: Flow<Resource<FeedbackParts>>) : Flow<List<Poll>> {

    override suspend fun collect(collector: FlowCollector<List<Poll>>) {
        // Values are forwarded inline, so emission order and suspension follow the upstream.
        upstream.collect(LivePollsFlowCollector(collector))
    }
}
