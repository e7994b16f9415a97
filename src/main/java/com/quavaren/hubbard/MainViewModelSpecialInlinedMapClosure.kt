/*
 * On each collect, collects the feedback flow and maps every resource to its live polls through
 * LivePollsCollector.
 */
package com.quavaren.hubbard

import com.quavaren.hubbard.data.api.FeedbackParts
import com.quavaren.hubbard.data.api.Poll
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelSpecialInlinedMapClosure(
    private val source: Flow<Resource<FeedbackParts>>
) : Flow<List<Poll>> {
    override suspend fun collect(collector: FlowCollector<List<Poll>>) {
        source.collect(LivePollsCollector(collector))
    }
}
