/*
 * Converts SettingsTheme to and from a JSON object with the keys global, header, footer and
 * hamburger. fromJson reads the keys in any order, skips unknown ones, and delegates each value to
 * the adapter for its nested theme type. It throws if any value is JSON null or any key is absent.
 * toJson writes all four keys in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SettingsThemeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SettingsTheme>() {
  private val options: JsonReader.Options = JsonReader.Options.of("global", "header", "footer",
      "hamburger")

  private val globalThemeAdapter: JsonAdapter<GlobalTheme> = moshi.adapter(GlobalTheme::class.java,
      emptySet(), "global")

  /**
   * One ColorTheme adapter serves both the header and footer keys, since they share a type.
   */
  private val colorThemeAdapter: JsonAdapter<ColorTheme> = moshi.adapter(ColorTheme::class.java,
      emptySet(), "header")

  private val hamburgerThemeAdapter: JsonAdapter<HamburgerTheme> =
      moshi.adapter(HamburgerTheme::class.java, emptySet(), "hamburger")

  override fun toString(): String = "GeneratedJsonAdapter(SettingsTheme)"

  override fun fromJson(reader: JsonReader): SettingsTheme {
    var global: GlobalTheme? = null
    // The trailing underscore is the name reported in the null and missing-property errors for the
    // header key.
    var header_: ColorTheme? = null
    var footer: ColorTheme? = null
    var hamburger: HamburgerTheme? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // global
          global = globalThemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("global",
              "global", reader)
        }
        1 -> {
          // header
          header_ = colorThemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
              "header", reader)
        }
        2 -> {
          // footer
          footer = colorThemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("footer",
              "footer", reader)
        }
        3 -> {
          // hamburger
          hamburger = hamburgerThemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "hamburger", "hamburger", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is required, so construction fails on the first absent key in declaration
    // order; for example, missing header and footer reports header_.
    return SettingsTheme(
        global = global ?: throw Util.missingProperty("global", "global", reader),
        header = header_ ?: throw Util.missingProperty("header_", "header", reader),
        footer = footer ?: throw Util.missingProperty("footer", "footer", reader),
        hamburger = hamburger ?: throw Util.missingProperty("hamburger", "hamburger", reader)
    )
  }

  /**
   * A null value is rejected here instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: SettingsTheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("global")
    globalThemeAdapter.toJson(writer, value_.global)
    writer.name("header")
    colorThemeAdapter.toJson(writer, value_.header)
    writer.name("footer")
    colorThemeAdapter.toJson(writer, value_.footer)
    writer.name("hamburger")
    hamburgerThemeAdapter.toJson(writer, value_.hamburger)
    writer.endObject()
  }
}
