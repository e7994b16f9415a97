// Stand-in for Google Analytics (com.google.android.gms:play-services-analytics), which no registry serves:
// an analytics service, not rebuilt; it sends nothing (logs the event).
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Log.d("GoogleAnalytics", trackingId + " screen " + screenName + " hit " + params);
    }
}
