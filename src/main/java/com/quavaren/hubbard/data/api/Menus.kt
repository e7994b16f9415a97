/*
 * Holds the main and help menu lists, each empty when omitted.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Menus(
    val main: List<MenuItem> = listOf(),
    val help: List<MenuItem> = listOf()
)
