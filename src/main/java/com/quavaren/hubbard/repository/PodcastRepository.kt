package com.quavaren.hubbard.repository

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.quavaren.hubbard.data.api.EpisodeItem
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.paging.BaseBoundaryCallback
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink

/**
 * Podcasts and their episodes from the WordPress API, episodes cached in the [PodcastDatabase],
 * and the episodes downloaded for offline listening.
 */
@Singleton
class PodcastRepository @Inject constructor(
    @ApplicationContext context: Context,
    private val apiService: ApiService,
    podcastDatabase: PodcastDatabase,
    @Named("baseOkHttpClient") private val okHttpClient: OkHttpClient,
    @Named("userAgent") private val userAgent: String,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope
) {

    private val episodeDao: PodcastEpisode.Dao = podcastDatabase.episodeDao()

    private val downloadPath = File(context.filesDir, DOWNLOAD_PATH)

    private val _podcasts = MutableStateFlow<Resource<List<PodcastItem>>>(Resource.Loading())
    private var podcastsJob: Job? = null
    private var podcastsTimestamp: Long = 0

    // One boundary callback per podcast id, so every caller shares the same paged list
    private val episodeCallbacks = mutableMapOf<Int, EpisodeBoundaryCallback>()

    // Progress of the downloads in flight, by episode id
    private val downloads = mutableMapOf<Int, MutableLiveData<Resource<Pair<Int, Int>>>>()

    private val downloadedEpisodesStatus: LiveStatus<PagedList<PodcastEpisode>> by lazy {
        LiveStatus(
            MutableLiveData<Status>(Status.Success),
            LivePagedListBuilder(episodeDao.getDownloadedEpisodes(), BaseBoundaryCallback.LOCAL_PAGE_SIZE).build()
        )
    }

    private val downloadsAvailable: LiveData<Boolean> = episodeDao.getDownloadsCount().map { it > 0 }

    companion object {
        private const val TAG = "PodcastRepo"
        private const val DOWNLOAD_PATH = "podcasts"
        private const val DEFAULT_FILE_NAME = "episode.mp3"
        private const val MAX_AGE = 30 * 60 * 1000L
        private const val BUFFER_SIZE = 8 * 1024L

        private fun <T : Any, X> NetworkResponse<T>.toResource(map: (T) -> X): Resource<X> = when (this) {
            is NetworkResponse.Success -> Resource.Success(map(data))
            is NetworkResponse.ApiError -> Resource.Error(message = message.takeIf { isUserMessage })
            is NetworkResponse.NetworkError,
            is NetworkResponse.UnknownError -> Resource.Error()
        }
    }

    /**
     * The list of podcasts, loaded again when older than [MAX_AGE].
     */
    fun getPodcasts(): StateFlow<Resource<List<PodcastItem>>> {
        if (podcastsTimestamp + MAX_AGE < System.currentTimeMillis()) {
            loadPodcasts()
        }
        return _podcasts.asStateFlow()
    }

    /**
     * Loads the list of podcasts again.
     */
    fun reloadPodcasts() {
        loadPodcasts()
    }

    private fun loadPodcasts() {
        if (podcastsJob?.isActive == true) return
        _podcasts.value = Resource.Loading(_podcasts.value.data)
        podcastsJob = applicationScope.launch {
            val response = withContext(Dispatchers.IO) {
                apiService.getPodcasts()
            }
            if (response is NetworkResponse.Success) {
                podcastsTimestamp = System.currentTimeMillis()
            } else {
                LogInstrumentation.w(TAG, "loadPodcasts error $response")
            }
            _podcasts.value = when (val resource = response.toResource { it }) {
                is Resource.Error -> Resource.Error(_podcasts.value.data, resource.message)
                else -> resource
            }
        }
    }

    /**
     * One podcast of the list; an error when the loaded list doesn't hold it.
     *
     * @param podcastId the podcast's id
     */
    fun getPodcast(podcastId: Int): Flow<Resource<PodcastItem>> = getPodcasts().map { resource ->
        val podcast = resource.data?.firstOrNull { it.id == podcastId }
        when (resource) {
            is Resource.Success -> podcast?.let { Resource.Success(it) } ?: Resource.Error()
            is Resource.Loading -> Resource.Loading(podcast)
            is Resource.Error -> Resource.Error(podcast, resource.message)
        }
    }

    /**
     * The episodes of a podcast, paged from the database and filled from the API as the list is scrolled.
     *
     * @param podcast the podcast whose episodes to list
     */
    fun getEpisodesForPodcast(podcast: PodcastItem): LiveStatus<PagedList<PodcastEpisode>> =
        getEpisodeCallback(podcast.id).getLiveStatus()

    /**
     * Loads the first page of a podcast's episodes again.
     *
     * @param podcast the podcast whose episodes to refresh
     */
    fun refreshEpisodesForPodcast(podcast: PodcastItem) {
        getEpisodeCallback(podcast.id).refresh()
    }

    private fun getEpisodeCallback(podcastId: Int) = episodeCallbacks.getOrPut(podcastId) {
        EpisodeBoundaryCallback(podcastId)
    }

    /**
     * The stored episode with the given id, or null while it isn't stored.
     */
    fun getEpisode(episodeId: Int): LiveData<PodcastEpisode?> = episodeDao.getEpisode(episodeId)

    /**
     * The stored episode with the given id, or null when it isn't stored.
     */
    suspend fun getSavedEpisode(episodeId: Int): PodcastEpisode? = episodeDao.getEpisodeSynchronous(episodeId)

    /**
     * The stored episodes of the episode's podcast, to play on from it; null when they don't include it.
     */
    suspend fun getEpisodeList(podcastEpisode: PodcastEpisode): List<PodcastEpisode>? =
        episodeDao.getEpisodesForPodcastSynchronous(podcastEpisode.podcastId)
            .takeIf { list -> list.any { it.id == podcastEpisode.id } }

    /**
     * The episode with the given id: the stored one when there is one, else from the API.
     */
    suspend fun getEpisodeSynchronous(episodeId: Int): Resource<PodcastEpisode> {
        episodeDao.getEpisodeSynchronous(episodeId)?.let { return Resource.Success(it) }
        val response = withContext(Dispatchers.IO) {
            apiService.getEpisode(episodeId)
        }
        return response.toResource { PodcastEpisode(it) }
    }

    /**
     * The episode with the given slug from the API, or its stored copy with the download data.
     */
    suspend fun getEpisodeSynchronous(slug: String): Resource<PodcastEpisode> {
        val response = withContext(Dispatchers.IO) {
            apiService.getEpisode(slug)
        }
        val saved = (response as? NetworkResponse.Success)?.let { episodeDao.getEpisodeSynchronous(it.data.id) }
        return response.toResource { saved ?: PodcastEpisode(it) }
    }

    /**
     * The downloaded episodes, newest first.
     */
    fun getDownloadedEpisodes(): LiveStatus<PagedList<PodcastEpisode>> = downloadedEpisodesStatus

    /**
     * True while at least one episode is downloaded.
     */
    fun isDownloadsAvailable(): LiveData<Boolean> = downloadsAvailable

    /**
     * The progress of the episode's download, or null when it isn't being downloaded.
     *
     * @see download
     */
    fun getDownloadProgress(podcastEpisode: PodcastEpisode): LiveData<Resource<Pair<Int, Int>>>? =
        downloads[podcastEpisode.id]

    /**
     * Downloads the episode's audio into the app's files.
     *
     * @param podcastEpisode the episode to download
     * @return the download's progress: [Resource.Loading] with (bytes read, content length, -1 when unknown)
     * while downloading, then [Resource.Success] or [Resource.Error]
     */
    fun download(podcastEpisode: PodcastEpisode): LiveData<Resource<Pair<Int, Int>>> {
        downloads[podcastEpisode.id]?.let { return it }

        val progress = MutableLiveData<Resource<Pair<Int, Int>>>(Resource.Loading(Pair(0, 0)))
        downloads[podcastEpisode.id] = progress

        applicationScope.launch {
            val downloadId = podcastEpisode.id.toLong()
            // Stores the episode when it wasn't yet (opened from a link) and marks it as downloading
            episodeDao.insertEpisodesForPodcast(
                podcastEpisode.podcastId,
                listOf(podcastEpisode.withDownloadData(downloadId, null, null))
            )
            val localUri = withContext(Dispatchers.IO) {
                downloadFile(podcastEpisode, progress)
            }
            if (localUri != null) {
                episodeDao.completeDownload(downloadId, localUri)
                progress.value = Resource.Success(progress.value?.data ?: Pair(0, 0))
            } else {
                episodeDao.clearDownloadData(listOf(downloadId))
                progress.value = Resource.Error()
            }
            downloads.remove(podcastEpisode.id)
        }
        return progress
    }

    // Returns the local file's uri, or null when the download failed
    private fun downloadFile(
        podcastEpisode: PodcastEpisode,
        progress: MutableLiveData<Resource<Pair<Int, Int>>>
    ): String? {
        val basename = Uri.parse(podcastEpisode.audioUrl).lastPathSegment ?: DEFAULT_FILE_NAME
        val file = File(downloadPath, "${podcastEpisode.id}-$basename")
        val partFile = File(downloadPath, "${file.name}.part")
        val request = try {
            Request.Builder()
                .url(podcastEpisode.audioUrl)
                .header("User-Agent", userAgent)
                // Keeps the audio out of the HTTP cache
                .cacheControl(CacheControl.Builder().noStore().build())
                .build()
        } catch (e: IllegalArgumentException) {
            LogInstrumentation.w(TAG, "Bad audio url for episode ${podcastEpisode.id}: ${podcastEpisode.audioUrl}")
            return null
        }
        try {
            okHttpClient.newCall(request).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) {
                    LogInstrumentation.w(TAG, "Error downloading episode ${podcastEpisode.id}: ${response.code}")
                    return null
                }
                if (!downloadPath.exists() && !downloadPath.mkdirs()) {
                    throw IOException("Unable to make download directory")
                }
                val length = body.contentLength().toInt()
                var bytesRead = 0L
                body.source().use { source ->
                    partFile.sink().buffer().use { sink ->
                        while (true) {
                            val read = source.read(sink.buffer, BUFFER_SIZE)
                            if (read == -1L) break
                            sink.emitCompleteSegments()
                            bytesRead += read
                            progress.postValue(Resource.Loading(Pair(bytesRead.toInt(), length)))
                        }
                    }
                }
                if ((file.exists() && !file.delete()) || !partFile.renameTo(file)) {
                    throw IOException("Unable to move download to $file")
                }
            }
            LogInstrumentation.d(TAG, "episode ${podcastEpisode.id} saved to $file")
            return Uri.fromFile(file).toString()
        } catch (e: IOException) {
            LogInstrumentation.w(TAG, "Failed to download episode ${podcastEpisode.id}", e)
            partFile.delete()
            return null
        }
    }

    /**
     * Deletes the episode's downloaded file and forgets it was downloaded.
     *
     * @param podcastEpisode the downloaded episode
     */
    suspend fun removeDownload(podcastEpisode: PodcastEpisode) {
        val episode = episodeDao.getEpisodeSynchronous(podcastEpisode.id) ?: podcastEpisode
        withContext(Dispatchers.IO) {
            episode.localUri?.let { Uri.parse(it).path }?.let { File(it).delete() }
        }
        episode.downloadId?.let { episodeDao.clearDownloadData(listOf(it)) }
    }

    /**
     * Pages a podcast's episodes from the API into the database.
     */
    private inner class EpisodeBoundaryCallback(
        private val podcastId: Int
    ) : BaseBoundaryCallback<PodcastEpisode, EpisodeItem>(applicationScope, TAG, MAX_AGE) {

        override suspend fun loadPage(page: Int, limit: Int): Resource<List<EpisodeItem>> {
            val response = withContext(Dispatchers.IO) {
                apiService.getEpisodes(limit, page, podcastId)
            }
            return response.toResource { it }
        }

        override suspend fun insertIntoDatabase(items: List<EpisodeItem>, replaceAll: Boolean) {
            // Keeps the download data of the stored episodes, and the downloaded episodes a refresh would drop
            val stored = episodeDao.getEpisodesForPodcastSynchronous(podcastId).associateBy { it.id }
            val episodes = items.map { item ->
                val saved = stored[item.id]
                PodcastEpisode(item, podcastId, saved?.downloadId, saved?.downloadStatus, saved?.localUri)
            }
            val ids = items.map { it.id }.toSet()
            val kept = if (replaceAll) stored.values.filter { it.downloadId != null && it.id !in ids } else emptyList()
            episodeDao.insertEpisodesForPodcast(podcastId, episodes + kept, replaceAll)
        }

        override fun getDataSourceFactory(): DataSource.Factory<Int, PodcastEpisode> =
            episodeDao.getEpisodesForPodcast(podcastId)
    }
}
