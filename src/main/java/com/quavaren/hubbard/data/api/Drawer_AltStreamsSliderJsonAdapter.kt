/*
 * Reads and writes Drawer.AltStreamsSlider as a JSON object whose only recognised name is "label".
 * When "label" was read, fromJson calls the constructor directly. Otherwise it calls Kotlin's
 * synthetic default-arguments constructor through reflection so the declared default applies, and
 * it caches that constructor for later calls.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class Drawer_AltStreamsSliderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Drawer.AltStreamsSlider>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "label")

    /**
     * Volatile so a constructor cached by one thread is seen by others; threads racing on the
     * first miss each look it up and store the same result.
     */
    @Volatile
    private var constructorRef: Constructor<Drawer.AltStreamsSlider>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("Drawer.AltStreamsSlider").append(')') }

    override fun fromJson(reader: JsonReader): Drawer.AltStreamsSlider {
        var label: String? = null
        // Bit 0 stays set while "label" is absent, so the default value is used
        var i: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for label is rejected, not defaulted.
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)
                    // Clears bit 0: -1 becomes -2, marking label as supplied.
                    i = i and -2
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2 means label was read, so no default is needed.
        if (i == -2) {
            return Drawer.AltStreamsSlider(
                label = label as String
            )
        }

        // Resolves the (String, int mask, DefaultConstructorMarker) constructor; bit 0 set in the
        // mask makes it use label's declared default.
        val localConstructor: Constructor<Drawer.AltStreamsSlider> =
            constructorRef
                ?: Drawer.AltStreamsSlider::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it }

        // Here label is still null and i is -1, so the new object gets label "".
        return localConstructor.newInstance(
            label,
            i,
            null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Drawer.AltStreamsSlider?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
