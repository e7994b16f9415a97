/*
 * Holds optional strings for five icon slots, two top corners and three bottom positions, read
 * from snake_case keys and null by default.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconNavigation(
    @Json(name="top_left")
    val topLeft: String? = null,
    @Json(name="top_right")
    val topRight: String? = null,
    @Json(name="bottom_position_1")
    val bottom1: String? = null,
    @Json(name="bottom_position_2")
    val bottom2: String? = null,
    @Json(name="bottom_position_3")
    val bottom3: String? = null
)
