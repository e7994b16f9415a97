/*
 * Podcast artwork URL and latest-episode date, mapped from snake_case JSON keys.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Non-null fields make the generated adapter reject JSON lacking either key.
 */
@JsonClass(generateAdapter = true)
data class PodcastMeta(
    @Json(name = "artwork_url") val artworkUrl: String,
    @Json(name = "latest_episode_date") val latestEpisode: String
)
