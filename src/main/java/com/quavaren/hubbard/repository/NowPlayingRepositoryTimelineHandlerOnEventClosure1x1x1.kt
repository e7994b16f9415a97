/*
 * After the cue delay, publishes a received song as the stream's last item and puts it at the head
 * of the stream's song list unless it is already there. When custom events are enabled, it then
 * starts the handler's event timer.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.TimelineSong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * After the cue delay, publishes a received timeline song for the handler's additional stream.
 */
internal class NowPlayingRepositoryTimelineHandlerOnEventClosure1x1x1(
    private val repository: NowPlayingRepository,
    private val handler: NowPlayingRepository.TimelineHandler,
    private val timelineSong: TimelineSong
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(repository.cueDelayTime)

        repository.additionalLastTimelineItemMap
            .getOrPut(handler.additionalAudioStream.apiId) { MutableStateFlow(timelineSong) }
            .value = timelineSong

        // Only a list that an earlier load created is updated, and an empty list is left
        // unchanged.
        repository.additionalTimelineSongsMap[handler.additionalAudioStream.apiId]?.also { flow ->
            flow.value.also { songs ->
                if (songs.isNotEmpty() && songs[0] != timelineSong) {
                    // A new list is built instead of changing the current one, so the flow emits
                    // it as a new value.
                    flow.value = songs.toMutableList().apply { add(0, timelineSong) }
                }
            }
        }

        if (repository.customEventsEnabled) {
            // An event time of 0 falls back to the configured fallback timer
            val delay = if (timelineSong.time == 0) repository.eventFallbackTimer else timelineSong.time + repository.eventTimingBuffer
            // For example, a song time of 30 with a buffer of 5 starts a timer of 35.
            handler.runAdditionalEventTimer(delay.toLong())
        }
    }
}
