// Stand-in for Twitter Kit, which no registry serves.
package com.twitter.sdk.android.core;

/** A signed-in Twitter user's token. */
public class TwitterSession {
    /**
     * There is no user id or user name, unlike Twitter Kit's session.
     */
    private final TwitterAuthToken authToken;

    public TwitterSession(TwitterAuthToken authToken) {
        this.authToken = authToken;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }
}
