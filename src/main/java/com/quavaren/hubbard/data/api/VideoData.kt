/*
 * Moshi model for a JSON payload of video items and optional source ids.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Generated adapter fails if "objects" is missing, while absent "source_ids" becomes null.
 */
@JsonClass(generateAdapter = true)
data class VideoData(
    val objects: List<VideoItem>,
    @Json(name = "source_ids") val sourceIds: List<String>?,
)
