/*
 * Sets up the process at startup and gives the shared media library its service intent, user
 * agent, HTTP client and exception logger. onCreate first installs a process-wide cookie handler.
 * It then lets the Hilt base class inject the three fields, and only then reads the user
 * repository to decide on Twitter setup. The provide methods return the injected objects, so they
 * must not be called before injection.
 */
package com.quavaren.hubbard

import android.content.Intent
import com.quavaren.hubbard.media.HubbardMediaCompanionService
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.media.companion.MediaCompanionApplication
import com.quavaren.media.companion.MediaFeatureProvider
import com.newrelic.agent.android.NewRelic
import com.twitter.sdk.android.core.Twitter
import dagger.hilt.android.HiltAndroidApp
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import javax.inject.Inject
import javax.inject.Named
import okhttp3.OkHttpClient

@HiltAndroidApp
open class HubbardApplication : Hilt_HubbardApplication(), MediaCompanionApplication, MediaFeatureProvider {

    @Inject @Named("baseOkHttpClient") lateinit var okHttpClient: OkHttpClient
    @Inject @Named("userAgent") lateinit var userAgent: String
    @Inject lateinit var userRepository: UserRepository

    override fun onCreate() {
        // Set the default CookieHandler, accepting all cookies.
        CookieHandler.setDefault(CookieManager(null, CookiePolicy.ACCEPT_ALL))

        super.onCreate()

        // This must come after super.onCreate(), where the lateinit field is injected. Reading it
        // earlier throws UninitializedPropertyAccessException.
        if (userRepository.isTwitterEnabled) {
            Twitter.initialize(this)
        }
    }

    override val mediaCompanionIntent: Intent
        get() = Intent(this, HubbardMediaCompanionService::class.java)

    override fun provideUserAgent() = userAgent

    override fun provideOkHttpClient() = okHttpClient

    /**
     * Returns a new logger on each call. It passes handled exceptions to New Relic and does not
     * rethrow them.
     */
    override fun provideMediaLogger() = object : MediaFeatureProvider.MediaLogger {
        override fun onHandledException(exception: Exception) {
            NewRelic.recordHandledException(exception)
        }
    }
}
