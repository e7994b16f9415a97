package com.quavaren.hubbard.ui.feedback

import com.quavaren.hubbard.data.api.FeedbackParts
import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Captures the form configuration response into the view model's
 * [FeedbackFormViewModel.formData] field, the recipient label and choices,
 * and the message label.
 */
internal class FeedbackFormViewModelSetFeedbackItemClosure2x1(
    private val model: FeedbackFormViewModel
) : FlowCollector<Resource<FeedbackParts>> {
    override suspend fun emit(value: Resource<FeedbackParts>) {
        val formData = value.data?.formData ?: return
        model.formData = formData
        formData.toField?.let { field ->
            model._toLabel.value = field.label
            // Keep the current recipient only if it is still one of the choices
            if (model.to.value.isNullOrEmpty() || field.choices?.any { it.text == model.to.value } != true) {
                model.to.value = field.choices?.firstOrNull()?.text
            }
            model._toChoices.value = field.choices ?: emptyList()
        }
        formData.messageField?.let { field ->
            model._messageLabel.value = field.label
        }
    }
}
