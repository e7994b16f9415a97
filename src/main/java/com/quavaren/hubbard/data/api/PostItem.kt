/*
 * Models one post as Moshi decodes it and adds a parsed Date and a DiffUtil callback for list
 * updates. The date is computed lazily from gmtDate once per instance. Each first access builds
 * its own SimpleDateFormat, so no formatter instance is shared between threads. The callback
 * treats posts with the same id as the same item. It then compares only some of the fields to
 * decide whether the content changed.
 */
package com.quavaren.hubbard.data.api

import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@JsonClass(generateAdapter = true)
data class PostItem(
        val id: Int,
        @Json(name = "date_gmt") val gmtDate: String,
        val link: String,
        val title: RenderedString,
        val content: RenderedString,
        @Json(name = "featured_media") val featuredMedia: Int,
        val categories: List<Int>?,
        @Json(name = "author_detail") val authorDetail: AuthorDetail?,
        @Json(name = "youtube_video_id") val youtubeVideoId : String?
) {
    // Falls back to the current time when the GMT date can't be parsed.
    val date: Date by lazy {
        // UTC and the US locale keep the result independent of device settings. parse(String)
        // ignores trailing text after the pattern, and lenient parsing lets out-of-range fields
        // roll over.
        val df = SimpleDateFormat(DATE_FORMAT, Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        try { df.parse(gmtDate) } catch (e: ParseException) { Date() }
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

        val DIFF_CALLBACK: DiffUtil.ItemCallback<PostItem> = object : DiffUtil.ItemCallback<PostItem>() {
            override fun areItemsTheSame(oldItem: PostItem, newItem: PostItem): Boolean {
                // Identity rests only on id, so a post whose other fields change is treated as the
                // same item with new content.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: PostItem, newItem: PostItem): Boolean {
                // categories and youtubeVideoId are not compared, so a change only to them does
                // not mark the item as changed.
                return oldItem.gmtDate == newItem.gmtDate &&
                        oldItem.link == newItem.link &&
                        oldItem.title == newItem.title &&
                        oldItem.content == newItem.content &&
                        oldItem.featuredMedia == newItem.featuredMedia &&
                        oldItem.authorDetail == newItem.authorDetail
            }
        }
    }
}
