package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

/**
 * Meta-data of an image
 *
 * @property credit The image credit, if any
 */
@JsonClass(generateAdapter = true)
data class ImageMeta(
    val credit: String?
)
