/*
 * Builds Volley request queues whose network layer is an OkHttp client and whose disk cache lives
 * in the app's cache directory. It also keeps one lazily made, process-wide bitmap cache for
 * Volley's ImageLoader. The private OkHttpStack copies a Volley request's URL, headers, body and
 * method into an OkHttp call and runs it on the calling thread. It then wraps the status, headers
 * and body stream back into Volley's HttpResponse.
 */
package com.quavaren.volley;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;
import android.widget.ImageView;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.ImageLoader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Volley set up over OkHttp, and one in-memory bitmap cache shared by the libraries.
 */
public final class QuavaRenVolley {
	private static final String CACHE_DIRECTORY = "volley";
	/**
	 * Counted in bytes, because sizeOf returns each bitmap's byte count. A 1024 × 1024 ARGB_8888
	 * bitmap at 4 bytes a pixel fills the whole 4 MiB, and least recently used bitmaps are dropped
	 * to stay under it.
	 */
	private static final int IMAGE_CACHE_SIZE = 4 * 1024 * 1024;

	private static ImageLoader.ImageCache _sharedImageCache;

	private QuavaRenVolley() {
		throw new RuntimeException("No instances");
	}

	public static RequestQueue newOkHttpRequestQueue(Context context) {
		// Each call makes a new OkHttpClient and a new started queue. Queues from separate calls
		// therefore share no connections or dispatcher threads, only the disk cache directory.
		File cacheDirectory = new File(context.getCacheDir(), CACHE_DIRECTORY);
		RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(cacheDirectory),
				new BasicNetwork(new OkHttpStack(new OkHttpClient())));
		requestQueue.start();
		return requestQueue;
	}

	/**
	 * synchronized so that two threads cannot each build a cache, with one replacing the other's.
	 */
	public static synchronized ImageLoader.ImageCache getSharedImageCache() {
		if (_sharedImageCache == null) {
			final LruCache<String, Bitmap> bitmaps = new LruCache<String, Bitmap>(IMAGE_CACHE_SIZE) {
				@Override
				protected int sizeOf(String key, Bitmap bitmap) {
					return bitmap.getByteCount();
				}
			};
			_sharedImageCache = new ImageLoader.ImageCache() {
				@Override
				public Bitmap getBitmap(String url) {
					return bitmaps.get(url);
				}

				@Override
				public void putBitmap(String url, Bitmap bitmap) {
					bitmaps.put(url, bitmap);
				}
			};
		}
		return _sharedImageCache;
	}

	/**
	 * The key under which Volley's ImageLoader keeps a bitmap loaded at these bounds.
	 */
	public static String getCacheKey(String url, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
		// For example, maxWidth 200, maxHeight 100 and a URL u give "#W200#H100#S", then the scale
		// type's ordinal, then u.
		return "#W" + maxWidth + "#H" + maxHeight + "#S" + scaleType.ordinal() + url;
	}

	private static class OkHttpStack extends BaseHttpStack {
		private final OkHttpClient _client;

		OkHttpStack(OkHttpClient client) {
			_client = client;
		}

		@Override
		public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
				throws IOException, AuthFailureError {
			okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
			for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
				builder.header(header.getKey(), header.getValue());
			}
			// header() replaces earlier values, so an additional header overrides the request's
			// own header of the same name.
			for (Map.Entry<String, String> header : additionalHeaders.entrySet()) {
				builder.header(header.getKey(), header.getValue());
			}
			byte[] body = request.getBody();
			RequestBody requestBody = body == null ? null : RequestBody.create(body, MediaType.parse(request.getBodyContentType()));
			switch (request.getMethod()) {
				case Request.Method.POST:
					// OkHttp rejects POST, PUT and PATCH without a body. An empty one with no
					// content type is sent when Volley gives none.
					builder.post(requestBody != null ? requestBody : RequestBody.create(new byte[0], null));
					break;
				case Request.Method.PUT:
					builder.put(requestBody != null ? requestBody : RequestBody.create(new byte[0], null));
					break;
				case Request.Method.DELETE:
					builder.delete(requestBody);
					break;
				case Request.Method.HEAD:
					builder.head();
					break;
				case Request.Method.PATCH:
					builder.patch(requestBody != null ? requestBody : RequestBody.create(new byte[0], null));
					break;
				case Request.Method.OPTIONS:
					builder.method("OPTIONS", null);
					break;
				case Request.Method.TRACE:
					builder.method("TRACE", null);
					break;
				// Any other method value, GET included, goes out as a GET with no body.
				default:
					builder.get();
			}
			// Blocking call; Volley runs executeRequest on its network dispatcher threads.
			Response response = _client.newCall(builder.build()).execute();
			List<Header> headers = new ArrayList<>();
			for (int i = 0; i < response.headers().size(); i++) {
				headers.add(new Header(response.headers().name(i), response.headers().value(i)));
			}
			ResponseBody responseBody = response.body();
			if (responseBody == null) {
				return new HttpResponse(response.code(), headers);
			}
			// contentLength() is -1 when the length is unknown, and that -1 is passed on to Volley
			// as is.
			return new HttpResponse(response.code(), headers, (int) responseBody.contentLength(), responseBody.byteStream());
		}
	}
}
