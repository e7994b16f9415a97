/*
 * Decides whether a timeline card shows buffering. It is true only for the live source with equal
 * stream ids in the buffering state, and false for any other source or state.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.manager.PlayerManager

/** Buffering when the player buffers this card's live stream. */
internal class TimelineViewModelIsBufferingClosure :
    suspend (String?, String?, PlayerManager.MediaSource, PlayerManager.PlayerState) -> Boolean {
    /**
     * Two null ids count as equal, so (null, null, LISTEN_LIVE, BUFFERING) gives true.
     */
    override suspend fun invoke(
        alternateStreamId: String?,
        streamId: String?,
        mediaSource: PlayerManager.MediaSource,
        state: PlayerManager.PlayerState
    ): Boolean =
        mediaSource == PlayerManager.MediaSource.LISTEN_LIVE && alternateStreamId == streamId &&
            state == PlayerManager.PlayerState.BUFFERING
}
