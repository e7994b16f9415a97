/*
 * Maps the JSON keys art_url, description, time and metadata onto an optional artwork URL, a
 * title, a qualified time and metadata.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.HubbardTimeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SongData(
    @Json(name = "art_url") internal val artworkUrl: String?,
    @Json(name = "description") internal val title: String,
    @HubbardTimeType internal val time: Int,
    internal val metadata: SongMetadata
)
