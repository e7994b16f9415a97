/*
 * Holds optional theme values read from JSON under snake_case keys. Each defaults to null, so an
 * absent key leaves that property unset.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlobalTheme(
    @Json(name = "station_logo")
    val stationLogo: String? = null,
    @Json(name = "splash_screen_image")
    val splashScreenImage: String? = null,
    @Json(name = "highlight_color")
    val highlightColor: String? = null,
    @Json(name = "player_button_color")
    val playerButtonColor: String? = null
)
