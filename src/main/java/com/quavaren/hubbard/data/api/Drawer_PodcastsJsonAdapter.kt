/*
 * Reads and writes Drawer.Podcasts as a JSON object with a "label" string and a "data" object,
 * using a String adapter and a PodcastData adapter obtained from Moshi. fromJson loops over the
 * object's names, stores each known value, rejects nulls and skips anything unrecognised. A mask
 * records whether label appeared: if it did, the result comes from the direct constructor,
 * otherwise from a cached reflective constructor that fills label's default. toJson emits label
 * first, then data.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Drawer_PodcastsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Drawer.Podcasts>() {
  /**
   * Index order here matches the 0 and 1 branches in fromJson; unmatched names come back as -1 and
   * are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val podcastDataAdapter: JsonAdapter<PodcastData> =
      moshi.adapter(PodcastData::class.java, emptySet(), "data")

  /**
   * Stays null until a read without label needs the reflective constructor; the lookup result is
   * kept for later reads.
   */
  @Volatile
  private var constructorRef: Constructor<Drawer.Podcasts>? = null

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("Drawer.Podcasts").append(')') }

  public override fun fromJson(reader: JsonReader): Drawer.Podcasts? {
    var label: String? = null
    var data: PodcastData? = null
    // Only bit 0 is used; it is cleared when label is read, so -1 means label was absent and -2
    // means it was present.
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
          data = podcastDataAdapter.fromJson(reader)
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
    // Example: {"label":"x","data":{...}} gives -2 and the direct constructor; a duplicate label
    // just overwrites the earlier value.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are present.
      return Drawer.Podcasts(
          label = label!!,
          data = data ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Drawer.Podcasts> = this.constructorRef ?:
          Drawer.Podcasts::class.java.getDeclaredConstructor(String::class.java,
          PodcastData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing mask0 with bit 0 still set makes the constructor ignore the null label and use its
      // default instead.
      return localConstructor.newInstance(
          label,
          data ?: throw Util.missingProperty("data_", "data", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Drawer.Podcasts?): Unit {
    // Null values are refused here; writing a nullable value needs the nullSafe wrapper named in
    // the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("data")
    podcastDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
