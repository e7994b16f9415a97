/*
 * Maps each feedback resource to its live polls and forwards them downstream, never emitting null.
 */
package com.quavaren.hubbard.ui.feedback

import com.quavaren.hubbard.data.api.FeedbackParts
import com.quavaren.hubbard.data.api.Poll
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

class LivePollsFlowCollector(private val collector: FlowCollector<List<Poll>>) : FlowCollector<Resource<FeedbackParts>> {

    override suspend fun emit(value: Resource<FeedbackParts>) {
        // A non-success resource, or null data, polls or live polls, becomes an empty list instead
        // of null.
        collector.emit(
            value = (value as? Resource.Success<FeedbackParts>)?.data?.polls?.livePolls ?: emptyList()
        )
    }
}
