/*
 * Converts NotificationUpdate to and from a JSON object with Moshi. The constructor asks the Moshi
 * instance for four delegate adapters once, and both directions reuse them. fromJson matches each
 * key against options by index and reads it into a local nullable variable. It then checks that
 * every required value arrived before building the object. toJson writes all fourteen keys in a
 * fixed order through the same delegates.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NotificationUpdateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationUpdate>() {
    /**
     * selectName returns the position of the matched key in this list, and the when branches in
     * fromJson depend on those positions. Reordering or inserting a name here requires renumbering
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name",
        "last_name", "nick_name", "email", "zip", "gender", "date_of_birth", "phone", "address",
        "city", "state", "opt_in_fields", "notification_category_fields",
        "push_notification_category_fields")

    /**
     * Shared by the five required string fields. Non-null is enforced by the null checks after
     * each read in fromJson, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "firstName")

    /**
     * Gender values are stored as read, with no null check, because gender is optional.
     */
    private val nullableGenderAdapter: JsonAdapter<User.Gender?> =
        moshi.adapter(User.Gender::class.java, emptySet(), "gender")

    /**
     * Shared by the five optional string fields: dateOfBirth, phone, address, city and state.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "dateOfBirth")

    /**
     * Types.newParameterizedType builds the List<NotificationCategoryField> type so Moshi can
     * resolve an adapter for the element type. All three list fields share this adapter.
     */
    private val listOfNotificationCategoryFieldAdapter:
            JsonAdapter<List<User.NotificationCategoryField>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java,
            User.NotificationCategoryField::class.java),
            emptySet(), "optInFields")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NotificationUpdate").append(')')
    }

    /**
     * Every property starts as null so that, after the object is read, absence can be told apart
     * from presence. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): NotificationUpdate {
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
        var optInFields: List<User.NotificationCategoryField>? = null
        var notificationCategoryFields: List<User.NotificationCategoryField>? = null
        var pushNotificationCategoryFields: List<User.NotificationCategoryField>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails at once through unexpectedNull, while a key
                // that never appears is caught later by missingProperty.
                0 -> {
                    firstName = stringAdapter.fromJson(reader)
                    firstName ?: throw Util.unexpectedNull("firstName",
                        "first_name",
                        reader)
                }
                1 -> {
                    lastName = stringAdapter.fromJson(reader)
                    lastName ?: throw Util.unexpectedNull("lastName",
                        "last_name",
                        reader)
                }
                2 -> {
                    nickname = stringAdapter.fromJson(reader)
                    nickname ?: throw Util.unexpectedNull("nickname",
                        "nick_name",
                        reader)
                }
                3 -> {
                    email = stringAdapter.fromJson(reader)
                    email ?: throw Util.unexpectedNull("email",
                        "email",
                        reader)
                }
                4 -> {
                    zipCode = stringAdapter.fromJson(reader)
                    zipCode ?: throw Util.unexpectedNull("zipCode",
                        "zip",
                        reader)
                }
                // For optional keys, an explicit null and an absent key both leave the property
                // null.
                5 -> gender = nullableGenderAdapter.fromJson(reader)
                6 -> dateOfBirth = nullableStringAdapter.fromJson(reader)
                7 -> phone = nullableStringAdapter.fromJson(reader)
                8 -> address = nullableStringAdapter.fromJson(reader)
                9 -> city = nullableStringAdapter.fromJson(reader)
                10 -> state = nullableStringAdapter.fromJson(reader)
                11 -> {
                    optInFields = listOfNotificationCategoryFieldAdapter.fromJson(reader)
                    optInFields ?: throw Util.unexpectedNull("optInFields",
                        "opt_in_fields",
                        reader)
                }
                12 -> {
                    notificationCategoryFields = listOfNotificationCategoryFieldAdapter
                        .fromJson(reader)
                    notificationCategoryFields ?: throw Util.unexpectedNull(
                        "notificationCategoryFields",
                        "notification_category_fields",
                        reader)
                }
                13 -> {
                    pushNotificationCategoryFields = listOfNotificationCategoryFieldAdapter
                        .fromJson(reader)
                    pushNotificationCategoryFields ?: throw Util.unexpectedNull(
                        "pushNotificationCategoryFields",
                        "push_notification_category_fields",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After skipName, the value must also be skipped so the reader is positioned
                    // at the next name or at the end of the object.
                    reader.skipValue()
                }
            }
        }
        // Validation starts only after the whole object is consumed, so an unknown or late key
        // cannot hide a missing required one.
        reader.endObject()
        // The checks run in declaration order. For input containing only first_name, the first
        // error raised names lastName. Each elvis also smart-casts the variable to non-null for
        // the constructor call below.
        firstName ?: throw Util.missingProperty("firstName",
            "first_name",
            reader)

        lastName ?: throw Util.missingProperty("lastName",
            "last_name",
            reader)

        nickname ?: throw Util.missingProperty("nickname",
            "nick_name",
            reader)

        email ?: throw Util.missingProperty("email",
            "email",
            reader)

        zipCode ?: throw Util.missingProperty("zipCode",
            "zip",
            reader)

        optInFields ?: throw Util.missingProperty("optInFields",
            "opt_in_fields",
            reader)

        notificationCategoryFields ?: throw Util.missingProperty(
            "notificationCategoryFields",
            "notification_category_fields",
            reader)

        pushNotificationCategoryFields ?: throw Util.missingProperty(
            "pushNotificationCategoryFields",
            "push_notification_category_fields",
            reader)

        // The six optional values, gender through state, pass through possibly null, while the
        // required ones are already proven non-null.
        return NotificationUpdate(
            firstName = firstName,
            lastName = lastName,
            nickname = nickname,
            email = email,
            zipCode = zipCode,
            gender = gender,
            dateOfBirth = dateOfBirth,
            phone = phone,
            address = address,
            city = city,
            state = state,
            optInFields = optInFields,
            notificationCategoryFields = notificationCategoryFields,
            pushNotificationCategoryFields = pushNotificationCategoryFields
        )
    }

    /**
     * A null NotificationUpdate is rejected rather than written. Null properties inside it still
     * go through the nullable adapters, and whether they appear as JSON null or are dropped
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: NotificationUpdate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always emitted in this fixed order. It matches the options list, but reading
        // does not depend on it.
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
        writer.name("opt_in_fields")
        // Each list is written as a JSON array, with every element serialized by the element
        // adapter Moshi resolved for NotificationCategoryField.
        listOfNotificationCategoryFieldAdapter.toJson(writer, value_.optInFields)
        writer.name("notification_category_fields")
        listOfNotificationCategoryFieldAdapter.toJson(writer, value_.notificationCategoryFields)
        writer.name("push_notification_category_fields")
        listOfNotificationCategoryFieldAdapter.toJson(writer, value_.pushNotificationCategoryFields)
        writer.endObject()
    }
}
