/*
 * Builds an observable, paged list of videos from the API. Each getVideoList call makes a new data
 * source factory and paged list, and every factory is handed the same _status holder.
 */
package com.quavaren.hubbard.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.quavaren.hubbard.data.api.VideoItem
import com.quavaren.hubbard.services.ApiService

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

@Singleton
class VideoRepository @Inject constructor(
    private val apiService: ApiService
) {

    companion object {
        private const val PAGE_SIZE = 10
    }

    /**
     * This is the only writable reference, and it is shared with every factory. Observers see it
     * through the read-only status property.
     */
    private val _status: MutableLiveData<Status> = MutableLiveData()

    val status: LiveData<Status> get() = _status

    fun getVideoList(sourceIds: String?, coroutineScope: CoroutineScope): LiveData<PagedList<VideoItem>> {
        val dataSourceFactory = VideoPagingSourceFactory(apiService, _status, sourceIds, coroutineScope)

        // The initial load hint matches the page size, so the first request fetches 10 items
        // rather than the larger default. With placeholders off, the list grows only as pages
        // arrive.
        val config = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build()

        return LivePagedListBuilder(dataSourceFactory, config).build()
    }

}
