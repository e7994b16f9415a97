/*
 * Holds a category name parsed from JSON, plus a transient copy with its HTML markup rendered as
 * plain text.
 */
package com.quavaren.hubbard.data.api

import androidx.core.text.HtmlCompat
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class CategoryData(
    val name: String
) {
    @Transient val cleanName: String = HtmlCompat.fromHtml(name, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
}
