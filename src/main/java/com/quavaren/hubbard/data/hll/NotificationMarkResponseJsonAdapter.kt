/*
 * Converts NotificationMarkResponse to and from JSON with Moshi, using the four keys count,
 * clicked, seen and viewed. Every property is nullable, so fromJson fills locals in any key order.
 * It then calls the primary constructor directly, with no missing-property checks and no
 * reflection.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class NotificationMarkResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationMarkResponse>() {

    /**
     * 46 is the exact result length: 21 prefix characters, 24 for the type name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("NotificationMarkResponse").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("count", "clicked", "seen", "viewed")

    /**
     * javaObjectType asks for the boxed Integer adapter, which accepts a JSON null; the primitive
     * int adapter would reject it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "clicked")

    override fun fromJson(reader: JsonReader): NotificationMarkResponse {
        reader.beginObject()

        var count: Int? = null
        var clicked: String? = null
        var seen: String? = null
        var viewed: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped. Absent or null keys leave their property null, and
                    // a repeated key keeps its last value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    count = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    clicked = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    seen = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    viewed = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        return NotificationMarkResponse(
            count = count,
            clicked = clicked,
            seen = seen,
            viewed = viewed,
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationMarkResponse?) {
        // For null fields, the writer's serializeNulls setting decides whether their names appear
        // in the output.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("clicked")
        nullableStringAdapter.toJson(writer, value_.clicked)
        writer.name("seen")
        nullableStringAdapter.toJson(writer, value_.seen)
        writer.name("viewed")
        nullableStringAdapter.toJson(writer, value_.viewed)
        writer.endObject()
    }
}
