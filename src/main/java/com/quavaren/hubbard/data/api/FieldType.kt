/*
 * Lists the kinds of form field; each Json name is the lowercase string that stands for that
 * constant in JSON.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json

public enum class FieldType {
    @Json(name = "select")
    SELECT,
    @Json(name = "textarea")
    TEXT_AREA,
    @Json(name = "fileupload")
    FILE_UPLOAD,
    @Json(name = "poll")
    POLL,
    @Json(name = "email")
    EMAIL,
    @Json(name = "hidden")
    HIDDEN,
}
