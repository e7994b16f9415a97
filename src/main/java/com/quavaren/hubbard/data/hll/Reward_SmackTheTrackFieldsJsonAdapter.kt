/*
 * Converts SmackTheTrackFields to and from a JSON object with three keys, using Moshi. fromJson
 * passes each known key to its delegate adapter and stores the result in a nullable local. It
 * skips unknown keys, then builds the object once the closing brace has been consumed. A key that
 * is absent, or whose value is JSON null, raises an exception. toJson writes all three keys in a
 * fixed order through the same delegates.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.hll.Reward.SmackTheTrackData
import com.quavaren.hubbard.data.hll.Reward.SmackTheTrackFields
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class Reward_SmackTheTrackFieldsJsonAdapter(moshi: Moshi) : JsonAdapter<SmackTheTrackFields>() {
    /**
     * The order of these keys fixes the indexes that selectName returns: 0 for track cut ids, 1
     * for display name and 2 for frontend data, so reordering them breaks the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "eligible_track_cut_ids",
        "display_name",
        "frontend_data"
    )

    /**
     * Delegate for the list of track cut id strings; the trailing string names the property in
     * Moshi's error reporting.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "trackIdStrings"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "displayName"
    )

    /**
     * Delegate for the nested SmackTheTrackData items; this adapter never reads them itself.
     */
    private val listOfSmackTheTrackDataAdapter: JsonAdapter<List<SmackTheTrackData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SmackTheTrackData::class.java),
            emptySet(),
            "data"
        )

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("Reward.SmackTheTrackFields").append(')')
    }

    /**
     * Each local stays null until its key is seen, and a repeated key simply overwrites the
     * earlier value.
     */
    override fun fromJson(reader: JsonReader): SmackTheTrackFields {
        reader.beginObject()

        var listOfStringVal: List<String>? = null
        var stringVal: String? = null
        var listOfSmackTheTrackDataVal: List<SmackTheTrackData>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails at once instead of counting as a missing key.
                    listOfStringVal = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "trackIdStrings", "eligible_track_cut_ids", reader
                    )
                }
                1 -> {
                    stringVal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "displayName", "display_name", reader
                    )
                }
                2 -> {
                    listOfSmackTheTrackDataVal = listOfSmackTheTrackDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "frontend_data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unknown key and skipValue drops its whole value,
                    // including nested arrays or objects, so the reader stays on the next key.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // For example, {"display_name":"x","frontend_data":[]} reaches this point with the track
        // id list still null and throws missingProperty for eligible_track_cut_ids.
        return SmackTheTrackFields(
            listOfStringVal ?: throw Util.missingProperty(
                "trackIdStrings", "eligible_track_cut_ids", reader),
            stringVal ?: throw Util.missingProperty(
                "displayName", "display_name", reader),
            listOfSmackTheTrackDataVal ?: throw Util.missingProperty(
                "data_", "frontend_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SmackTheTrackFields?) {
        // A null value is rejected; callers that need nulls must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("eligible_track_cut_ids")
        listOfStringAdapter.toJson(writer, value_.trackIdStrings)
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("frontend_data")
        listOfSmackTheTrackDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
