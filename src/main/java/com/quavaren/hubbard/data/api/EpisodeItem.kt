/*
 * Holds one episode as read from JSON, with the podcast id and the duration in milliseconds
 * derived from the nested meta box at construction. The UTC publish date is parsed lazily on first
 * read. The item moves between Android components as a Parcelable that writes the seven
 * constructor values in order and rebuilds them through the constructor, so the derived values are
 * recomputed rather than carried.
 */
package com.quavaren.hubbard.data.api

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@JsonClass(generateAdapter = true)
data class EpisodeItem(
    val id: Int,
    @Json(name = "date_gmt") val gmtDate: String,
    val link: String,
    val title: RenderedString,
    val content: RenderedString,
    @Json(name = "meta_box") val metaBox: EpisodeMetaBox,
    val meta: EpisodeMeta
) : Parcelable {

    @Transient
    val podcastId: Int? = try {
        metaBox.podcasts.firstOrNull()?.toInt()
    } catch (e: NumberFormatException) {
        null
    }

    @Transient
    val duration: Long? = try {
        metaBox.duration.toLong() * 1000
    } catch (e: NumberFormatException) {
        null
    }

    @Transient
    private var _date: Date? = null

    /**
     * Parsed once and cached in _date; an unparsable gmtDate yields the time of first access
     * instead of throwing.
     */
    val date: Date
        get() {
            if (_date == null) {
                val format = SimpleDateFormat(DATE_FORMAT, Locale.US)
                format.timeZone = TimeZone.getTimeZone("UTC")
                _date = try {
                    format.parse(gmtDate)
                } catch (e: ParseException) {
                    Date()
                }
            }
            return _date!!
        }

    override fun describeContents(): Int = 0

    /**
     * The order of writes here must match the reads in CREATOR exactly, or every later field is
     * read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(gmtDate)
        parcel.writeString(link)
        title.writeToParcel(parcel, flags)
        content.writeToParcel(parcel, flags)
        metaBox.writeToParcel(parcel, flags)
        meta.writeToParcel(parcel, flags)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<EpisodeItem> {
            override fun createFromParcel(parcel: Parcel) = EpisodeItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                RenderedString.CREATOR.createFromParcel(parcel),
                RenderedString.CREATOR.createFromParcel(parcel),
                EpisodeMetaBox.CREATOR.createFromParcel(parcel),
                EpisodeMeta.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<EpisodeItem>(size)
        }

        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
