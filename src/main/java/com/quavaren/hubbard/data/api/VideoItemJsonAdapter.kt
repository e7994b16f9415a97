/*
 * Converts between VideoItem and its JSON object using Moshi, reading fields by their position in
 * a fixed name table and writing them back under the same keys. fromJson collects each value into
 * a local, rejects nulls for required fields, skips unknown keys and then picks a constructor: the
 * direct one when image_url was read, otherwise a reflectively found one that takes a bitmask of
 * parameters that should use their defaults. The Moshi instance supplies the delegate adapters,
 * and the reflected constructor is kept in a volatile field after first use.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VideoItem>() {
  /**
   * selectName returns the index in this order, 0 for ID through 4 for post_date_gmt, or -1 for
   * any other key; the when branches in fromJson rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ID", "post_title", "youtube_video_id", "image_url",
      "post_date_gmt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * image_url is resolved with the UnsafeHubbardType qualifier, so Moshi must be able to supply a
   * String adapter for that annotation.
   */
  private val nullableStringAtUnsafeHubbardTypeAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(UnsafeHubbardType()), "imageUrl")

  @Volatile
  private var constructorRef: Constructor<VideoItem>? = null

  /**
   * Capacity 31 is exactly the length of the resulting text.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("VideoItem").append(')')
  }

  override fun fromJson(reader: JsonReader): VideoItem? {
      var id: Int? = null
      var title: String? = null
      var youtubeId: String? = null
      var imageUrl: String? = null
      var gmtDate: String? = null
      // A set bit means the matching constructor parameter takes its default; starting at -1 marks
      // every parameter as defaulted until it is read.
      var mask0 = -1
      reader.beginObject()
      // Keys may arrive in any order, and a repeated key overwrites the earlier value.
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // An explicit JSON null for a required field fails at once, naming both the Kotlin
              // property and the JSON key.
              0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                  "ID", reader)

              1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                  "post_title", reader)

              2 -> youtubeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "youtubeId", "youtube_video_id", reader)

              3 -> {
                  // A JSON null is accepted and still counts as present, giving the same null as
                  // the default.
                  imageUrl = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)

                  // Clear the bit of imageUrl (index 3) to mark it as present
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              4 -> gmtDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gmtDate",
                  "post_date_gmt", reader)

              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Only imageUrl has a default, so 0xfffffff7 (every bit but bit 3) means it was read; an
      // object without image_url leaves mask0 at -1 and takes the reflective path, and in both
      // paths missing required keys throw only now, after the whole object was consumed.
      if (mask0 == 0xfffffff7.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return VideoItem(
              id = id ?: throw Util.missingProperty("id", "ID", reader),
              title = title ?: throw Util.missingProperty("title", "post_title", reader),
              youtubeId = youtubeId ?: throw Util.missingProperty("youtubeId", "youtube_video_id",
                  reader),
              imageUrl = imageUrl,
              gmtDate = gmtDate ?: throw Util.missingProperty("gmtDate", "post_date_gmt", reader)
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor
              val localConstructor: Constructor<VideoItem> = this.constructorRef ?:
                  VideoItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                      String::class.java, String::class.java, String::class.java, String::class.java,
                      Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                      // The parameter types must match the five properties plus an Int mask and
                      // the marker type, or getDeclaredConstructor throws.
                      this.constructorRef = it
                  }
              // With bit 3 set, the constructor ignores the imageUrl passed here and uses its
              // default null.
              return localConstructor.newInstance(
                  id ?: throw Util.missingProperty("id", "ID", reader),
                  title ?: throw Util.missingProperty("title", "post_title", reader),
                  youtubeId ?: throw Util.missingProperty("youtubeId", "youtube_video_id", reader),imageUrl,
                  gmtDate ?: throw Util.missingProperty("gmtDate", "post_date_gmt", reader),
                  mask0,
                  null
                  )
      }
  }

  /**
   * Writes all five keys in the options order; imageUrl goes through the qualified adapter even
   * when null, so whether a null appears depends on that adapter and the writer.
   */
  override fun toJson(writer: JsonWriter, value: VideoItem?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("ID")
      intAdapter.toJson(writer, value.id)
      writer.name("post_title")
      stringAdapter.toJson(writer, value.title)
      writer.name("youtube_video_id")
      stringAdapter.toJson(writer, value.youtubeId)
      writer.name("image_url")
      nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value.imageUrl)
      writer.name("post_date_gmt")
      stringAdapter.toJson(writer, value.gmtDate)
      writer.endObject()
  }
}
