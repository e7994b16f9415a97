/*
 * Holds five optional theme strings read from snake_case keys; content_background maps to
 * backgroundImage, and every field defaults to null.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HamburgerTheme(
    @Json(name="background_color")
    val backgroundColor: String? = null,
    @Json(name="content_background")
    val backgroundImage: String? = null,
    @Json(name="highlight_color")
    val highlightColor: String? = null,
    @Json(name="icon_color")
    val iconColor: String? = null,
    @Json(name="text_color")
    val textColor: String? = null
)
