/*
 * Turns each emitted podcast resource into its title string, or null, and passes it to the wrapped
 * collector.
 */
package com.quavaren.hubbard.ui.podcasts

import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.repository.Resource

import kotlinx.coroutines.flow.FlowCollector

class PodcastTitleMapCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<Resource<PodcastItem>> {
    override suspend fun emit(value: Resource<PodcastItem>) {
        // Sends null when data or title is missing, so every upstream value still yields one
        // emission.
        collector.emit(value.data?.title?.toString())
    }
}
