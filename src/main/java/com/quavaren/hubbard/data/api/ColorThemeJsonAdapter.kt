/*
 * Converts ColorTheme to and from a JSON object with four optional string keys, mapping
 * content_background to the backgroundImage property. fromJson records in a bitmask which keys
 * appeared. When all four are present it calls the normal constructor. Otherwise it calls the
 * synthetic defaults constructor through reflection, so Kotlin's default values fill the gaps. The
 * reflected constructor is looked up once and cached in a volatile field, and toJson always writes
 * all four keys, nulls included.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ColorThemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ColorTheme>() {

    /**
     * Filled lazily on the first call to the defaults path; concurrent callers may each resolve
     * it, and any of the results is equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<ColorTheme>? = null

    /**
     * Index order here matches the when branches in fromJson: 0 is background_color through 3 is
     * icon_color.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "background_color", 
        "content_background", 
        "highlight_color", 
        "icon_color"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "backgroundColor")

    override fun toString(): String = "GeneratedJsonAdapter(ColorTheme)"

    override fun fromJson(reader: JsonReader): ColorTheme {
        var backgroundColor: String? = null
        var backgroundImage: String? = null
        var highlightColor: String? = null
        var iconColor: String? = null
        // Bits stay set for properties absent from the JSON, so their defaults apply
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted and still clears the bit, so the property becomes
                    // null rather than taking its default.
                    backgroundColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    backgroundImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    highlightColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    iconColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing bits 0-3 from -1 yields -16. For example, with icon_color missing the mask is
        // -8, so the reflective path runs.
        if (mask == -16) {
            return ColorTheme(
                backgroundColor = backgroundColor,
                backgroundImage = backgroundImage,
                highlightColor = highlightColor,
                iconColor = iconColor
            )
        }
        val localConstructor: Constructor<ColorTheme> = this.constructorRef
            ?: ColorTheme::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, and the mask tells the synthetic
        // constructor which arguments to replace with defaults.
        return localConstructor.newInstance(
            backgroundColor,
            backgroundImage,
            highlightColor,
            iconColor,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ColorTheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background_color")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("content_background")
        nullableStringAdapter.toJson(writer, value_.backgroundImage)
        writer.name("highlight_color")
        nullableStringAdapter.toJson(writer, value_.highlightColor)
        writer.name("icon_color")
        nullableStringAdapter.toJson(writer, value_.iconColor)
        writer.endObject()
    }
}
