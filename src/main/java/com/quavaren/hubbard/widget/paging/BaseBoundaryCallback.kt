/*
 * Loads remote data page by page into a local database and exposes it as a Paging PagedList,
 * paired with a loading status. The lazily built LivePagedListBuilder registers this object as its
 * boundary callback. An empty database then triggers the first-page load, and reaching the list's
 * end triggers the next page. Subclasses supply the fetch, the insert and the data source factory.
 * The shared page, lastPage and loadingJob fields keep at most one tracked load running and stop
 * paging once a short page marks the end.
 */
package com.quavaren.hubbard.widget.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.quavaren.hubbard.repository.LiveStatus
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.Status
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseBoundaryCallback<LOCAL : Any, REMOTE>(
    private val coroutineScope: CoroutineScope,
    private val tag: String,
    private val refreshTime: Long = 0,
    private val remotePageSize: Int = REMOTE_PAGE_SIZE,
    private val localPageSize: Int = LOCAL_PAGE_SIZE
) : PagedList.BoundaryCallback<LOCAL>() {

    companion object {
        const val REMOTE_PAGE_SIZE = 24
        /**
         * With the defaults, the local list pages 48 items while each remote request asks for 24.
         */
        const val LOCAL_PAGE_SIZE = REMOTE_PAGE_SIZE * 2
    }

    private val status = MutableLiveData<Status>(Status.Success)
    private var loadingJob: Job? = null
    /**
     * Zero means the final remote page is not yet known; otherwise it holds that page's number.
     */
    private var lastPage = 0
    private var lastUpdate = 0L

    private var page = 0
    /**
     * Lazy, so getDataSourceFactory is first called when getLiveStatus is called, not while this
     * object is being constructed.
     */
    private val liveStatusDelegate = lazy {
        LiveStatus(
            status = status,
            data = LivePagedListBuilder(
                getDataSourceFactory(),
                localPageSize
            )
                .setBoundaryCallback(this@BaseBoundaryCallback)
                .build()
        )
    }
    private val currentLiveStatus: LiveStatus<PagedList<LOCAL>> by liveStatusDelegate

    fun getLiveStatus(): LiveStatus<PagedList<LOCAL>> {
        // A refreshTime of 0 never refreshes; with 60000 and a last update 70 seconds ago, page 1
        // reloads before the status is returned.
        if (refreshTime > 0 && lastUpdate + refreshTime < System.currentTimeMillis()) {
            refresh()
        }
        return currentLiveStatus
    }

    override fun onZeroItemsLoaded() {
        if (status.value != Status.Loading) {
            LogInstrumentation.d(tag, "onZeroItemsLoaded")
            loadFirstPage()
        }
    }

    private fun loadFirstPage() {
        status.value = Status.Loading
        // Cancelling an earlier load keeps its stale results from being inserted after this
        // replace-all load.
        loadingJob?.cancel()
        page = 1
        loadingJob = coroutineScope.launch {
            when (val result = loadPage(1, remotePageSize)) {
                is Resource.Success<List<REMOTE>> -> {
                    // A first page of 10 items (fewer than 24) makes page 1 the last; a full page
                    // leaves the end unknown.
                    lastPage = if (result.data.size < remotePageSize) 1 else 0
                    lastUpdate = System.currentTimeMillis()
                    insertIntoDatabase(result.data, true)
                    status.postValue(Status.Success)
                }
                is Resource.Error -> {
                    LogInstrumentation.d(tag, "Error loading first page: ${result.message}")
                    status.postValue(Status.Error(result.message))
                }
                is Resource.Loading -> Unit
            }
            loadingJob = null
        }
    }

    fun refresh() {
        // Skips only when page 1 is already loading.
        if (page != 1 || status.value !is Status.Loading) {
            LogInstrumentation.d(tag, "refresh")
            loadFirstPage()
        }
    }

    override fun onItemAtEndLoaded(itemAtEnd: LOCAL) {
        LogInstrumentation.d(tag, "onItemsAtEndLoaded at $page / $lastPage")
        // Loads only when no tracked load is running; with lastPage 3 and page 3, nothing more is
        // requested.
        if (loadingJob == null && (lastPage == 0 || page < lastPage)) {
            page++
            loadingJob = coroutineScope.launch {
                when (val result = loadPage(page, remotePageSize)) {
                    is Resource.Success<List<REMOTE>> -> {
                        if (result.data.size < remotePageSize) lastPage = page
                        lastUpdate = System.currentTimeMillis()
                        insertIntoDatabase(result.data, false)
                    }
                    is Resource.Error -> {
                        LogInstrumentation.d(tag, "Error loading page $page: ${result.message}")
                        // Stepping back makes the next end-of-list callback request the same page
                        // again.
                        page--
                        status.postValue(Status.Error(result.message))
                    }
                    is Resource.Loading -> Unit
                }
                loadingJob = null
            }
        }
    }

    protected abstract suspend fun loadPage(page: Int, limit: Int): Resource<List<REMOTE>>
    protected abstract suspend fun insertIntoDatabase(items: List<REMOTE>, replaceAll: Boolean)
    protected abstract fun getDataSourceFactory(): DataSource.Factory<Int, LOCAL>
}
