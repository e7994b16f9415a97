/*
 * Converts UserRegistration to and from JSON for Moshi. fromJson matches each name against a fixed
 * option list and decodes the value with one of four typed adapters, rejecting null for required
 * strings. After the object ends, it checks that first_name, last_name, email, password and zip
 * were all present. If "source" was read, it calls the primary constructor. Otherwise it builds
 * the object through Kotlin's default-argument constructor, which is found once by reflection and
 * then cached, so that the class default fills in source. toJson writes all thirteen fields under
 * their JSON names.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserRegistrationJsonAdapter(moshi: Moshi) : JsonAdapter<UserRegistration>() {
  /**
   * Order matters: selectName returns the position in this list, and the when branches 0 to 12 in
   * fromJson rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name", "email", "password",
      "address", "city", "state", "zip", "gender", "date_of_birth", "phone", "opt_in_fields",
      "source")

  /**
   * One adapter serves every required string field; fromJson turns its null results into errors.
   */
  private val nonNullStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  /**
   * Shared by the optional string fields, whose JSON null simply stays null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address")

  private val nullableGenderAdapter: JsonAdapter<User.Gender?> = moshi.adapter(User.Gender::class.java,
      emptySet(), "gender")

  /**
   * Types.newParameterizedType builds List<NotificationCategoryField> so that Moshi supplies an
   * adapter for the whole list and its elements.
   */
  private val nullableListOfNotificationCategoryFieldAdapter:
      JsonAdapter<List<User.NotificationCategoryField>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      User.NotificationCategoryField::class.java), emptySet(), "optInFields")

  @Volatile
  private var constructorRef: Constructor<UserRegistration>? = null

  override fun fromJson(reader: JsonReader): UserRegistration {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var password: String? = null
    var address: String? = null
    var city: String? = null
    var state: String? = null
    var zipCode: String? = null
    var gender: User.Gender? = null
    var dateOfBirthString: String? = null
    var phone: String? = null
    var optInFields: List<User.NotificationCategoryField>? = null
    var source: String? = null
    // Bit 12 is cleared once "source" is read; a set bit makes the constructor use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated name overwrites the earlier value, so the last occurrence wins.
        0 -> {
            firstName = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                "first_name", reader)
          }
        1 -> {
            lastName = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                "last_name", reader)
          }
        2 -> {
            email = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                "email", reader)
          }
        3 -> {
            password = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                "password", reader)
          }
        4 -> {
            // Optional fields may be absent or null without error, and in either case they reach
            // the constructor as null.
            address = nullableStringAdapter.fromJson(reader)
          }
        5 -> {
            city = nullableStringAdapter.fromJson(reader)
          }
        6 -> {
            state = nullableStringAdapter.fromJson(reader)
          }
        7 -> {
            zipCode = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode",
                "zip", reader)
          }
        8 -> {
            gender = nullableGenderAdapter.fromJson(reader)
          }
        9 -> {
            dateOfBirthString = nullableStringAdapter.fromJson(reader)
          }
        10 -> {
            phone = nullableStringAdapter.fromJson(reader)
          }
        11 -> {
            optInFields = nullableListOfNotificationCategoryFieldAdapter.fromJson(reader)
          }
        12 -> {
            source = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
                "source", reader)
            // 0xffffefff is -1 with bit 12 (0x1000) cleared, so a mask of -1 becomes -4097.
            mask0 = mask0 and 0xffffefff.toInt()
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Reaching this value means source was read as non-null, so the primary constructor is called
    // directly and the cast cannot fail; required fields still throw if missing.
    if (mask0 == 0xffffefff.toInt()) {
      return UserRegistration(
          firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
          lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
          email = email ?: throw Util.missingProperty("email", "email", reader),
          password = password ?: throw Util.missingProperty("password", "password", reader),
          address = address,
          city = city,
          state = state,
          zipCode = zipCode ?: throw Util.missingProperty("zipCode", "zip", reader),
          gender = gender,
          dateOfBirthString = dateOfBirthString,
          phone = phone,
          optInFields = optInFields,
          source = source as String
      )
    } else {
      // Without source, the constructor Kotlin provides for default arguments is used: it takes
      // thirteen values, then the Int mask and a marker. Bit 12, still set, makes it substitute
      // DEFAULT_SOURCE, and bits for parameters without defaults are ignored.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserRegistration> = this.constructorRef ?:
          UserRegistration::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, User.Gender::class.java,
          String::class.java, String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required fields are checked before the reflective call; the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
          lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
          email ?: throw Util.missingProperty("email", "email", reader),
          password ?: throw Util.missingProperty("password", "password", reader),
          address,
          city,
          state,
          zipCode ?: throw Util.missingProperty("zipCode", "zip", reader),
          gender,
          dateOfBirthString,
          phone,
          optInFields,
          source,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: UserRegistration?) {
    if (value == null) {
      // A null value is refused rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every field is written in a fixed order; whether null optional fields appear depends on the
    // writer's serializeNulls setting.
    writer.name("first_name")
    nonNullStringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    nonNullStringAdapter.toJson(writer, value.lastName)
    writer.name("email")
    nonNullStringAdapter.toJson(writer, value.email)
    writer.name("password")
    nonNullStringAdapter.toJson(writer, value.password)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value.address)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value.state)
    writer.name("zip")
    nonNullStringAdapter.toJson(writer, value.zipCode)
    writer.name("gender")
    nullableGenderAdapter.toJson(writer, value.gender)
    writer.name("date_of_birth")
    nullableStringAdapter.toJson(writer, value.dateOfBirthString)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("opt_in_fields")
    nullableListOfNotificationCategoryFieldAdapter.toJson(writer, value.optInFields)
    writer.name("source")
    // source is always written, so reading this output back takes the primary-constructor path.
    nonNullStringAdapter.toJson(writer, value.source)
    writer.endObject()
  }

  /**
   * 38 is the exact length of "GeneratedJsonAdapter(UserRegistration)".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UserRegistration").append(')')
  }
}
