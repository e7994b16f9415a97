/*
 * Holds an episode's duration as text and the list of related podcast ids, taken from the JSON key
 * podcasts_to_episodes_to; EpisodeItem turns these into its numeric duration and podcast id.
 */
package com.quavaren.hubbard.data.api

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeMetaBox(
    val duration: String,
    @Json(name = "podcasts_to_episodes_to") val podcasts: List<String>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(duration)
        parcel.writeStringList(podcasts)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<EpisodeMetaBox> {
            override fun createFromParcel(parcel: Parcel) = EpisodeMetaBox(
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<EpisodeMetaBox>(size)
        }
    }
}
