/*
 * Reacts to each state and source pair by syncing the repository's companion-playing flag,
 * starting or stopping pings and metadata when live listening flips, tracking or cancelling
 * podcast position, and stopping playback at zero volume. The steps run in this order on every
 * emission and change service fields that the ping runnable and other collectors also read.
 */
package com.quavaren.hubbard.media

import androidx.media3.common.util.UnstableApi
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayStopType
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.manager.PlayerManager.MediaSource.LISTEN_LIVE
import com.quavaren.hubbard.manager.PlayerManager.PlayerState
import kotlinx.coroutines.flow.FlowCollector

@UnstableApi
internal class HubbardMediaCompanionServiceObservePlayerClosure1x2(private val service: HubbardMediaCompanionService) : FlowCollector<Pair<PlayerManager.PlayerState, PlayerManager.MediaSource>> {
    override suspend fun emit(value: Pair<PlayerManager.PlayerState, PlayerManager.MediaSource>) {
        val (state, source) = value
        service.nowPlayingRepository.let { nowPlayingRepository ->
            val isPlaying = source == LISTEN_LIVE &&
                    (state == PlayerState.PLAYING || state == PlayerState.BUFFERING)
            if (nowPlayingRepository.isMediaCompanionPlaying != isPlaying) {
                nowPlayingRepository.isMediaCompanionPlaying = isPlaying
            }
        }
        // Unlike isPlaying this excludes BUFFERING, so (BUFFERING, LISTEN_LIVE) leaves listening
        // false.
        val listening = state == PlayerState.PLAYING && source == LISTEN_LIVE
        if (service.isListening != listening) {
            service.isListening = listening
            if (listening) {
                service.handler.post(service.pingRunnable)
            } else if (!service.mainActivityRunning.value) {
                service.stopPing()
            }
            // Metadata is refreshed only when listening flips, not on every emission.
            service.updateMetadata()
        }
        if (state == PlayerState.PLAYING && source == PlayerManager.MediaSource.PODCAST) {
            service.lastMediaLink = service.playerManager.mediaUri
            service.duration = service.playerManager.duration.value.toLong()
            service.updatePosition()
        } else {
            service.cancelPositionUpdate()
        }
        // A PLAYING state at volume 0 is logged with a stop type, then playback is stopped.
        if (state == PlayerState.PLAYING && service.volumeContentObserver.currentVolume == 0) {
            service.analyticsManager.logStopForVolume(
                when (service.playerManager.mediaSource.value) {
                    LISTEN_LIVE -> PlayStopType.STREAM
                    PlayerManager.MediaSource.PODCAST -> PlayStopType.PODCAST
                    PlayerManager.MediaSource.NOTIFICATION -> PlayStopType.NOTIFICATION
                    else -> PlayStopType.PODCAST
                }
            )
            service.playerManager.stop(PlayStopSource.UNKNOWN)
        }
    }
}
