/*
 * Sets or clears the podcast handler's downloads entry from whether downloads are available,
 * lazily creating the service's downloaded-episodes handler once, then refreshes the podcast
 * handler.
 */
package com.quavaren.hubbard.media

internal class HubbardMediaBrowserServicePodcastHandlerClosure2(
    private val handler: HubbardMediaBrowserService.PodcastHandler,
    private val service: HubbardMediaBrowserService
) : (Boolean?) -> Unit {
    override fun invoke(isDownloadsAvailable: Boolean?) {
        // A null flag counts as false, so the item is cleared.
        handler.downloadItem = if (isDownloadsAvailable == true) {
            if (service.downloadedEpisodesHandler == null) {
                service.downloadedEpisodesHandler = service.EpisodeHandler(
                    service.downloadsPodcast.id,
                    service.downloadsPodcast.title.toString(),
                    service.podcastRepository.getDownloadedEpisodes()
                )
            }
            HubbardMediaBrowserService.mediaItemForPodcast(service.downloadsPodcast)
        } else {
            null
        }
        // Runs on both branches, so a cleared item is also pushed.
        handler.update()
    }
}
