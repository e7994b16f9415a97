/*
 * Resolves a PLS or M3U playlist URL into a list of stream URLs, then plays the first of them that
 * opens through a wrapped HttpDataSource. The first open() fetches the playlist with OkHttp, picks
 * a parser from the response Content-Type or the URL extension, and fills _playlistItems. URLs
 * ending in an HLS extension skip the fetch and go straight to the wrapped source. Reads, closes,
 * the URI and the response details all come from the wrapped source, so they describe the stream
 * item, not the playlist. Request properties are kept here for the playlist fetch and are also
 * copied to the wrapped source.
 */
package com.quavaren.media.exo;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PlaylistHttpDataSource extends BaseDataSource implements HttpDataSource {

    private static final String TAG = PlaylistHttpDataSource.class.getSimpleName();

    private static final int TYPE_PLS = 1;
    private static final int TYPE_M3U = 2;
    private static final int TYPE_UNKNOWN = 3;

    /**
     * Captures everything after the first '=' on lines such as "File1=..." or "FILE12=...",
     * matching case-insensitively; spaces at the ends are kept.
     */
    private static final Pattern PATTERN_PLS = Pattern.compile("^File\\d+=(.*)$", Pattern.CASE_INSENSITIVE);
    private static final String[] MIME_TYPE_PLS = { "audio/x-scpls" };
    private static final String FILE_EXTENSION_PLS = ".pls";
    private static final String[] MIME_TYPE_M3U = {"audio/x-mpegurl", "audio/mpegurl", "application/x-mpegurl", "application/mpegurl"};
    private static final String FILE_EXTENSION_M3U = ".m3u";

    /**
     * Marks that no playlist has been resolved yet; open() only fetches and parses while
     * _currentItem still holds this value.
     */
    private static final int NOT_SET = -1;

    private final OkHttpClient _okHttpClient;
    private final HttpDataSource _wrappedDataSource;
    private final String _userAgent;
    private final CacheControl _cacheControl;

    private final HttpDataSource.RequestProperties _requestProperties;
    private final HttpDataSource.RequestProperties _defaultRequestProperties;
    /**
     * Holds the item URLs in playlist order; open() tries them from _currentItem upward.
     */
    private final List<String> _playlistItems;

    /**
     * Holds the last DataSpec passed to open(); makeDataSpec copies every field except the URI
     * from it.
     */
    private DataSpec _dataSpec;
    /**
     * Indexes _playlistItems; it stays at the item that opened, so a later open() reuses that item
     * without fetching the playlist again.
     */
    private int _currentItem = NOT_SET;

    /**
     * Checks only the path suffix and is case-sensitive, so "list.PLS" gives false; it does not
     * look at the Content-Type.
     */
    public static boolean inferIsPlaylist(@Nullable String path) {
        return path != null && (path.endsWith(FILE_EXTENSION_PLS) || path.endsWith(FILE_EXTENSION_M3U));
    }

    public PlaylistHttpDataSource(OkHttpClient okHttpClient, String userAgent, HttpDataSource wrappedDataSource) {
        this(okHttpClient, userAgent, null, wrappedDataSource, null);
    }

    public PlaylistHttpDataSource(OkHttpClient okHttpClient, String userAgent, CacheControl cacheControl, HttpDataSource wrappedDataSource, HttpDataSource.RequestProperties defaultRequestProperties) {
        // Passing true tells BaseDataSource this is a network source.
        super(true);
        this._okHttpClient = Assertions.checkNotNull(okHttpClient);
        this._userAgent = userAgent;
        this._cacheControl = cacheControl;
        this._defaultRequestProperties = defaultRequestProperties;
        this._requestProperties = new HttpDataSource.RequestProperties();
        this._wrappedDataSource = Assertions.checkNotNull(wrappedDataSource);
        _playlistItems = new ArrayList<>();
    }

    @Nullable
    public Uri getUri() {
        return this._wrappedDataSource.getUri();
    }

    public int getResponseCode() {
        return this._wrappedDataSource.getResponseCode();
    }

    public Map<String, List<String>> getResponseHeaders() {
        return this._wrappedDataSource.getResponseHeaders();
    }

    /**
     * Stores the header locally for the playlist request and forwards it to the wrapped source for
     * item requests.
     */
    public void setRequestProperty(String name, String value) {
        Assertions.checkNotNull(name);
        Assertions.checkNotNull(value);
        this._requestProperties.set(name, value);
        this._wrappedDataSource.setRequestProperty(name, value);
    }

    public void clearRequestProperty(String name) {
        Assertions.checkNotNull(name);
        this._requestProperties.remove(name);
        this._wrappedDataSource.clearRequestProperty(name);
    }

    public void clearAllRequestProperties() {
        this._requestProperties.clear();
        this._wrappedDataSource.clearAllRequestProperties();
    }

    /**
     * Reads in 8192-char chunks until end of stream, then encodes the text with the platform
     * default charset, so the bytes may differ from what the server sent.
     */
    private static byte[] readerToByteArray(Reader reader) throws IOException {
        char[] myBuffer = new char[8192];
        StringBuilder buildString = new StringBuilder();
        int size;

        while((size = reader.read(myBuffer, 0, myBuffer.length)) != -1) {
            buildString.append(myBuffer, 0, size);
        }

        return buildString.toString().getBytes();
    }

    /**
     * Returns the length that the wrapped source reports for the first item that opens. If every
     * item fails, or the playlist yields no items, it throws an open-type HttpDataSourceException.
     */
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
        _dataSpec = dataSpec;
        if (_currentItem == NOT_SET) {
            // Only the last path segment is checked, so query parameters do not affect the HLS
            // test.
            int type = Util.inferContentType(dataSpec.uri.getLastPathSegment());
            if (type == C.TYPE_HLS) {
                // HLS playlists are passed straight to the wrapped source
                _playlistItems.add(dataSpec.uri.toString());
                _currentItem = 0;
            } else {
                Request request = makeRequest(dataSpec);
                Response okResponse;
                ResponseBody body;
                Reader bodyReader;

                try {
                    Call okCall = OkHttp3Instrumentation.newCall(this._okHttpClient, request);
                    okResponse = okCall.execute();
                    body = okResponse.body();
                    // A null body is turned into an IOException so the catch below reports it as a
                    // connection failure.
                    if (body == null) {
                        throw new IOException("Empty response body.");
                    }
                    bodyReader = body.charStream();
                } catch (IOException e) {
                    throw new HttpDataSourceException("Unable to connect to " + dataSpec.uri.toString(), e,
                            dataSpec, PlaybackException.ERROR_CODE_IO_UNSPECIFIED, HttpDataSourceException.TYPE_OPEN);
                }

                int responseCode = okResponse.code();
                // For a non-2xx status the body is read fully so the error body can be attached to
                // InvalidResponseCodeException, and then the body is closed.
                if (!okResponse.isSuccessful()) {
                    byte[] errorResponseBody;

                    try {
                        errorResponseBody = readerToByteArray(Assertions.checkNotNull(bodyReader));
                    } catch (IOException e) {
                        throw new HttpDataSourceException("Error reading non-2xx response body", e, dataSpec,
                                PlaybackException.ERROR_CODE_IO_UNSPECIFIED, HttpDataSourceException.TYPE_OPEN);
                    }

                    Map<String, List<String>> headers = okResponse.headers().toMultimap();
                    body.close();
                    InvalidResponseCodeException exception = new InvalidResponseCodeException(responseCode, okResponse.message(), null, headers, dataSpec, errorResponseBody);
                    if (responseCode == 416) {
                        exception.initCause(new DataSourceException(PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE));
                    }

                    throw exception;
                }

                // The Content-Type is checked first and the URL extension second. For example,
                // "audio/x-scpls" served from ".../radio.m3u" is parsed as PLS.
                int contentType = inferType(dataSpec, body.contentType());
                switch (contentType) {
                    case TYPE_PLS:
                        try {
                            parsePls(bodyReader);
                            // The body is closed on both the success and the failure path, because
                            // the parser has already consumed the reader.
                            body.close();
                            // If no line matched, the list stays empty and the loop below falls
                            // straight through to the final exception.
                            _currentItem = 0;
                        } catch (IOException e) {
                            body.close();
                            throw new HttpDataSourceException("Error while parsing pls playlist: " + dataSpec.uri, e, dataSpec, PlaybackException.ERROR_CODE_IO_UNSPECIFIED, HttpDataSourceException.TYPE_OPEN);
                        }
                        break;
                    case TYPE_M3U:
                        try {
                            parseM3u(bodyReader);
                            body.close();
                            _currentItem = 0;
                        } catch (IOException e) {
                            body.close();
                            throw new HttpDataSourceException("Error while parsing m3u playlist: " + dataSpec.uri, e, dataSpec, PlaybackException.ERROR_CODE_IO_UNSPECIFIED, HttpDataSourceException.TYPE_OPEN);
                        }
                        break;
                    default:
                        body.close();
                        LogInstrumentation.d(TAG, "Unknown playlist format at " + dataSpec.uri + ", will try to open as stream.");
                        // An unknown type falls back to using the requested URL itself as the only
                        // item, so a direct stream URL still plays.
                        _playlistItems.add(dataSpec.uri.toString());
                        _currentItem = 0;
                }
            }
        }

        // Items are tried in order, and any HttpDataSourceException moves to the next one. For
        // example, with three items where item 0 throws, item 1 is opened and _currentItem stays
        // 1.
        while (_currentItem < _playlistItems.size()) {
            try {
                return _wrappedDataSource.open(makeDataSpec());
            } catch (HttpDataSourceException e) {
                LogInstrumentation.i(TAG, "Exception opening playlist item " + _currentItem + ": " + _playlistItems.get(_currentItem), e);
                _currentItem++;
            }
        }

        throw new HttpDataSourceException("Unable to connect to any item in " + dataSpec.uri, dataSpec, PlaybackException.ERROR_CODE_IO_UNSPECIFIED, HttpDataSourceException.TYPE_OPEN);
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws HttpDataSourceException {
        return _wrappedDataSource.read(buffer, offset, readLength);
    }

    @Override
    public void close() throws HttpDataSourceException {
        _wrappedDataSource.close();
    }

    /**
     * Builds the playlist request from the DataSpec URI. Default properties are applied first and
     * per-instance properties second. Because builder.header replaces any header of the same name,
     * per-instance values win over defaults. Each header is also pushed to the wrapped source.
     */
    private Request makeRequest(DataSpec dataSpec) throws HttpDataSourceException {
        HttpUrl url = HttpUrl.parse(dataSpec.uri.toString());
        // HttpUrl.parse returns null for non-HTTP(S) or malformed URIs, so those fail before any
        // network call.
        if (url == null) {
            throw new HttpDataSourceException("Malformed URL", dataSpec, PlaybackException.ERROR_CODE_IO_UNSPECIFIED, HttpDataSourceException.TYPE_OPEN);
        } else {
            Request.Builder builder = new Request.Builder().url(url);
            if (_cacheControl != null) {
                builder.cacheControl(_cacheControl);
            }

            if (_defaultRequestProperties != null) {
                Iterator defaultIterator = _defaultRequestProperties.getSnapshot().entrySet().iterator();

                while(defaultIterator.hasNext()) {
                    Map.Entry<String, String> header = (Map.Entry)defaultIterator.next();
                    builder.header((String)header.getKey(), (String)header.getValue());
                    this._wrappedDataSource.setRequestProperty(header.getKey(), header.getValue());
                }
            }

            Iterator propertyIterator = _requestProperties.getSnapshot().entrySet().iterator();

            while(propertyIterator.hasNext()) {
                Map.Entry<String, String> header = (Map.Entry)propertyIterator.next();
                builder.header((String)header.getKey(), (String)header.getValue());
                this._wrappedDataSource.setRequestProperty(header.getKey(), header.getValue());
            }

            if (_userAgent != null) {
                // addHeader appends rather than replaces, so a User-Agent set through the request
                // properties is sent alongside this one.
                builder.addHeader("User-Agent", _userAgent);
            }

            RequestBody requestBody = null;
            // An explicit DataSpec body is used as given. A POST without a body gets an empty one,
            // because OkHttp requires a body for POST.
            if (dataSpec.httpBody != null) {
                requestBody = RequestBody.create(dataSpec.httpBody, null);
            } else if(dataSpec.httpMethod == DataSpec.HTTP_METHOD_POST) {
                requestBody = RequestBody.create(Util.EMPTY_BYTE_ARRAY, null);
            }

            builder.method(dataSpec.getHttpMethodString(), requestBody);
            return OkHttp3Instrumentation.build(builder);
        }
    }

    @Nullable
    private DataSpec makeDataSpec() {
        if (_currentItem == NOT_SET) {
            return null;
        } else {
            return new DataSpec.Builder()
                    .setUri(Uri.parse(_playlistItems.get(_currentItem)))
                    .setUriPositionOffset(_dataSpec.uriPositionOffset)
                    .setHttpMethod(_dataSpec.httpMethod)
                    .setHttpBody(_dataSpec.httpBody)
                    .setHttpRequestHeaders(_dataSpec.httpRequestHeaders)
                    .setPosition(_dataSpec.position)
                    .setLength(_dataSpec.length)
                    .setKey(_dataSpec.key)
                    .setFlags(_dataSpec.flags)
                    .setCustomData(_dataSpec.customData)
                    .build();
        }
    }

    /**
     * Adds the captured value of every line matching PATTERN_PLS, in file order, and ignores all
     * other lines such as "[playlist]" or "Title1=...". For example, "File2=stream.mp3" adds
     * "stream.mp3". It returns when readLine reaches end of stream.
     */
    private void parsePls(Reader reader) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(reader);

        while(true) {
            String line;
            Matcher matcher;
            do {
                if ((line = bufferedReader.readLine()) == null) {
                    return;
                }

                matcher = PATTERN_PLS.matcher(line);
            } while(!matcher.matches());

            _playlistItems.add(matcher.group(1));
        }
    }

    /**
     * Adds every non-empty line that does not start with '#', in file order, so "#EXTM3U" and
     * "#EXTINF" lines are skipped. Lines are not trimmed, so a line of spaces is added as an item.
     */
    private void parseM3u(Reader reader) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(reader);

        String line;
        while ((line = bufferedReader.readLine()) != null) {
            if (line.length() > 0 && !line.startsWith("#")) {
                _playlistItems.add(line);
            }
        }

    }

    /**
     * Only type/subtype are compared, so parameters are dropped. For example, "audio/x-scpls;
     * charset=utf-8" becomes "audio/x-scpls" and gives TYPE_PLS. The comparison uses exact String
     * equals against the listed MIME types.
     */
    private static int inferType(DataSpec dataSpec, @Nullable MediaType contentType) {
        String mimeType;
        if (contentType != null) {
            mimeType = contentType.type() + "/" + contentType.subtype();
            String[] mimeTypeListPLS = MIME_TYPE_PLS;
            int count = mimeTypeListPLS.length;

            int index;
            String candidate;
            for(index = 0; index < count; ++index) {
                candidate = mimeTypeListPLS[index];
                if (candidate.equals(mimeType)) {
                    return TYPE_PLS;
                }
            }

            String[] mimeTypeListM3U = MIME_TYPE_M3U;
            count = mimeTypeListM3U.length;

            for(index = 0; index < count; ++index) {
                candidate = mimeTypeListM3U[index];
                if (candidate.equals(mimeType)) {
                    return TYPE_M3U;
                }
            }
        }

        // If the Content-Type is absent or unmatched, the case-sensitive extension of the last
        // path segment decides; a URI with no path segment gives TYPE_UNKNOWN.
        mimeType = dataSpec.uri.getLastPathSegment();
        if (mimeType == null) {
            return TYPE_UNKNOWN;
        } else {
            if (mimeType.endsWith(FILE_EXTENSION_PLS)) {
                return TYPE_PLS;
            } else {
                return mimeType.endsWith(FILE_EXTENSION_M3U) ? TYPE_M3U : TYPE_UNKNOWN;
            }
        }
    }
}
