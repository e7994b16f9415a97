package com.quavaren.media;

import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * A song heard on a stream: the artist and title read from the stream's metadata, the stream it
 * played on, when it was heard, and the album art and info links looked up for it.
 *
 * The media service keeps the songs of each stream in a play list ({@code SongManager}), newest
 * first, and saves them as JSON.
 */
public class Song implements Comparable<Song> {

    private static final String JSON_ARTIST_NAME = "artistName";
    private static final String JSON_TITLE = "title";
    private static final String JSON_STREAM_ID = "streamId";
    private static final String JSON_STREAM_NAME = "streamName";
    private static final String JSON_IMAGE_LINK = "imageLink";
    private static final String JSON_INFO_LINK = "infoLink";
    private static final String JSON_TIME = "time";

    private final String _artistName;
    private final String _title;
    private final int _streamId;
    private final String _streamName;
    private final long _time;
    @Nullable private String _imageLink;
    @Nullable private String _infoLink;

    /**
     * A song heard now.
     * @param artistName the artist, empty when the stream named only a title
     * @param title the song's title
     * @param streamId the id of the stream it played on, 0 when the stream has none
     * @param streamName the name of the stream it played on
     */
    public Song(String artistName, String title, int streamId, String streamName) {
        _artistName = artistName != null ? artistName : "";
        _title = title != null ? title : "";
        _streamId = streamId;
        _streamName = streamName != null ? streamName : "";
        _time = System.currentTimeMillis();
    }

    /**
     * A song read back from the JSON that {@link #toJson()} wrote.
     */
    public Song(JSONObject json) throws JSONException {
        _artistName = json.optString(JSON_ARTIST_NAME);
        _title = json.getString(JSON_TITLE);
        _streamId = json.optInt(JSON_STREAM_ID);
        _streamName = json.optString(JSON_STREAM_NAME);
        _time = json.optLong(JSON_TIME);
        _imageLink = json.has(JSON_IMAGE_LINK) ? json.getString(JSON_IMAGE_LINK) : null;
        _infoLink = json.has(JSON_INFO_LINK) ? json.getString(JSON_INFO_LINK) : null;
    }

    /**
     * Makes a song from a stream's "now playing" metadata, such as "Artist - Title".
     * @param metadata the metadata text
     * @param streamId the id of the stream
     * @param streamName the name of the stream
     * @param delimiter what separates the artist from the title
     * @param isArtistFirst whether the artist comes before the title
     * @return the song; when the delimiter is not found, the whole text is its title
     */
    @NonNull
    public static Song createFromMetadata(@NonNull String metadata, int streamId, String streamName,
                                          @Nullable String delimiter, boolean isArtistFirst) {
        int split = TextUtils.isEmpty(delimiter) ? -1 : metadata.indexOf(delimiter);
        if (split < 0) {
            return new Song("", metadata.trim(), streamId, streamName);
        }
        String first = metadata.substring(0, split).trim();
        String second = metadata.substring(split + delimiter.length()).trim();
        return isArtistFirst
                ? new Song(first, second, streamId, streamName)
                : new Song(second, first, streamId, streamName);
    }

    public String getArtistName() {
        return _artistName;
    }

    public String getTitle() {
        return _title;
    }

    public int getStreamId() {
        return _streamId;
    }

    public String getStreamName() {
        return _streamName;
    }

    @Nullable
    public String getImageLink() {
        return _imageLink;
    }

    public void setImageLink(@Nullable String imageLink) {
        _imageLink = imageLink;
    }

    public void setInfoLink(@Nullable String infoLink) {
        _infoLink = infoLink;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(JSON_ARTIST_NAME, _artistName);
        json.put(JSON_TITLE, _title);
        json.put(JSON_STREAM_ID, _streamId);
        json.put(JSON_STREAM_NAME, _streamName);
        json.put(JSON_TIME, _time);
        if (_imageLink != null) {
            json.put(JSON_IMAGE_LINK, _imageLink);
        }
        if (_infoLink != null) {
            json.put(JSON_INFO_LINK, _infoLink);
        }
        return json;
    }

    /**
     * The song as media session metadata: the title, the artist (or the stream's name when
     * there is no artist) as subtitle, and the album art when known.
     */
    public MediaMetadataCompat toMediaMetadata() {
        String subtitle = !_artistName.isEmpty() ? _artistName : _streamName;
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, _title)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, _title)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, subtitle)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, subtitle);
        if (!TextUtils.isEmpty(_imageLink)) {
            builder.putString(MediaMetadataCompat.METADATA_KEY_ART_URI, _imageLink)
                    .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, _imageLink)
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, _imageLink);
        }
        return builder.build();
    }

    /** Newest first. */
    @Override
    public int compareTo(@NonNull Song other) {
        return Long.compare(other._time, _time);
    }

    /** The same song: the same artist and title on the same stream, whenever heard. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Song song = (Song) o;
        return _streamId == song._streamId
                && _artistName.equalsIgnoreCase(song._artistName)
                && _title.equalsIgnoreCase(song._title)
                && _streamName.equals(song._streamName);
    }

    @Override
    public int hashCode() {
        int result = _artistName.toLowerCase(Locale.ROOT).hashCode();
        result = 31 * result + _title.toLowerCase(Locale.ROOT).hashCode();
        result = 31 * result + _streamId;
        return 31 * result + _streamName.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return _artistName.isEmpty() ? _title : _artistName + " - " + _title;
    }
}
