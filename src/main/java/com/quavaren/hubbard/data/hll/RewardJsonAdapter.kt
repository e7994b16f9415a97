/*
 * Converts between JSON objects and Reward instances with Moshi, mapping JSON keys such as
 * "content", "expiration" and "appIsFeatured" to the constructor parameters contentString,
 * expirationString and isFeatured. fromJson makes one pass over the object's members and matches
 * each key against a precomputed name table. It hands each value to a per-type adapter that Moshi
 * resolved when this adapter was built, and it records in a bitmask which of six defaulted
 * parameters appeared. Once the object closes, it calls the Reward constructor directly if all six
 * appeared; otherwise it calls Kotlin's synthetic default-arguments constructor through reflection
 * and caches that Constructor in a volatile field shared across calls. toJson writes every
 * property back under the same keys, in the same order as the name table.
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

/**
 * All nested adapters are resolved once, when this adapter is constructed, so the Moshi instance
 * must be able to supply every nested type at that point. If it cannot, construction throws; no
 * failure is deferred to parsing. Apart from the cached constructor, no state survives between
 * calls.
 */
public class RewardJsonAdapter(moshi: Moshi) : JsonAdapter<Reward>() {
    /**
     * Key table for selectName: a key's position here is its branch number in fromJson, so
     * inserting a key anywhere but the end shifts every later branch. Keys match only as spelled,
     * for example the lowercase-c "qrcodeLocation" and "promocodeFields", and toJson writes the
     * same spellings.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "type", "drawer",
            "photo", "hours", "content", "description", "expiration", "entered", "achieved", "entries",
            "available", "rulesUrl", "hoursMessage", "totalWinners", "totalEntries", "featured",
            "appIsFeatured", "appIsFeaturedTitle", "appMessageNotLoggedIn", "appMessageLoggedIn",
            "isDailyFrequency", "geolocation", "qrcodeLocation", "extraFields", "listenAndWinFields",
            "promocodeFields", "smackTheTrackFields", "exclusive")

    /**
     * Each Kotlin type gets one adapter, shared by every property of that type, so this Int
     * adapter also reads hours, entries, available, totalWinners and totalEntries. The "id"
     * argument only labels Moshi's error if the lookup fails.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val rewardTypeAdapter: JsonAdapter<Reward.RewardType> =
            moshi.adapter(Reward.RewardType::class.java, emptySet(), "type")

    /**
     * Same String type as stringAdapter but typed as nullable, so a JSON null comes back as null
     * instead of reaching unexpectedNull. It is used for drawer, content and description.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "drawer")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "entered")

    /**
     * Requested with the UnsafeHubbardType qualifier, so Moshi returns whatever adapter is
     * registered for that annotation on List<Geolocation> rather than its plain list adapter. The
     * QR-code list and the exclusive flag below are looked up the same way.
     */
    private val nullableListOfGeolocationAtUnsafeHubbardTypeAdapter:
            JsonAdapter<List<Reward.Geolocation>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Reward.Geolocation::class.java),
            setOf(UnsafeHubbardType()),
            "geolocation")

    private val nullableListOfQrCodeLocationAtUnsafeHubbardTypeAdapter:
            JsonAdapter<List<Reward.QrCodeLocation>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Reward.QrCodeLocation::class.java),
            setOf(UnsafeHubbardType()),
            "qrCodeLocation")

    private val nullableListOfExtraFieldAdapter: JsonAdapter<List<Reward.ExtraField>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Reward.ExtraField::class.java),
            emptySet(), "extraFields")

    private val nullableListenAndWinFieldsAdapter: JsonAdapter<Reward.ListenAndWinFields?> =
            moshi.adapter(Reward.ListenAndWinFields::class.java, emptySet(), "listenAndWinFields")

    private val nullablePromoCodeFieldsAdapter: JsonAdapter<Reward.PromoCodeFields?> =
            moshi.adapter(Reward.PromoCodeFields::class.java, emptySet(), "promoCodeFields")

    private val nullableSmackTheTrackFieldsAdapter: JsonAdapter<Reward.SmackTheTrackFields?> =
            moshi.adapter(Reward.SmackTheTrackFields::class.java, emptySet(), "smackTheTrackFields")

    /**
     * Uses the boxed Boolean type because exclusiveRaw is nullable, so the parsed value may be
     * null.
     */
    private val nullableBooleanAtUnsafeHubbardTypeAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType,
            setOf(UnsafeHubbardType()),
            "exclusiveRaw")

    /**
     * Holds the synthetic defaults constructor once fromJson first needs it. Volatile makes a
     * stored value visible to other threads, and concurrent first calls may each perform the
     * lookup and overwrite the field with an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Reward>? = null

    /**
     * Capacity 28 is exactly the length of "GeneratedJsonAdapter(Reward)" (20 plus 8 characters),
     * so the builder never grows.
     */
    public override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(Reward)")
    }

    /**
     * Reads one JSON object into a Reward in a single pass. A non-nullable property that arrives
     * as explicit JSON null throws unexpectedNull as soon as it is read, while one that never
     * appears throws missingProperty after the object ends. If a key appears twice, the later
     * value overwrites the earlier one.
     */
    public override fun fromJson(reader: JsonReader): Reward {
        var result: Reward? = null
        // Bit n stands for constructor parameter n; every bit starts set. The branches clear bit 3
        // (drawer), bits 9 to 12 (entered, achieved, entries, available) and bit 29 (exclusiveRaw)
        // when those keys are seen. A bit still set at the end tells the synthetic constructor to
        // substitute that parameter's declared default.
        var mask0 = -1
        var id: Int? = null
        var title: String? = null
        var type: Reward.RewardType? = null
        var drawer: String? = null
        var photo: String? = null
        var hours: Int? = null
        var content: String? = null
        var description: String? = null
        var expirationString: String? = null
        // These four start with placeholders rather than null. If the key is absent, the bit stays
        // set and the constructor's default replaces the placeholder. If it is present, the
        // placeholder is overwritten by a non-null value, so the direct path's casts never see
        // null.
        var entered: Boolean? = false
        var achieved: Boolean? = false
        var entries: Int? = 0
        var available: Int? = 0
        var rulesUrl: String? = null
        var hoursMessage: String? = null
        var totalWinners: Int? = null
        var totalEntries: Int? = null
        var featured: Boolean? = null
        var appIsFeatured: Boolean? = null
        var appIsFeaturedTitle: String? = null
        var appMessageNotLoggedIn: String? = null
        var appMessageLoggedIn: String? = null
        var isDailyFrequency: Boolean? = null
        var geolocation: List<Reward.Geolocation>? = null
        var qrCodeLocation: List<Reward.QrCodeLocation>? = null
        var extraFields: List<Reward.ExtraField>? = null
        var listenAndWinFields: Reward.ListenAndWinFields? = null
        var promoCodeFields: Reward.PromoCodeFields? = null
        var smackTheTrackFields: Reward.SmackTheTrackFields? = null
        var exclusiveRaw: Boolean? = null
        // The top-level value must be a JSON object; beginObject fails on any other token, while
        // unknown keys inside it are skipped.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 without consuming the key when
            // nothing matches. That is why the -1 branch must call skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    type = rewardTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                3 -> {
                    drawer = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so {"drawer": null}
                    // passes null to the constructor instead of the declared default for drawer.
                    // Only an absent key keeps the default.
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    photo = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("photo", "photo", reader)
                }
                5 -> {
                    hours = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("hours", "hours", reader)
                }
                // The local named content is passed as contentString. It has no mask bit, so an
                // absent key and a JSON null both yield null.
                6 -> {
                    content = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    expirationString = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("expirationString", "expiration", reader)
                }
                9 -> {
                    entered = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("entered", "entered", reader)
                    // Example: an object with entered but without achieved leaves bit 10 (0x400)
                    // set, so the final comparison fails and the reflective path supplies
                    // achieved's default.
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    achieved = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("achieved", "achieved", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    entries = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("entries", "entries", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    available = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("available", "available", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    rulesUrl = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("rulesUrl", "rulesUrl", reader)
                }
                14 -> {
                    hoursMessage = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("hoursMessage", "hoursMessage", reader)
                }
                15 -> {
                    totalWinners = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("totalWinners", "totalWinners", reader)
                }
                16 -> {
                    totalEntries = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("totalEntries", "totalEntries", reader)
                }
                17 -> {
                    featured = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("featured", "featured", reader)
                }
                18 -> {
                    // The Kotlin property is isFeatured while the JSON key is "appIsFeatured".
                    // Both names are passed so the error shows both spellings.
                    appIsFeatured = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isFeatured", "appIsFeatured", reader)
                }
                19 -> {
                    appIsFeaturedTitle = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("appIsFeaturedTitle", "appIsFeaturedTitle",
                            reader)
                }
                20 -> {
                    appMessageNotLoggedIn = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("appMessageNotLoggedIn",
                            "appMessageNotLoggedIn", reader)
                }
                21 -> {
                    appMessageLoggedIn = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("appMessageLoggedIn", "appMessageLoggedIn",
                            reader)
                }
                22 -> {
                    isDailyFrequency = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isDailyFrequency", "isDailyFrequency", reader)
                }
                // Nullable lists and nested field objects carry no mask bit: a missing key and an
                // explicit null both leave null, and no error is raised.
                23 -> {
                    geolocation = nullableListOfGeolocationAtUnsafeHubbardTypeAdapter.fromJson(reader)
                }
                24 -> {
                    qrCodeLocation = nullableListOfQrCodeLocationAtUnsafeHubbardTypeAdapter.fromJson(reader)
                }
                25 -> {
                    extraFields = nullableListOfExtraFieldAdapter.fromJson(reader)
                }
                26 -> {
                    listenAndWinFields = nullableListenAndWinFieldsAdapter.fromJson(reader)
                }
                27 -> {
                    promoCodeFields = nullablePromoCodeFieldsAdapter.fromJson(reader)
                }
                28 -> {
                    smackTheTrackFields = nullableSmackTheTrackFieldsAdapter.fromJson(reader)
                }
                29 -> {
                    exclusiveRaw = nullableBooleanAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    // exclusiveRaw is nullable yet masked, so an explicit null clears bit 29 and
                    // reaches the constructor as null, while an absent key lets the default apply.
                    mask0 = mask0 and 0x20000000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested arrays or objects,
                    // leaving the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        // 0xDFFFE1F7 is -1 with bits 3, 9, 10, 11, 12 and 29 cleared (0x20001E08 inverted), so the
        // check below holds only when all six defaulted keys were seen. Any other key's presence
        // or absence does not affect the mask.
        reader.endObject()
        // Every defaulted property was present: call the primary constructor directly
        if (mask0 == 0xDFFFE1F7.toInt()) {
            // Direct path: each masked value was read by its adapter, and those for entered,
            // achieved, entries and available reject null, so the casts hold. The other
            // non-nullable properties still throw missingProperty if their key never appeared.
            result= Reward(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                drawer = drawer,
                photo = photo ?: throw Util.missingProperty("photo", "photo", reader),
                hours = hours ?: throw Util.missingProperty("hours", "hours", reader),
                contentString = content,
                descriptionString = description,
                expirationString = expirationString ?:
                        throw Util.missingProperty("expirationString", "expiration", reader),
                entered = entered as Boolean,
                achieved = achieved as Boolean,
                entries = entries as Int,
                available = available as Int,
                rulesUrl = rulesUrl ?: throw Util.missingProperty("rulesUrl", "rulesUrl", reader),
                hoursMessage = hoursMessage ?:
                        throw Util.missingProperty("hoursMessage", "hoursMessage", reader),
                totalWinners = totalWinners ?:
                        throw Util.missingProperty("totalWinners", "totalWinners", reader),
                totalEntries = totalEntries ?:
                        throw Util.missingProperty("totalEntries", "totalEntries", reader),
                featured = featured ?: throw Util.missingProperty("featured", "featured", reader),
                isFeatured = appIsFeatured ?:
                        throw Util.missingProperty("isFeatured", "appIsFeatured", reader),
                appIsFeaturedTitle = appIsFeaturedTitle ?:
                        throw Util.missingProperty("appIsFeaturedTitle", "appIsFeaturedTitle", reader),
                appMessageNotLoggedIn = appMessageNotLoggedIn ?:
                        throw Util.missingProperty("appMessageNotLoggedIn", "appMessageNotLoggedIn",
                        reader),
                appMessageLoggedIn = appMessageLoggedIn ?:
                        throw Util.missingProperty("appMessageLoggedIn", "appMessageLoggedIn", reader),
                isDailyFrequency = isDailyFrequency ?:
                        throw Util.missingProperty("isDailyFrequency", "isDailyFrequency", reader),
                geolocation = geolocation,
                qrCodeLocation = qrCodeLocation,
                extraFields = extraFields,
                listenAndWinFields = listenAndWinFields,
                promoCodeFields = promoCodeFields,
                smackTheTrackFields = smackTheTrackFields,
                exclusiveRaw = exclusiveRaw
            )
        }
        else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Reward> = this.constructorRef ?: Reward::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Reward.RewardType::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                MutableList::class.java,
                MutableList::class.java,
                MutableList::class.java,
                Reward.ListenAndWinFields::class.java,
                Reward.PromoCodeFields::class.java,
                Reward.SmackTheTrackFields::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // Reflective path: the constructor is found by its exact JVM signature. That signature
            // is the 30 parameter types in declaration order (MutableList standing for
            // java.util.List, exclusiveRaw as boxed Boolean), followed by the Int mask and
            // DefaultConstructorMarker. The arguments follow the same order, with mask0 in the
            // mask slot and null for the marker. Reordering or adding Reward parameters means
            // changing the type list, the argument list, the bit values and the comparison
            // constant together.
            result= localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                drawer,
                photo ?: throw Util.missingProperty("photo", "photo", reader),
                hours ?: throw Util.missingProperty("hours", "hours", reader),
                content,
                description,
                expirationString ?: throw Util.missingProperty("expirationString", "expiration", reader),
                entered,
                achieved,
                entries,
                available,
                rulesUrl ?: throw Util.missingProperty("rulesUrl", "rulesUrl", reader),
                hoursMessage ?: throw Util.missingProperty("hoursMessage", "hoursMessage", reader),
                totalWinners ?: throw Util.missingProperty("totalWinners", "totalWinners", reader),
                totalEntries ?: throw Util.missingProperty("totalEntries", "totalEntries", reader),
                featured ?: throw Util.missingProperty("featured", "featured", reader),
                appIsFeatured ?: throw Util.missingProperty("isFeatured", "appIsFeatured", reader),
                appIsFeaturedTitle ?:
                        throw Util.missingProperty("appIsFeaturedTitle", "appIsFeaturedTitle", reader),
                appMessageNotLoggedIn ?:
                        throw Util.missingProperty("appMessageNotLoggedIn", "appMessageNotLoggedIn",
                        reader),
                appMessageLoggedIn ?:
                        throw Util.missingProperty("appMessageLoggedIn", "appMessageLoggedIn", reader),
                isDailyFrequency ?:
                        throw Util.missingProperty("isDailyFrequency", "isDailyFrequency", reader),
                geolocation,
                qrCodeLocation,
                extraFields,
                listenAndWinFields,
                promoCodeFields,
                smackTheTrackFields,
                exclusiveRaw,
                mask0,
                null
            )
        }

        // Both branches assign result, so the cast only narrows the type. For an empty object {}
        // the mask stays -1, the reflective branch runs, and argument evaluation stops at the
        // first one, throwing missingProperty for id.
        return result as Reward
    }

    /**
     * Writes every property in the order of the options table, under the keys fromJson accepts, so
     * reading the output back maps each value to the same parameter. Nullable properties are
     * handed to their adapters as null, and whether the key then appears depends on the writer's
     * serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: Reward?) {
        // A null Reward is rejected outright; callers that need null support wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("type")
        rewardTypeAdapter.toJson(writer, value_.type)

        writer.name("drawer")
        nullableStringAdapter.toJson(writer, value_.drawer)

        writer.name("photo")
        stringAdapter.toJson(writer, value_.photo)

        writer.name("hours")
        intAdapter.toJson(writer, value_.hours)

        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.contentString)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.descriptionString)

        writer.name("expiration")
        stringAdapter.toJson(writer, value_.expirationString)

        writer.name("entered")
        booleanAdapter.toJson(writer, value_.entered)

        writer.name("achieved")
        booleanAdapter.toJson(writer, value_.achieved)

        writer.name("entries")
        intAdapter.toJson(writer, value_.entries)

        writer.name("available")
        intAdapter.toJson(writer, value_.available)

        writer.name("rulesUrl")
        stringAdapter.toJson(writer, value_.rulesUrl)

        writer.name("hoursMessage")
        stringAdapter.toJson(writer, value_.hoursMessage)

        writer.name("totalWinners")
        intAdapter.toJson(writer, value_.totalWinners)

        writer.name("totalEntries")
        intAdapter.toJson(writer, value_.totalEntries)

        writer.name("featured")
        booleanAdapter.toJson(writer, value_.featured)

        // Property isFeatured is written under "appIsFeatured", the key that option index 18 reads
        // back.
        writer.name("appIsFeatured")
        booleanAdapter.toJson(writer, value_.isFeatured)

        writer.name("appIsFeaturedTitle")
        stringAdapter.toJson(writer, value_.appIsFeaturedTitle)

        writer.name("appMessageNotLoggedIn")
        stringAdapter.toJson(writer, value_.appMessageNotLoggedIn)

        writer.name("appMessageLoggedIn")
        stringAdapter.toJson(writer, value_.appMessageLoggedIn)

        writer.name("isDailyFrequency")
        booleanAdapter.toJson(writer, value_.isDailyFrequency)

        writer.name("geolocation")
        nullableListOfGeolocationAtUnsafeHubbardTypeAdapter.toJson(writer, value_.geolocation)

        // The lowercase-c "qrcodeLocation" matches the key fromJson reads, not the property name
        // qrCodeLocation.
        writer.name("qrcodeLocation")
        nullableListOfQrCodeLocationAtUnsafeHubbardTypeAdapter.toJson(writer, value_.qrCodeLocation)

        writer.name("extraFields")
        nullableListOfExtraFieldAdapter.toJson(writer, value_.extraFields)

        writer.name("listenAndWinFields")
        nullableListenAndWinFieldsAdapter.toJson(writer, value_.listenAndWinFields)

        writer.name("promocodeFields")
        nullablePromoCodeFieldsAdapter.toJson(writer, value_.promoCodeFields)

        writer.name("smackTheTrackFields")
        nullableSmackTheTrackFieldsAdapter.toJson(writer, value_.smackTheTrackFields)

        // exclusiveRaw is written under "exclusive", the key that branch 29 of fromJson reads.
        writer.name("exclusive")
        nullableBooleanAtUnsafeHubbardTypeAdapter.toJson(writer, value_.exclusiveRaw)

        writer.endObject()
    }
}
