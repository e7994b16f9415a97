// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry serves:
// an ad SDK, not rebuilt; it loads no ads.
package com.google.android.gms.ads;

/** Told whether an ad view's ad loaded. */
public abstract class AdListener {

    /**
     * Only these two callbacks are here; the SDK's AdListener has more, such as onAdClosed.
     */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
