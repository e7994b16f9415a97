package com.quavaren.volley;

import com.android.volley.VolleyError;

/**
 * A network error for a request whose response could still be parsed from the request queue's cache.
 */
public class VolleyErrorWithCachedResponse extends VolleyError {
	private final Object _cachedResponse;

	public VolleyErrorWithCachedResponse(VolleyError error, Object cachedResponse) {
		super(error);
		_cachedResponse = cachedResponse;
	}

	public Object getCachedResponse() {
		return _cachedResponse;
	}
}
