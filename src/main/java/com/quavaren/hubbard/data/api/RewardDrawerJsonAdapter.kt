/*
 * Converts RewardDrawer to and from a JSON object with the keys drawer_type, drawer_label and
 * custom_drawer. fromJson accepts the keys in any order, skips unknown ones, and throws if either
 * string is null or absent. It records in a bit mask whether custom_drawer was present. When it
 * was, the primary constructor is called; when it was not, a defaults-aware constructor is found
 * by reflection, cached, and left to fill customItems. toJson writes all three keys in a fixed
 * order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RewardDrawerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardDrawer>() {
  /**
   * The key order fixes the indices selectName returns, so it must match the 0, 1 and 2 branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("drawer_type", "drawer_label",
      "custom_drawer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * The adapter's type is nullable, so a JSON null for custom_drawer is stored as null rather than
   * rejected.
   */
  private val nullableListOfCustomDrawerItemAdapter: JsonAdapter<List<CustomDrawerItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomDrawerItem::class.java),
      emptySet(), "customItems")

  override fun toString(): String = "GeneratedJsonAdapter(RewardDrawer)"

  /**
   * Caches the reflective constructor across calls; if two threads race, each just repeats the
   * same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RewardDrawer>? = null

  override fun fromJson(reader: JsonReader): RewardDrawer {
    var type: String? = null
    var label: String? = null
    var customItems: List<CustomDrawerItem>? = null
    // Starts with every bit set, meaning every parameter should take its default; bit 2 (value 4)
    // stands for customItems, the third parameter.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // drawer_type
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "drawer_type", reader)
        }
        1 -> {
          // drawer_label
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
              "drawer_label", reader)
        }
        2 -> {
          // custom_drawer
          customItems = nullableListOfCustomDrawerItemAdapter.fromJson(reader)
          // -5 is every bit except 4, so this clears bit 2: -1 and -5 gives -5, which is
          // 0xfffffffb.
          mask0 = mask0 and -5
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This matches only when custom_drawer was read, so every argument is known and no reflection
    // is needed.
    if (mask0 == 0xfffffffb.toInt()) {
      return RewardDrawer(
          type = type ?: throw Util.missingProperty("type", "drawer_type", reader),
          label = label ?: throw Util.missingProperty("label", "drawer_label", reader),
          customItems = customItems
      )
    } else {
      // The parameters are the three properties, then the int default mask and the marker type
      // that the defaults constructor takes.
      val localConstructor: Constructor<RewardDrawer> = this.constructorRef ?:
          RewardDrawer::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // mask0 still has bit 2 set here, so RewardDrawer's own default value is used for
      // customItems; the null passed for customItems is ignored.
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "drawer_type", reader),
          label ?: throw Util.missingProperty("label", "drawer_label", reader),
          customItems,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RewardDrawer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("drawer_type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("drawer_label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("custom_drawer")
    nullableListOfCustomDrawerItemAdapter.toJson(writer, value_.customItems)
    writer.endObject()
  }
}
