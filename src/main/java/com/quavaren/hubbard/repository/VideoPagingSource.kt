/*
 * Feeds a paged video list by asking ApiService for numbered pages, filtered by sourceIds. Each
 * load posts Loading to the shared status LiveData and launches a coroutine on the given scope.
 * The network call runs on Dispatchers.IO, and the result then becomes a Success or Error status.
 * Pages are numbered from 1, and the key passed to Paging is the next page number.
 */
package com.quavaren.hubbard.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quavaren.hubbard.data.api.VideoItem
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads pages of videos from the API.
 */
class VideoPagingSource(
    private val apiService: ApiService,
    private val status: MutableLiveData<Status>,
    private val sourceIds: String?,
    private val coroutineScope: CoroutineScope
) : PageKeyedDataSource<Int, VideoItem>() {

    /**
     * Always requests page 1, with the size Paging asks for.
     */
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, VideoItem>
    ) {
        // postValue rather than setValue, because Paging can call load methods off the main
        // thread.
        status.postValue(Status.Loading)
        coroutineScope.launch {
            when (val response = withContext(Dispatchers.IO) {
                apiService.getVideos(params.requestedLoadSize, 1, sourceIds)
            }) {
                is NetworkResponse.Success -> {
                    status.postValue(Status.Success)
                    // The previous key is null because nothing comes before page 1. A short page
                    // ends paging: with requestedLoadSize 20, a result of 20 items gives next key
                    // 2, and 15 items give null.
                    callback.onResult(
                        response.data,
                        null,
                        if (response.data.size < params.requestedLoadSize) null else 2
                    )
                }
                is NetworkResponse.ApiError -> status.postValue(Status.Error(if (response.isUserMessage) response.message else null))
                is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> status.postValue(Status.Error())
            }
        }
    }

    /**
     * Paging only runs forward from page 1, so nothing is loaded before it.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, VideoItem>
    ) {
        // Not used
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, VideoItem>) {
        status.postValue(Status.Loading)
        coroutineScope.launch {
            when (val response = withContext(Dispatchers.IO) {
                // params.key is the page number that the previous load handed back.
                apiService.getVideos(params.requestedLoadSize, params.key, sourceIds)
            }) {
                is NetworkResponse.Success -> {
                    status.postValue(Status.Success)
                    // Same end-of-data rule as the first load: with key 2 and 20 items asked for,
                    // 20 returned items give key 3, and fewer give null.
                    callback.onResult(
                        response.data,
                        if (response.data.size < params.requestedLoadSize) null else params.key + 1
                    )
                }
                is NetworkResponse.ApiError -> status.postValue(Status.Error(if (response.isUserMessage) response.message else null))
                is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> status.postValue(Status.Error())
            }
        }
    }
}
