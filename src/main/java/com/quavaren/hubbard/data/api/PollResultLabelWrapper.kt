package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PollResultLabelWrapper (
    // Only the label for field id "1" is read
    @UnsafeHubbardType @Json(name = "1") val label: PollResultLabel?,
)
