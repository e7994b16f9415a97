/*
 * Converts UserUpdate objects to and from JSON objects with snake_case keys using Moshi. fromJson
 * walks the object's names and matches each one by index against options. It reads each value with
 * the String, nullable Gender or nullable String adapter, then builds a UserUpdate after the
 * closing brace. toJson writes all eleven keys in the same order. The first name, last name,
 * nickname, email and zip fields must be present and non-null, while gender, date of birth, phone,
 * address, city and state may be absent or null.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType")
public class UserUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<UserUpdate>() {
  /**
   * The index of each name here is what the when branches in fromJson match on: 0 is first_name
   * and 10 is state. Adding or reordering a key means renumbering those branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
      "nick_name", "email", "zip", "gender", "date_of_birth", "phone", "address", "city", "state")

  /**
   * One non-null String adapter serves all five required fields, although it is requested under
   * the firstName label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  private val nullableGenderAdapter: JsonAdapter<User.Gender?> =
      moshi.adapter(User.Gender::class.java, emptySet(), "gender")

  /**
   * Shared by dateOfBirth, phone, address, city and state, which accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dateOfBirth")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("UserUpdate").append(')') }

  /**
   * Every local starts as null, so after the loop a required field that is still null was never
   * seen. If a key repeats, the last occurrence overwrites the earlier ones.
   */
  public override fun fromJson(reader: JsonReader): UserUpdate {
    var firstName: String? = null
    var lastName: String? = null
    var nickname: String? = null
    var email: String? = null
    var zipCode: String? = null
    var gender: User.Gender? = null
    var dateOfBirth: String? = null
    var phone: String? = null
    var address: String? = null
    var city: String? = null
    var state: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            firstName = stringAdapter.fromJson(reader)
            // An explicit JSON null for a required field fails at once with both the Kotlin
            // property and the JSON key named, instead of reaching the missing-property check.
            if (firstName == null) {
                throw Util.unexpectedNull("firstName", "first_name", reader)
            }
        }
        1 -> {
            lastName = stringAdapter.fromJson(reader)
            if (lastName == null) {
                throw Util.unexpectedNull("lastName", "last_name", reader)
            }
        }
        2 -> {
            nickname = stringAdapter.fromJson(reader)
            if (nickname == null) {
                throw Util.unexpectedNull("nickname", "nick_name", reader)
            }
        }
        3 -> {
            email = stringAdapter.fromJson(reader)
            if (email == null) {
                throw Util.unexpectedNull("email", "email", reader)
            }
        }
        4 -> {
            zipCode = stringAdapter.fromJson(reader)
            if (zipCode == null) {
                throw Util.unexpectedNull("zipCode", "zip", reader)
            }
        }
        5 -> {
            // A null or absent gender is allowed and stays null.
            gender = nullableGenderAdapter.fromJson(reader)
        }
        6 -> {
            dateOfBirth = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
            phone = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
            address = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
            city = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
            state = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value discards an unknown entry such as "id": 5 whole,
          // leaving the reader at the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader sits past this object for any enclosing structure.
    reader.endObject()
    // Required fields that never appeared fail here; for example, a body containing only
    // first_name fails on last_name.
    return UserUpdate(
        firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
        nickname = nickname ?: throw Util.missingProperty("nickname", "nick_name", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        zipCode = zipCode ?: throw Util.missingProperty("zipCode", "zip", reader),
        gender = gender,
        dateOfBirth = dateOfBirth,
        phone = phone,
        address = address,
        city = city,
        state = state
        )
  }

  /**
   * A null UserUpdate is rejected, so nullable writes need nullSafe(). Every key is written even
   * when its optional value is null, and how that null is emitted is left to the nullable adapter
   * and the writer.
   */
  public override fun toJson(writer: JsonWriter, value_: UserUpdate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("nick_name")
    stringAdapter.toJson(writer, value_.nickname)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("zip")
    stringAdapter.toJson(writer, value_.zipCode)
    writer.name("gender")
    nullableGenderAdapter.toJson(writer, value_.gender)
    writer.name("date_of_birth")
    nullableStringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
