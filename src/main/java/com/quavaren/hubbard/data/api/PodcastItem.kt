/*
 * Models a podcast that a Moshi-generated adapter parses from JSON, and builds a local download
 * entry whose artwork is an app resource.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

/**
 * A podcast.
 */
@JsonClass(generateAdapter = true)
data class PodcastItem(val id: Int, val title: RenderedString, val meta: PodcastMeta) {

    companion object {
        /**
         * Within this file, only the download entry built below carries this id.
         */
        const val DOWNLOAD_PODCAST_ID = -1

        fun getDownloadItem(title: String, packageName: String, imageResource: Int) = PodcastItem(
            id = DOWNLOAD_PODCAST_ID,
            title = RenderedString(title),
            meta = PodcastMeta(
                artworkUrl = "android.resource://$packageName/$imageResource",
                latestEpisode = ""
            )
        )
    }
}
