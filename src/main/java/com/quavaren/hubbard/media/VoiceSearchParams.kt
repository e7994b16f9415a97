/*
 * Turns a voice search's query and extras into flags and fields that the constructor sets once and
 * that are read-only afterwards. Exactly one of the six booleans ends up true. Which one depends
 * on whether the query is empty, whether extras exist, and which focus type the extras name.
 */
package com.quavaren.hubbard.media

import android.os.Bundle
import android.provider.MediaStore

/**
 * The parameters of a voice search (Android Auto's "play ..."), read from the query and the
 * `MediaStore.EXTRA_MEDIA_*` extras of [android.support.v4.media.session.MediaSessionCompat.Callback.onPlayFromSearch].
 *
 * An empty [query] asks to play anything ([isAny]); without a recognised
 * [MediaStore.EXTRA_MEDIA_FOCUS] the search is [isUnstructured].
 */
class VoiceSearchParams(val query: String, extras: Bundle?) {
    var isAny = false
        private set
    var isUnstructured = false
        private set
    var isGenreFocus = false
        private set
    var isArtistFocus = false
        private set
    var isAlbumFocus = false
        private set
    var isSongFocus = false
        private set
    var genre: String? = null
        private set
    var artist: String? = null
        private set
    var album: String? = null
        private set
    var song: String? = null
        private set

    init {
        // This check comes first, so an empty query counts as play-anything even when the extras
        // carry a focus.
        if (query.isEmpty()) {
            isAny = true
        } else if (extras == null) {
            isUnstructured = true
        } else {
            // A missing focus gives null here, which matches no branch and falls to else, so the
            // search counts as unstructured.
            when (extras.getString(MediaStore.EXTRA_MEDIA_FOCUS)) {
                MediaStore.Audio.Genres.ENTRY_CONTENT_TYPE -> {
                    isGenreFocus = true
                    genre = extras.getString(MediaStore.EXTRA_MEDIA_GENRE)
                    // Only genre focus falls back to the query: when the genre extra is null or
                    // empty, a query of "jazz" becomes the genre.
                    if (genre.isNullOrEmpty()) genre = query
                }
                MediaStore.Audio.Artists.ENTRY_CONTENT_TYPE -> {
                    isArtistFocus = true
                    // Artist, album and song focus leave any field whose extra is absent as null,
                    // with no fallback to the query.
                    genre = extras.getString(MediaStore.EXTRA_MEDIA_GENRE)
                    artist = extras.getString(MediaStore.EXTRA_MEDIA_ARTIST)
                }
                MediaStore.Audio.Albums.ENTRY_CONTENT_TYPE -> {
                    isAlbumFocus = true
                    album = extras.getString(MediaStore.EXTRA_MEDIA_ALBUM)
                    genre = extras.getString(MediaStore.EXTRA_MEDIA_GENRE)
                    artist = extras.getString(MediaStore.EXTRA_MEDIA_ARTIST)
                }
                MediaStore.Audio.Media.ENTRY_CONTENT_TYPE -> {
                    isSongFocus = true
                    song = extras.getString(MediaStore.EXTRA_MEDIA_TITLE)
                    album = extras.getString(MediaStore.EXTRA_MEDIA_ALBUM)
                    genre = extras.getString(MediaStore.EXTRA_MEDIA_GENRE)
                    artist = extras.getString(MediaStore.EXTRA_MEDIA_ARTIST)
                }
                else -> isUnstructured = true
            }
        }
    }

    /**
     * Writes every flag and field as space-separated name=value pairs on one line, nulls included.
     */
    override fun toString(): String =
        "query=$query isAny=$isAny isUnstructured=$isUnstructured isGenreFocus=$isGenreFocus " +
            "isArtistFocus=$isArtistFocus isAlbumFocus=$isAlbumFocus isSongFocus=$isSongFocus " +
            "genre=$genre artist=$artist album=$album song=$song"
}
