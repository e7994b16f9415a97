/*
 * Converts between the JSON object of a social sign-up and a SocialUserRegistration, in both
 * directions. fromJson walks the object's keys once, matches each against the options table, and
 * keeps each decoded value in a local variable; it builds the object only after the whole JSON
 * object is read. The required fields (first_name, last_name, email, password, zip, source, raw)
 * fail on an explicit null at once and fail on absence after the loop. toJson writes all fifteen
 * keys back in one fixed order, using the same member adapters as fromJson.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.io.IOException

class SocialUserRegistrationJsonAdapter(moshi: Moshi) : JsonAdapter<SocialUserRegistration>() {
    /**
     * The position of each name here is the index that selectName returns and that the when in
     * fromJson switches on, so "first_name" is 0 and "zip" is 7; reordering or inserting a name
     * without renumbering the branches sends values to the wrong fields.
     */
    private val options = JsonReader.Options.of("first_name", "last_name", "email", "password", "address"
        , "city", "state", "zip", "gender", "date_of_birth", "phone", "opt_in_fields", "source", "raw",
        "photo")
    /**
     * One adapter is shared by every required string field, and the nullable variant serves the
     * optional ones; both resolve to Moshi's String adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "address")
    private val nullableGenderAdapter: JsonAdapter<User.Gender?> = moshi.adapter(User.Gender::class.java, emptySet(), "gender")
    private val nullableListOfNotificationCategoryFieldAdapter = moshi.adapter<List<User.NotificationCategoryField>?>(
        Types.newParameterizedType(List::class.java, User.NotificationCategoryField::class.java), emptySet(), "optInFields")
    /**
     * Decodes raw as an untyped JSON value, such as a map, list, string, number or boolean, so its
     * shape is not checked here.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "raw")

    /**
     * The capacity 44 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 22 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(44)
        .append("GeneratedJsonAdapter(").append("SocialUserRegistration").append(')').toString()

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SocialUserRegistration {
        // Every field starts as null, which means "not seen yet"; the checks after the loop rely
        // on this to detect absent keys.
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
        var raw: Any? = null
        var photo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and both its name and its value are skipped so that the
            // reader stays aligned. A key that appears twice simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    firstName = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here with the JSON name and
                    // path. An absent key is caught separately after the loop.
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
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                3 -> {
                    password = stringAdapter.fromJson(reader)
                    if (password == null) {
                        throw Util.unexpectedNull("password", "password", reader)
                    }
                }
                // Optional fields take whatever the adapter returns, so an explicit null and an
                // absent key both leave them null.
                4 -> address = nullableStringAdapter.fromJson(reader)
                5 -> city = nullableStringAdapter.fromJson(reader)
                6 -> state = nullableStringAdapter.fromJson(reader)
                7 -> {
                    zipCode = stringAdapter.fromJson(reader)
                    if (zipCode == null) {
                        throw Util.unexpectedNull("zipCode", "zip", reader)
                    }
                }
                8 -> gender = nullableGenderAdapter.fromJson(reader)
                9 -> dateOfBirthString = nullableStringAdapter.fromJson(reader)
                10 -> phone = nullableStringAdapter.fromJson(reader)
                11 -> optInFields = nullableListOfNotificationCategoryFieldAdapter.fromJson(reader)
                12 -> {
                    source = stringAdapter.fromJson(reader)
                    if (source == null) {
                        throw Util.unexpectedNull("source", "source", reader)
                    }
                }
                13 -> {
                    raw = anyAdapter.fromJson(reader)
                    if (raw == null) {
                        throw Util.unexpectedNull("raw", "raw", reader)
                    }
                }
                14 -> {
                    photo = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Runs after endObject so that every key has been seen. For example, an object without
        // "zip" passes the loop and fails at the zipCode check.
        if (firstName == null) {
            throw Util.missingProperty("firstName", "first_name", reader)
        }
        if (lastName == null) {
            throw Util.missingProperty("lastName", "last_name", reader)
        }
        if (email == null) {
            throw Util.missingProperty("email", "email", reader)
        }
        if (password == null) {
            throw Util.missingProperty("password", "password", reader)
        }
        if (zipCode == null) {
            throw Util.missingProperty("zipCode", "zip", reader)
        }
        // Source can only be null here if the key was absent, because an explicit null already
        // threw inside the loop. Both branches check raw and differ only in whether source is
        // passed or left to the constructor.
        return source?.let {
            if (raw == null) {
                throw Util.missingProperty("raw", "raw", reader)
            }
            SocialUserRegistration(firstName, lastName, email, password, address, city, state, zipCode, gender, dateOfBirthString, phone, optInFields, it, raw!!, photo)
        } ?: run {
            if (raw == null) {
                throw Util.missingProperty("raw", "raw", reader)
            }
            // source was absent, so its default value applies
            SocialUserRegistration(firstName, lastName, email, password, address, city, state, zipCode, gender, dateOfBirthString, phone, optInFields, raw = raw!!, photo = photo)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SocialUserRegistration?) {
        // A null value is refused rather than written as JSON null; callers that need nulls must
        // wrap this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when an optional value is null. Whether such a key survives
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("zip")
        stringAdapter.toJson(writer, value.zipCode)
        writer.name("gender")
        nullableGenderAdapter.toJson(writer, value.gender)
        writer.name("date_of_birth")
        nullableStringAdapter.toJson(writer, value.dateOfBirthString)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("opt_in_fields")
        nullableListOfNotificationCategoryFieldAdapter.toJson(writer, value.optInFields)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.name("raw")
        anyAdapter.toJson(writer, value.raw)
        writer.name("photo")
        nullableStringAdapter.toJson(writer, value.photo)
        writer.endObject()
    }

}
