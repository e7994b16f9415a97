package com.quavaren.hubbard.media

import androidx.paging.PagedList
import com.quavaren.hubbard.data.api.PodcastEpisode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class HubbardMediaBrowserServiceEpisodeHandlerClosure2(
    private val handler: HubbardMediaBrowserService.EpisodeHandler,
    private val service: HubbardMediaBrowserService
) : (PagedList<PodcastEpisode>?) -> Unit {
    override fun invoke(list: PagedList<PodcastEpisode>?) {
        // Cancel any pending empty job
        handler.emptyJob.let { job ->
            job?.cancel()
            handler.emptyJob = null
        }
        handler._items.clear()
        val listItems = list?.snapshot()

        when {
            listItems == null -> {
                // No items in our list, just send the empty notice
                handler.update()
            }
            listItems.isEmpty() -> {
                // Empty list, wait 5 seconds to see if results come in right after
                if (handler.emptyOnce) {
                    // Already waited once, send empty notice
                    handler.update()
                } else {
                    handler.emptyOnce = true

                    handler.emptyJob = service.serviceScope.launch {
                        delay(5000)
                        handler.result?.let { result ->
                            val mediaItems = handler.mediaItems?.toMutableList() ?: mutableListOf()
                            result.sendResult(mediaItems)
                        }
                        handler.result = null
                    }
                }
            }
            else -> {
                handler._items.addAll(listItems.filterNotNull())
                handler.update()
            }
        }
    }
}
