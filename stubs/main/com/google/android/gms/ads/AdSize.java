// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry serves:
// an ad SDK, not rebuilt; it loads no ads.
package com.google.android.gms.ads;

/** The size of an ad, in density-independent pixels. */
public final class AdSize {

    public static final AdSize FLUID = new AdSize(-3, -4);
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
