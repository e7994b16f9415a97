/*
 * Holds a user profile decoded by Moshi from JSON, with some keys renamed. Properties declared in
 * the class body are @Transient, so the generated adapter skips them, and data class equals
 * ignores them. Stats and the reward check are computed at construction. Dates and selection maps
 * are parsed on first read and cached in private fields.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class User(
    val id: Int,
    val uuid: String,
    val email: String,
    @Json(name = "nickName") val nickname: String,
    val firstName: String,
    val lastName: String,
    val photo: String?,
    val address: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val phone: String?,
    @Json(name = "dateOfBirth") val dateOfBirthString: String?,
    val gender: Gender?,

    /* Stats */
    val listenedToday: Int = 0,
    val listenedWeek: Int = 0,
    val listenedMonth: Int = 0,
    val listenedAll: Int = 0,
    @UnsafeHubbardType val rankingAllTime: String? = null,
    @UnsafeHubbardType val rankingThisWeek: String? = null,
    val likedArtists: List<String> = emptyList(),
    val likedTracks: List<String> = emptyList(),
    @Json(name = "createdAt") val joinedDateString: String,
    @Json(name = "eligibleForRewards") val isEligibleForRewards: Boolean,
    val optInFields: List<NotificationCategoryField>?,
    val notificationCategoryFields: List<NotificationCategoryField>?,
    val pushNotificationCategoryFields: List<NotificationCategoryField>?
) {
    /**
     * Built once from the raw counters; a missing ranking becomes an empty string, so
     * ListeningStats never receives null.
     */
    @Transient
    val listeningStats = ListeningStats(
        today = listenedToday,
        week = listenedWeek,
        month = listenedMonth,
        all = listenedAll,
        rankAll = rankingAllTime.orEmpty(),
        rankWeek = rankingThisWeek.orEmpty()
    )

    /**
     * True when any of the nine required fields is null or empty; for example, phone = "" alone
     * makes the profile incomplete.
     */
    @Transient
    val isRewardProfileIncomplete: Boolean =
        !(firstName.isNotEmpty() && lastName.isNotEmpty() && !dateOfBirthString.isNullOrEmpty() && email.isNotEmpty() &&
            !phone.isNullOrEmpty() && !address.isNullOrEmpty() && !city.isNullOrEmpty() && !state.isNullOrEmpty() && !zip.isNullOrEmpty())

    @Transient
    private var _dateOfBirth: Date? = null
    /**
     * A null dateOfBirthString yields null. Otherwise the string is parsed with
     * DATE_OF_BIRTH_PATTERN in Locale.US, and text that fails to parse also yields null via the
     * caught ParseException.
     */
    val dateOfBirth: Date?
        get() {
            return dateOfBirthString?.let { dob ->
                _dateOfBirth?.let { return it }
                val sdf = SimpleDateFormat(
                    DATE_OF_BIRTH_PATTERN,
                    Locale.US
                )
                try {
                    sdf.parse(dob)
                } catch (ex: ParseException) { null }.also { _dateOfBirth = it }
            }
        }

    @Transient
    private var _joinedDate: Date? = null
    /**
     * Never null: if joinedDateString fails to parse, the current time from Date() is cached and
     * returned on every later read.
     */
    val joinedDate: Date
        get() {
            _joinedDate?.let { return it }
            val sdf = SimpleDateFormat(
                JOINED_DATE_PATTERN,
                Locale.US
            )
            return try {
                sdf.parse(joinedDateString)
            } catch (ex: ParseException) { Date() }.also { _joinedDate = it }
        }

    @Transient
    private var _optInSelections: Map<String, Boolean>? = null
    /**
     * Converts optInFields on first read. A null list gives an empty map that is not cached, while
     * any non-null list, even an empty one, is cached. The two getters below follow the same rule.
     */
    val optInSelections: Map<String, Boolean>
        get() {
            return _optInSelections ?: optInFields
                ?.toMap()
                ?.also { _optInSelections = it } ?: emptyMap()
        }

    @Transient
    private var _notificationCategorySelections: Map<String, Boolean>? = null
    val notificationCategorySelections: Map<String, Boolean>
        get() {
            return _notificationCategorySelections ?: notificationCategoryFields
                ?.toMap()
                ?.also { _notificationCategorySelections = it } ?: emptyMap()
        }

    @Transient
    private var _pushNotificationCategorySelections: Map<String, Boolean>? = null
    val pushNotificationCategorySelections: Map<String, Boolean>
        get() {
            return _pushNotificationCategorySelections ?: pushNotificationCategoryFields
                ?.toMap()
                ?.also { _pushNotificationCategorySelections = it } ?: emptyMap()
        }

    /**
     * copy builds a new instance, so its transient caches start empty and are filled again on
     * first read.
     */
    fun withPhoto(newPhoto: String?) = copy(photo = newPhoto)

    companion object {
        private const val DATE_OF_BIRTH_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"
        private const val JOINED_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"

        // Null or empty input counts as valid. Otherwise the whole input must be two digits,
        // slash, two digits, slash, four digits, so "01/02/1990" gives false and "1990-01-02"
        // gives true.
        fun invalidDateOfBirth(input: String?): Boolean = !input.isNullOrEmpty() && !DATE_OF_BIRTH_REGEX.matches(input)

        private val DATE_OF_BIRTH_REGEX = Regex("\\d{2}/\\d{2}/\\d{4}")

        // Uses associate, so when two fields share a key, the later field's value wins.
        private fun List<NotificationCategoryField>.toMap() = associate { it.key to it.value }
    }

    @JsonClass(generateAdapter = true)
    data class NotificationCategoryField(
        val key: String,
        val value: Boolean
    )

    enum class Gender {
        @Json(name = "female")
        FEMALE,

        @Json(name = "male")
        MALE,

        @Json(name = "other")
        OTHER
    }
}
