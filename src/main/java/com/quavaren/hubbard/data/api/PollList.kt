/*
 * Holds the live and archived poll lists read from the live_polls and archive_polls keys, each
 * defaulting to empty when absent.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PollList(
    @param:Json(name = "live_polls")
    val livePolls: List<Poll> = emptyList(),
    @param:Json(name = "archive_polls")
    val archivedPolls: List<Poll> = emptyList()
)
