/*
 * Converts Drawer.Episodes to and from a JSON object holding a "label" string and a "data" object,
 * handing each value to an adapter taken from the given Moshi instance. fromJson accepts the two
 * names in any order, throws on an explicit null, skips unknown names and tracks in a bit mask
 * whether label was read. It then builds the result through the ordinary constructor, or
 * reflectively when label is absent so that Drawer.Episodes supplies label's default. toJson
 * writes both fields back in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Drawer_EpisodesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Drawer.Episodes>() {
  /**
   * selectName returns 0 for "label", 1 for "data" and -1 for any other name, which drives the
   * when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val episodeDataAdapter: JsonAdapter<EpisodeData> =
      moshi.adapter(EpisodeData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<Drawer.Episodes>? = null

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("Drawer.Episodes").append(')') }

  public override fun fromJson(reader: JsonReader): Drawer.Episodes? {
    var label: String? = null
    var data: EpisodeData? = null
    // Bit 0 set means label still needs its default; starting from -1 (all bits set), reading
    // label clears it, leaving 0xfffffffe, which is -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = stringAdapter.fromJson(reader)
          if (label == null) {
              throw Util.unexpectedNull("label", "label", reader) }
          // label is non-null
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          data = episodeDataAdapter.fromJson(reader)
          if (data == null) {
              throw Util.unexpectedNull("data_", "data", reader) }
          // data is non-null
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"data":{...}} leaves mask0 at -1, so the reflective branch runs; a missing data
    // throws in both branches because it has no default.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are present.
      return Drawer.Episodes(
          label = label!!,
          data = data ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Drawer.Episodes> = this.constructorRef ?:
          Drawer.Episodes::class.java.getDeclaredConstructor(String::class.java,
          EpisodeData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // label may be null here, and mask0 bit 0 tells the constructor to replace it; the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          label,
          data ?: throw Util.missingProperty("data_", "data", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Drawer.Episodes?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("data")
    episodeDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
