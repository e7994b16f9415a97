/*
 * Holds an artist record that Moshi decodes from JSON, with several JSON keys renamed through
 * @Json. It also offers two derived views: an image list that is never empty, and the YouTube
 * channel URL taken out of its nested object. The id, name and photo values satisfy LikedItem.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Artist(
	override val id: String,
	override val name: String,
	override val photo: String,
	val photoCopyright: String?,
	val bio: String?,
	@Json(name = "artist_website") val website: String?,
	@Json(name = "artist_youtube_channel") @UnsafeHubbardType val youTubeChannelObject: ArtistYouTubeChannel?,
	@Json(name = "artist_facebook") val facebook: String?,
	@Json(name = "artist_twitter") val twitter: String?,
	@Json(name = "artist_instagram") val instagram: String?,
	@Json(name = "images") val artistImages: List<ArtistImage>?,
	val tracks: List<String>?,
) : LikedItem {

	// Falls back to the single main photo when no image list was supplied
	val images: List<ArtistImage> by lazy {
		// An empty list also falls back, so an artist sent with "images": [] still gets one entry
		// built from photo and photoCopyright.
		artistImages?.takeIf { it.isNotEmpty() } ?: listOf(ArtistImage(photo, photoCopyright))
	}

	/**
	 * This is null when the channel object was absent or null in the JSON.
	 */
	val youTubeChannel: String?
		get() = youTubeChannelObject?.url

	@JsonClass(generateAdapter = true)
	data class ArtistImage(
		val src: String,
		val copyright: String?,
	)

	@JsonClass(generateAdapter = true)
	data class ArtistYouTubeChannel(
		val url: String,
	)
}
