package com.quavaren.hubbard

import com.quavaren.hubbard.manager.PlayerManager
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the mini player while something plays, or was left playing when the app last closed, until it is stopped.
 */
internal class MainViewModelClosure1x1(
    private val viewModel: MainViewModel,
    private val wasListening: AtomicReference<Boolean?>
) : FlowCollector<PlayerManager.PlayerState> {
    override suspend fun emit(value: PlayerManager.PlayerState) {
        when (value) {
            PlayerManager.PlayerState.NONE -> Unit
            PlayerManager.PlayerState.STOPPED -> wasListening.set(false)
            else -> wasListening.set(true)
        }
        viewModel.isPlayerShownChannel.send(wasListening.get() == true)
    }
}
