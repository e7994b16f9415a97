/*
 * Converts AdData to and from JSON using a fixed list of key names. Reading makes one pass over
 * the object, skips unknown keys, and fails on a null or missing field. Writing emits both keys in
 * order and refuses a null AdData.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdDataJsonAdapter(moshi: Moshi) : JsonAdapter<AdData>() {
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "adUnit"
    )

    /**
     * selectName returns a name's index in this list, so the order must match the 0 and 1 branches
     * below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ad_unit", "ad_unit_path")

    override fun fromJson(reader: JsonReader): AdData {
        var adUnit: String? = null
        var path: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; an unknown key gives -1, and its name
            // and value are skipped so the next pair stays aligned.
            when (reader.selectName(options)) {
                0 -> adUnit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adUnit", "ad_unit", reader)
                1 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "ad_unit_path", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (adUnit == null) throw Util.missingProperty("adUnit", "ad_unit", reader)
        if (path == null) throw Util.missingProperty("path", "ad_unit_path", reader)

        return AdData(adUnit, path)
    }

    override fun toJson(writer: JsonWriter, value_: AdData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ad_unit")
        stringAdapter.toJson(writer, value_.adUnit)
        writer.name("ad_unit_path")
        stringAdapter.toJson(writer, value_.path)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdData)"
}
