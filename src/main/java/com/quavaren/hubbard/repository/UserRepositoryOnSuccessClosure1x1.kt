/*
 * Runs after a Facebook login succeeds, sending its access token and the stored uuid preference to
 * the sign-in call or the registration call, chosen by the repository's isRegistering flag.
 */
package com.quavaren.hubbard.repository

import com.facebook.login.LoginResult
import com.quavaren.hubbard.services.HllService
import kotlinx.coroutines.CoroutineScope

internal class UserRepositoryOnSuccessClosure1x1(
        private val repository: UserRepository,
        private val loginResult: LoginResult
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(repository) {
            // The flag is read once, when the block runs.
            if (!isRegistering) {
                // The sign-in response goes to handleUserResponse with the provider name twice and
                // the call name, while registration goes to handleSocialRegistration with only the
                // call name.
                handleUserResponse(
                        hllService.signInWithFacebook(
                                HllService.SignInFacebookParameters(loginResult.accessToken.token),
                                prefs.getString("uuid", null)
                        ),
                        "facebook",
                        "facebook",
                        "signInWithFacebook"
                )
            } else {
                handleSocialRegistration(
                        hllService.registerWithFacebook(
                                HllService.SignInFacebookParameters(loginResult.accessToken.token),
                                prefs.getString("uuid", null)
                        ),
                        "registerWithFacebook"
                )
            }
        }
    }
}
