/*
 * Keeps recent-song playlists in memory, keyed by an id string, and mirrors each one to a private
 * SharedPreferences file as a JSON array of songs. One process-wide instance loads all stored
 * lists when created and deletes entries that fail to parse. Adding a song puts it at the front,
 * caps the list, saves it and sends a local broadcast whose URI carries the playlist id.
 */
package com.quavaren.media.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quavaren.media.Song;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class SongManager {

    private static final String PLAYLIST_PREFS_NAME = "playlist";
    private static final int PLAYLIST_MAX_ITEMS = 25;

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance.
     */
    private static volatile SongManager __instance;

    private final HashMap<String, ArrayList<Song>> _playLists;
    private final SharedPreferences _playlistPreferences;
    private final LocalBroadcastManager _broadcastManager;

    public static final String PLAYLIST_URI_SCHEME = "quavaren-playlist";
    public static final String ACTION_PLAYLIST_CHANGED = "com.quavaren.media.ACTION_PLAYLIST_CHANGED";

    public static SongManager getInstance(Context context) {
        if (__instance == null) {
            synchronized (SongManager.class) {
                if (__instance == null) {
                    // Only the first caller's context is used; contexts passed later are ignored.
                    __instance = new SongManager(context);
                }
            }
        }
        return __instance;
    }

    private SongManager(Context context) {
        _broadcastManager = LocalBroadcastManager.getInstance(context);
        _playlistPreferences = context.getSharedPreferences(PLAYLIST_PREFS_NAME, Context.MODE_PRIVATE);
        ArrayList<String> brokenPrefs = new ArrayList<>();
        Map<String, ?> prefs = _playlistPreferences.getAll();
        _playLists = new HashMap<>(prefs.size());
        for (String id : prefs.keySet()) {
            try {
                JSONArray playlist = new JSONArray((String) prefs.get(id));
                ArrayList<Song> list = new ArrayList<>(playlist.length());
                for (int i = 0; i < playlist.length(); i++) {
                    list.add(new Song(playlist.getJSONObject(i)));
                }
                // Each list is sorted by Song's natural order on load, whatever order it was saved
                // in.
                Collections.sort(list);
                _playLists.put(id, list);
            } catch (JSONException e) {
                brokenPrefs.add(id);
            }
        }
        // Keys whose value is not a valid JSON array of songs are removed, so later loads no
        // longer see them.
        if (brokenPrefs.size() > 0) {
            SharedPreferences.Editor editor = _playlistPreferences.edit();
            for (String id : brokenPrefs) {
                editor.remove(id);
            }
            editor.apply();
        }
    }

    /**
     * Returns the live list held in the map, not a copy, so changes to it affect that playlist; an
     * unknown id gets a new empty list that is not stored.
     */
    public ArrayList<Song> getPlaylist(String id) {
        ArrayList<Song> result;
        if (_playLists.containsKey(id)) {
            result = _playLists.get(id);
        } else {
            result = new ArrayList<>(0);
        }
        return result;
    }

    public ArrayList<Song> getPlaylist(int id) {
        ArrayList<Song> result;
        // Id 0 means every playlist merged into one new, sorted list.
        if (id != 0) {
            result = getPlaylist(String.valueOf(id));
        } else {
            result = new ArrayList<>();
            for (ArrayList<Song> list : _playLists.values()) {
                result.addAll(list);
            }
            Collections.sort(result);
        }
        return result;
    }

    public void add(Song song) {
        int streamId = song.getStreamId();
        // Songs with stream id 0 are filed under their stream name instead of a numeric id.
        addToPlaylist(streamId != 0 ? String.valueOf(streamId) : song.getStreamName(), song);
    }

    public void addToPlaylist(String id, Song song) {
        ArrayList<Song> playlist = _playLists.get(id);
        if (playlist == null) {
            // Room for one more than the cap, since a song is inserted before the list is trimmed.
            playlist = new ArrayList<>(PLAYLIST_MAX_ITEMS + 1);
            _playLists.put(id, playlist);
        }
        // A song equal to the current head is ignored, so a repeat in a row causes no save and no
        // broadcast; an equal song further down is still added again.
        if (playlist.size() == 0 || !song.equals(playlist.get(0))) {
            playlist.add(0, song);
            // Drops from the tail: with 25 items, inserting a 26th removes the one pushed to index
            // 25.
            while (playlist.size() > PLAYLIST_MAX_ITEMS) {
                playlist.remove(PLAYLIST_MAX_ITEMS);
            }
            savePlaylist(id, playlist);
            // The id becomes the scheme-specific part of a quavaren-playlist URI, so receivers can
            // tell which list changed.
            _broadcastManager.sendBroadcast(new Intent(ACTION_PLAYLIST_CHANGED, Uri.fromParts(PLAYLIST_URI_SCHEME, id, null)));
        }
    }

    public void addToPlaylist(int id, Song song) {
        addToPlaylist(String.valueOf(id), song);
    }

    public void savePlaylist(String id) {
        ArrayList<Song> list = _playLists.get(id);
        if (list != null) {
            savePlaylist(id, list);
        }
    }

    public void savePlaylist(int id) {
        savePlaylist(String.valueOf(id));
    }

    /**
     * Songs whose toJson throws are left out of the saved array; apply writes the preference
     * asynchronously.
     */
    private void savePlaylist(String id, ArrayList<Song> list) {
        JSONArray array = new JSONArray();
        for (Song song : list) {
            try {
                array.put(song.toJson());
            } catch (JSONException ignored) {
            }
        }
        SharedPreferences.Editor editor = _playlistPreferences.edit();
        editor.putString(id, array.toString()).apply();
    }

}
