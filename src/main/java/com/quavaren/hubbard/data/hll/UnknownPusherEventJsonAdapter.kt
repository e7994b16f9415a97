/*
 * Reads and writes UnknownPusherEvent as a JSON object with a single "type" key, using a String
 * adapter obtained from the given Moshi. fromJson tracks in a bit mask whether type was present
 * and picks either the plain constructor or Kotlin's default-argument constructor, so a missing
 * type falls back to the class default. toJson writes type back.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnknownPusherEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnknownPusherEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<UnknownPusherEvent>? = null

    /**
     * Capacity 40 is the exact length: 21 + 18 + 1 characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UnknownPusherEvent").append(')')
    }

    override fun fromJson(reader: JsonReader): UnknownPusherEvent {
        var type: String? = null
        // Bit 0 stands for type; -1 marks it to take its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // A JSON null for type is an error, not a fallback to the default.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    // -2 clears only bit 0: -1 and -2 gives -2.
                    mask0 = mask0 and -2
                }
            }
        }
        reader.endObject()

        // mask0 is -2 only after type was read and found non-null, so the cast holds and the plain
        // constructor runs.
        return if (mask0 == -2) {
            UnknownPusherEvent(
                    type as String
            )
        } else {
            // Without a type key, type is still null and mask0 stays -1, so the synthetic
            // constructor substitutes the default; an input of {} yields type "unknown".
            val localConstructorRef = constructorRef
                    ?: UnknownPusherEvent::class.java.getDeclaredConstructor(
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            localConstructorRef.newInstance(
                    type, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UnknownPusherEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
