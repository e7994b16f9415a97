/*
 * Converts Notification objects to and from JSON objects with Moshi, using the seventeen names in
 * options. fromJson reads each field into a local, mapping JSON names onto properties (type_id to
 * typeId, date to dateString, include_type_url to audioUrl, rich_media_type_url to
 * imageUrlString). It then builds a Notification through its primary constructor, or through a
 * defaulting constructor found by reflection and cached in constructorRef. toJson writes the same
 * seventeen names back under the same mapping. The three shared child adapters are resolved once
 * from the Moshi instance when the adapter is built.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class NotificationJsonAdapter(moshi: Moshi) : JsonAdapter<Notification>() {

    /**
     * The capacity 34 is the exact length of the result: 21 characters of prefix, 12 for the type
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Notification").append(')')
    }

    /**
     * selectName returns a name's position in this list, so index 6 is showExpire and index 16 is
     * rich_media_type_url. Reordering or inserting a name shifts every when branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "type", "type_id", "text", "icon", "url",
        "showExpire", "date", "expire", "clicked", "seen", "viewed",
        "include_type", "include_type_url", "video_url",
        "rich_media_type", "rich_media_type_url"
    )

    /**
     * One adapter per value type is shared by all properties of that type. The String adapter
     * yields null for a JSON null, and the required branches turn that null into an unexpectedNull
     * error instead of storing it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "icon")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "showExpire")

    @Volatile
    private var constructorRef: Constructor<Notification>? = null

    override fun fromJson(reader: JsonReader): Notification {
        // Defaults to false when the property is absent; the default constructor then applies its own default
        var showExpire: Boolean? = false
        reader.beginObject()

        // Bit mask for the defaulting constructor, where a set bit means "use this parameter's
        // default". Starting at -1 sets every bit. Reading showExpire, the seventh parameter,
        // clears bit 6 (value 64): -1 and -65 gives -65.
        var constructorMarker = -1
        // Each property starts as null so that, after the loop, absent required properties can be
        // detected; a key that repeats overwrites the earlier value.
        var id: String? = null
        var type: String? = null
        var typeId: String? = null
        var text: String? = null
        var icon: String? = null
        var url: String? = null
        var dateString: String? = null
        var expireString: String? = null
        var clickedString: String? = null
        var seenString: String? = null
        var viewedString: String? = null
        var includeType: String? = null
        var audioUrl: String? = null
        var videoUrl: String? = null
        var richMediaType: String? = null
        var richMediaTypeUrl: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    typeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeId", "type_id", reader)
                }
                3 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                }
                4 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    showExpire = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showExpire", "showExpire", reader)
                    constructorMarker = constructorMarker and -65
                }
                7 -> {
                    dateString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateString", "date", reader)
                }
                8 -> {
                    expireString = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    clickedString = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    seenString = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    viewedString = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    includeType = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    audioUrl = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    videoUrl = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    richMediaType = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    richMediaTypeUrl = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // -65 means showExpire was present, so every argument is known and the primary constructor
        // is called directly. The checks here throw missingProperty only for keys that never
        // appeared, since explicit nulls already failed inside the loop.
        if (constructorMarker == -65) {
            return Notification(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                typeId = typeId ?: throw Util.missingProperty("typeId", "type_id", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                icon = icon,
                url = url,
                showExpire = showExpire!!,
                dateString = dateString ?: throw Util.missingProperty("dateString", "date", reader),
                expireString = expireString,
                clickedString = clickedString,
                seenString = seenString,
                viewedString = viewedString,
                includeType = includeType,
                audioUrl = audioUrl,
                videoUrl = videoUrl,
                richMediaType = richMediaType,
                imageUrlString = richMediaTypeUrl,
            )
        } else {
            // The signature lists the seventeen property types, with showExpire as a primitive
            // boolean, then the Int mask and Moshi's marker type. It has to match Notification's
            // declared parameter order, or the lookup throws.
            val localConstructor = this.constructorRef ?: Notification::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // richMediaTypeUrl fills the parameter that the direct branch names imageUrlString;
            // the mask goes second to last and null fills the marker slot.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                typeId ?: throw Util.missingProperty("typeId", "type_id", reader),
                text ?: throw Util.missingProperty("text", "text", reader),
                icon,
                url,
                showExpire,
                dateString ?: throw Util.missingProperty("dateString", "date", reader),
                expireString,
                clickedString,
                seenString,
                viewedString,
                includeType,
                audioUrl,
                videoUrl,
                richMediaType,
                richMediaTypeUrl,
                constructorMarker,
                null
            )
        }
    }

    /**
     * Writes the names in the order of options, mapping audioUrl back to include_type_url and
     * imageUrlString to rich_media_type_url. For null optionals, the writer's serializeNulls
     * setting decides whether the name is kept or dropped.
     */
    override fun toJson(writer: JsonWriter, value_: Notification?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("type_id")
        stringAdapter.toJson(writer, value_.typeId)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("showExpire")
        booleanAdapter.toJson(writer, value_.showExpire)
        writer.name("date")
        stringAdapter.toJson(writer, value_.dateString)
        writer.name("expire")
        nullableStringAdapter.toJson(writer, value_.expireString)
        writer.name("clicked")
        nullableStringAdapter.toJson(writer, value_.clickedString)
        writer.name("seen")
        nullableStringAdapter.toJson(writer, value_.seenString)
        writer.name("viewed")
        nullableStringAdapter.toJson(writer, value_.viewedString)
        writer.name("include_type")
        nullableStringAdapter.toJson(writer, value_.includeType)
        writer.name("include_type_url")
        nullableStringAdapter.toJson(writer, value_.audioUrl)
        writer.name("video_url")
        nullableStringAdapter.toJson(writer, value_.videoUrl)
        writer.name("rich_media_type")
        nullableStringAdapter.toJson(writer, value_.richMediaType)
        writer.name("rich_media_type_url")
        nullableStringAdapter.toJson(writer, value_.imageUrlString)
        writer.endObject()
    }
}
