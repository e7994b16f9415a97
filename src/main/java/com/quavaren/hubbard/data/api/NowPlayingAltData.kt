/*
 * Moshi JSON model with a single required string id.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NowPlayingAltData(
    val id: String
)
