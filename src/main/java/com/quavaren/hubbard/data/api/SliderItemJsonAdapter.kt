/*
 * Converts SliderItem to and from a JSON object with five string keys. fromJson reads the keys in
 * any order and keeps each value in a nullable local. It builds the item only after the object is
 * closed. toJson writes the keys in a fixed order (id, src, title, link, alt), and one String
 * adapter serves all of them.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SliderItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SliderItem>() {
  /**
   * The index of each name here is the case number in the when inside fromJson, so reordering this
   * list means renumbering those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "src", "title", "link",
      "alt")

  /**
   * A single adapter is reused for every field because each one is a plain String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "id")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SliderItem").append(')')
    }

  override fun fromJson(reader: JsonReader): SliderItem {
    var id: String? = null
    var src: String? = null
    var title: String? = null
    var link: String? = null
    var alt: String? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value. Unknown keys are skipped, so extra fields in
    // the payload do not break parsing.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any of the five keys throws right away and names that key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> src = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("src", "src", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
            reader)
        4 -> alt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alt", "alt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in constructor argument order. For example, an object holding only id and src
    // passes those two checks and then throws missingProperty for title.
    return SliderItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        src = src ?: throw Util.missingProperty("src", "src", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader),
        alt = alt ?: throw Util.missingProperty("alt", "alt", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SliderItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("src")
    stringAdapter.toJson(writer, value_.src)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("alt")
    stringAdapter.toJson(writer, value_.alt)
    writer.endObject()
  }
}
