/*
 * Suspending coroutine body that fetches feedback parts from the repository's API service and
 * returns the network response as is, using the cache-bypassing call only when forceReload is
 * true.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.api.FeedbackParts
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.CoroutineScope

internal class AppConfigRepositoryLoadFeedbackPartsResponseClosure1x1(
    private val forceReload: Boolean,
    private val repository: AppConfigRepository
) : suspend (CoroutineScope) -> NetworkResponse<FeedbackParts> {

    // Bypasses the HTTP cache when a reload is forced.
    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<FeedbackParts> =
        if (forceReload) repository.apiService.getFeedbackPartsNoCache() else repository.apiService.getFeedbackParts()
}
