package com.quavaren.hubbard

import com.quavaren.media.service.MediaServiceError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes a playback error on to the activity, which tells the user the stream stalled.
 */
internal class MainViewModelClosure2x1(private val viewModel: MainViewModel) : FlowCollector<MediaServiceError> {
    override suspend fun emit(value: MediaServiceError) {
        viewModel.isPlayerErrorChannel.send(true)
    }
}
