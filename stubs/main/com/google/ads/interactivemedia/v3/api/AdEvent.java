// Stand-in for Google's IMA SDK (com.google.ads.interactivemedia.v3:interactivemedia), which no registry serves:
// an ad SDK, not rebuilt; it loads no ads, so no ad event is ever sent.
package com.google.ads.interactivemedia.v3.api;

/** An event of an ad's playback. */
public interface AdEvent {

    AdEventType getType();

    /** The kinds of ad event the app reacts to. */
    enum AdEventType {
        CONTENT_PAUSE_REQUESTED,
        CONTENT_RESUME_REQUESTED,
        STARTED,
        COMPLETED
    }

    /** Told of each ad event. */
    interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }
}
