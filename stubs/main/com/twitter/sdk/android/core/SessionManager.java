// Stand-in for Twitter Kit, which no registry serves.
package com.twitter.sdk.android.core;

/** Keeps the active session in memory. */
public class SessionManager<T> {
    private T activeSession;

    public T getActiveSession() {
        return activeSession;
    }

    public void setActiveSession(T session) {
        activeSession = session;
    }
}
