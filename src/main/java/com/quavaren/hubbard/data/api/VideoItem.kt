/*
 * Models one video entry read from JSON, mapping the API's field names onto Kotlin properties, and
 * derives a plain-text title and a UTC date lazily on first access. DIFF_CALLBACK lets a
 * RecyclerView list adapter match items by id and find changed rows by comparing the raw fields.
 */
package com.quavaren.hubbard.data.api

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@JsonClass(generateAdapter = true)
data class VideoItem(
    @Json(name = "ID")
    val id: Int,

    @Json(name = "post_title")
    val title: String,

    @Json(name = "youtube_video_id")
    val youtubeId: String,

    @UnsafeHubbardType
    @Json(name = "image_url")
    val imageUrl: String? = null,

    @Json(name = "post_date_gmt")
    val gmtDate: String
) {
    /**
     * Strips HTML tags and decodes entities once, on first read; compact mode separates block
     * elements with a single line break.
     */
    val cleanTitle: String by lazy { HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()}

    /**
     * Reads gmtDate in UTC so the stored GMT text is not shifted by the device's zone; text that
     * fails to parse yields the current time instead of throwing.
     */
    val date: Date by lazy {
        val format = SimpleDateFormat(DATE_FORMAT, Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")

        try {
            format.parse(gmtDate)
        } catch (e: ParseException) {
            Date()
        }
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

        /**
         * Identity is the id alone, so an edited title keeps its row; contents compare only the
         * raw fields, since cleanTitle and date follow from them.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VideoItem>() {
            override fun areItemsTheSame(oldItem: VideoItem, newItem: VideoItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: VideoItem, newItem: VideoItem): Boolean {
                return oldItem.title == newItem.title &&
                        oldItem.youtubeId == newItem.youtubeId &&
                        oldItem.imageUrl == newItem.imageUrl &&
                        oldItem.gmtDate == newItem.gmtDate
            }

        }
    }
}
