/*
 * Holds the song list found under the JSON key "response".
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimelineResponseWrapper(val response: List<TimelineSong>)
