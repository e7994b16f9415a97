/*
 * Holds four optional values, count and the clicked, seen and viewed strings, read and written by
 * NotificationMarkResponseJsonAdapter.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationMarkResponse(
    val count: Int?,
    val clicked: String?,
    val seen: String?,
    val viewed: String?,
)
