/*
 * Wraps the EpisodeItem list read from the "objects" JSON key.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeData(val objects: List<EpisodeItem>)
