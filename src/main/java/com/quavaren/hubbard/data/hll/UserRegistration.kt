/*
 * Carries the data sent to register a user; @Json maps Kotlin names to snake_case JSON keys, and
 * @JsonClass lets Moshi look up its adapter.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRegistration(
  @Json(name = "first_name")
  val firstName: String,
  @Json(name = "last_name")
  val lastName: String,
  val email: String,
  val password: String,
  val address: String?,
  val city: String?,
  val state: String?,
  @Json(name = "zip")
  val zipCode: String,
  val gender: User.Gender?,
  @Json(name = "date_of_birth")
  val dateOfBirthString: String?,
  val phone: String?,
  @Json(name = "opt_in_fields")
  val optInFields: List<User.NotificationCategoryField>?,
  val source: String = DEFAULT_SOURCE
) {

  /**
   * Leaves address, city, state and phone null, turns an empty date of birth into null, and lets
   * source fall back to DEFAULT_SOURCE.
   */
  constructor(
    firstName: String,
    lastName: String,
    email: String,
    password: String,
    zipCode: String,
    gender: User.Gender?,
    dateOfBirthString: String?,
    optInFields: List<User.NotificationCategoryField>?
  ) : this(firstName, lastName, email, password, null, null, null, zipCode, gender, dateOfBirthString.takeUnless(String?::isNullOrEmpty), null, optInFields)

  companion object {
    // Value used for source whenever none is passed, including JSON that has no "source" key.
    const val DEFAULT_SOURCE = "app"
  }
}
