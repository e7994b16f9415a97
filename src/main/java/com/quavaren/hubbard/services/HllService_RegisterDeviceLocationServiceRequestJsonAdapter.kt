/*
 * Converts HllService.RegisterDeviceLocationServiceRequest to and from a JSON object with the keys
 * platform, udid, type and status. The string fields share one adapter, and status uses a
 * primitive int adapter. fromJson tracks in a mask whether platform and type were read. It builds
 * the object directly when both are present, and otherwise through a cached reflective
 * default-arguments constructor. udid and status must always be present. toJson writes the four
 * keys in a fixed order.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.services.HllService.RegisterDeviceLocationServiceRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HllService_RegisterDeviceLocationServiceRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisterDeviceLocationServiceRequest>() {
    @Volatile
    private var constructorRef: Constructor<RegisterDeviceLocationServiceRequest>? = null

    /**
     * selectName returns these indexes, so branch 3 of fromJson reads status; changing this order
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("platform", "udid", "type",
        "status")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "platform")

    /**
     * Because this adapter is bound to primitive int, a JSON null for status goes to the
     * unexpectedNull check in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "status")

    override fun fromJson(reader: JsonReader): RegisterDeviceLocationServiceRequest {
        var platform: String? = null
        var udid: String? = null
        var type: String? = null
        var status: Int? = null
        // The bits work by parameter position: bit 0 is platform and bit 2 is type. A cleared bit
        // means the value was read, and a set bit means its default is used.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values. A repeated key overwrites the
            // earlier value.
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
                1 -> udid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("udid", "udid", reader)
                2 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                // status has no mask bit, so a missing status throws missingProperty in both
                // branches.
                3 -> status = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
            }
        }
        reader.endObject()
        // Only input with both platform and type gives 0xfffffffa. For example, input with just
        // udid and status keeps mask -1 and goes to the default constructor.
        if (mask == 0xfffffffa.toInt()) {
            // Both defaulted parameters were read, so the constructor can be
            // called directly. The platform and type values were null-checked
            // when read through stringAdapter.
            return RegisterDeviceLocationServiceRequest(
                platform!!,
                udid ?: throw Util.missingProperty("udid", "udid", reader),
                type!!,
                status ?: throw Util.missingProperty("status", "status", reader)
            )
        } else {
            // Some defaults are needed, so go through the synthetic default
            // constructor with the mask of missing parameters.
            val localConstructor: Constructor<RegisterDeviceLocationServiceRequest> =
                this.constructorRef ?:
                RegisterDeviceLocationServiceRequest::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The order of arguments must match the lookup: the four fields, the mask, then null
            // for the marker.
            return localConstructor.newInstance(
                platform,
                udid ?: throw Util.missingProperty("udid", "udid", reader),
                type,
                status ?: throw Util.missingProperty("status", "status", reader),
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null value throws before anything is written.
     */
    override fun toJson(writer: JsonWriter, value_: RegisterDeviceLocationServiceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("udid")
        stringAdapter.toJson(writer, value_.udid)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * The capacity of 69 is the exact result length: 21 for the prefix, 47 for the name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("HllService.RegisterDeviceLocationServiceRequest")
            .append(')')
    }
}
