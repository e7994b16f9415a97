/*
 * Holds the form_id and id integers of a poll response, both required.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PollResponse(
    @Json(name = "form_id")
    val formId: Int,
    val id: Int,
)
