/*
 * Moshi JSON model pairing a like count with a message, both required.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikeResponse(
    val likes: Int,
    val message: String
)
