/*
 * Runs the second half of the additional stream's placeholder sequence, writing to the same
 * additionalLastTimelineItemMap entry the ad placeholder step uses, so whichever write lands last
 * is what that stream's flow holds.
 */
package com.quavaren.hubbard.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

// After the given time, shows the event placeholder on the additional stream
internal class NowPlayingRepositoryTimelineHandlerRunAdditionalEventTimerClosure(
    private val milliseconds: Long,
    private val repository: NowPlayingRepository,
    private val timelineHandler: NowPlayingRepository.TimelineHandler
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(milliseconds)

        // As with the ad placeholder, an existing flow is reused and its value overwritten, so
        // collectors already watching that stream see the event placeholder.
        repository.additionalLastTimelineItemMap.getOrPut(timelineHandler.additionalAudioStream.apiId) {
            MutableStateFlow(timelineHandler.eventPlaceholder)
        }.also {
            it.value = timelineHandler.eventPlaceholder
        }
    }
}
