/*
 * After a Twitter session is obtained, marks the user state as loading, then runs the combined
 * sign-in or registration with that session on the IO dispatcher.
 */
package com.quavaren.hubbard.repository

import com.twitter.sdk.android.core.TwitterSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UserRepositoryTwitterSessionCallbackSuccessClosure1x1x1(
        private val repository: UserRepository,
        private val twitterSession: TwitterSession
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the network work starts, so observers see Loading first.
        repository._userState.value = Resource.Loading()
        withContext(Dispatchers.IO) {
            repository.signInOrRegisterWithTwitter(twitterSession)
        }
    }
}
