/*
 * Looks up a cover image URL for a song through a web search service that answers in JSON. The
 * query is the artist and title joined by a space. parseNetworkResponse scans the returned results
 * with six passes, from strictest to loosest match, takes artworkUrl100 from the first hit and
 * rewrites its size marker to ask for a larger image. No match still succeeds with an empty
 * string, while an unreadable body yields a ParseError.
 */
package com.quavaren.media.volley;

import android.net.Uri;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.quavaren.media.Song;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlbumArtLinkRequest extends JsonRequest<String> {

    private static final String ALBUM_ART_SEARCH_PARAM = "term";
    private static final String SIZE_MATCH = "100x100";
    private static final String SIZE_REPLACE = "600x600";

    /**
     * A system property can replace the host; the fixed query asks for song entities and at most
     * five results.
     */
    private static final Uri ALBUM_ART_URI = Uri.parse(System.getProperty("hubbard.itunes.host", "http://ax.phobos.apple.com.edgesuite.net") + "/WebObjects/MZStoreServices.woa/wa/wsSearch?entity=song&limit=5");

    private final Song _song;
    private final String _artist;
    private final String _title;

    public AlbumArtLinkRequest(String artist, String title, int streamId, String streamName, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.GET,
                ALBUM_ART_URI.buildUpon()
                        .appendQueryParameter(ALBUM_ART_SEARCH_PARAM, artist + " " + title)
                        .build()
                        .toString(),
                null,
                listener,
                errorListener);
        _artist = artist;
        _title = title;
        // Builds a Song from the pieces so that getSong works the same for both constructors.
        _song = new Song(artist, title, streamId, streamName);
    }

    public AlbumArtLinkRequest(Song song, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.GET,
                ALBUM_ART_URI.buildUpon()
                        .appendQueryParameter(ALBUM_ART_SEARCH_PARAM, song.getArtistName() + " " + song.getTitle())
                        .build()
                        .toString(),
                null,
                listener,
                errorListener);
        _artist = song.getArtistName();
        _title = song.getTitle();
        _song = song;
    }

    public Song getSong() {
        return _song;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            JSONObject json = new JSONObject(jsonString);
            JSONArray results = json.getJSONArray("results");
            // Each kind of match runs first without, then with, a leading "The " on the artist:
            // exact title, then title substring, then artist alone. The first non-null pass wins.
            String artworkUrl = tryExactMatch(results, false);
            if (artworkUrl == null) {
                artworkUrl = tryExactMatch(results, true);
            }
            if (artworkUrl == null) {
                artworkUrl = trySubstringMatch(results, false);
            }
            if (artworkUrl == null) {
                artworkUrl = trySubstringMatch(results, true);
            }
            if (artworkUrl == null) {
                artworkUrl = tryArtistMatch(results, false);
            }
            if (artworkUrl == null) {
                artworkUrl = tryArtistMatch(results, true);
            }
            if (artworkUrl == null) {
                // An empty string rather than null marks no match while still returning success,
                // cached under the response's cache headers.
                artworkUrl = "";
            }

            //Parsing successful. Build the response
            String highRes = artworkUrl.replace(SIZE_MATCH, SIZE_REPLACE);

            return Response.success(
                    highRes,
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }

    /**
     * Artist and title compare ignoring case, and the title may match either the plain or the
     * censored track name. optString gives an empty string for a missing field, so such a result
     * never matches a non-empty name.
     */
    private String tryExactMatch(JSONArray results, boolean useThe) throws JSONException {
        String artistMatch = useThe ? "The " + _artist : _artist;
        for (int i = 0; i<results.length(); i++) {
            JSONObject obj = results.getJSONObject(i);
            if (artistMatch.equalsIgnoreCase(obj.optString("artistName"))
                    && (_title.equalsIgnoreCase(obj.optString("trackName"))
                            || _title.equalsIgnoreCase(obj.optString("trackCensoredName")))) {
                // A matched result lacking artworkUrl100 throws, which turns the whole response
                // into a ParseError instead of falling through to later passes.
                return obj.getString("artworkUrl100");
            }
        }
        return null;
    }

    private String trySubstringMatch(JSONArray results, boolean useThe) throws JSONException {
        String artistMatch = useThe ? "The " + _artist : _artist;
        // Lower-casing with Locale.US keeps the comparison independent of the device locale; for
        // example, the title hello matches a track named Hello (Live).
        String queryTitle = _title.toLowerCase(Locale.US);
        for (int i = 0; i<results.length(); i++) {
            JSONObject obj = results.getJSONObject(i);
            if (artistMatch.equalsIgnoreCase(obj.optString("artistName"))
                    && (obj.optString("trackName").toLowerCase(Locale.US).contains(queryTitle)
                            || obj.optString("trackCensoredName").toLowerCase(Locale.US).contains(queryTitle))) {
                return obj.getString("artworkUrl100");
            }
        }

        return null;
    }

    private String tryArtistMatch(JSONArray results, boolean useThe) throws JSONException {
        // With useThe, an artist Foo matches a result whose artist is The Foo.
        String artistMatch = useThe ? "The " + _artist : _artist;
        for (int i = 0; i<results.length(); i++) {
            JSONObject obj = results.getJSONObject(i);
            // Any track by the artist is accepted, taking the first in result order.
            if (artistMatch.equalsIgnoreCase(obj.optString("artistName"))) {
                return obj.getString("artworkUrl100");
            }
        }
        return null;
    }

}
