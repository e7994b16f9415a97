// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no registry serves: a sign-in service, not rebuilt.
// It lets the app's code run and signs nobody in.
package com.twitter.sdk.android.core;

import android.content.Context;

/** Twitter Kit's entry point; the stand-in has nothing to set up. */
public class Twitter {
    public static void initialize(Context context) {
    }
}
