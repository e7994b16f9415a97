/*
 * Hands the paging library a PostPagingSource built from the same service, status LiveData,
 * category filter and coroutine scope.
 */
package com.quavaren.hubbard.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.services.ApiService

import kotlinx.coroutines.CoroutineScope

class PostPagingSourceFactory(
    private val apiService: ApiService,
    private val status: MutableLiveData<Status>,
    private val categoryIds: String?,
    private val coroutineScope: CoroutineScope
) : DataSource.Factory<Int, PostItem>() {
    /**
     * Returns a new source on every call, since an invalidated DataSource cannot be reused.
     */
    override fun create(): PostPagingSource {
        return PostPagingSource(apiService, status, categoryIds, coroutineScope)
    }
}
