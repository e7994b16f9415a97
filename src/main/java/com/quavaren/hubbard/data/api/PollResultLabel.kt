/*
 * Holds a poll label's text and its map of choice keys to names.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PollResultLabel(
    val label: String,
    val choices: Map<String, String>
)
