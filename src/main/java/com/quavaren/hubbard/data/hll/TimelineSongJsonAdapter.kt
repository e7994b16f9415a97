/*
 * Converts TimelineSong objects to and from JSON objects with the keys id, timestamp, cut_id, data
 * and likes. Each value goes through a Moshi adapter that is looked up once in the constructor.
 * Reading collects the fields into locals and rejects an explicit null or a missing key for the
 * four required fields. It also records in a bit mask whether likes appeared. If likes was
 * present, the primary constructor is called directly; otherwise a reflective defaults constructor
 * is resolved once, cached, and given the mask so TimelineSong supplies its own default.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TimelineSongJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TimelineSong>() {
    /**
     * selectName returns an index in this order, and each branch of the when in fromJson relies on
     * it, so reordering these names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "timestamp", "cut_id",
        "data", "likes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "idString")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "timestamp")

    private val songDataAdapter: JsonAdapter<SongData> = moshi.adapter(SongData::class.java,
        emptySet(), "data")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "likes")

    @Volatile
    private var constructorRef: Constructor<TimelineSong>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TimelineSong").append(')')
    }

    override fun fromJson(reader: JsonReader): TimelineSong {
        var idString: String? = null
        var timestamp: Long? = null
        var trackId: String? = null
        var data: SongData? = null
        var likes: Int? = null
        // Cleared bits mark parameters with default values that were present in the JSON
        var mask: Int = 0xffffffff.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON do not make parsing fail.
                    reader.skipValue()
                }
                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        // An explicit JSON null for id fails here, which is a different error from
                        // the missing-key error raised when the object is built.
                        throw Util.unexpectedNull("idString", "id", reader)
                    }
                    idString = result
                }
                1 -> {
                    timestamp = longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                }
                2 -> {
                    trackId = stringAdapter.fromJson(reader)
                    if (trackId == null) {
                        throw Util.unexpectedNull("trackId", "cut_id", reader)
                    }
                }
                3 -> {
                    data = songDataAdapter.fromJson(reader)
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                4 -> {
                    likes = nullableIntAdapter.fromJson(reader)
                    // Clears bit 4, which belongs to the fifth parameter, likes. This happens even
                    // when the value read is null, so a JSON null counts as present.
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Only likes carries a default, so this equality means it was present and every argument
        // can be passed directly. For example, JSON without likes leaves the mask at 0xffffffff
        // and takes the reflective path instead.
        if (mask == 0xffffffef.toInt()) {
            return TimelineSong(
                idString = idString ?: throw Util.missingProperty("idString", "id", reader),
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                trackId = trackId ?: throw Util.missingProperty("trackId", "cut_id", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader),
                likes = likes
            )
        } else {
            // The constructor is resolved on first use and stored in constructorRef. Its signature
            // is the five properties followed by an int mask and the default-constructor marker.
            val localConstructor: Constructor<TimelineSong> = this.constructorRef ?:
                    TimelineSong::class.java.getDeclaredConstructor(String::class.java,
                        Long::class.javaPrimitiveType, String::class.java, SongData::class.java,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The unchanged mask still has bit 4 set, which tells the constructor to use the
            // default for likes; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                idString ?: throw Util.missingProperty("idString", "id", reader),
                timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                trackId ?: throw Util.missingProperty("trackId", "cut_id", reader),
                data ?: throw Util.missingProperty("data_", "data", reader),
                likes,
                mask,
                null
            )
        }
    }

    /**
     * Writes all five keys in the same order as options, and a null likes is handed to
     * nullableIntAdapter unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: TimelineSong?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.idString)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("cut_id")
        stringAdapter.toJson(writer, value_.trackId)
        writer.name("data")
        songDataAdapter.toJson(writer, value_.data)
        writer.name("likes")
        nullableIntAdapter.toJson(writer, value_.likes)
        writer.endObject()
    }
}
