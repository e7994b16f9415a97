package com.quavaren.hubbard.ui.podcasts

import com.quavaren.hubbard.manager.PlayerManager

// True only while playback is on and the player is buffering.
internal class PodcastCardViewModelIsBufferingClosure : suspend (Boolean, PlayerManager.PlayerState) -> Boolean {
    override suspend fun invoke(playing: Boolean, state: PlayerManager.PlayerState): Boolean =
        playing && state == PlayerManager.PlayerState.BUFFERING
}
