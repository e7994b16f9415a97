/*
 * Waits for the first successful app config from the config flow and copies its cue delay, ad
 * settings, custom event settings and placeholders onto the now-playing repository. It then
 * subscribes the repository to cue events on a push channel and registers a TimelineHandler for
 * each additional audio stream. If the flow ends without a Success, the repository is left
 * untouched.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.TimelinePlaceholder
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Reads the app config once and applies its settings to the [repository].
 */
internal class NowPlayingRepositoryClosure(
    private val appConfigRepository: AppConfigRepository,
    private val repository: NowPlayingRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Get app config
        val retrievedConfig = appConfigRepository
            .appConfig
            .map { (it as? NetworkResponse.Success)?.data }
            .firstOrNull { it != null }

        // Every write below happens only when a config was found; a cueDelay of 5 gives a
        // cueDelayTime of 5000.
        retrievedConfig?.also { config ->
            repository.cueDelayTime = config.cueDelay * 1000L // Convert from seconds to milliseconds

            repository.adEventsEnabled = config.isAdEventsEnabled
            repository.adMax = config.adMax
            // A null adSubtitle becomes an empty artist string.
            repository.adPlaceholder = TimelinePlaceholder(
                title = config.adTitle,
                artworkUrl = config.adImage,
                artist = config.adSubtitle ?: ""
            )
            repository.customEventsEnabled = config.isCustomEventsEnabled
            repository.eventTimingBuffer = config.customEventsTimingBuffer
            repository.eventFallbackTimer = config.customEventsFallbackTimer
            // A null customTimelineSubtext likewise becomes an empty artist string.
            repository.eventPlaceholder = TimelinePlaceholder(
                title = config.customTimelineText,
                artworkUrl = config.eventLivePlaceholder,
                artist = config.customTimelineSubtext ?: ""
            )
            // Skipped when the repository has no pusher; a config without a channel name falls
            // back to a fixed one.
            repository.pusher?.also { pusher ->
                val channel = pusher.subscribe(config.pusherChannel ?: "WKRQ")
                // The repository itself is bound as the listener for "cue" events, and nothing is
                // bound if subscribe returns null.
                channel?.bind("cue", repository)
            }

            // Handlers are keyed by apiId, so a stream that repeats an apiId replaces the earlier
            // handler.
            config.additionalAudioStreams?.forEach { stream ->
                repository.timelineHandlers[stream.apiId] = repository.TimelineHandler(stream)
            }
        }
    }
}
