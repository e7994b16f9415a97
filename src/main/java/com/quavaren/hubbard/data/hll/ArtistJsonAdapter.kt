/*
 * Converts an Artist to and from JSON by hand, in the shape of a Moshi codegen adapter. fromJson
 * matches each key against the options table, decodes its value with a delegate adapter for that
 * type, and builds the Artist after the object ends. toJson writes the keys in the same order. The
 * order of the options table and the numbers in the when branches must stay aligned. Only id, name
 * and photo are required, and every other field stays null when its key is absent.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArtistJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Artist>() {
	/**
	 * selectName returns a key's position in this list, so "artist_website" gives 5; reordering
	 * the list without updating the when branches puts values into the wrong fields.
	 */
	private val options: JsonReader.Options =
		JsonReader.Options.of(
			"id",
			"name",
			"photo",
			"photoCopyright",
			"bio",
			"artist_website",
			"artist_youtube_channel",
			"artist_facebook",
			"artist_twitter",
			"artist_instagram",
			"images",
			"tracks"
		)

	/**
	 * The last argument is a field name Moshi uses in error reports. id, name and photo share
	 * stringAdapter, and every nullable string shares nullableStringAdapter.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

	private val nullableStringAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "photoCopyright")

	/**
	 * Moshi looks this adapter up with an UnsafeHubbardType instance in the annotation set,
	 * matching the annotation on youTubeChannelObject.
	 */
	private val nullableArtistYouTubeChannelAtUnsafeHubbardTypeAdapter: JsonAdapter<Artist.ArtistYouTubeChannel?> =
		moshi.adapter(
			Artist.ArtistYouTubeChannel::class.java,
			setOf(UnsafeHubbardType()),
			"youTubeChannelObject"
		)

	private val nullableListOfArtistImageAdapter: JsonAdapter<List<Artist.ArtistImage>?> =
		moshi.adapter(
			Types.newParameterizedType(List::class.java, Artist.ArtistImage::class.java),
			emptySet(),
			"artistImages"
		)

	private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
		moshi.adapter(
			Types.newParameterizedType(List::class.java, String::class.java),
			emptySet(),
			"tracks"
		)

	override fun toString(): String = "GeneratedJsonAdapter(Artist)"

	override fun fromJson(reader: JsonReader): Artist {
		var id: String? = null
		var name: String? = null
		var photo: String? = null
		var photoCopyright: String? = null
		var bio: String? = null
		var website: String? = null
		var youTubeChannelObject: Artist.ArtistYouTubeChannel? = null
		var facebook: String? = null
		var twitter: String? = null
		var instagram: String? = null
		var artistImages: List<Artist.ArtistImage>? = null
		var tracks: List<String>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A JSON null for a required key fails at once with unexpectedNull, but a missing
				// key is only caught after the loop.
				0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
				1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
				2 -> photo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photo", "photo", reader)
				3 -> photoCopyright = nullableStringAdapter.fromJson(reader)
				4 -> bio = nullableStringAdapter.fromJson(reader)
				5 -> website = nullableStringAdapter.fromJson(reader)
				6 -> youTubeChannelObject = nullableArtistYouTubeChannelAtUnsafeHubbardTypeAdapter.fromJson(reader)
				7 -> facebook = nullableStringAdapter.fromJson(reader)
				8 -> twitter = nullableStringAdapter.fromJson(reader)
				9 -> instagram = nullableStringAdapter.fromJson(reader)
				10 -> artistImages = nullableListOfArtistImageAdapter.fromJson(reader)
				11 -> tracks = nullableListOfStringAdapter.fromJson(reader)
				-1 -> {
					// On -1, selectName has not consumed the unknown name, so both the name and
					// its value are skipped to keep the reader in step.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// An object with id and name but no photo throws missingProperty for photo here. A
		// duplicate key simply overwrites, so the last value wins.
		return Artist(
			id = id ?: throw Util.missingProperty("id", "id", reader),
			name = name ?: throw Util.missingProperty("name", "name", reader),
			photo = photo ?: throw Util.missingProperty("photo", "photo", reader),
			photoCopyright = photoCopyright,
			bio = bio,
			website = website,
			youTubeChannelObject = youTubeChannelObject,
			facebook = facebook,
			twitter = twitter,
			instagram = instagram,
			artistImages = artistImages,
			tracks = tracks,
		)
	}

	override fun toJson(writer: JsonWriter, value: Artist?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Optional fields are passed to their delegates even when null, so whether a null key
		// appears depends on the writer's serializeNulls setting.
		writer.beginObject()
		writer.name("id")
		stringAdapter.toJson(writer, value.id)
		writer.name("name")
		stringAdapter.toJson(writer, value.name)
		writer.name("photo")
		stringAdapter.toJson(writer, value.photo)
		writer.name("photoCopyright")
		nullableStringAdapter.toJson(writer, value.photoCopyright)
		writer.name("bio")
		nullableStringAdapter.toJson(writer, value.bio)
		writer.name("artist_website")
		nullableStringAdapter.toJson(writer, value.website)
		writer.name("artist_youtube_channel")
		nullableArtistYouTubeChannelAtUnsafeHubbardTypeAdapter.toJson(writer, value.youTubeChannelObject)
		writer.name("artist_facebook")
		nullableStringAdapter.toJson(writer, value.facebook)
		writer.name("artist_twitter")
		nullableStringAdapter.toJson(writer, value.twitter)
		writer.name("artist_instagram")
		nullableStringAdapter.toJson(writer, value.instagram)
		writer.name("images")
		nullableListOfArtistImageAdapter.toJson(writer, value.artistImages)
		writer.name("tracks")
		nullableListOfStringAdapter.toJson(writer, value.tracks)
		writer.endObject()
	}
}
