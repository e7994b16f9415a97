package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Reward_SmackTheTrackDataJsonAdapter(moshi: Moshi) : JsonAdapter<Reward.SmackTheTrackData>() {

    /**
     * Positions in this list are the indices selectName returns, matching the when branches in
     * fromJson; reordering one without the other would assign values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "image",
        "imageCopyright",
        "id",
        "name",
        "artistName"
    )

    /**
     * The type value is decoded by whatever adapter Moshi has for Reward.SmackTheTrackType, and a
     * JSON null for it throws.
     */
    private val smackTheTrackTypeAdapter: JsonAdapter<Reward.SmackTheTrackType> = moshi.adapter(
        Reward.SmackTheTrackType::class.java,
        emptySet(),
        "type"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "image"
    )

    /**
     * Same lookup as stringAdapter but typed as nullable, so a null artistName is accepted without
     * throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "artistName"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Reward.SmackTheTrackData)"

    override fun fromJson(reader: JsonReader): Reward.SmackTheTrackData {
        var type: Reward.SmackTheTrackType? = null
        var image: String? = null
        var imageCopyright: String? = null
        var id: String? = null
        var name: String? = null
        var artistName: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any required key fails at once with unexpectedNull naming
                    // the property and the JSON key.
                    type = smackTheTrackTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                }
                1 -> {
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "image",
                        "image",
                        reader
                    )
                }
                2 -> {
                    imageCopyright = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "imageCopyright",
                        "imageCopyright",
                        reader
                    )
                }
                3 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                4 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }
                5 -> {
                    // No null check: an explicit null and an absent artistName key both produce a
                    // null artistName.
                    artistName = nullableStringAdapter.fromJson(reader)
                }
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with type, image, imageCopyright, id and name but no artistName
        // builds with artistName null; dropping id instead throws missingProperty for id.
        return Reward.SmackTheTrackData(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            imageCopyright = imageCopyright ?: throw Util.missingProperty("imageCopyright", "imageCopyright", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            artistName = artistName
        )
    }

    override fun toJson(writer: JsonWriter, value_: Reward.SmackTheTrackData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        smackTheTrackTypeAdapter.toJson(writer, value_.type)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("imageCopyright")
        stringAdapter.toJson(writer, value_.imageCopyright)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("artistName")
        // artistName goes through the nullable adapter, so a null value is handed to the writer
        // instead of causing an exception.
        nullableStringAdapter.toJson(writer, value_.artistName)
        writer.endObject()
    }
}
