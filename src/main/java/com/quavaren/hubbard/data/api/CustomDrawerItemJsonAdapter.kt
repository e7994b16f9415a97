/*
 * Converts CustomDrawerItem to and from a JSON object keyed contest_type, reward_id, aptivada_id
 * and reward_contest_id. Reading fills locals and clears one mask bit per optional key seen, then
 * builds the item through the plain constructor or through the reflective default-argument
 * constructor, so absent keys keep their Kotlin defaults. Writing always emits all four keys,
 * nulls included.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomDrawerItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomDrawerItem>() {
    /**
     * selectName returns indexes in this order, so they must match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("contest_type", "reward_id", "aptivada_id", "reward_contest_id")

    private val customDrawerItemTypeAdapter: JsonAdapter<CustomDrawerItemType> =
        moshi.adapter(CustomDrawerItemType::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "rewardId")

    /**
     * Looked up only on the first read that lacks an optional key, then reused; two threads racing
     * only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CustomDrawerItem>? = null

    override fun fromJson(reader: JsonReader): CustomDrawerItem? {
        var type: CustomDrawerItemType? = null
        var rewardId: String? = null
        var aptivadaId: String? = null
        var contestId: String? = null
        // Starts with every bit set. Bits 1 to 3 stand for rewardId, aptivadaId and contestId, and
        // a bit still set tells the default constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    type = customDrawerItemTypeAdapter.fromJson(reader)
                    // A contest_type given as JSON null fails here, while a missing key fails only
                    // after endObject.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "contest_type", reader)
                    }
                }

                1 -> {
                    rewardId = nullableStringAdapter.fromJson(reader)
                    // Cleared even for a null value, so an explicit null replaces the default.
                    mask = mask and (1 shl 1).inv()
                }

                2 -> {
                    aptivadaId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }

                3 -> {
                    contestId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
            }
        }
        reader.endObject()
        // All optional properties were present: use the primary constructor directly
        return if (mask == -15) {
            // With all three optional keys, -1 & ~2 & ~4 & ~8 gives -15.
            CustomDrawerItem(
                type = type ?: throw Util.missingProperty("type", "contest_type", reader),
                rewardId = rewardId,
                aptivadaId = aptivadaId,
                contestId = contestId
            )
        } else {
            // For example, if only reward_id is present, the mask is -3, so aptivadaId and
            // contestId take their defaults.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor =
                    CustomDrawerItem::class.java.getDeclaredConstructor(
                        CustomDrawerItemType::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            }
            // The trailing null fills the marker parameter of the default-argument constructor.
            localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "contest_type", reader),
                rewardId,
                aptivadaId,
                contestId,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CustomDrawerItem?) {
        // This adapter cannot write a null item itself, so callers must wrap it in nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contest_type")
        customDrawerItemTypeAdapter.toJson(writer, value_.type)
        writer.name("reward_id")
        nullableStringAdapter.toJson(writer, value_.rewardId)
        writer.name("aptivada_id")
        nullableStringAdapter.toJson(writer, value_.aptivadaId)
        writer.name("reward_contest_id")
        nullableStringAdapter.toJson(writer, value_.contestId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomDrawerItem)"
}
