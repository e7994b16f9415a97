/*
 * Converts FieldChoice to and from a JSON object with the keys text and value, using one String
 * adapter for both. fromJson accepts the keys in any order and skips unknown ones. It throws when
 * either key is null or missing. toJson writes both keys in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNCHECKED_CAST")
public class FieldChoiceJsonAdapter(moshi: Moshi) : JsonAdapter<FieldChoice>() {
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FieldChoice").append(')')
    }

    /**
     * selectName returns 0 for text and 1 for value, matching the when branches below, and -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "value")

    /**
     * This one adapter is reused for both properties because both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
     moshi.adapter(String::class.java, emptySet(), "text")

    public override fun fromJson(reader: JsonReader): FieldChoice {
        var text: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
              // text
              text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                  "text", reader)
            }
            1 -> {
              // value_
              value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                  "value", reader)
            }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // Both locals are checked here, so a missing key throws even though a null value already
        // threw while reading.
        return FieldChoice(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FieldChoice?) {
        // A null value throws; the adapter must be wrapped with nullSafe to write null.
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
