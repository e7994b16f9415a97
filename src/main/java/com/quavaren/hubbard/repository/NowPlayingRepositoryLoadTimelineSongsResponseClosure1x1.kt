/*
 * Fetches timeline songs through the repository's hllService and passes TimelineSongsMapper to the
 * network response's map, so the result carries a song list instead of the wrapper; the scope
 * argument is not used.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.services.NetworkResponse

import kotlinx.coroutines.CoroutineScope

internal class NowPlayingRepositoryLoadTimelineSongsResponseClosure1x1(
    private val repository: NowPlayingRepository
) : suspend (CoroutineScope) -> NetworkResponse<List<TimelineSong>> {
    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<List<TimelineSong>> {
        return repository.hllService.getTimelineSongs().map(TimelineSongsMapper)
    }
}
