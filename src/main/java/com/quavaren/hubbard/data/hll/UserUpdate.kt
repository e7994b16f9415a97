/*
 * Holds a user's editable profile for JSON through a Moshi-generated adapter, mapping snake_case
 * keys to properties, and works out at construction whether the reward profile is complete.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserUpdate(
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
    val state: String?
) {
    /**
     * Marked transient so it is left out of the JSON.
     */
    @Transient
    val isRewardProfileComplete: Boolean

     init {
        // Nickname and gender are not checked; a null or empty phone gives false.
        isRewardProfileComplete = firstName.isNotEmpty() &&
                lastName.isNotEmpty() &&
                !dateOfBirth.isNullOrEmpty() &&
                email.isNotEmpty() &&
                !phone.isNullOrEmpty() &&
                !address.isNullOrEmpty() &&
                !city.isNullOrEmpty() &&
                !state.isNullOrEmpty() &&
                zipCode.isNotEmpty()
    }
}
