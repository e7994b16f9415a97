/*
 * Models a promo that Moshi decodes from JSON, exposes through the Rewardable interface and passes
 * between Android components as a Parcelable. The expiration string is parsed into a Date on first
 * read and cached. writeToParcel and Creator must read and write fields in the same order, with
 * the nullable exclusive flag preceded by a presence marker.
 */
package com.quavaren.hubbard.data.hll

import android.os.Parcel
import android.os.Parcelable
import com.quavaren.hubbard.data.Rewardable
import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class AptivadaPromo(
    val id: Int,

    override val title: String,
    override val subtitle: String,
    override val photo: String,
    val drawer: String,

    @Json(name = "aptivada_campaign_type")
    val aptivadaType: String,

    @Json(name = "expiration")
    val expirationString: String,

    override val featured: Boolean,

    @UnsafeHubbardType
    @Json(name = "exclusive")
    val exclusiveRaw: Boolean? = null
) : Rewardable, Parcelable {

    /**
     * Fixed values that are not constructor parameters, so they are neither decoded from JSON nor
     * parceled.
     */
    @Transient
    override val type: Reward.RewardType = Reward.RewardType.UNKNOWN

    @Transient
    override val isTimeBased: Boolean = false

    /**
     * A missing (null) flag and false both count as not exclusive.
     */
    val isExclusive: Boolean
        get() = exclusiveRaw == true

    /**
     * The cache is not parceled, so a copy rebuilt from a Parcel parses the string again.
     */
    @Transient
    private var _expirationDate: Date? = null

    // Parsed lazily; an unparseable expiration falls back to the current time
    val expirationDate: Date get() = _expirationDate ?: run {
        val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.US)
        return@run try {
            dateFormat.parse(expirationString)
        }
        catch (pe: ParseException) {
            // The fallback is cached too, so later reads return the same instant rather than a new
            // current time.
            Date()
        }.also { _expirationDate = it }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(photo)
        out.writeString(drawer)
        out.writeString(aptivadaType)
        out.writeString(expirationString)
        out.writeInt(if (featured) 1 else 0)
        // Null is written as 0; true as 1,1; false as 1,0.
        if (exclusiveRaw == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if(exclusiveRaw) 1 else 0)
        }
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"

        @JvmField
        val CREATOR: Parcelable.Creator<AptivadaPromo> = Creator()
    }

    class Creator : Parcelable.Creator<AptivadaPromo> {
        /**
         * Reads follow writeToParcel's order exactly, and each !! throws if a string slot holds
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = AptivadaPromo(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<AptivadaPromo>(size)
    }
}
