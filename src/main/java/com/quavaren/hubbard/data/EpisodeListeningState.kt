/*
 * Holds an episode's playback position and duration, where duration defaults to the episode's own
 * duration or else zero.
 */
package com.quavaren.hubbard.data

import com.quavaren.hubbard.data.api.PodcastEpisode

open class EpisodeListeningState(
    val episodeId: Int,
    val episode: PodcastEpisode?,
    open val position: Long = 0L,
    open val duration: Long = episode?.duration ?: 0L
)
