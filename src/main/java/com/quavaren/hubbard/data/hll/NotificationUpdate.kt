/*
 * Holds the profile and notification-preference payload that Moshi turns into JSON, with the @Json
 * names mapping properties to snake_case keys. The secondary constructor builds it from a User
 * plus three category lists: it copies the profile fields, replaces a null zip with an empty
 * string and formats the date of birth as MM/dd/yyyy text.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@JsonClass(generateAdapter = true)
data class NotificationUpdate(
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    @Json(name = "nick_name") val nickname: String,
    val email: String,
    @Json(name = "zip") val zipCode: String,
    val gender: User.Gender?,
    @Json(name = "date_of_birth") val dateOfBirth: String?,
    val phone: String?,
    val address: String?,
    val city: String?,
    val state: String?,
    @Json(name = "opt_in_fields") val optInFields: List<User.NotificationCategoryField>,
    @Json(name = "notification_category_fields") val notificationCategoryFields: List<User.NotificationCategoryField>,
    @Json(name = "push_notification_category_fields") val pushNotificationCategoryFields: List<User.NotificationCategoryField>
) {
    /**
     * Only the three lists come from the caller; the other fields come from the user. Because
     * zipCode is non-null here, a user without a zip still produces "zip": "" instead of failing.
     */
    constructor(user: User,
                optInFields: List<User.NotificationCategoryField>,
                notificationCategoryFields: List<User.NotificationCategoryField>,
                pushNotificationCategoryFields: List<User.NotificationCategoryField>) : this (
        firstName = user.firstName,
        lastName = user.lastName,
        nickname = user.nickname,
        email = user.email,
        zipCode = user.zip ?: "",
        gender = user.gender,
        dateOfBirth = user.dateOfBirth?.let { SimpleDateFormat("MM/dd/yyyy", Locale.US).apply {
            // Formatting in UTC rather than the device zone keeps the calendar day stable, so an
            // instant at midnight UTC is not shown as the previous day on a device west of UTC.
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(it) },
        phone = user.phone,
        address = user.address,
        city = user.city,
        state = user.state,
        optInFields = optInFields,
        notificationCategoryFields = notificationCategoryFields,
        pushNotificationCategoryFields = pushNotificationCategoryFields
    )
}
