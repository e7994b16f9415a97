/*
 * Models a contest read from JSON by Moshi and passed between Android components as a Parcelable,
 * exposed through the Rewardable interface. Raw JSON strings are kept as-is and turned into
 * derived values on read. The expiration date is parsed once and then cached. Sorting puts
 * featured contests first.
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
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Contest(
    val id: Int,
    override val title: String,
    override val photo: String,
    @Json(name = "content") val contentString: String?,
    @Json(name = "description") val descriptionString: String?,
    @Json(name = "expiration") val expirationString: String,
    val url: String?,
    val isFeatured: Boolean,
    @UnsafeHubbardType
    @Json(name = "exclusive")
    val exclusiveRaw: Boolean? = null,
    @Json(name = "type")
    val contestType: String? = null,
    val drawer: String? = null,
    override val subtitle: String? = null
) : Comparable<Contest>, Rewardable, Parcelable {
    /**
     * A null or empty description falls back to content, then to an empty string.
     */
    val description: String
        get() = if (!descriptionString.isNullOrEmpty()) descriptionString else contentString ?: ""

    val isExclusive: Boolean
        get() = exclusiveRaw == true

    @IgnoredOnParcel
    @Transient
    private var _expirationDate: Date? = null

    val expirationDate: Date
        get() {
            _expirationDate?.let { return it }
            // The trailing Z pattern expects a numeric offset such as +0000; other shapes throw
            // ParseException.
            val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.US)
            val parsedDate = try {
                dateFormat.parse(expirationString)
            } catch (e: ParseException) {
                null
            } ?: Date() // Fall back to current date.
            // The cache is skipped by Parcel and marked transient, so a copy parses again on its
            // first read.
            _expirationDate = parsedDate
            return parsedDate
        }

    @IgnoredOnParcel
    @Transient
    override var isTimeBased: Boolean = false
        private set

    @Transient
    override val type = Reward.RewardType.UNKNOWN

    @Transient
    override val featured = isFeatured

    /**
     * Only the featured flag decides order, so two featured contests compare as 0. A stable sort
     * keeps their incoming order.
     */
    override fun compareTo(other: Contest): Int {
        return when {
            isFeatured && !other.isFeatured -> -1
            !isFeatured && other.isFeatured -> 1
            else -> 0
        }
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    }
}
