/*
 * Converts between JSON objects holding five icon slot keys and IconNavigation values. While
 * reading, fromJson fills local variables and a presence mask. It then builds the result directly
 * when all five keys arrived, or through a reflective constructor fetched once and kept in
 * constructorRef. Writing emits all five keys in a fixed order. Adding a slot means updating
 * options, the branches, the mask constants and both constructor calls together.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class IconNavigationJsonAdapter(moshi: Moshi) : JsonAdapter<IconNavigation>() {
    /**
     * Positions here are the indices selectName returns: top_left is 0, top_right is 1, and
     * bottom_position_1 to bottom_position_3 are 2 to 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("top_left", "top_right",
            "bottom_position_1", "bottom_position_2", "bottom_position_3")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "topLeft")

    @Volatile
    private var constructorRef: Constructor<IconNavigation>? = null

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder(36).append("GeneratedJsonAdapter(").append("IconNavigation")
        sb.append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): IconNavigation {
        var topLeft: String? = null
        var topRight: String? = null
        var bottom1: String? = null
        var bottom2: String? = null
        var bottom3: String? = null
        // Each present key clears one bit from this all-ones start; a repeated key clears the same
        // bit again and keeps the later value.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    topLeft = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    topRight = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    bottom1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    bottom2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    bottom3 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unrecognised keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if only bottom_position_2 and bottom_position_3 are present, the mask is
        // 0xffffffe7, so this check fails and the three missing slots come from the defaults
        // constructor, which gives null for each.
        if (mask == 0xffffffe0.toInt()) {
            return IconNavigation(
                    topLeft = topLeft,
                    topRight = topRight,
                    bottom1 = bottom1,
                    bottom2 = bottom2,
                    bottom3 = bottom3
            )
        } else {
            var constructorRef: Constructor<IconNavigation>? = this.constructorRef
            if (constructorRef == null) {
                constructorRef = IconNavigation::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // The trailing null fills the marker parameter that the defaults constructor requires.
            return constructorRef!!.newInstance(topLeft, topRight, bottom1, bottom2, bottom3, mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: IconNavigation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("top_left")
        nullableStringAdapter.toJson(writer, value.topLeft)
        writer.name("top_right")
        nullableStringAdapter.toJson(writer, value.topRight)
        writer.name("bottom_position_1")
        nullableStringAdapter.toJson(writer, value.bottom1)
        writer.name("bottom_position_2")
        nullableStringAdapter.toJson(writer, value.bottom2)
        writer.name("bottom_position_3")
        nullableStringAdapter.toJson(writer, value.bottom3)
        writer.endObject()
    }
}
