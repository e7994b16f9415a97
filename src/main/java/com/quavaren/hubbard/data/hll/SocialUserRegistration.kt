/*
 * Holds the registration payload sent for a social sign-up. It joins the ordinary user fields with
 * the social source, the raw data and an optional photo. Moshi generates its adapter, and the
 * @Json names map properties to snake_case keys.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With the generated adapter, source takes the default "app" when the key is absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class SocialUserRegistration(
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    val email: String,
    val password: String,
    val address: String?,
    val city: String?,
    val state: String?,
    @Json(name = "zip") val zipCode: String,
    val gender: User.Gender?,
    @Json(name = "date_of_birth") val dateOfBirthString: String?,
    val phone: String?,
    @Json(name = "opt_in_fields") val optInFields: List<User.NotificationCategoryField>?,
    val source: String = "app",
    val raw: Any,
    val photo: String?,
) {
    /**
     * Copies every user field from a UserRegistration, but turns a null or empty date-of-birth
     * string into null, so "" is sent as null while any non-empty string is kept as is.
     */
    constructor(
        userRegistration: UserRegistration,
        raw: Any,
        photo: String?,
        source: String = "app",
    ) : this(
        firstName = userRegistration.firstName,
        lastName = userRegistration.lastName,
        email = userRegistration.email,
        password = userRegistration.password,
        address = userRegistration.address,
        city = userRegistration.city,
        state = userRegistration.state,
        zipCode = userRegistration.zipCode,
        gender = userRegistration.gender,
        dateOfBirthString = userRegistration.dateOfBirthString.takeIf { !it.isNullOrEmpty() },
        phone = userRegistration.phone,
        optInFields = userRegistration.optInFields,
        source = source,
        raw = raw,
        photo = photo,
    )
}
