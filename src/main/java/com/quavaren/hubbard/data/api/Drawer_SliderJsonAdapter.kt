/*
 * Converts Drawer.Slider to and from a JSON object with "label" and "data" keys, using String and
 * SliderData adapters taken from Moshi once. fromJson accepts the keys in any order and skips
 * unknown ones. It records in a bit mask whether "label" arrived, and that mask picks either the
 * direct constructor or a reflective one that lets Kotlin supply the label default.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Drawer_SliderJsonAdapter(moshi: Moshi) : JsonAdapter<Drawer.Slider>() {

    private val options: JsonReader.Options = JsonReader.Options.of("label", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "label")

    private val sliderDataAdapter: JsonAdapter<SliderData> =
            moshi.adapter(SliderData::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<Drawer.Slider>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("Drawer.Slider").append(')')
    }

    override fun fromJson(reader: JsonReader): Drawer.Slider {
        reader.beginObject()
        var label: String? = null
        var data: SliderData? = null
        // A set bit marks a parameter whose default should be used; -1 starts with every bit set.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                            "label", reader)
                    // Clears bit 0 only; label is the sole defaulted parameter, so this exact
                    // value means every argument was given.
                    mask0 = 0xfffffffe.toInt()
                }
                1 -> data = sliderDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"label":"x","data":{...}} yields 0xfffffffe and uses the plain constructor;
        // {"data":{...}} leaves -1, so the defaults constructor gets a null label with its bit
        // set.
        return if (mask0 == 0xfffffffe.toInt()) {
            Drawer.Slider(
                    label = label!!,
                    data = data ?: throw Util.missingProperty("data_", "data", reader)
            )
        } else {
            val localConstructor: Constructor<Drawer.Slider> = this.constructorRef ?:
                    Drawer.Slider::class.java.getDeclaredConstructor(String::class.java,
                            SliderData::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    label,
                    data ?: throw Util.missingProperty("data_", "data", reader),
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Drawer.Slider?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("data")
        sliderDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
