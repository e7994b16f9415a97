/*
 * Backs a podcast episode list screen, where the shown podcast is chosen only by an id pushed into
 * a state flow. The init collector turns each id into a podcast resource, and setPodcast then
 * fills the title, artwork and paged episodes. Loading state reaches isLoading from two feeds: the
 * podcast lookup and the status of the current episode query. Download progress is kept per
 * episode id in a SparseArray of single-source mediators, so every caller for one id shares one
 * LiveData while its source is swapped. Removing a download is a two-step exchange: the
 * confirmRemove flow asks the UI, and onRemoveDownloadConfirmed finishes it.
 */
package com.quavaren.hubbard.ui.podcasts

import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.PodcastRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.widget.lifecycle.SingleSourceMediatorLiveData
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class EpisodesViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val podcastRepository: PodcastRepository,
    @Named("downloadsPodcast") downloadsPodcast: PodcastItem
) : ViewModel() {

    val highlightColor: LiveData<Int> =
        EpisodesViewModelSpecialInlinedMapClosure(appConfigRepository.apiSettingsFlow).asLiveData()

    /**
     * A buffered channel lets send return at once while the buffer has room; receiveAsFlow hands
     * each episode to only one collector, so a confirmation is not shown twice.
     */
    private val confirmRemoveChannel = Channel<PodcastEpisode>(Channel.BUFFERED)
    val confirmRemove: Flow<PodcastEpisode> = confirmRemoveChannel.receiveAsFlow()

    /**
     * Starts at 0, which resolves to Success(null) and is skipped, so nothing loads until
     * setPodcastId runs. A StateFlow drops a value equal to its current one, so setting the same
     * id again does not reload.
     */
    private val podcastId = MutableStateFlow(0)

    private val _isLoading = MediatorLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _isDownloads = MutableLiveData<Boolean>()
    val isDownloads: LiveData<Boolean>
        get() = _isDownloads

    private val _title = MutableLiveData<String>()
    val title: LiveData<String>
        get() = _title

    private val _artworkUrl = MutableLiveData<String>()
    val artworkUrl: LiveData<String>
        get() = _artworkUrl

    private val _episodes = MediatorLiveData<PagedList<PodcastEpisode>>()
    val episodes: LiveData<PagedList<PodcastEpisode>>
        get() = _episodes

    private var podcast: PodcastItem? = null

    private var episodeStatusSource: LiveData<Status>? = null

    private var episodeDataSource: LiveData<PagedList<PodcastEpisode>>? = null

    private val episodeDownloadProgressMap = SparseArray<SingleSourceMediatorLiveData<Float>>()

    var navigationViewModel: NavigationViewModel? = null

    init {
        viewModelScope.launch {
            // flatMapLatest cancels the previous id's podcast lookup when a new id arrives, so a
            // late result for an old podcast cannot overwrite the new one.
            podcastId
                .flatMapLatest { podcastId ->
                    // -1 selects the downloads pseudo-podcast, 0 means no podcast yet
                    when (podcastId) {
                        PodcastItem.DOWNLOAD_PODCAST_ID -> {
                            flowOf(Resource.Success(downloadsPodcast))
                        }
                        0 -> {
                            flowOf(Resource.Success(null))
                        }
                        else -> {
                            podcastRepository.getPodcast(podcastId)
                        }
                    }
                }
                .collect { resource ->
                    when (resource) {
                        is Resource.Error -> {
                            _isLoading.value = false
                        }
                        is Resource.Loading -> {
                            _isLoading.value = true
                        }
                        is Resource.Success -> {
                            resource.data?.let { setPodcast(it) }
                        }
                    }
                }
        }
    }

    fun onRefresh() {
        podcast?.let {
            podcastRepository.refreshEpisodesForPodcast(it)
        }
    }

    fun onBackClick() {
        navigationViewModel?.goBack()
    }

    fun setPodcastId(podcastId: Int) {
        this.podcastId.value = podcastId
        // Set at once from the id, before the podcast itself has resolved.
        _isDownloads.value = podcastId == PodcastItem.DOWNLOAD_PODCAST_ID
    }

    private fun setPodcast(podcastItem: PodcastItem) {
        podcast = podcastItem
        _title.value = podcastItem.title.toString()
        _artworkUrl.value = podcastItem.meta.artworkUrl
        loadEpisodes(podcastItem)
    }

    /**
     * snapshot() copies only the items the paged list has loaded so far; the list is null if no
     * page has arrived yet.
     */
    fun onEpisodeSelected(item: PodcastEpisode) {
        navigationViewModel?.let { navigationViewModel ->
            val card = Destination.PodcastCard(
                podcastEpisode = item,
                episodeList = _episodes.value?.snapshot()
            )
            navigationViewModel.navigateTo(card)
        }
    }

    /**
     * An already downloaded episode only triggers the removal prompt. Otherwise a download starts,
     * and the mediator already stored for this id is pointed at the new progress. Observers that
     * got it from getEpisodeDownloadProgress then see the new download without subscribing again.
     */
    fun onDownloadEpisodeClick(podcastEpisode: PodcastEpisode, isDownloaded: Boolean) {
        if (isDownloaded) {
            viewModelScope.launch {
                confirmRemoveChannel.send(podcastEpisode)
            }
        } else {
            val liveData = podcastRepository.download(podcastEpisode)
            episodeDownloadProgressMap[podcastEpisode.id]?.let { mediatorLiveData ->
                mediatorLiveData.setValueSource(mapProgress(liveData))
            } ?: SingleSourceMediatorLiveData<Float>().apply {
                // -1f is the value before the first progress arrives, the same value
                // onRemoveDownloadConfirmed restores.
                value = -1f
                setValueSource(mapProgress(liveData))
                episodeDownloadProgressMap.put(podcastEpisode.id, this)
            }
        }
    }

    fun onRemoveDownloadConfirmed(podcastEpisode: PodcastEpisode) {
        episodeDownloadProgressMap[podcastEpisode.id]?.apply {
            // Progress is reset before the removal coroutine runs, so observers drop the old
            // progress at once.
            setValueSource(MutableLiveData(-1f))
        }
        viewModelScope.launch {
            podcastRepository.removeDownload(podcastEpisode)
        }
    }

    fun isEpisodeDownloaded(podcastEpisode: PodcastEpisode): LiveData<Boolean> {
        // An episode with no stored entity counts as not downloaded.
        return podcastRepository.getEpisode(podcastEpisode.id).map { entity ->
            entity != null && entity.isDownloaded
        }
    }

    /**
     * Returns the same mediator for an id on every call. When the repository reports progress for
     * the episode, the mediator's source is replaced by it. When it reports none, a new mediator
     * keeps -1f.
     */
    fun getEpisodeDownloadProgress(podcastEpisode: PodcastEpisode): LiveData<Float> {
        return episodeDownloadProgressMap[podcastEpisode.id]?.apply {
            podcastRepository.getDownloadProgress(podcastEpisode)?.let { liveData ->
                mapProgress(liveData)?.let { mappedLiveData ->
                    setValueSource(mappedLiveData)
                }
            }
        } ?: SingleSourceMediatorLiveData<Float>().apply {
            value = -1f
            podcastRepository.getDownloadProgress(podcastEpisode)?.let { liveData ->
                setValueSource(mapProgress(liveData))
            }
            episodeDownloadProgressMap.put(podcastEpisode.id, this)
        }
    }

    /**
     * The downloads pseudo-podcast reads locally downloaded episodes, and any other id asks for
     * that podcast's episodes.
     */
    private fun loadEpisodes(podcastItem: PodcastItem) {
        val result = when (podcastItem.id) {
            PodcastItem.DOWNLOAD_PODCAST_ID -> podcastRepository.getDownloadedEpisodes()
            else -> podcastRepository.getEpisodesForPodcast(podcastItem)
        }

        // The previous podcast's sources are detached first; left attached, its status and list
        // would keep writing into isLoading and episodes after a switch.
        episodeStatusSource?.let { _isLoading.removeSource(it) }
        episodeDataSource?.let { _episodes.removeSource(it) }

        episodeStatusSource = result.status.also { status ->
            _isLoading.addSource(status, EpisodesViewModelSamAndroidxLifecycleObserverClosure0 { value: Status ->
                _isLoading.value = value == Status.Loading
            })
        }

        episodeDataSource = result.data.also { data ->
            _episodes.addSource(data, EpisodesViewModelSamAndroidxLifecycleObserverClosure0 { list: PagedList<PodcastEpisode> ->
                _episodes.value = list
            })
        }

    }

    /**
     * Converts a Resource of an Int pair into the Float progress held by the mediators.
     */
    private fun mapProgress(liveData: LiveData<Resource<Pair<Int, Int>>>): LiveData<Float> {
        return liveData.map(EpisodesViewModelMapProgressClosure)
    }

}
