// Stand-in for Twitter Kit, which no registry serves: a sign-in service, not rebuilt. It signs nobody in.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/** Starts Twitter's sign-in; the stand-in always fails it. */
public class TwitterAuthClient {
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        // Fails before authorize returns; Twitter Kit answers only after its sign-in screen.
        callback.failure(new TwitterException("Twitter sign-in is not available"));
    }

    /** The result of Twitter's sign-in screen: the stand-in starts none, so no result is its own. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
