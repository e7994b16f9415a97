// Stand-in for Twitter Kit, which no registry serves: holds the session the app sets, signs nobody in.
package com.twitter.sdk.android.core;

/** Holds the active Twitter session. */
public class TwitterCore {
    private static final TwitterCore INSTANCE = new TwitterCore();
    private final SessionManager<TwitterSession> sessionManager = new SessionManager<>();

    /**
     * Works without Twitter.initialize, unlike Twitter Kit, which throws IllegalStateException
     * then.
     */
    public static TwitterCore getInstance() {
        return INSTANCE;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }
}
