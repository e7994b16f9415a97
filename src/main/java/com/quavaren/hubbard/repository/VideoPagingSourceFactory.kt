/*
 * Gives Paging a new VideoPagingSource each time it asks for one. Every source shares the API
 * service, status LiveData, source filter and coroutine scope held here.
 */
package com.quavaren.hubbard.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.quavaren.hubbard.data.api.VideoItem
import com.quavaren.hubbard.services.ApiService
import kotlinx.coroutines.CoroutineScope

/**
 * Creates [VideoPagingSource] instances.
 */
class VideoPagingSourceFactory(
    private val apiService: ApiService,
    private val status: MutableLiveData<Status>,
    private val sourceIds: String?,
    private val coroutineScope: CoroutineScope
) : DataSource.Factory<Int, VideoItem>() {

    /**
     * Because status is shared, observers see loading and error states from every new source
     * without having to subscribe again.
     */
    override fun create(): VideoPagingSource =
        VideoPagingSource(apiService, status, sourceIds, coroutineScope)
}
