package com.quavaren.hubbard.ui.podcasts

import com.quavaren.hubbard.manager.PlayerManager

// BUFFERING or PLAYING means the player is producing audio (or about to);
// any other state means not playing.
internal class PodcastCardViewModelIsPlayingClosure : suspend (Boolean, PlayerManager.PlayerState) -> Boolean {
    override suspend fun invoke(playing: Boolean, state: PlayerManager.PlayerState): Boolean {
        val activeState = state == PlayerManager.PlayerState.BUFFERING || state == PlayerManager.PlayerState.PLAYING
        return playing && activeState
    }
}
