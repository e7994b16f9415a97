/*
 * Maps a JSON object with five string keys to a HamburgerTheme and back, in the same way as the
 * GlobalTheme adapter. fromJson clears one mask bit per key seen and chooses between the direct
 * constructor and a lazily cached reflective one. toJson writes every key in a fixed order. The
 * content_background key feeds backgroundImage, and key order here must match the when branches,
 * the mask bits and the constructor parameters.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class HamburgerThemeJsonAdapter(moshi: Moshi) : JsonAdapter<HamburgerTheme>() {
    /**
     * Index order matters: 0 is background_color and 4 is text_color, matching the branches and
     * bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("background_color",
            "content_background", "highlight_color", "icon_color", "text_color")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "backgroundColor")

    @Volatile
    private var constructorRef: Constructor<HamburgerTheme>? = null

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder(36).append("GeneratedJsonAdapter(").append("HamburgerTheme")
        sb.append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): HamburgerTheme {
        var backgroundColor: String? = null
        var backgroundImage: String? = null
        var highlightColor: String? = null
        var iconColor: String? = null
        var textColor: String? = null
        // Bits 0 to 4 stand for the five keys in options order; reading a key clears its bit, even
        // when the value is null.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    backgroundColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    backgroundImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    highlightColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    iconColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    textColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    // Keys outside the list are skipped along with their values, so extra fields
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all five low bits means every key was present. Example: a body holding only
        // text_color gives -1 and 0xffffffef, which fails this test and uses the defaults
        // constructor.
        if (mask == 0xffffffe0.toInt()) {
            return HamburgerTheme(
                    backgroundColor = backgroundColor,
                    backgroundImage = backgroundImage,
                    highlightColor = highlightColor,
                    iconColor = iconColor,
                    textColor = textColor
            )
        } else {
            var constructorRef: Constructor<HamburgerTheme>? = this.constructorRef
            if (constructorRef == null) {
                // The mask tells this constructor which parameters to replace with their declared
                // defaults; since every HamburgerTheme default is null, an absent key and an
                // explicit null end up the same.
                constructorRef = HamburgerTheme::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            return constructorRef!!.newInstance(backgroundColor, backgroundImage, highlightColor,
                    iconColor, textColor, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: HamburgerTheme?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background_color")
        // A null property goes to the writer as null, and the writer's serializeNulls setting
        // decides whether the key is emitted.
        nullableStringAdapter.toJson(writer, value.backgroundColor)
        writer.name("content_background")
        nullableStringAdapter.toJson(writer, value.backgroundImage)
        writer.name("highlight_color")
        nullableStringAdapter.toJson(writer, value.highlightColor)
        writer.name("icon_color")
        nullableStringAdapter.toJson(writer, value.iconColor)
        writer.name("text_color")
        nullableStringAdapter.toJson(writer, value.textColor)
        writer.endObject()
    }
}
