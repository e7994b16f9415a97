// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry serves:
// an ad SDK, not rebuilt; it loads no ads.
package com.google.android.gms.ads;

/** Why an ad did not load. */
public final class LoadAdError {

    /** No ad was available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    /**
     * Unlike the SDK's LoadAdError, this is no AdError and has no domain or response info.
     */
    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
