/*
 * A single image rendition, holding its required source_url string.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaSize(
  @Json(name = "source_url") val sourceUrl: String
)
