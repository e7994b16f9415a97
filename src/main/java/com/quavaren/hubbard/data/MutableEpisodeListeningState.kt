/*
 * An EpisodeListeningState whose position and duration can be changed; duration starts as the
 * episode's duration, or zero without an episode.
 */
package com.quavaren.hubbard.data

import com.quavaren.hubbard.data.api.PodcastEpisode

class MutableEpisodeListeningState(
    episodeId: Int,
    episode: PodcastEpisode?,
    position: Long = 0L,
    duration: Long = episode?.duration ?: 0L,
) : EpisodeListeningState(episodeId, episode, position, duration) {
    override var position: Long = position
    override var duration: Long = duration
}
