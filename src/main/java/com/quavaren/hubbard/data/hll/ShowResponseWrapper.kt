/*
 * Pairs a checksum string with a list of Show records in one JSON object.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowResponseWrapper(
    val checksum: String,
    val response: List<Show>,
)
