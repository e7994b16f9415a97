/*
 * Reads a JSON object with four string keys into a GlobalTheme and writes one back with Moshi's
 * streaming reader and writer. fromJson records in a bit mask which keys appeared. It then calls
 * the plain constructor if all four did, or otherwise a reflectively found defaults constructor
 * cached in constructorRef. The key list, the when branches, the mask bits and the constructor
 * arguments all share one order and must change together.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GlobalThemeJsonAdapter(moshi: Moshi) : JsonAdapter<GlobalTheme>() {
    /**
     * selectName returns a key's index in this list, and that index picks the when branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("station_logo",
            "splash_screen_image", "highlight_color", "player_button_color")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "stationLogo")

    @Volatile
    private var constructorRef: Constructor<GlobalTheme>? = null

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder(33).append("GeneratedJsonAdapter(").append("GlobalTheme")
        sb.append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): GlobalTheme {
        var stationLogo: String? = null
        var splashScreenImage: String? = null
        var highlightColor: String? = null
        var playerButtonColor: String? = null
        // All bits start set, and each key read clears its own bit, from station_logo at bit 0 up
        // to player_button_color at bit 3, so a bit still set marks an absent key.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    stationLogo = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so null then replaces any
                    // default; a repeated key overwrites the earlier value.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    splashScreenImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    highlightColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    playerButtonColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a body with only station_logo and highlight_color leaves mask 0xfffffffa, not
        // 0xfffffff0, so the else branch runs and the two missing parameters take their defaults.
        if (mask == 0xfffffff0.toInt()) {
            return GlobalTheme(
                    stationLogo =  stationLogo,
                    splashScreenImage = splashScreenImage,
                    highlightColor = highlightColor,
                    playerButtonColor = playerButtonColor
            )
        } else {
            var constructorRef: Constructor<GlobalTheme>? = this.constructorRef
            if (constructorRef == null) {
                constructorRef = GlobalTheme::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            return constructorRef!!.newInstance(stationLogo, splashScreenImage, highlightColor,
                    playerButtonColor, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: GlobalTheme?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("station_logo")
        nullableStringAdapter.toJson(writer, value.stationLogo)
        writer.name("splash_screen_image")
        nullableStringAdapter.toJson(writer, value.splashScreenImage)
        writer.name("highlight_color")
        nullableStringAdapter.toJson(writer, value.highlightColor)
        writer.name("player_button_color")
        nullableStringAdapter.toJson(writer, value.playerButtonColor)
        writer.endObject()
    }
}
