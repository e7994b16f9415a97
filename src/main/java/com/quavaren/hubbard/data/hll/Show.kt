/*
 * Show holds one show entry decoded from JSON, keeping its UTC timestamps as raw strings. It
 * parses them into Date values lazily on first access. Its derived properties choose a
 * description, classify the entry's type and format times for display in the device's locale and
 * time zone.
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
data class Show(
        val id: Int,
        val name: String,
        val photo: String?,
        @Json(name="additional_info")
        val additionalInfo: String?,
        val content: String?,
        @Json(name="start_date")
        val startDateLocal: String,
        @Json(name="start_date_utc")
        val startDateString: String,
        @Json(name="end_date_utc")
        val endDateString: String,
        @Json(name="created_date_utc")
        val createdDateString: String,
        val type: String) {

    /**
     * additionalInfo wins unless it is null or empty; then content is used, which may itself be
     * null.
     */
    @Transient
    val description = if (additionalInfo.isNullOrEmpty()) content else additionalInfo

    /**
     * Only these two exact type strings count; any other value gives false.
     */
    @Transient
    val isShow = type == TYPE_SHOW || type == TYPE_SPECIAL_EVENT

    /**
     * Parsed once per instance in UTC; a string that does not match DATE_FORMAT yields null rather
     * than throwing.
     */
    val startDate by lazy {
        try {
            SimpleDateFormat(DATE_FORMAT, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.parse(startDateString)
        } catch (e: ParseException) {
            null
        }
    }

    val endDate by lazy {
        try {
            SimpleDateFormat(DATE_FORMAT, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.parse(endDateString)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Unlike startDate and endDate, a parse failure falls back to the moment of first access, so
     * this value is never null.
     */
    val createdDate by lazy {
        try {
            SimpleDateFormat(DATE_FORMAT, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.parse(createdDateString)
        } catch (e: ParseException) {
            Date()
        }
    }

    /**
     * Null when endDate failed to parse; for example, 5:00 PM becomes "5:00pm" and then "5pm",
     * while 5:30 PM stays "5:30pm".
     */
    val shortEndTime get() = endDate?.let {
        SimpleDateFormat("h:mma", Locale.getDefault()).format(it)
                .toLowerCase(Locale.getDefault()).replace(":00", "")
    }

    /**
     * Null if either date is missing; unlike shortEndTime it keeps ":00", giving "5:00pm -
     * 6:30pm".
     */
    val fullTime get() = startDate?.let { start ->
        endDate?.let { end ->
            SimpleDateFormat("h:mma", Locale.getDefault()).let {
                "${it.format(start)} - ${it.format(end)}"
                    .toLowerCase(Locale.getDefault())
            }
        }
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
        private const val TYPE_SHOW = "show"
        private const val TYPE_SPECIAL_EVENT = "special-event"
    }
}
