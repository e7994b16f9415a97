/*
 * Loads posts from the API page by page, numbered from 1 and optionally filtered by categoryIds.
 * Each load posts Loading to the shared status, fetches on the IO dispatcher within the given
 * scope, then posts Success or Error. Post IDs seen so far, reset on each initial load, let later
 * pages skip repeats.
 */
package com.quavaren.hubbard.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.NetworkResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostPagingSource(
    private val apiService: ApiService,
    private val status: MutableLiveData<Status>,
    private val categoryIds: String?,
    private val coroutineScope: CoroutineScope
) : PageKeyedDataSource<Int, PostItem>() {

    /**
     * Holds the ID of every post handed to the list since the last initial load.
     */
    private val postIds = mutableSetOf<Int>()

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, PostItem>) {
        status.postValue(Status.Loading)
        coroutineScope.launch {
            val response = withContext(Dispatchers.IO) {
                apiService.getPosts(params.requestedLoadSize, 1, categoryIds)
            }
            when (response) {
                is NetworkResponse.Success -> {
                    postIds.clear()
                    postIds.addAll(response.data.map { it.id })
                    status.postValue(Status.Success)
                    // A page shorter than requested is treated as the last one: with 20 requested
                    // and 15 returned the next key is null, otherwise page 2 follows page 1.
                    callback.onResult(response.data, null, if (response.data.size < params.requestedLoadSize) null else 2)
                }
                is NetworkResponse.ApiError -> status.postValue(Status.Error(if (response.isUserMessage) response.message else null))
                is NetworkResponse.NetworkError,
                is NetworkResponse.UnknownError -> status.postValue(Status.Error())
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, PostItem>) {
        status.postValue(Status.Loading)
        coroutineScope.launch {
            val response = withContext(Dispatchers.IO) {
                apiService.getPosts(params.requestedLoadSize, params.key, categoryIds)
            }
            when (response) {
                is NetworkResponse.Success -> {
                    // add returns false for an ID already in the set, so posts that shifted into
                    // this page from an earlier one are dropped.
                    val list = response.data
                        .filter { postIds.add(it.id) }
                    status.postValue(Status.Success)
                    // The next key uses the raw response size, so with 20 requested, 20 returned
                    // and 3 dropped, 17 posts are delivered and paging still continues to key + 1.
                    callback.onResult(list, if (response.data.size >= params.requestedLoadSize) params.key + 1 else null)
                }
                is NetworkResponse.ApiError -> status.postValue(
                    Status.Error(
                        if (response.isUserMessage) {
                            response.message
                        } else {
                            null
                        }
                    )
                )
                is NetworkResponse.NetworkError,
                is NetworkResponse.UnknownError -> {
                    status.postValue(Status.Error())
                }
            }
        }
    }

    /**
     * Paging only moves forward, since loadInitial passes null as the previous key.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, PostItem>) {
        // do nothing
    }

}
