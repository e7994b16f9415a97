/*
 * Describes one form field as read from JSON. On first request it pulls an image URL out of the
 * HTML in description and caches it in a transient field that is not a constructor property, so
 * equality and JSON ignore it.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.text.Regex
import kotlin.text.RegexOption

@JsonClass(generateAdapter = true)
data class FormField(
    val id: Int,
    val type: FieldType,
    val label: String,
    val customNameField: String?,
    val description: String,
    @UnsafeHubbardType
    val choices: List<FieldChoice>?,
    @Json(name = "inputs")
    val pollInputs: List<PollInput>?,
    @Json(name = "poll_field_type")
    val pollFieldType: PollFieldType?
) {
    @Transient
    private var _imageLink: String? = null

    val imageLink: String?
        get() {
            // If nothing matches, the cache stays null and the search runs again on every read.
            // For description <img src="a.png"> the cached value is a.png.
            if (_imageLink == null) {
                _imageLink = IMAGE_REGEX.find(description)?.groupValues?.get(1)
            }
            return _imageLink
        }

    companion object {
        private val IMAGE_REGEX = Regex("<img.+src=[\"'](.+?)[\"'].*>", RegexOption.IGNORE_CASE)
    }
}
