/*
 * Pairs optional polls with required form data decoded from JSON.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackParts(val polls: PollList?, @Json(name = "form_data") val formData: FormData)
