/*
 * Turns the repository's podcast resource stream into loading-state and podcast-list LiveData for
 * the podcasts screen, and handles refresh and item taps. A tap logs an analytics event, then asks
 * the attached navigation view model to open that podcast's episodes.
 */
package com.quavaren.hubbard.ui.podcasts

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.IdEvent
import com.quavaren.hubbard.repository.PodcastRepository
import com.quavaren.hubbard.repository.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class PodcastsViewModel  @Inject constructor(
    private val podcastRepository: PodcastRepository,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    var navigationViewModel: NavigationViewModel? = null
    /**
     * Calls getPodcasts separately from podcasts below, so each LiveData maps its own flow; the
     * value is true only while the resource is Loading.
     */
    val isLoading: LiveData<Boolean> = podcastRepository.getPodcasts()
        .map { it is Resource.Loading }.asLiveData()

    val podcasts: LiveData<List<PodcastItem>> = podcastRepository.getPodcasts()
        .map { result ->
            result.data ?: emptyList()
        }.asLiveData()

    val isDownloadsAvailable: LiveData<Boolean> = podcastRepository.isDownloadsAvailable()

    fun onRefresh() {
        podcastRepository.reloadPodcasts()
    }

    fun onPodcastClicked(podcast: PodcastItem) {
        // The downloads entry is logged under a fixed label instead of its id, but still navigates
        // with its id below.
        if (podcast.id == PodcastItem.DOWNLOAD_PODCAST_ID) {
            analyticsManager.logIdEvent(IdEvent.PODCAST, "Downloads")
        } else {
            analyticsManager.logIdEvent(IdEvent.PODCAST, podcast.id)
        }
        // Nothing happens if no navigation view model has been set.
        navigationViewModel?.navigateTo(Destination.Episodes(podcast.id))
    }

}
