/*
 * Reads and writes a reward's QR-code location as a JSON object with four required string keys,
 * latitude and longitude included, which are kept as text rather than numbers. fromJson gathers
 * each key into a local variable and skips unknown keys. Once the object ends it throws if any of
 * the four is absent. toJson writes all four keys in option order.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Reward_QrCodeLocationJsonAdapter(moshi: Moshi) : JsonAdapter<Reward.QrCodeLocation>() {

    /**
     * Indices 0 to 3 returned by selectName follow this order and select the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "qrcode_location_label",
        "qrcode_location",
        "qrcode_lat",
        "qrcode_lon"
    )

    /**
     * A single string adapter handles all four keys; the name argument only feeds lookup error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "label"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Reward.QrCodeLocation)"

    override fun fromJson(reader: JsonReader): Reward.QrCodeLocation {
        var label: String? = null
        var address: String? = null
        var latitudeString: String? = null
        var longitudeString: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any of the four keys throws unexpectedNull at once, while a
                    // missing key throws missingProperty only when the object is built.
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "label",
                        "qrcode_location_label",
                        reader
                    )
                }
                1 -> {
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "address",
                        "qrcode_location",
                        reader
                    )
                }
                2 -> {
                    // Coordinates are stored as strings here; no conversion to numbers happens in
                    // this adapter.
                    latitudeString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "latitudeString",
                        "qrcode_lat",
                        reader
                    )
                }
                3 -> {
                    longitudeString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "longitudeString",
                        "qrcode_lon",
                        reader
                    )
                }
                -1 -> { // Unknown name, skip it.
                    // Unknown keys are consumed name and value together so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Reward.QrCodeLocation(
            label = label ?: throw Util.missingProperty("label", "qrcode_location_label", reader),
            address = address ?: throw Util.missingProperty("address", "qrcode_location", reader),
            latitudeString = latitudeString ?: throw Util.missingProperty("latitudeString", "qrcode_lat", reader),
            longitudeString = longitudeString ?: throw Util.missingProperty("longitudeString", "qrcode_lon", reader)
        )
    }

    /**
     * Null input throws instead of writing JSON null; wrap with nullSafe for nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: Reward.QrCodeLocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("qrcode_location_label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("qrcode_location")
        stringAdapter.toJson(writer, value_.address)
        writer.name("qrcode_lat")
        stringAdapter.toJson(writer, value_.latitudeString)
        writer.name("qrcode_lon")
        stringAdapter.toJson(writer, value_.longitudeString)
        writer.endObject()
    }
}
