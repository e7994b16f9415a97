/*
 * Moshi JSON model with two required strings, id and label.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PollInput(
    val id: String,
    val label: String
)
