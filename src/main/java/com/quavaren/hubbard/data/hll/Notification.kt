/*
 * Models a notification decoded from JSON by a Moshi-generated adapter, deriving flags, a resolved
 * image URL and parsed dates from the raw string fields. Status changes are made by building a new
 * instance through withStatus rather than by mutation, and the companion factory builds audio push
 * notifications locally. Instances sort newest first via compareTo, which relies on the lazily
 * parsed date.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class Notification(
    val id: String,
    val type: String,
    @Json(name = "type_id") val typeId: String,
    val text: String,
    val icon: String?,
    val url: String?,
    val showExpire: Boolean = false,
    @Json(name = "date") val dateString: String,
    @Json(name = "expire") val expireString: String?,
    @Json(name = "clicked") val clickedString: String?,
    @Json(name = "seen") val seenString: String?,
    @Json(name = "viewed") val viewedString: String?,
    @Json(name = "include_type") val includeType: String?,
    @Json(name = "include_type_url") val audioUrl: String?,
    @Json(name = "video_url") val videoUrl: String?,
    @Json(name = "rich_media_type") val richMediaType: String?,
    @Json(name = "rich_media_type_url") val imageUrlString: String?
) : Comparable<Notification> {

    /**
     * An id that is not a decimal integer, such as "abc", yields 0 rather than failing.
     */
    @Transient
    val idInt = id.toIntOrNull() ?: 0

    // Relative image paths are resolved against the image host
    @Transient
    val imageUrl = if (imageUrlString != null && imageUrlString.startsWith('/')) {
        "$IMAGE_HOST_BASE_URL$imageUrlString"
    } else imageUrlString
    @Transient
    val isReward = type == TYPE_REWARD
    @Transient
    val isAudioIncluded = includeType == INCLUDE_TYPE_AUDIO
    @Transient
    val isVideoIncluded = includeType == INCLUDE_TYPE_VIDEO
    @Transient
    val isImageIncluded = richMediaType == RICH_MEDIA_TYPE_IMAGE
    /**
     * An empty string counts the same as null, so only a non-empty value marks the notification
     * clicked; seen and viewed below follow the same rule.
     */
    @Transient
    val isClicked = !clickedString.isNullOrEmpty()
    @Transient
    val isSeen = !seenString.isNullOrEmpty()
    @Transient
    val isViewed = !viewedString.isNullOrEmpty()

    /**
     * Parsed once, on first access; a string that does not match DATE_FORMAT gives null instead of
     * throwing. The Z part of the pattern expects an offset such as +0000.
     */
    val date by lazy {
        SimpleDateFormat(DATE_FORMAT, Locale.US).let {
            try {
                it.parse(dateString)
            } catch (e: ParseException) {
                null
            }
        }
    }
    /**
     * Null both when there is no expire string and when it fails to parse, so callers cannot tell
     * those cases apart.
     */
    val expiresDate by lazy {
        expireString?.let { str ->
            SimpleDateFormat(DATE_FORMAT, Locale.US).let {
                try {
                    it.parse(str)
                } catch (e: ParseException) {
                    null
                }
            }
        }
    }

    // Any non-null flag marks that status as "yes"; null keeps the current value
    fun withStatus(clicked: Boolean? = null, seen: Boolean? = null, viewed: Boolean? = null) =
        Notification(
            id,
            type,
            typeId,
            text,
            icon,
            url,
            showExpire,
            dateString,
            expireString,
            clicked?.let { "yes" } ?: clickedString,
            seen?.let { "yes" } ?: seenString,
            viewed?.let { "yes" } ?: viewedString,
            includeType,
            audioUrl,
            videoUrl,
            richMediaType,
            imageUrl
        )

    /**
     * Orders newest first: when both dates parse, the other's date is compared to this one, so a
     * later date sorts earlier. If either date is null, the raw strings are compared in the same
     * reversed order, which follows time order only when the strings share one offset.
     */
    override fun compareTo(other: Notification): Int {
        val otherDate = other.date
        val date = date
        return if (date != null && otherDate != null) {
            otherDate.compareTo(date)
        } else {
            null
        } ?: other.dateString.compareTo(dateString)
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
        private const val INCLUDE_TYPE_AUDIO = "audio"
        private const val INCLUDE_TYPE_VIDEO = "video"
        private const val RICH_MEDIA_TYPE_IMAGE = "image"
        const val TYPE_REWARD = "reward"
        /**
         * Taken from the hubbard.live.host system property when it is set, otherwise from the
         * default host; imageUrl prefixes it to paths starting with '/'.
         */
        private val IMAGE_HOST_BASE_URL = System.getProperty("hubbard.live.host", "https://live.station.example")


        /**
         * Builds an audio push notification with id "0" and no clicked, seen or viewed status. Its
         * date is the current time formatted with DATE_FORMAT, so date parses it back.
         */
        fun forAudioPushNotification(typeId: String, url: String?, text: String, audioUrl: String) =
            Notification(
                "0",
                "push",
                typeId,
                text,
                null,
                url,
                false,
                SimpleDateFormat(DATE_FORMAT, Locale.US).format(Date()),
                null,
                null,
                null,
                null,
                INCLUDE_TYPE_AUDIO,
                audioUrl,
                null,
                null,
                null
            )
    }
}
