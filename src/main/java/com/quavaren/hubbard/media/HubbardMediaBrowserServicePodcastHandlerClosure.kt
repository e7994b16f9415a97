/*
 * Subscribes to the repository's podcast flow and, on each emission, rebuilds the PodcastHandler's
 * media items and refreshes it. While mapping, it adds an EpisodeHandler to the service's shared
 * episodeHandlerMap for each podcast id not yet present.
 */
package com.quavaren.hubbard.media

import kotlinx.coroutines.CoroutineScope

/**
 * Collects podcasts into media items for the browser
 */
internal class HubbardMediaBrowserServicePodcastHandlerClosure(
    private val service: HubbardMediaBrowserService,
    private val handler: HubbardMediaBrowserService.PodcastHandler
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the podcast flow completes.
        service.podcastRepository.getPodcasts().collect { resource ->
            handler.mediaItems = resource.data?.map { podcast ->
                // Save episode handler for future episode flows
                if (service.episodeHandlerMap[podcast.id] == null) {
                    // Because of the null check, a podcast seen in a later emission keeps its
                    // first episode flow.
                    service.episodeHandlerMap.put(
                        podcast.id,
                        service.EpisodeHandler(
                            podcast.id,
                            podcast.title.toString(),
                            service.podcastRepository.getEpisodesForPodcast(podcast)
                        )
                    )
                }

                // Return media item for browser
                HubbardMediaBrowserService.mediaItemForPodcast(podcast)
            } ?: emptyList()

            // Also runs when data is null, publishing an empty list.
            handler.update()
        }
    }
}
