/*
 * Converts Track objects to and from JSON with Moshi, in the shape of a generated adapter. The
 * constructor fetches one delegate adapter per field type from the given Moshi. fromJson walks the
 * object's keys, matching each against the options table by index, and keeps every value in a
 * local. It then builds a Track through either its plain constructor or Kotlin's default-argument
 * constructor, depending on whether artistNames was present, and assigns fullArtists afterwards.
 * toJson writes the same nine keys back in a fixed order.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrackJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Track>() {
    /**
     * Key order here fixes the indexes that selectName returns, so the when branches in fromJson
     * must stay in step with it; the JSON key "artists" is the one stored as the artistIds
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "artists", "formattedArtist", "likes",
            "name", "photo", "timestamp", "artistNames", "fullArtists")

    /**
     * Shared by id, formattedArtist and name; the last argument only names the field in Moshi's
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "artistIds")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "likes")

    /**
     * Same String type as stringAdapter but typed nullable for photo, the one scalar field where a
     * JSON null is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "photo")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "timestamp")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "artistNames")

    private val nullableListOfTimelineArtistAdapter: JsonAdapter<List<TimelineArtist>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TimelineArtist::class.java),
            emptySet(), "fullArtists")

    @Volatile
    private var constructorRef: Constructor<Track>? = null

    /**
     * Capacity 27 is the exact length: 21 for "GeneratedJsonAdapter(", 5 for "Track" and 1 for
     * ")".
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Track").append(')')
    }

    override fun fromJson(reader: JsonReader): Track {
        var id: String? = null
        var artists: List<String>? = null
        var formattedArtist: String? = null
        var likes: Int? = null
        var name: String? = null
        var photo: String? = null
        var timestamp: Long? = null
        var artistNames: List<String>? = null
        var fullArtists: List<TimelineArtist>? = null
        // Records whether the key appeared at all, so an explicit JSON null for fullArtists can be
        // told apart from an absent key.
        var fullArtistsSet = false

        // Bit i set means constructor parameter i should take its declared default; starting at -1
        // sets every bit.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields in the payload
                    // don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A JSON null for a required field fails here with unexpectedNull; an absent
                    // key is caught later by missingProperty instead.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    artists = listOfStringAdapter.fromJson(reader)
                    if (artists == null) {
                        throw Util.unexpectedNull("artistIds", "artists", reader)
                    }
                }
                2 -> {
                    formattedArtist = stringAdapter.fromJson(reader)
                    if (formattedArtist == null) {
                        throw Util.unexpectedNull("formattedArtist", "formattedArtist", reader)
                    }
                }
                3 -> {
                    likes = intAdapter.fromJson(reader)
                    if (likes == null) {
                        throw Util.unexpectedNull("likes", "likes", reader)
                    }
                }
                4 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                // photo accepts null and touches no mask bit, so its presence doesn't change which
                // constructor is used.
                5 -> photo = nullableStringAdapter.fromJson(reader)
                6 -> {
                    timestamp = longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                }
                7 -> {
                    artistNames = nullableListOfStringAdapter.fromJson(reader)
                    // -129 is every bit but bit 7 (value 128), the bit for artistNames, the eighth
                    // constructor parameter; for example -1 and -129 gives -129.
                    mask = mask and -129
                }
                8 -> {
                    fullArtists = nullableListOfTimelineArtistAdapter.fromJson(reader)
                    fullArtistsSet = true
                }
            }
        }
        reader.endObject()

        // mask equals -129 exactly when the artistNames key was read, so the plain constructor is
        // called with all eight values as read.
        val result = if (mask == -129) {
            Track(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    artists ?: throw Util.missingProperty("artistIds", "artists", reader),
                    formattedArtist ?: throw Util.missingProperty("formattedArtist", "formattedArtist", reader),
                    likes ?: throw Util.missingProperty("likes", "likes", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    photo,
                    timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                    artistNames
            )
        } else {
            // Otherwise Kotlin's synthetic constructor is used: the eight parameters, then the int
            // mask, then a DefaultConstructorMarker slot passed as null; any parameter whose mask
            // bit is set takes its declared default instead of the passed value.
            val localConstructorRef = constructorRef
                    ?: Track::class.java.getDeclaredConstructor(
                            String::class.java,
                            List::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            String::class.java,
                            Long::class.javaPrimitiveType,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Required values are still checked for presence here, since the mask only tracks
            // artistNames.
            localConstructorRef.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    artists ?: throw Util.missingProperty("artistIds", "artists", reader),
                    formattedArtist ?: throw Util.missingProperty("formattedArtist", "formattedArtist", reader),
                    likes ?: throw Util.missingProperty("likes", "likes", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    photo,
                    timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                    artistNames,
                    mask,
                    null
            )
        }
        // fullArtists is not a constructor parameter, so it is assigned after construction and
        // only when its key appeared; otherwise Track keeps whatever value it initialises the
        // property to.
        if (fullArtistsSet) {
            result.fullArtists = fullArtists
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: Track?) {
        // Nulls are refused here; wrapping this adapter with nullSafe() handles them instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("artists")
        // The artistIds property goes out under the "artists" key, the same key fromJson reads it
        // from.
        listOfStringAdapter.toJson(writer, value_.artistIds)
        writer.name("formattedArtist")
        stringAdapter.toJson(writer, value_.formattedArtist)
        writer.name("likes")
        intAdapter.toJson(writer, value_.likes)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("photo")
        nullableStringAdapter.toJson(writer, value_.photo)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("artistNames")
        nullableListOfStringAdapter.toJson(writer, value_.artistNames)
        writer.name("fullArtists")
        // fullArtists is written like the other fields even though fromJson sets it apart from
        // construction.
        nullableListOfTimelineArtistAdapter.toJson(writer, value_.fullArtists)
        writer.endObject()
    }
}
