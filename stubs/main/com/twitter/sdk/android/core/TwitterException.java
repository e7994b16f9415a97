// Stand-in for Twitter Kit, which no registry serves.
package com.twitter.sdk.android.core;

/** A failed Twitter request. */
public class TwitterException extends RuntimeException {
    public TwitterException(String message) {
        super(message);
    }
}
