/*
 * Converts the promo-code fields of a reward between JSON and Reward.PromoCodeFields. Keys are
 * matched by their position in a fixed option list, and each value goes to a child adapter fetched
 * from the Moshi instance when the adapter is built. fromJson collects values into local nullable
 * variables, then checks the required ones and builds the object. A bit mask records whether the
 * one defaulted parameter was present: if it was, the constructor is called directly; if not, a
 * reflectively found defaults constructor, cached in a volatile field, is used. toJson writes all
 * six keys in option order.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Reward_PromoCodeFieldsJsonAdapter(moshi: Moshi) : JsonAdapter<Reward.PromoCodeFields>() {

    /**
     * selectName returns the index of a key in this list, so this order must match the branch
     * numbers in fromJson: 0 is type and 5 is enable_notifications.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "timeLimitMin",
        "datetimesWeb",
        "allow_notification_checkbox",
        "user_date_time_entries",
        "enable_notifications"
    )

    /**
     * One adapter serves both string keys; the last argument only names the property in Moshi's
     * lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    private val promoCodeTimesAdapter: JsonAdapter<Reward.PromoCodeTimes?> = moshi.adapter(
        Reward.PromoCodeTimes::class.java,
        emptySet(),
        "times"
    )

    /**
     * One adapter serves both boolean keys, allow_notification_checkbox and enable_notifications.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isNotificationCheckboxAllowed"
    )

    /**
     * Map of string to string list, looked up with the UnsafeHubbardType qualifier so Moshi picks
     * the adapter registered for that annotation instead of its plain map handling.
     */
    private val userEntriesAdapter: JsonAdapter<Map<String, List<String>>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            Types.newParameterizedType(List::class.java, String::class.java)
        ),
        setOf(UnsafeHubbardType()),
        "userEntries"
    )

    @Volatile
    private var constructorRef: Constructor<Reward.PromoCodeFields>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Reward.PromoCodeFields)"
    override fun fromJson(reader: JsonReader): Reward.PromoCodeFields {
        var type: String? = null
        var timeLimitMinutesString: String? = null
        var times: Reward.PromoCodeTimes? = null
        var isNotificationCheckboxAllowed: Boolean? = null
        var userEntries: Map<String, List<String>>? = null
        // Starts as false only to fill the primitive parameter; when the key is absent the mask
        // bit stays set and the class's own default is used instead of this value.
        var isNotificationEnabledInternal: Boolean? = false
        // All bits set means every defaulted parameter is still missing; bit 5 (0x20) stands for
        // the sixth parameter, isNotificationEnabledInternal.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required key fails here, naming both the Kotlin
                    // property and the JSON key; an absent key fails later with missingProperty.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                }
                1 -> {
                    timeLimitMinutesString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timeLimitMinutesString",
                        "timeLimitMin",
                        reader
                    )
                }
                2 -> {
                    // Nullable, so a JSON null and an absent datetimesWeb key both leave times
                    // null.
                    times = promoCodeTimesAdapter.fromJson(reader)
                }
                3 -> {
                    isNotificationCheckboxAllowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isNotificationCheckboxAllowed",
                        "allow_notification_checkbox",
                        reader
                    )
                }
                4 -> {
                    userEntries = userEntriesAdapter.fromJson(reader)
                }
                5 -> {
                    isNotificationEnabledInternal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isNotificationEnabledInternal",
                        "enable_notifications",
                        reader
                    )
                    // Clear the bit of the defaulted sixth parameter
                    mask = mask and 0xffffffdfL.toInt()
                }
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with enable_notifications present, mask goes from -1 (0xffffffff) to 0xffffffdf
        // and the direct call is taken; without it the mask stays -1 and the reflective path lets
        // the class default fill the sixth parameter.
        if (mask == 0xffffffdfL.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Reward.PromoCodeFields(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                timeLimitMinutesString = timeLimitMinutesString ?: throw Util.missingProperty("timeLimitMinutesString", "timeLimitMin", reader),
                times = times,
                isNotificationCheckboxAllowed = isNotificationCheckboxAllowed ?: throw Util.missingProperty("isNotificationCheckboxAllowed", "allow_notification_checkbox", reader),
                userEntries = userEntries,
                isNotificationEnabledInternal = isNotificationEnabledInternal as Boolean
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Reward.PromoCodeFields> =
                this.constructorRef ?: Reward.PromoCodeFields::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Reward.PromoCodeTimes::class.java,
                    Boolean::class.javaPrimitiveType,
                    Map::class.java,
                    Boolean::class.javaPrimitiveType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The defaults constructor takes the six parameters followed by an int mask and a
            // marker, hence the trailing mask and null arguments; set bits tell it which
            // parameters to replace with their defaults.
            return localConstructor.newInstance(
                /* type=*/type ?: throw Util.missingProperty("type", "type", reader),
                /* timeLimitMinutesString=*/timeLimitMinutesString
                    ?: throw Util.missingProperty("timeLimitMinutesString", "timeLimitMin", reader),
                /* times=*/times,
                /* isNotificationCheckboxAllowed=*/isNotificationCheckboxAllowed
                    ?: throw Util.missingProperty("isNotificationCheckboxAllowed", "allow_notification_checkbox", reader),
                /* userEntries=*/userEntries,
                /* isNotificationEnabledInternal=*/isNotificationEnabledInternal,
                /* mask6=*/mask,
                /* DefaultConstructorMarker=*/null
            )
        }
    }

    /**
     * A null value is rejected rather than written; callers that need JSON null must wrap this
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: Reward.PromoCodeFields?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order and with the same names as the options list, so
        // fromJson can read this output.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("timeLimitMin")
        stringAdapter.toJson(writer, value_.timeLimitMinutesString)
        writer.name("datetimesWeb")
        promoCodeTimesAdapter.toJson(writer, value_.times)
        writer.name("allow_notification_checkbox")
        booleanAdapter.toJson(writer, value_.isNotificationCheckboxAllowed)
        writer.name("user_date_time_entries")
        userEntriesAdapter.toJson(writer, value_.userEntries)
        writer.name("enable_notifications")
        booleanAdapter.toJson(writer, value_.isNotificationEnabledInternal)
        writer.endObject()
    }
}
