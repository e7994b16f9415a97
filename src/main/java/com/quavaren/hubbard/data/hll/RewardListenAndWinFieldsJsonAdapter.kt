/*
 * Converts between JSON objects and Reward.ListenAndWinFields using Moshi. fromJson matches each
 * key to its position in options and reads its value with the adapter for that type into a local
 * variable. After the object closes, it builds the result and throws if a required key never
 * appeared. times_user_preferences is a JSON object of string to boolean, but the model keeps only
 * the keys set to true. toJson turns that list back into a map with every value true, and writes
 * nothing for this key when the list is empty.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RewardListenAndWinFieldsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Reward.ListenAndWinFields>() {
    /**
     * selectName returns the index of the matched key in this list, and fromJson's when branches
     * depend on that order; for example, "times" is 6 and "enable_notifications" is 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("registration_banner",
        "registration_title", "registration_description", "consent_checkbox_copy",
        "consent_statement", "entry_message", "times", "times_user_preferences",
        "allow_notification_checkbox", "enable_notifications")

    /**
     * This adapter gives null for a JSON null. It is used only for registration_banner, which is
     * the one text field allowed to stay null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "registrationBanner")

    /**
     * All required text fields share this adapter, and a null result from it raises unexpectedNull
     * in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "registrationTitle")

    private val listOfDailyTimesAdapter: JsonAdapter<List<Reward.DailyTimes>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Reward.DailyTimes::class.java),
            emptySet(), "times")

    /**
     * The value type is the boxed Boolean because a generic Map type argument must be an object
     * type.
     */
    private val mapOfStringToBooleanAdapter: JsonAdapter<Map<String, Boolean>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Boolean::class.javaObjectType), emptySet(), "userTimes")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isNotificationCheckboxAllowed")

    override fun fromJson(reader: JsonReader): Reward.ListenAndWinFields? {
        // A JSON null is consumed and returned as a null result instead of an object.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var registrationBanner: String? = null
        var registrationTitle: String? = null
        var registrationDescription: String? = null
        var consentLabel: String? = null
        var consentTerms: String? = null
        var entryMessage: String? = null
        var times: List<Reward.DailyTimes>? = null
        // Starts empty, so a missing times_user_preferences gives an empty list instead of a
        // missing-property error.
        var userTimes: List<String> = listOf()
        var isNotificationCheckboxAllowed: Boolean? = null
        // Starts false, so an absent enable_notifications means false. Branch 9 only ever assigns
        // a non-null value, so the !! at construction always has a value.
        var isNotificationEnabled: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> registrationBanner = nullableStringAdapter.fromJson(reader)
                // A required key that is present but null fails here at once with unexpectedNull.
                // A required key that is absent fails later with missingProperty.
                1 -> registrationTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("registrationTitle", "registration_title",
                    reader)
                2 -> registrationDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("registrationDescription", "registration_description",
                    reader)
                3 -> consentLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consentLabel", "consent_checkbox_copy",
                    reader)
                4 -> consentTerms = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consentTerms", "consent_statement",
                    reader)
                5 -> entryMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryMessage", "entry_message",
                    reader)
                6 -> times = listOfDailyTimesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("times", "times",
                    reader)
                7 -> {
                    if (reader.peek() != JsonReader.Token.BEGIN_OBJECT) {
                        reader.skipValue() // a non-object value means no preferences
                        userTimes = listOf()
                        // The value has already been consumed by skipValue, so continue moves on
                        // to the next key without calling the map adapter.
                        continue
                    }

                    // Keeps only the keys mapped to true, in the map's iteration order. For
                    // example, {"08:00": true, "12:00": false} becomes ["08:00"].
                    userTimes = mapOfStringToBooleanAdapter.fromJson(reader)?.mapNotNull {
                        if (it.value) it.key else null
                    } ?: listOf()
                }
                8 -> isNotificationCheckboxAllowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNotificationCheckboxAllowed", "allow_notification_checkbox",
                    reader)
                9 -> isNotificationEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNotificationEnabled", "enable_notifications",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local that is still null means its key never appeared. registrationBanner may
        // be null, and userTimes is passed through unchecked.
        return Reward.ListenAndWinFields(registrationBanner,
            registrationTitle ?: throw Util.missingProperty("registrationTitle", "registration_title", reader),
            registrationDescription ?: throw Util.missingProperty("registrationDescription", "registration_description", reader),
            consentLabel ?: throw Util.missingProperty("consentLabel", "consent_checkbox_copy", reader),
            consentTerms ?: throw Util.missingProperty("consentTerms", "consent_statement", reader),
            entryMessage ?: throw Util.missingProperty("entryMessage", "entry_message", reader),
            times ?: throw Util.missingProperty("times", "times", reader),
            userTimes,
            isNotificationCheckboxAllowed ?: throw Util.missingProperty("isNotificationCheckboxAllowed", "allow_notification_checkbox", reader),
            isNotificationEnabled!!
        )
    }

    override fun toJson(writer: JsonWriter, value: Reward.ListenAndWinFields?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("registration_banner")
        nullableStringAdapter.toJson(writer, value.registrationBanner)

        writer.name("registration_title")
        stringAdapter.toJson(writer, value.registrationTitle)

        writer.name("registration_description")
        stringAdapter.toJson(writer, value.registrationDescription)

        writer.name("consent_checkbox_copy")
        stringAdapter.toJson(writer, value.consentLabel)

        writer.name("consent_statement")
        stringAdapter.toJson(writer, value.consentTerms)

        writer.name("entry_message")
        stringAdapter.toJson(writer, value.entryMessage)

        writer.name("times")
        listOfDailyTimesAdapter.toJson(writer, value.times)

        // An empty list writes no key, which fromJson reads back as an empty list. Each kept key
        // is written with true, so keys dropped on read because they were false do not come back.
        if (value.userTimes.isNotEmpty()) {
            writer.name("times_user_preferences")
            mapOfStringToBooleanAdapter.toJson(writer, value.userTimes.associateWith { true })
        }

        writer.name("allow_notification_checkbox")
        booleanAdapter.toJson(writer, value.isNotificationCheckboxAllowed)


        writer.name("enable_notifications")
        booleanAdapter.toJson(writer, value.isNotificationEnabled)
        writer.endObject()
    }

    override fun toString(): String {
        return "CustomJsonAdapter(Reward.ListenAndWinFields)"
    }
}
