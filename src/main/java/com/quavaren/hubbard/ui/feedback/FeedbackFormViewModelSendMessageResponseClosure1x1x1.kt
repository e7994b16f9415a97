package com.quavaren.hubbard.ui.feedback

import com.quavaren.hubbard.data.api.FeedbackResponse
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the current form data (without a file attachment) to the given
 * [formId] and returns the server response.
 */
internal class FeedbackFormViewModelSendMessageResponseClosure1x1x1(
    private val model: FeedbackFormViewModel,
    private val formId: String,
    private val user: User
) : suspend (CoroutineScope) -> NetworkResponse<FeedbackResponse> {
    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<FeedbackResponse> {
        return model.apiService.sendFeedback(
            formId,
            model.buildFeedbackMap(user)
        )
    }
}
