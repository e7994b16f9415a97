/*
 * Builds PlaylistHttpDataSource instances for ExoPlayer, giving each one the shared OkHttp client,
 * user agent and optional cache control, plus a new inner source from a wrapped factory.
 */
package com.quavaren.media.exo;

import com.google.android.exoplayer2.upstream.HttpDataSource;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;

public class PlaylistHttpDataSourceFactory extends HttpDataSource.BaseFactory {

    private final OkHttpClient _okHttpClient;
    private final CacheControl _cacheControl;
    private final String _userAgent;
    /**
     * Called once per created source, so no two PlaylistHttpDataSource instances share an inner
     * source.
     */
    private final HttpDataSource.Factory _wrappedFactory;

    public PlaylistHttpDataSourceFactory(OkHttpClient okHttpClient, String userAgent, HttpDataSource.Factory wrappedFactory) {
        // Cache control stays null and is forwarded as null to every created source.
        this(okHttpClient, userAgent, (CacheControl)null, wrappedFactory);
    }

    public PlaylistHttpDataSourceFactory(OkHttpClient okHttpClient, String userAgent, CacheControl cacheControl, HttpDataSource.Factory wrappedFactory) {
        this._okHttpClient = okHttpClient;
        this._userAgent = userAgent;
        this._cacheControl = cacheControl;
        this._wrappedFactory = wrappedFactory;
    }

    protected HttpDataSource createDataSourceInternal(HttpDataSource.RequestProperties defaultRequestProperties) {
        // BaseFactory passes in its default request properties.
        return new PlaylistHttpDataSource(this._okHttpClient, this._userAgent, this._cacheControl, this._wrappedFactory.createDataSource(), defaultRequestProperties);
    }
}
