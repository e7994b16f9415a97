/*
 * Holds one poll as decoded by Moshi, with three schedule timestamps kept as strings and parsed to
 * Date on first access. Each parsed date is cached in a transient backing field, so later reads
 * reuse it. isLive and isResultsAvailable compare those cached dates with the current time on
 * every call.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@JsonClass(generateAdapter = true)
data class Poll(
    val id: Int,
    val title: String,
    val description: String,
    @Json(name = "hbi_poll_schedule_start") val startDateString: String,
    @Json(name = "hbi_poll_schedule_end") val endDateString: String,
    @Json(name = "hbi_poll_results_schedule_start") val resultsDateString: String,
    val fields: List<FormField>
) {
    /**
     * This is null when fields is empty; only the first field is exposed.
     */
    @Transient
    val field = fields.firstOrNull()

    @Transient
    private var _startDate: Date? = null
    val startDate: Date get() =
        _startDate ?: dateForString(startDateString).also { _startDate = it }

    @Transient
    private var _endDate: Date? = null
    val endDate: Date get() =
        _endDate ?: dateForString(endDateString).also { _endDate = it }

    @Transient
    private var _resultsDate: Date? = null
    val resultsDate: Date get() =
        _resultsDate ?: dateForString(resultsDateString).also { _resultsDate = it }

    /**
     * Both bounds are inclusive, so a poll whose start or end equals the current instant counts as
     * live.
     */
    val isLive get() = Date().let { endDate >= it && startDate <= it }

    val isResultsAvailable get() = resultsDate <= Date()

    // Unparseable dates fall back to the current time.
    private fun dateForString(dateString: String): Date =
            SimpleDateFormat(DATE_FORMAT, Locale.US).let {
                // The pattern has no zone field, so each string is read as UTC time.
                it.timeZone = TimeZone.getTimeZone("UTC")
                try {
                    it.parse(dateString)
                } catch (e: ParseException) {
                    // The getter caches this fallback, so a bad string stays pinned to the moment
                    // of first access instead of moving with the clock.
                    Date()
                }
            }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
