/*
 * Stores playback positions per URI, a pre-roll timestamp and one "last listening" snapshot, all
 * in a single private SharedPreferences file. Play positions use the URI string itself as the key,
 * so they sit in the same file as the fixed keys declared in the companion object.
 * setListeningState writes the snapshot field by field, and getListeningState rebuilds it only
 * while its timestamp is less than 24 hours old. ListeningState can be built from a podcast
 * episode or a notification, and it can be turned back into an episode when every required field
 * is present.
 */
package com.quavaren.hubbard.repository

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.hll.Notification

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ListeningStateRepository @Inject constructor(
    @ApplicationContext context: Context
) {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Returns 0 when nothing is stored for the URI, which includes any URI last set to zero or a
     * negative position.
     */
    fun getPlayPosition(uri: String): Long {
        return sharedPreferences.getLong(uri, 0)
    }

    fun setPlayPosition(uri: String, position: Long) {
        sharedPreferences.edit {
            // Zero or negative positions delete the key rather than store it, so reads fall back
            // to the default of 0.
            if (position <= 0) {
                remove(uri)
            } else {
                putLong(uri, position)
            }
        }
    }

    /**
     * Returns 0 if no timestamp has ever been saved.
     */
    fun getPreRollTimestamp(): Long {
        return sharedPreferences.getLong(PREF_PRE_ROLL_TIMESTAMP, 0)
    }

    fun setPreRollTimestamp(value: Long) {
        sharedPreferences.edit {
            putLong(PREF_PRE_ROLL_TIMESTAMP, value)
        }
    }

    fun getListeningState(): ListeningState? {
        val timestamp = sharedPreferences.getLong(KEY_TIMESTAMP, 0)
        // A saved time T is returned until T + 86,400,000 ms. For example, a read at T+23h yields
        // the state and a read at T+25h yields null. A missing timestamp reads as 0, so the check
        // fails, and this is how setListeningState(null) clears the snapshot.
        if (timestamp + LISTENING_TIMEOUT > System.currentTimeMillis()) {
            return if (!sharedPreferences.getBoolean(KEY_IS_PODCAST, false)) {
                // When neither flag is set, the result carries only the timestamp, and every other
                // field keeps its default.
                if (!sharedPreferences.getBoolean(KEY_IS_NOTIFICATION, false)) {
                    ListeningState(timestamp)
                } else {
                    // The title and audio URL may be null here if they were never written for a
                    // notification.
                    ListeningState(
                        timestamp = timestamp,
                        title = sharedPreferences.getString(KEY_TITLE, null),
                        audioUrl = sharedPreferences.getString(KEY_AUDIO_URL, null),
                        isNotification = true
                    )
                }
            } else {
                // Missing podcast strings read back as "" rather than null, so toPodcastEpisode's
                // null checks pass for them. The timestamp is read again with the value already
                // fetched as its default, which gives the same number.
                ListeningState(
                    timestamp = sharedPreferences.getLong(KEY_TIMESTAMP, timestamp),
                    isPodcast = sharedPreferences.getBoolean(KEY_IS_PODCAST, false),
                    id = sharedPreferences.getInt(KEY_ID, 0),
                    gmtDate = sharedPreferences.getString(KEY_GMT_DATE, ""),
                    link = sharedPreferences.getString(KEY_LINK, ""),
                    title = sharedPreferences.getString(KEY_TITLE, ""),
                    content = sharedPreferences.getString(KEY_CONTENT, ""),
                    audioUrl = sharedPreferences.getString(KEY_AUDIO_URL, ""),
                    artworkUrl = sharedPreferences.getString(KEY_ARTWORK_URL, ""),
                    duration = sharedPreferences.getString(KEY_DURATION, ""),
                    podcast = sharedPreferences.getString(KEY_PODCAST, null),
                    localUri = sharedPreferences.getString(KEY_LOCAL_URI, null),
                    isNotification = sharedPreferences.getBoolean(KEY_IS_NOTIFICATION, false)
                )
            }
        }
        return null
    }

    fun setListeningState(value: ListeningState?) {
        sharedPreferences.edit {
            if (value == null) {
                // Only the timestamp is removed. The other keys stay in the file, but
                // getListeningState ignores them once the timestamp is gone.
                remove(KEY_TIMESTAMP)
            } else {
                putLong(KEY_TIMESTAMP, value.timestamp)
                // Both flags are always written, even when the field blocks below are skipped.
                putBoolean(KEY_IS_PODCAST, value.isPodcast)
                putBoolean(KEY_IS_NOTIFICATION, value.isNotification)
                // Episode fields are written only when all eight required values are non-null.
                // Otherwise these keys keep whatever an earlier call stored.
                if (value.isPodcast && value.id != null && value.gmtDate != null && value.link != null &&
                    value.title != null && value.content != null && value.audioUrl != null &&
                    value.artworkUrl != null && value.duration != null) {
                    putInt(KEY_ID, value.id)
                    putString(KEY_GMT_DATE, value.gmtDate)
                    putString(KEY_LINK, value.link)
                    putString(KEY_TITLE, value.title)
                    putString(KEY_CONTENT, value.content)
                    putString(KEY_AUDIO_URL, value.audioUrl)
                    putString(KEY_ARTWORK_URL, value.artworkUrl)
                    putString(KEY_DURATION, value.duration)
                    // Optional values are removed when null, so an earlier episode's podcast or
                    // local URI cannot carry over.
                    if (value.podcast != null) {
                        putString(KEY_PODCAST, value.podcast)
                    } else {
                        remove(KEY_PODCAST)
                    }
                    if (value.localUri != null) {
                        putString(KEY_LOCAL_URI, value.localUri)
                    } else {
                        remove(KEY_LOCAL_URI)
                    }
                }
                // A notification writes its title and audio URL to the same keys used by podcast
                // snapshots.
                if (value.isNotification && value.title != null && value.audioUrl != null) {
                    putString(KEY_TITLE, value.title)
                    putString(KEY_AUDIO_URL, value.audioUrl)

                }
            }
        }
    }

    /**
     * The timestamp defaults to the moment of construction, and getListeningState measures the
     * 24-hour window against it.
     */
    data class ListeningState(
        val timestamp: Long = System.currentTimeMillis(),
        val isPodcast: Boolean = false,
        val id: Int? = null,
        val gmtDate: String? = null,
        val link: String? = null,
        val title: String? = null,
        val content: String? = null,
        val audioUrl: String? = null,
        val artworkUrl: String? = null,
        val duration: String? = null,
        val podcast: String? = null,
        val localUri: String? = null,
        val isNotification: Boolean = false
    ) {
        /**
         * The numeric podcast id is stored as a string, and toPodcastEpisode parses it back.
         */
        constructor(podcastEpisode: PodcastEpisode): this(
            timestamp = System.currentTimeMillis(),
            isPodcast = true,
            id = podcastEpisode.id,
            gmtDate = podcastEpisode.gmtDate,
            link = podcastEpisode.link,
            title = podcastEpisode.title,
            content = podcastEpisode.content,
            audioUrl = podcastEpisode.audioUrl,
            artworkUrl = podcastEpisode.artworkUrl,
            duration = podcastEpisode.durationString,
            podcast = podcastEpisode.podcastId.toString(),
            localUri = podcastEpisode.localUri
        )

        /**
         * The notification text becomes the title, and the fields that belong only to podcasts
         * stay null.
         */
        constructor(notification: Notification) : this(
            timestamp = System.currentTimeMillis(),
            isPodcast = false,
            title = notification.text,
            audioUrl = notification.audioUrl,
            isNotification = true,
        )

        /**
         * Returns null unless isPodcast is set and all eight required fields are non-null. The
         * podcast string is parsed back to an Int, so "42" gives 42, while null or "abc" gives 0.
         */
        fun toPodcastEpisode(): PodcastEpisode? {
            return if (isPodcast) {
                if (id != null && gmtDate != null && link != null && title != null && content != null &&
                    audioUrl != null && artworkUrl != null && duration != null) {
                    PodcastEpisode(
                        id = id,
                        gmtDate = gmtDate,
                        link = link,
                        title = title,
                        content = content,
                        audioUrl = audioUrl,
                        artworkUrl = artworkUrl,
                        durationString = duration,
                        podcastId = podcast?.toIntOrNull() ?: 0,
                        localUri = localUri
                    )
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    companion object {
        private const val PREFS_NAME = "listeningprefs"

        private const val KEY_TIMESTAMP = "timestamp"
        private const val KEY_IS_PODCAST = "isPodcast"
        private const val KEY_ID = "id"
        private const val KEY_GMT_DATE = "gmtDate"
        private const val KEY_LINK = "link"
        private const val KEY_TITLE = "title"
        private const val KEY_CONTENT = "content"
        private const val KEY_AUDIO_URL = "audioUrl"
        private const val KEY_ARTWORK_URL = "artworkUrl"
        private const val KEY_DURATION = "duration"
        private const val KEY_PODCAST = "podcast"
        private const val KEY_LOCAL_URI = "localUri"
        private const val KEY_IS_NOTIFICATION = "isNotification"

        private const val PREF_PRE_ROLL_TIMESTAMP = "preRollTimestamp"

        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 milliseconds, which is one day.
         */
        private const val LISTENING_TIMEOUT = 24 * 60 * 60 * 1000L
    }
}
