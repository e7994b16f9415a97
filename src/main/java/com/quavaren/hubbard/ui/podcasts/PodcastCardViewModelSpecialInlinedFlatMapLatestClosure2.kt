package com.quavaren.hubbard.ui.podcasts

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Emits the podcast title for the given id, or null when the id is 0.
class PodcastCardViewModelSpecialInlinedFlatMapLatestClosure2(
    private val model: PodcastCardViewModel
) : suspend (FlowCollector<String?>, Int) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String?>, podcastId: Int) {
        collector.emitAll(
            if (podcastId == 0) flowOf(null)
            else PodcastTitleFlow(model.podcastRepository.getPodcast(podcastId))
        )
    }
}
