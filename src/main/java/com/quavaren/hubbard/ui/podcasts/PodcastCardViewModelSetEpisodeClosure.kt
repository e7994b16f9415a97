package com.quavaren.hubbard.ui.podcasts

import com.quavaren.hubbard.data.api.PodcastEpisode

import kotlinx.coroutines.CoroutineScope

// Branches on `localUri`: a downloaded episode is used as given, otherwise the
// saved copy of the episode is preferred when there is one. The episode list is
// fetched only when the caller didn't hand one over.
internal class PodcastCardViewModelSetEpisodeClosure(
    private val podcastEpisode: PodcastEpisode,
    private val model: PodcastCardViewModel,
    private val play: Boolean,
    private val episodeList: List<PodcastEpisode>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (podcastEpisode.localUri != null) {
            val list = episodeList
                ?: model.podcastRepository.getEpisodeList(podcastEpisode)
            model.updateEpisode(podcastEpisode, play, list)
        } else {
            // Looked up by id; with nothing saved, the passed-in episode is used unchanged.
            val episode = model.podcastRepository.getSavedEpisode(podcastEpisode.id) ?: podcastEpisode
            // The list is fetched with the episode as passed in, not the saved copy, so both
            // branches ask for it the same way.
            val list = episodeList ?: model.podcastRepository.getEpisodeList(podcastEpisode)
            model.updateEpisode(episode, play, list)
        }
    }
}
