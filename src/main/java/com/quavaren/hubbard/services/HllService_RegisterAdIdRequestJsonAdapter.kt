/*
 * Converts HllService.RegisterAdIdRequest to and from a JSON object with the string keys platform,
 * ad_id, type and udid. fromJson accepts the keys in any order and records in a bit mask whether
 * platform and type were present. It then calls the constructor directly, or, if either is absent,
 * a reflective default-arguments constructor that is cached in constructorRef. toJson writes all
 * four keys back.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.services.HllService.RegisterAdIdRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HllService_RegisterAdIdRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterAdIdRequest>() {
    @Volatile
    private var constructorRef: Constructor<RegisterAdIdRequest>? = null

    /**
     * selectName returns a name's index in this list, so the when branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("platform", "ad_id", "type", "udid")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "platform")

    override fun fromJson(reader: JsonReader): RegisterAdIdRequest {
        var platform: String? = null
        var adId: String? = null
        var type: String? = null
        var udid: String? = null
        // Every bit starts set, and a set bit asks the default constructor to use that parameter's
        // default. Reading platform clears bit 0, and reading type clears bit 2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1 and is skipped along with its value. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    platform = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("platform", "platform", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> adId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("adId", "ad_id", reader)
                2 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> udid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("udid", "udid", reader)
            }
        }
        reader.endObject()
        // 0xfffffffa is -1 with bits 0 and 2 cleared, so only input that has both platform and
        // type matches. With only type present, the mask is 0xfffffffb and the else branch runs.
        if (mask == 0xfffffffa.toInt()) {
            // Both defaulted parameters were read, so the constructor can be
            // called directly. The platform and type values were null-checked
            // when read through stringAdapter.
            return com.quavaren.hubbard.services.HllService.RegisterAdIdRequest(
                platform!!,
                adId ?: throw Util.missingProperty("adId", "ad_id", reader),
                type!!,
                udid ?: throw Util.missingProperty("udid", "udid", reader)
            )
        } else {
            // Some defaults are needed, so go through the synthetic default
            // constructor with the mask of missing parameters.
            val localConstructor: Constructor<RegisterAdIdRequest> =
                this.constructorRef ?: RegisterAdIdRequest::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // A missing adId or udid throws before the call. Platform or type is null here only
            // while its mask bit is still set.
            return localConstructor.newInstance(
                platform,
                adId ?: throw Util.missingProperty("adId", "ad_id", reader),
                type,
                udid ?: throw Util.missingProperty("udid", "udid", reader),
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RegisterAdIdRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("ad_id")
        stringAdapter.toJson(writer, value_.adId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("udid")
        stringAdapter.toJson(writer, value_.udid)
        writer.endObject()
    }

    /**
     * The capacity of 52 is the exact result length: a 21-character prefix, the 30-character name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("HllService.RegisterAdIdRequest").append(')')
    }
}
