/*
 * Models one reward as a Moshi-decoded data class. It keeps several raw JSON strings and works out
 * display values from them when they are read: the description, the expiration date, the location
 * list and the type flags. The nested classes model sub-objects from the same payload. compareTo
 * sorts a reward list with featured rewards first, then by type rank, then by hours within a
 * time-based type. The parsed expiration date is cached in a body field, so it is outside
 * data-class equality and is reset by copy().
 */
package com.quavaren.hubbard.data.hll

import com.google.android.gms.maps.model.LatLng
import com.quavaren.hubbard.data.Rewardable
import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A reward from HLL.
 */
@JsonClass(generateAdapter = true)
data class Reward(
    val id: Int,
    override val title: String,
    override val type: RewardType,
    val drawer: String? = null,
    override val photo: String,
    val hours: Int,
    @param:Json(name = "content") val contentString: String?,
    @param:Json(name = "description") val descriptionString: String?,
    @param:Json(name = "expiration") val expirationString: String,
    val entered: Boolean = false,
    val achieved: Boolean = false,
    val entries: Int = 0,
    val available: Int = 0,
    val rulesUrl: String,
    val hoursMessage: String,
    val totalWinners: Int,
    val totalEntries: Int,
    override val featured: Boolean,
    @param:Json(name = "appIsFeatured") val isFeatured: Boolean,
    val appIsFeaturedTitle: String,
    val appMessageNotLoggedIn: String,
    val appMessageLoggedIn: String,
    val isDailyFrequency: Boolean,
    @param:UnsafeHubbardType val geolocation: List<Geolocation>?,
    @param:Json(name = "qrcodeLocation") @param:UnsafeHubbardType val qrCodeLocation: List<QrCodeLocation>?,
    val extraFields: List<ExtraField>?,
    val listenAndWinFields: ListenAndWinFields?,
    @param:Json(name = "promocodeFields") val promoCodeFields: PromoCodeFields?,
    val smackTheTrackFields: SmackTheTrackFields?,
    @param:Json(name = "exclusive") @param:UnsafeHubbardType val exclusiveRaw: Boolean? = null
) : Comparable<Reward>, Rewardable {
    /**
     * Uses descriptionString only when it is non-empty, and otherwise falls back to contentString,
     * then to an empty string; for example description "" with content "Win" gives "Win".
     */
    val description : String
        get() = descriptionString.takeIf {
            !it.isNullOrEmpty()
        } ?: contentString ?: ""


    /**
     * These four types are also the only ones that compareTo orders by hours.
     */
    override val isTimeBased: Boolean get() = when(type) {
        RewardType.DAILY,
        RewardType.WEEKLY,
        RewardType.MONTHLY,
        RewardType.ALL_TIME -> true
        else -> false
    }
    /**
     * A PROMO_CODE reward with null promoCodeFields counts as normal, not advanced. At most one of
     * these two flags is true, and both are false for any other type.
     */
    val isNormalPromoCode: Boolean get() = type == RewardType.PROMO_CODE && promoCodeFields?.isAdvanced != true
    val isAdvancedPromoCode: Boolean get() = type == RewardType.PROMO_CODE && promoCodeFields?.isAdvanced == true

    /**
     * Location based rewards (geolocation or QR code) do not require a complete profile.
     */
    val isCompleteProfileRequred: Boolean get() = when(type) {
        // Every other type, UNKNOWN included, requires a complete profile.
        RewardType.GEOLOCATION,
        RewardType.QR_CODE -> false
        else -> true
    }

    /**
     * A missing "exclusive" value reads as not exclusive.
     */
    val isExclusive: Boolean
        get() = exclusiveRaw ?: false

    /**
     * Only the list that matches the type is used, so a GEOLOCATION reward ignores any QR code
     * entries and the reverse. QR code entries are mapped into Geolocation so callers handle both
     * kinds alike, and a new list is built on every read.
     */
    val locations: List<Geolocation> get() = when(type) {
        RewardType.GEOLOCATION -> geolocation ?: emptyList()
        RewardType.QR_CODE -> qrCodeLocation?.map { it.toGeolocation() } ?: emptyList()
        else -> emptyList()
    }

    /**
     * Always null for this reward and marked transient, so it plays no part in the JSON mapping.
     */
    @Transient
    override val subtitle: String? = null

    /**
     * Stays null until expirationDate is first read, and then holds the parsed result.
     */
    @Transient
    private var _expirationDate: Date? = null
    /**
     * On a cache miss it parses expirationString with a new US-locale formatter. If the string
     * does not match DATE_FORMAT, the current time is used instead. That fallback is cached too,
     * so later reads return the same instant rather than a fresh now.
     */
    val expirationDate: Date get() = _expirationDate ?: SimpleDateFormat(DATE_FORMAT, Locale.US).run {
        val parsed = try {
            parse(expirationString)
        } catch (e: ParseException) {
            Date()
        }
        _expirationDate = parsed
        parsed
    }

    fun toRewardPopupData() = RewardPopupData(this)

    /**
     * Featured rewards always come first. The type rank after that runs DAILY, WEEKLY, MONTHLY,
     * ALL_TIME, APP_ONLY, GEOLOCATION, QR_CODE, PROMO_CODE, then DMR tied with SMACK_THE_TRACK,
     * then SMART_SPEAKER, and UNKNOWN last. For example, two unfeatured DAILY rewards with 5 and 8
     * hours give -1, so the 5-hour reward sorts first.
     */
    override fun compareTo(other: Reward): Int = when {
        featured && !other.featured -> -1
        !featured && other.featured -> 1

        // Each pair of branches works the same way: if this reward has the type, compare by hours
        // (or tie) or else sort first; failing that, if the other reward has it, sort after.
        // Moving a pair changes the rank.
        type == RewardType.DAILY -> if (other.type == RewardType.DAILY) hours.compareTo(other.hours) else -1
        other.type == RewardType.DAILY -> 1
        type == RewardType.WEEKLY -> if (other.type == RewardType.WEEKLY) hours.compareTo(other.hours) else -1
        other.type == RewardType.WEEKLY -> 1
        type == RewardType.MONTHLY -> if (other.type == RewardType.MONTHLY) hours.compareTo(other.hours) else -1
        other.type == RewardType.MONTHLY -> 1
        type == RewardType.ALL_TIME -> if (other.type == RewardType.ALL_TIME) hours.compareTo(other.hours) else -1
        other.type == RewardType.ALL_TIME -> 1
        type == RewardType.APP_ONLY -> if (other.type == RewardType.APP_ONLY) 0 else -1
        other.type == RewardType.APP_ONLY -> 1
        type == RewardType.GEOLOCATION -> if (other.type == RewardType.GEOLOCATION) 0 else -1
        other.type == RewardType.GEOLOCATION -> 1
        type == RewardType.QR_CODE -> if (other.type == RewardType.QR_CODE) 0 else -1
        other.type == RewardType.QR_CODE -> 1
        type == RewardType.PROMO_CODE -> if (other.type == RewardType.PROMO_CODE) 0 else -1
        other.type == RewardType.PROMO_CODE -> 1
        // DMR and SMACK_THE_TRACK share one rank and compare as equal to each other.
        type == RewardType.DMR || type == RewardType.SMACK_THE_TRACK -> if (other.type == RewardType.DMR || other.type == RewardType.SMACK_THE_TRACK) 0 else -1
        other.type == RewardType.DMR || other.type == RewardType.SMACK_THE_TRACK -> 1
        type == RewardType.SMART_SPEAKER -> if (other.type == RewardType.SMART_SPEAKER) 0 else -1
        other.type == RewardType.SMART_SPEAKER -> 1
        else -> 0
    }

    /**
     * location is computed once at construction from the two coordinate strings. If either string
     * is not a number, for example "abc", the result is LatLng(0.0, 0.0).
     */
    @JsonClass(generateAdapter = true)
    data class Geolocation(
        @param:Json(name = "geolocation_label") val label: String,
        @param:Json(name = "geolocation") val address: String,
        @param:Json(name = "geolocation_lat") val latitudeString: String,
        @param:Json(name = "geolocation_lng") val longitudeString: String
    ) {
        @Transient
        val location: LatLng = try {
            LatLng(latitudeString.toDouble(), longitudeString.toDouble())
        } catch (e: NumberFormatException) {
            LatLng(0.0, 0.0)
        }
    }

    /**
     * isDefaultOn is true only for the exact string "on"; "ON" or "true" gives false.
     */
    @JsonClass(generateAdapter = true)
    data class ExtraField(
        @param:Json(name = "opt-in-key") val key: String,
        @param:Json(name = "opt-in-label") val label: String,
        @param:Json(name = "opt-in-default") val defaultString: String
    ) {
        @Transient
        val isDefaultOn = "on" == defaultString
    }

    /**
     * Uses different JSON keys from Geolocation. toGeolocation copies the four fields in the same
     * order, so its location is parsed the same way.
     */
    @JsonClass(generateAdapter = true)
    data class QrCodeLocation(
        @param:Json(name = "qrcode_location_label") val label: String,
        @param:Json(name = "qrcode_location") val address: String,
        @param:Json(name = "qrcode_lat") val latitudeString: String,
        @param:Json(name = "qrcode_lon") val longitudeString: String
    ) {
        fun toGeolocation() = Geolocation(label, address, latitudeString, longitudeString)
    }

    @JsonClass(generateAdapter = true)
    data class DateTimesInternal(
        val date: String?,
        val times: Map<String, String>?
    )

    data class DailyTimes(
        val day: String,
        val times: List<KeyAndValue>
    )

    data class KeyAndValue(
        val key: String,
        val value: String
    )

    data class PromoCodeTimes(
        @Json(name = "datetimes") val dateTimes: Map<String, List<String>>,
        val timezone: String
    )

    /**
     * timeLimitMinutes parses the string once, so "15" gives 15, while "" or "15.5" gives 0.
     * isAdvanced needs the exact string "advanced".
     */
    @JsonClass(generateAdapter = true)
    data class PromoCodeFields(
        val type: String,
        @param:Json(name = "timeLimitMin") val timeLimitMinutesString: String,
        @param:Json(name = "datetimesWeb") val times: PromoCodeTimes?,
        @param:Json(name = "allow_notification_checkbox") val isNotificationCheckboxAllowed: Boolean,
        @param:UnsafeHubbardType @param:Json(name = "user_date_time_entries") val userEntries: Map<String, List<String>>?,
        @param:Json(name = "enable_notifications") val isNotificationEnabledInternal: Boolean = false
    ) {
        @Transient
        val timeLimitMinutes: Int = try { timeLimitMinutesString.toInt() } catch (e: NumberFormatException) { 0 }

        @Transient
        val isAdvanced = "advanced" == type

        @Transient
        private var notificationEnabledLocal: Boolean? = null
        /**
         * Prefers the local override when it is non-null, and otherwise reports the server's
         * enable_notifications value, which defaults to false.
         */
        val isNotificationEnabled: Boolean get() = notificationEnabledLocal ?: isNotificationEnabledInternal
    }

    /**
     * userTimes defaults to an empty list when times_user_preferences is absent.
     */
    data class ListenAndWinFields(
        @param:Json(name = "registration_banner") val registrationBanner: String?,
        @param:Json(name = "registration_title") val registrationTitle: String,
        @param:Json(name = "registration_description") val registrationDescription: String,
        @param:Json(name = "consent_checkbox_copy") val consentLabel: String,
        @param:Json(name = "consent_statement") val consentTerms: String,
        @param:Json(name = "entry_message") val entryMessage: String,
        val times: List<DailyTimes>,
        @param:Json(name = "times_user_preferences") val userTimes: List<String> = emptyList(),
        @param:Json(name = "allow_notification_checkbox") val isNotificationCheckboxAllowed: Boolean,
        @param:Json(name = "enable_notifications") val isNotificationEnabled: Boolean = false,
    )

    @JsonClass(generateAdapter = true)
    data class CheckRewardResponse(
        val message: String,
        @param:Json(name = "reward_id") val rewardId: Int,
    )

    @JsonClass(generateAdapter = true)
    data class SmackTheTrackData(
        val type: SmackTheTrackType,
        val image: String,
        val imageCopyright: String,
        val id: String,
        val name: String,
        val artistName: String?,
    )

    /**
     * The eligible track IDs are kept as strings, and data holds one display entry per artist or
     * track.
     */
    @JsonClass(generateAdapter = true)
    data class SmackTheTrackFields(
        @param:Json(name = "eligible_track_cut_ids") val trackIdStrings: List<String>,
        @param:Json(name = "display_name") val displayName: String,
        @param:Json(name = "frontend_data") val data: List<SmackTheTrackData>,
    )

    // Enums

    enum class RewardType {
        // UNKNOWN has no JSON name. In compareTo it sorts after every named type and ties only
        // with itself.
        @Json(name = "daily") DAILY,
        @Json(name = "weekly") WEEKLY,
        @Json(name = "monthly") MONTHLY,
        @Json(name = "alltime") ALL_TIME,
        @Json(name = "app") APP_ONLY,
        @Json(name = "smartspeaker") SMART_SPEAKER,
        @Json(name = "geolocation") GEOLOCATION,
        @Json(name = "qrcode") QR_CODE,
        @Json(name = "promocode") PROMO_CODE,
        @Json(name = "listen-and-win") DMR,
        @Json(name = "smack-the-track") SMACK_THE_TRACK,
        UNKNOWN,
    }

    /**
     * As with RewardType, UNKNOWN carries no JSON name.
     */
    enum class SmackTheTrackType {
        @Json(name = "artist") ARTIST,
        @Json(name = "track") TRACK,
        UNKNOWN,
    }

    /**
     * Maps two server codes onto the two sources.
     */
    enum class Source {
        @Json(name = "LOG_APPH") NOTIFICATION,
        @Json(name = "LOG_APGN") OTHER
    }

    companion object {
        /**
         * The trailing Z expects a numeric zone offset such as +0000, with literal T between the
         * date and the time.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    }

}
