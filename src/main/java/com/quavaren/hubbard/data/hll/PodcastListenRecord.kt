/*
 * Models one podcast listening session, serialized to JSON with snake_case keys through a
 * Moshi-generated adapter. A record starts with a start position and a UTC start timestamp, and
 * close later stamps the end time. startDate parses the stored string back, and Dao declares
 * suspend persistence operations.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@JsonClass(generateAdapter = true)
data class PodcastListenRecord(
    @Json(name = "podcast_id") val podcastId: Int,
    @Json(name = "episode_id") val episodeId: Int,
    @Json(name = "is_streaming") val isStreaming: Boolean,
    @Json(name = "start_time_idx") val startSeconds: Int,
    @Json(name = "start_datetime") val startDateString: String = dateToString(Date()),
    @Json(name = "end_time_idx") var endSeconds: Int = 0,
    @Json(name = "end_datetime") var endDateString: String? = null,
) {

    /**
     * Builds a fresh formatter per read and yields null when the string doesn't match the pattern.
     */
    val startDate: Date?
        get() = try {
            SimpleDateFormat(DATE_FORMAT, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.parse(startDateString)
        } catch (e: ParseException) {
            null
        }

    /**
     * Only stamps the end time; endSeconds must be assigned separately.
     */
    fun close() {
        endDateString = dateToString(Date())
    }

    /**
     * Pair(7, 3) matches podcastId 7 with episodeId 3.
     */
    fun idEquals(podcastEpisodeId: Pair<Int, Int>): Boolean =
        podcastId == podcastEpisodeId.first && episodeId == podcastEpisodeId.second

    interface Dao {
        suspend fun getAll(): List<PodcastListenRecord>

        suspend fun insertRecord(record: PodcastListenRecord)

        suspend fun updateRecord(record: PodcastListenRecord)

        suspend fun deleteRecords(records: List<PodcastListenRecord>)
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

        /**
         * Uses the same pattern and UTC zone as startDate, so formatted strings parse back.
         */
        private fun dateToString(date: Date): String =
            SimpleDateFormat(DATE_FORMAT, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(date)
    }
}
