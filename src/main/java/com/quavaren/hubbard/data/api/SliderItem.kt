/*
 * Holds one slider entry, and all five of its strings are required.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SliderItem(
    val id: String,
    val src: String,
    val title: String,
    val link: String,
    val alt: String
)
