package com.quavaren.hubbard.ui.home

import com.quavaren.hubbard.manager.PlayerManager

internal class HomeViewModelIsPlayingAlternateClosure(private val id: String) :
    suspend (String?, PlayerManager.MediaSource, PlayerManager.PlayerState) -> Boolean {
    override suspend fun invoke(
        selectedShowId: String?,
        source: PlayerManager.MediaSource,
        state: PlayerManager.PlayerState
    ): Boolean {
        val currentShowId = id
        return (selectedShowId == currentShowId) && (
                source == PlayerManager.MediaSource.LISTEN_LIVE) && (
                state == PlayerManager.PlayerState.PLAYING ||
                        state == PlayerManager.PlayerState.BUFFERING)
    }
}
