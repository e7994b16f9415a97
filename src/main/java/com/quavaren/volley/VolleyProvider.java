package com.quavaren.volley;

import com.android.volley.RequestQueue;

/**
 * Implemented by an Application that shares one request queue with the libraries it hosts.
 */
public interface VolleyProvider {
	RequestQueue getRequestQueue();
}
