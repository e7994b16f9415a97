/*
 * Models the drawers of a feed as a sealed hierarchy that Moshi decodes polymorphically: the
 * factory from jsonAdapterFactory reads each object's "type" string, picks the matching subclass,
 * and passes the object to that subclass's generated adapter. Most subclasses pair a label,
 * defaulting to empty, with a typed data payload, and a few expose values derived from that
 * payload. NowPlaying and Unknown carry no fields, so they define identity-based equality
 * themselves.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

sealed class Drawer {
    @JsonClass(generateAdapter = true)
    data class NowPlayingAlt(
        val label: String = "",
        val data: NowPlayingAltData
    ): Drawer() {
        /**
         * Copied from data.id when the object is built; it is not a constructor parameter, so the
         * data class's equals, hashCode and copy ignore it.
         */
        @Transient val id = data.id
    }

    @JsonClass(generateAdapter = true)
    class NowPlaying: Drawer() {
        /**
         * Each instance equals only itself and hashes by identity, so two separately decoded
         * NowPlaying drawers are never equal.
         */
        override fun hashCode(): Int = System.identityHashCode(this)
        override fun equals(other: Any?): Boolean = this === other
        override fun toString(): String = "NowPlaying"
    }

    @JsonClass(generateAdapter = true)
    class Unknown: Drawer() {
        /**
         * Same identity rules as NowPlaying, but decoding reuses UNKNOWN_INSTANCE, so every
         * unrecognised drawer compares equal to every other.
         */
        override fun hashCode(): Int = System.identityHashCode(this)
        override fun equals(other: Any?): Boolean = this === other
        override fun toString(): String = "Unknown"
    }

    @JsonClass(generateAdapter = true)
    data class Podcasts(
        val label: String = "",
        val data: PodcastData
    ): Drawer()

    @JsonClass(generateAdapter = true)
    data class Ad(
        val data: AdData
    ): Drawer()

    @JsonClass(generateAdapter = true)
    data class Rewards(
        val label: String = "",
        val data: RewardsData
    ): Drawer()

    @JsonClass(generateAdapter = true)
    data class Slider(
        val label: String = "",
        val data: SliderData
    ): Drawer()

    @JsonClass(generateAdapter = true)
    data class AltStreamsSlider(
        val label: String = ""
    ): Drawer()

    @JsonClass(generateAdapter = true)
    data class Episodes(
        val label: String = "",
        val data: EpisodeData
    ): Drawer()

    @JsonClass(generateAdapter = true)
    data class Videos(
        val label: String = "",
        val data: VideoData
    ): Drawer() {
        /**
         * First of the payload's source ids, or null when that list is null or empty.
         */
        @Transient val sourceId = data.sourceIds?.firstOrNull()
    }

    @JsonClass(generateAdapter = true)
    data class Posts(
        val label: String = "",
        val data: PostData
    ): Drawer() {
        /**
         * Holds a single value: the first category id, or null when that list is null or empty.
         */
        @Transient val categoryIds = data.categoryIds?.firstOrNull()
    }

    companion object {
        private const val TYPE_NOW_PLAYING = "now_playing"
        private const val TYPE_NOW_PLAYING_ALT = "now_playing_alt"
        private const val TYPE_PODCASTS = "podcasts"
        private const val TYPE_AD = "ad"
        private const val TYPE_REWARDS = "rewards"
        private const val TYPE_SLIDER = "slider"
        private const val TYPE_ALT_STREAMS_SLIDER = "all_streams_slider"
        private const val TYPE_EPISODES = "podcast_episodes"
        private const val TYPE_VIDEOS = "videos"
        private const val TYPE_POSTS = "posts"
        private val UNKNOWN_INSTANCE = Unknown()

        /**
         * Must be added to the Moshi builder before a Drawer adapter is requested; each string is
         * matched exactly against the JSON "type" value, and a registered subtype is written back
         * with its string as "type".
         */
        fun jsonAdapterFactory(): JsonAdapter.Factory {
            // Map each "type" value to its subtype; unknown types fall back to UNKNOWN_INSTANCE
            val factory = PolymorphicJsonAdapterFactory.of(Drawer::class.java, "type")
                .withSubtype(NowPlaying::class.java, TYPE_NOW_PLAYING)
                .withSubtype(NowPlayingAlt::class.java, TYPE_NOW_PLAYING_ALT)
                .withSubtype(Podcasts::class.java, TYPE_PODCASTS)
                .withSubtype(Ad::class.java, TYPE_AD)
                .withSubtype(Rewards::class.java, TYPE_REWARDS)
                .withSubtype(Slider::class.java, TYPE_SLIDER)
                .withSubtype(Episodes::class.java, TYPE_EPISODES)
                .withSubtype(Videos::class.java, TYPE_VIDEOS)
                .withSubtype(Posts::class.java, TYPE_POSTS)
                .withSubtype(AltStreamsSlider::class.java, TYPE_ALT_STREAMS_SLIDER)
                .withDefaultValue(UNKNOWN_INSTANCE)

            return factory
        }
    }
}
