package com.quavaren.hubbard.ui.feedback

import com.quavaren.hubbard.data.api.FeedbackResponse
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.services.toPartMap
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody

/**
 * Sends the current form data along with the file [multipartBodyPart] to the
 * given [formId] and returns the server response.
 */
internal class FeedbackFormViewModelOnMultipartBodyPartGeneratedResponseClosure1x1x1x1(
    private val model: FeedbackFormViewModel,
    private val formId: String,
    private val user: User,
    private val multipartBodyPart: MultipartBody.Part
) : suspend (CoroutineScope) -> NetworkResponse<FeedbackResponse> {
    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<FeedbackResponse> {
        return model.apiService.sendFeedbackWithFile(
            formId,
            model.buildFeedbackMap(user).toPartMap(),
            multipartBodyPart
        )
    }
}
