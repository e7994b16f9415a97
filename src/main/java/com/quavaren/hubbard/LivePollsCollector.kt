/*
 * Turns each feedback resource into its list of live polls and passes that list on to the wrapped
 * collector.
 */
package com.quavaren.hubbard

import com.quavaren.hubbard.data.api.FeedbackParts
import com.quavaren.hubbard.data.api.Poll
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

class LivePollsCollector(
    private val collector: FlowCollector<List<Poll>>
) : FlowCollector<Resource<FeedbackParts>> {
    override suspend fun emit(value: Resource<FeedbackParts>) {
        // A resource that is not a success, or a null at any step, yields an empty list.
        val livePolls = (value as? Resource.Success)?.data?.polls?.livePolls.orEmpty()
        collector.emit(livePolls)
    }
}
