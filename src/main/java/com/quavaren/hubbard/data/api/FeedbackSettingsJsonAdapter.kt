/*
 * Reads and writes FeedbackSettings as a JSON object with the keys enabled, title, message,
 * sections and custom_links, handing each value to a type adapter obtained from the Moshi instance
 * at construction. fromJson collects values into locals while a bitmask records which of the last
 * three keys appeared. When all three appeared it calls the constructor directly; otherwise it
 * calls a reflectively found constructor that fills the others with defaults. toJson writes the
 * same five keys in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
public class FeedbackSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackSettings>() {
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FeedbackSettings").append(')')
    }

    /**
     * selectName returns the index of the matched key in this list, so the order must match the
     * when branches in fromJson; custom_links is the JSON key for the customLinks property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled",
     "title", "message", "sections", "custom_links")

    private val booleanAdapter: JsonAdapter<Boolean> =
     moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    private val stringAdapter: JsonAdapter<String> =
     moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
     moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableFeedbackSectionsAdapter: JsonAdapter<FeedbackSections?> =
     moshi.adapter(FeedbackSections::class.java, emptySet(), "sections")

    /**
     * The nested type is built with Types so the adapter knows the element type of the list of
     * lists of strings at runtime.
     */
    private val listOfListOfStringAdapter: JsonAdapter<List<List<String>>> =
     moshi.adapter(Types.newParameterizedType(List::class.java,
     Types.newParameterizedType(List::class.java, String::class.java)), emptySet(),
     "customLinks")

    /**
     * Looked up on first use and then reused; Volatile makes the stored value visible across
     * threads, and a race can at most repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FeedbackSettings>? = null

    public override fun fromJson(reader: JsonReader): FeedbackSettings {
        var enabled: Boolean? = null
        var title: String? = null
        var message: String? = null
        var sections: FeedbackSections? = null
        var customLinks: List<List<String>>? = null
        // All bits start set, and bits 2, 3 and 4 are cleared when message, sections and
        // custom_links are read, so a bit still set marks a parameter to default; bits 0 and 1 are
        // never cleared because enabled and title are always passed.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            // A JSON null for enabled, title or custom_links throws, while message and sections
            // accept null.
            0 -> {
              // enabled
              enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                  "enabled", reader)
            }
            1 -> {
              // title
              title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                  "title", reader)
            }
            2 -> {
              // message
              message = nullableStringAdapter.fromJson(reader)
              // The bit is cleared even for a JSON null, so an explicit null replaces the default
              // instead of being treated as absent.
              mask0 = mask0 and 0xfffffffb.toInt()
            }
            3 -> {
              // sections
              sections = nullableFeedbackSectionsAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffff7.toInt()
            }
            4 -> {
              // customLinks
              customLinks = listOfListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customLinks",
                  "custom_links", reader)
              mask0 = mask0 and 0xffffffef.toInt()
            }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // skipName then skipValue discards an unknown key together with its whole value,
              // nested objects included.
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // Example: with all three present the mask is -1 & 0xfffffffb & 0xfffffff7 & 0xffffffef =
        // 0xffffffe3; with only message read it stays 0xfffffffb, so the reflective branch runs.
        if (mask0 == 0xffffffe3.toInt()) {
          // We found all our properties, let's use the primary constructor
          return FeedbackSettings(
              enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
              title = title ?: throw Util.missingProperty("title", "title", reader),
              message = message,
              sections = sections,
              customLinks = customLinks as List<List<String>>
          )
        } else {
          // Reflectively invoke a constructor with default arguments.
          val localConstructor: Constructor<FeedbackSettings> = this.constructorRef ?:
              FeedbackSettings::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              String::class.java, String::class.java, FeedbackSections::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
          // The arguments follow the parameter types looked up above; the mask says which
          // parameters take their defaults, and the trailing null fills the marker slot.
          return localConstructor.newInstance(
              enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
              title ?: throw Util.missingProperty("title", "title", reader),
              message,
              sections,
              customLinks,
              mask0,
              null
          )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: FeedbackSettings?) {
        // A null value throws instead of being written as JSON null; wrapping the adapter with
        // nullSafe handles null.
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written on every call, with nullable values passed through as they
        // are, so the output uses the same keys that fromJson reads.
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("sections")
        nullableFeedbackSectionsAdapter.toJson(writer, value_.sections)
        writer.name("custom_links")
        listOfListOfStringAdapter.toJson(writer, value_.customLinks)
        writer.endObject()
    }
}
