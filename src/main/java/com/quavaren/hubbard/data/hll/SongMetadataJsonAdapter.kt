/*
 * Reads and writes SongMetadata as a JSON object whose only field is the optional "artists" array,
 * and hands each array element to the adapter Moshi resolves for List<TimelineArtist>. On read,
 * unknown keys are skipped. A missing or null "artists" leaves the field null.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SongMetadataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SongMetadata>() {
  /**
   * The index of "artists" here, 0, must match the branch in fromJson, and selectName returns -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("artists")

  private val nullableListOfTimelineArtistAdapter: JsonAdapter<List<TimelineArtist>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TimelineArtist::class.java), emptySet(), "artists")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SongMetadata").append(')')
    }

  public override fun fromJson(reader: JsonReader): SongMetadata {
    var artists: List<TimelineArtist>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "artists" appears twice, the later value overwrites the earlier one.
        0 -> artists = nullableListOfTimelineArtistAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SongMetadata(
      artists = artists,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SongMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("artists")
    nullableListOfTimelineArtistAdapter.toJson(writer, value_.artists)
    writer.endObject()
  }
}
