package com.quavaren.hubbard.ui.podcasts

import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.repository.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps Flow<Resource<PodcastItem>> → Flow<String?> yielding the
// podcast title, or null when there is no data or no title.
class PodcastTitleFlow(
    private val upstream: Flow<Resource<PodcastItem>>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(PodcastTitleMapCollector(collector))
    }
}
