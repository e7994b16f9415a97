/*
 * Builds the app's repositories from AppModule's providers, wired as the app wires them, and runs
 * them under Robolectric against a local StationServer. setUp starts the server, points both host
 * properties at it, installs the fake key store, cookie handler and Firebase, then builds one
 * OkHttp client that HllService and ApiService share. Each test makes fresh repositories over
 * those services and the one application scope. Work launched on that scope is driven by
 * awaitMain, which idles the main looper while polling for a value; suspend calls made directly
 * run under runBlocking instead.
 */
package com.quavaren.hubbard.repository

import android.app.Application
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.quavaren.hubbard.FakeAndroidKeyStore
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.ListeningStats
import com.quavaren.hubbard.data.hll.PingResponse
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.hubbard.di.AppModule
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.BasicAuthInterceptor
import com.quavaren.hubbard.services.CustomHeaderInterceptor
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.services.OfflineCacheInterceptor
import com.quavaren.hubbard.services.await
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StationServer

/**
 * The repositories, built with AppModule's own providers as the app joins them, against the stand-in servers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {
    private val server = StationServer()
    private lateinit var app: Application
    private lateinit var scope: CoroutineScope
    private lateinit var hllService: HllService
    private lateinit var apiService: ApiService
    private lateinit var connectivityManager: ConnectivityManager

    @Before
    fun setUp() {
        server.start()
        // Both hosts name the same local server, and both are set before any service below is
        // built.
        System.setProperty("hubbard.live.host", server.hostUrl)
        System.setProperty("hubbard.www.host", server.hostUrl)
        // Installed before any repository is built.
        FakeAndroidKeyStore.install()
        CookieHandler.setDefault(CookieManager(null, CookiePolicy.ACCEPT_ALL)) // as HubbardApplication.onCreate does
        app = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(app) // as the manifest's FirebaseInitProvider does at start
        scope = AppModule.provideApplicationCoroutineScope()
        // The lambda calls appConfigRepository(), which reads the lateinit apiService and
        // hllService; those are assigned only at the end of setUp, so invoking it any earlier
        // would throw UninitializedPropertyAccessException.
        connectivityManager = ConnectivityManager(app) { AnalyticsManager(app, appConfigRepository(), scope) }
        val moshi = AppModule.provideMoshi()
        // One client serves both services, so both pass through the same cache, offline-cache,
        // user-agent and custom-header steps.
        val client = AppModule.provideServiceOkHttpClient(
            AppModule.provideBaseOkHttpClient(AppModule.provideOkHttpCache(app)),
            OfflineCacheInterceptor(connectivityManager),
            AppModule.provideUserAgent(app),
            CustomHeaderInterceptor()
        )
        val converter = AppModule.provideMoshiConverterFactory(moshi)
        hllService = AppModule.provideHllService(client, converter, HllService.HllErrorParser(moshi))
        apiService = AppModule.provideApiService(client, converter, BasicAuthInterceptor())
    }

    @After
    fun tearDown() {
        // Cancelled first, so no coroutine launched by a test is still running when the server
        // goes away.
        scope.cancel()
        server.shutdown()
    }

    /**
     * Each call makes a new repository; only the services, connectivityManager and scope are
     * shared between them.
     */
    private fun appConfigRepository() = AppConfigRepository(app, apiService, hllService, connectivityManager, scope)

    /**
     * Each user repository gets its own listening-stats flow, starting empty.
     */
    private fun userRepository(appConfig: AppConfigRepository) =
        UserRepository(app, hllService, connectivityManager, appConfig, MutableStateFlow<ListeningStats?>(null), scope)

    private val registration = UserRegistration(
        "Ada", "Listener", "ada@example.com", "secret1", null, null, null, "12345", null, "01/02/1990", null, null
    )

    /** Runs the main looper (the application scope's dispatcher) until [value] gives something. */
    private fun <T> awaitMain(value: () -> T?): T {
        // Gives up ten seconds after the call starts.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns the first non-null value; until then it sleeps 10 ms, so network work on
            // other threads can progress between idles.
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun theSettingsReplyYieldsTheAppConfig() {
        val repository = appConfigRepository()
        var config: Any? = null
        var settings: Any? = null
        // If the reply is not a Success, the cast throws inside the coroutine, config stays null
        // and the awaitMain below fails on its deadline.
        scope.launch { config = (repository.appConfig.await() as NetworkResponse.Success).data }
        scope.launch { settings = (repository.apiSettingsFlow.await() as NetworkResponse.Success).data }

        // `as?` yields null until the coroutine has stored an AppConfig, so awaitMain keeps idling
        // until then.
        assertEquals("Q98.7", awaitMain { config as? AppConfig }.stationName)
        assertEquals("#1E88E5", awaitMain { settings as? ApiSettings }.theme?.global?.highlightColor)
    }

    @Test
    fun signingInStoresTheUserAndAWrongPasswordGivesTheServersMessage() {
        val users = userRepository(appConfigRepository())
        // These suspend calls run on the test thread rather than on the application scope.
        runBlocking {
            assertTrue(users.registerWithEmail(registration) is Resource.Success)
            // Signing out after registering means the saved user checked at the end must come from
            // the sign-in, not from the registration.
            users.signOut()
            assertFalse(users.isUserSaved())

            val wrong = users.signInWithEmail("ada@example.com", "wrong")
            // If the wrong password were accepted, the cast to Resource.Error would throw and fail
            // the test.
            assertEquals("Invalid email or password.", (wrong as Resource.Error).message)

            val user = (users.signInWithEmail("ada@example.com", "secret1") as Resource.Success).data
            assertEquals("ada@example.com", user.email)
        }
        assertTrue(users.isUserSaved())
        assertEquals(users.userState.value.data?.email, "ada@example.com")
    }

    @Test
    fun theNotificationTrackerKeepsAViewedNotificationReadForAGuest() {
        val users = userRepository(appConfigRepository())
        // No one registers here, so this runs as a guest; it waits until userState is a Success
        // before any notification repository is built.
        awaitMain { users.userState.value as? Resource.Success }
        // Each call builds a repository with new, empty flows, so the second shares only app and
        // hllService with the first; the viewed mark it sees must have been kept through one of
        // them.
        fun notifications() = NotificationRepository(app, hllService, users, MutableStateFlow<PingResponse?>(null),
            MutableStateFlow<ListeningStats?>(null))

        val first = notifications()
        val viewed = runBlocking {
            first.reloadNotifications()
            // Picks the first unviewed notification (first throws if every one is already viewed)
            // and marks it on the first repository only.
            first.notifications.value.first { !it.isViewed }.also { first.markViewed(it) }
        }

        val again = notifications()
        runBlocking { again.reloadNotifications() }
        // Looked up by id in the second repository's freshly loaded list.
        assertTrue(again.notifications.value.first { it.id == viewed.id }.isViewed)
    }

    @Test
    fun anHllRefusalReachesTheCallerAsTheAppsError() {
        val appConfig = appConfigRepository()
        val users = userRepository(appConfig)
        // The ping flow starts as a PingResponse with every field null.
        val rewards = RewardRepository(hllService, appConfig, users, MutableStateFlow<PingResponse>(
            PingResponse(null, null, null, null)), scope, "Exclusive", "Exclusive", "For app listeners")
        // A user is registered before the rewards are awaited.
        runBlocking { users.registerWithEmail(registration) }
        // Polls until the loaded rewards include one of type PROMO_CODE; that reward is what the
        // code check below is made against.
        val promo = awaitMain { rewards.rewardsState.value.data?.firstOrNull { it.type == Reward.RewardType.PROMO_CODE } }

        // A code that does not match, so the server refuses and its message should come back as
        // the Status.Error.
        val status = runBlocking { rewards.checkPromoCode(promo, "NOT-THE-CODE") }

        assertEquals(Status.Error("Invalid Promo Code."), status)
    }
}
