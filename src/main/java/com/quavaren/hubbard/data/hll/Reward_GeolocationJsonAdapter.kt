/*
 * Reads and writes Reward.Geolocation as a JSON object with four required strings.
 * "geolocation_label" maps to label, "geolocation" to address, and "geolocation_lat" and
 * "geolocation_lng" to latitudeString and longitudeString. The coordinates are kept as text and
 * are never turned into numbers here. A null value throws unexpectedNull, a missing key throws
 * missingProperty after the object is closed, and unknown keys are skipped.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Reward_GeolocationJsonAdapter(moshi: Moshi) : JsonAdapter<Reward.Geolocation>() {

    /**
     * The indices follow this order. Index 1 is the bare "geolocation" key, which fills address
     * and not a coordinate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "geolocation_label",
        "geolocation",
        "geolocation_lat",
        "geolocation_lng",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")



    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(Reward.Geolocation)") }

    override fun fromJson(reader: JsonReader): Reward.Geolocation {
        reader.beginObject()

        var label: String? = null
        // The address comes from the key named plain "geolocation".
        var address: String? = null
        var latitudeString: String? = null
        var longitudeString: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "geolocation_label", reader)
                1 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "geolocation", reader)
                // JsonReader.nextString also accepts number tokens and returns their text, so a
                // JSON 51.5 is stored as "51.5". A JSON null here throws.
                2 -> latitudeString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitudeString", "geolocation_lat", reader)
                3 -> longitudeString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitudeString", "geolocation_lng", reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in declaration order, so when several keys are absent the first one,
        // label, is named in the error.
        return Reward.Geolocation(
            label = label ?: throw Util.missingProperty("label", "geolocation_label", reader),
            address = address ?: throw Util.missingProperty("address", "geolocation", reader),
            latitudeString = latitudeString  ?: throw Util.missingProperty("latitudeString", "geolocation_lat", reader),
            longitudeString = longitudeString  ?: throw Util.missingProperty("longitudeString", "geolocation_lng", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Reward.Geolocation?) {
        if (value == null) {
            // A null value is not written as JSON null. Wrapping the adapter with nullSafe() is
            // needed for optional geolocations.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("geolocation_label").also {
            stringAdapter.toJson(writer, value.label)
        }

        writer.name("geolocation").also {
            stringAdapter.toJson(writer, value.address)
        }

        // Coordinates are written back as quoted strings, so a numeric latitude read as 51.5 is
        // written out as "51.5".
        writer.name("geolocation_lat").also {
            stringAdapter.toJson(writer, value.latitudeString)
        }

        writer.name("geolocation_lng").also {
            stringAdapter.toJson(writer, value.longitudeString)
        }

        // The object is closed only after all four names are written, so the output always
        // contains every field.
        writer.endObject()
    }
}
