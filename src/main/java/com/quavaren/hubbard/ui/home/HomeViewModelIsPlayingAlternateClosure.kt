/*
 * Reports whether the player is live-streaming the stream id captured at construction, with a
 * live-listening source and a playing or buffering state.
 */
package com.quavaren.hubbard.ui.home

import com.quavaren.hubbard.manager.PlayerManager

internal class HomeViewModelIsPlayingAlternateClosure(private val streamId: String) :
    suspend (String?, PlayerManager.MediaSource, PlayerManager.PlayerState) -> Boolean {
    override suspend fun invoke(
        playingStreamId: String?,
        source: PlayerManager.MediaSource,
        state: PlayerManager.PlayerState
    ): Boolean {
        // Buffering counts as playing, and a null playing id never matches the non-null streamId.
        return (playingStreamId == streamId) && (
                source == PlayerManager.MediaSource.LISTEN_LIVE) && (
                state == PlayerManager.PlayerState.PLAYING ||
                        state == PlayerManager.PlayerState.BUFFERING)
    }
}
