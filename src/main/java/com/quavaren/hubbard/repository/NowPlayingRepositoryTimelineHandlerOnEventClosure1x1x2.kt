/*
 * State is shared through the repository's additionalLastTimelineItemMap, keyed by the additional
 * stream's apiId; the event timer started here later writes the same entry, so the ad placeholder
 * is replaced by the event placeholder.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.PusherEventData

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

// After the cue delay, shows the ad placeholder on the additional stream and schedules the event placeholder
internal class NowPlayingRepositoryTimelineHandlerOnEventClosure1x1x2(
    private val repository: NowPlayingRepository,
    private val timelineHandler: NowPlayingRepository.TimelineHandler,
    private val pusherEventData: PusherEventData
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(repository.cueDelayTime)

        // getOrPut only seeds a flow when the key is new; the assignment in also is what replaces
        // an older item in a flow that already exists, which collectors of that flow then receive.
        repository.additionalLastTimelineItemMap.getOrPut(timelineHandler.additionalAudioStream.apiId) {
            MutableStateFlow(timelineHandler.adPlaceholder)
        }.also {
            it.value = timelineHandler.adPlaceholder
        }

        if (repository.customEventsEnabled) {
            // The timer lasts the event time plus one second, capped at adMax: a time of 4000
            // gives 5000, but with an adMax of 3000 the result is 3000.
            timelineHandler.runAdditionalEventTimer(
                min(pusherEventData.time + 1000, repository.adMax).toLong()
            )
        }
    }
}
