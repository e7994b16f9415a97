/*
 * Sends a Twitter session's auth token and secret, plus any stored "uuid" preference, to
 * hllService to either sign in or register, then passes the response to the repository's shared
 * handler.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.services.HllService
import com.twitter.sdk.android.core.TwitterSession

internal suspend fun UserRepository.signInOrRegisterWithTwitter(twitterSession: TwitterSession) {
    // When isRegistering is false, the sign-in response goes to handleUserResponse with the
    // "twitter" labels and call name.
    if (!isRegistering) {
        handleUserResponse(
                hllService.signInWithTwitter(
                        HllService.SignInTwitterParameters(
                                twitterSession.authToken.token,
                                twitterSession.authToken.secret
                        ),
                        prefs.getString("uuid", null)
                ),
                "twitter",
                "twitter",
                "signInWithTwitter"
        )
    } else {
        // In the registration case the "uuid" lookup still passes null when none is stored.
        handleSocialRegistration(
                hllService.registerWithTwitter(
                        HllService.RegisterTwitterParameters(
                                twitterSession.authToken.token,
                                twitterSession.authToken.secret
                        ),
                        prefs.getString("uuid", null)
                ),
                "registerWithTwitter"
        )
    }
}
