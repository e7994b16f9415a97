/*
 * Holds a featured image decoded from JSON and derives its display URL and a credit line from the
 * optional nested details.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturedMedia(
    val id: Int,
    @Json(name = "source_url") val sourceUrl: String,
    @Json(name = "media_details") val mediaDetails: MediaDetails?,
    val caption: RenderedString?,
) {
    /**
     * Prefers medium-large, then large, then the required source URL, so the result is never null.
     */
    @Transient
    val url = mediaDetails?.sizes?.mediumLarge?.sourceUrl
        ?: mediaDetails?.sizes?.large?.sourceUrl
        ?: sourceUrl

    /**
     * An empty credit counts as missing and falls back to the caption text.
     */
    @Transient
    val credit = mediaDetails?.imageMeta?.credit?.takeIf { it.isNotEmpty() } ?: caption?.toString()
}
