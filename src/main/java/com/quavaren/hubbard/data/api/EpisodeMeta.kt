/*
 * Carries an episode's audio and artwork URLs, read from the JSON keys audio_url and artwork_url,
 * and passes them through a Parcel as two strings written and read in the same order.
 */
package com.quavaren.hubbard.data.api

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeMeta(
    @Json(name = "audio_url") val audioUrl: String,
    @Json(name = "artwork_url") val artworkUrl: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(audioUrl)
        parcel.writeString(artworkUrl)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<EpisodeMeta> {
            override fun createFromParcel(parcel: Parcel) = EpisodeMeta(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<EpisodeMeta>(size)
        }
    }
}
