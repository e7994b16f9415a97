/*
 * Fetches the timeline songs of one additional stream and reports progress through the handler's
 * _status. The status is set to Loading first, then to Error or Success depending on the response
 * type. On success the list goes into the repository's per-stream songs flow, and the per-stream
 * last-item flow is updated when the newest song changed.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Loads the timeline songs of the handler's additional stream and publishes them and the latest item.
 */
internal class NowPlayingRepositoryTimelineHandlerLoadSongsClosure2(
    private val handler: NowPlayingRepository.TimelineHandler,
    private val repository: NowPlayingRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        handler._status.value = Status.Loading

        // An ApiError passes its message into the Error status, while network and unknown errors
        // give an Error with no message.
        repository.hllService
            .getTimelineSongs(handler.additionalAudioStream.apiId)
            .map { it.response }
            .also { response ->
                when (response) {
                    is NetworkResponse.ApiError ->
                        handler._status.value = Status.Error(response.message)
                    is NetworkResponse.NetworkError ->
                        handler._status.value = Status.Error()
                    is NetworkResponse.Success -> {
                        val timelineSongs = response.data
                        val map = repository.additionalTimelineSongsMap
                        // The first load creates a flow seeded with the list, and later loads
                        // replace its value, so collectors of the existing flow see each new list.
                        map.getOrPut(handler.additionalAudioStream.apiId) { MutableStateFlow(timelineSongs) }.value = timelineSongs
                        // An empty list leaves the last item alone; with no last-item flow yet,
                        // the head is compared against null and always differs, so a flow is
                        // created.
                        if (timelineSongs.isNotEmpty() && timelineSongs[0] != repository.additionalLastTimelineItemMap[handler.additionalAudioStream.apiId]?.value) {
                            repository.additionalLastTimelineItemMap
                                .getOrPut(handler.additionalAudioStream.apiId) { MutableStateFlow(timelineSongs[0]) }
                                .value = timelineSongs[0]
                        }
                        // Success is set only after both maps hold the new data.
                        handler._status.value = Status.Success
                    }
                    is NetworkResponse.UnknownError ->
                        handler._status.value = Status.Error()
                }
            }
    }
}
