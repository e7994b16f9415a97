/*
 * Holds an artist's id and name; Moshi codegen supplies its JSON adapter.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimelineArtist(
    val id: String,
    val name: String
)
