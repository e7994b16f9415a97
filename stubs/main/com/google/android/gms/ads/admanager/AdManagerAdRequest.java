// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry serves:
// an ad SDK, not rebuilt; it loads no ads.
package com.google.android.gms.ads.admanager;

/** A request for an Ad Manager ad. */
public final class AdManagerAdRequest {

    private AdManagerAdRequest() {
    }

    public static final class Builder {
        /**
         * Builds an empty request; the SDK's builder also takes targeting and keywords.
         */
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
