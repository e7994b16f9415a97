package com.quavaren.hubbard

import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.PlayerManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hides the mini player under a player card, and brings it back when the card closes while something plays.
 */
internal class MainViewModelCreateNavigationJobClosure1x1(private val mainViewModel: MainViewModel) : FlowCollector<Destination> {
    private var wasPlayerCard = false

    override suspend fun emit(value: Destination) {
        val isPlayerCard = value is Destination.ListenLive || value is Destination.PodcastCard || value is Destination.AlternateStream
        if (isPlayerCard) {
            mainViewModel.isPlayerShownChannel.send(false)
        } else if (wasPlayerCard) {
            val state = mainViewModel.playerManager.state.value
            mainViewModel.isPlayerShownChannel.send(state != PlayerManager.PlayerState.NONE && state != PlayerManager.PlayerState.STOPPED)
        }
        wasPlayerCard = isPlayerCard
    }
}
