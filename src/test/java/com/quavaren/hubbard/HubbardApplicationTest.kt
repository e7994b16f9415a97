package com.quavaren.hubbard

import android.content.ComponentName
import androidx.core.content.FileProvider
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import android.os.Looper
import android.provider.Settings
import com.quavaren.hubbard.repository.Resource
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import stubs.StationServer

/**
 * The manifest's application starts as the app does: Hilt builds the component and injects it, and its repositories
 * reach the stand-in servers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HubbardApplicationTest.HostApplication::class)
class HubbardApplicationTest {
    /**
     * On a device the manifest's FirebaseInitProvider, FacebookInitProvider and InitializationProvider run before the
     * application; Robolectric creates providers only after Application.onCreate (robolectric#8461), so the host does
     * those steps first. A device also has its id, which Robolectric's settings leave out, and Android's SAX parser.
     */
    class HostApplication : HubbardApplication() {
        override fun onCreate() {
            // Set before any parser is made, since the factory lookup reads this property each
            // time newInstance is called.
            System.setProperty("javax.xml.parsers.SAXParserFactory", HostSaxParserFactory::class.java.name)
            // A fixed id, so everything the app reads from it is the same in every run.
            Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
            FirebaseApp.initializeApp(this)
            FacebookSdk.sdkInitialize(this)
            // androidx.startup's provider (WorkManager's initializer), after forgetting the last test's AppInitializer and
            // WorkManager (statics); the app's process is named after its package as on a device (Robolectric leaves the
            // name out, and WorkManager runs work only in the app's own process)
            applicationInfo.processName = packageName
            // Must come before attachInfo below: the provider starts its initializers through
            // these statics, and a stale one belongs to the last test's application.
            listOf(AppInitializer::class.java to "sInstance", WorkManagerImpl::class.java to "sDefaultInstance", WorkManagerImpl::class.java to "sDelegatedInstance")
                .forEach { (type, name) -> type.getDeclaredField(name).apply { isAccessible = true }.set(null, null) }
            // attachInfo also runs the provider's onCreate, which starts the initializers listed
            // in the manifest.
            InitializationProvider().attachInfo(this, packageManager.getProviderInfo(ComponentName(this, InitializationProvider::class.java), 0))
            // FileProvider caches its roots in a static, which Robolectric keeps from test to test: forget the last test's folders
            FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }
            // Last, so the application's own start finds Firebase, Facebook, WorkManager and the
            // cleared file roots in place.
            super.onCreate()
        }
    }

    companion object {
        private val server = StationServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.start()
            // Set once for the class, before Robolectric creates the application for the test, so
            // both hosts are in place when it starts.
            System.setProperty("hubbard.live.host", server.hostUrl)
            System.setProperty("hubbard.www.host", server.hostUrl)
            FakeAndroidKeyStore.install()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.shutdown()
    }

    @Test
    fun theApplicationStartsWithItsDependenciesInjected() {
        val app = RuntimeEnvironment.getApplication() as HubbardApplication

        assertTrue(app.provideUserAgent().startsWith(app.getString(R.string.app_name) + "/Android 3.2.9"))
        // Polls for up to ten seconds: each pass runs the main looper's pending tasks, then sleeps
        // so work on other threads, such as the server's responses, can land.
        val deadline = System.currentTimeMillis() + 10_000
        while (app.userRepository.userState.value !is Resource.Success && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The state must settle on a Success holding null, not merely any Success.
        assertEquals(Resource.Success<Any?>(null), app.userRepository.userState.value)
    }
}
