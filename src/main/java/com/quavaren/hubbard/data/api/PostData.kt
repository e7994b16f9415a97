/*
 * Holds a required list of posts and an optional list of category id strings.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostData(
        val objects: List<PostItem>,
        @Json(name = "category_ids") val categoryIds: List<String>?
)
