package com.quavaren.hubbard.ui.feedback

import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends a [PLAYBACK_ERROR][FeedbackFormViewModel.FeedbackError.PLAYBACK_ERROR]
 * to the view model's error channel whenever `true` is emitted.
 */
internal class FeedbackFormViewModelClosure1x1(
    private val model: FeedbackFormViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            model._error.send(FeedbackFormViewModel.FeedbackError.PLAYBACK_ERROR)
        }
    }
}
