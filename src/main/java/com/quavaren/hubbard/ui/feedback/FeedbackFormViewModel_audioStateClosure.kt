package com.quavaren.hubbard.ui.feedback

/**
 * Combines the recording and playing flags into a single audio state;
 * playing takes precedence over recording.
 */
internal class FeedbackFormViewModel_audioStateClosure :
    suspend (Boolean, Boolean) -> FeedbackFormViewModel.AudioState {
    override suspend fun invoke(recording: Boolean, playing: Boolean): FeedbackFormViewModel.AudioState {
        return when {
            playing -> FeedbackFormViewModel.AudioState.PLAYING
            recording -> FeedbackFormViewModel.AudioState.RECORDING
            else -> FeedbackFormViewModel.AudioState.NONE
        }
    }
}
