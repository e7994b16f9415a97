/*
 * Decides whether live listening counts as playing, using the selected show, the player state and
 * the media source.
 */
package com.quavaren.hubbard.ui.home

import com.quavaren.hubbard.manager.PlayerManager

internal class HomeViewModelIsPlayingClosure :
    suspend (String?, PlayerManager.PlayerState, PlayerManager.MediaSource) -> Boolean {
    override suspend fun invoke(
        selectedShowId: String?,
        state: PlayerManager.PlayerState,
        source: PlayerManager.MediaSource
    ): Boolean {
        // This is true only with no show selected, the live source and a PLAYING or BUFFERING
        // state; for example, a selected show with PLAYING yields false.
        return (selectedShowId == null) && (source == PlayerManager.MediaSource.LISTEN_LIVE) && (
                state == PlayerManager.PlayerState.PLAYING ||
                        state == PlayerManager.PlayerState.BUFFERING)
    }
}
