/*
 * Robolectric tests of two app dialogs. The first is the register invite shown to a logged-out
 * listener, and how often it comes back, which the test controls through the "popup" timestamp in
 * the "appconfigprefs" preferences. The second is the speaker popup that holds back playback when
 * the build's manufacturer is set to "samsung". The companion's StationServer is started and
 * handed to AppStart once before all tests and shut down after them. Each test launches
 * MainActivity through start(), then taps views and polls with AppStart.runUntil until the
 * expected dialog or player state appears.
 */
package com.quavaren.hubbard

import android.content.Context
import android.view.View
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.ui.popup.RegisterPopupDialogFragment
import com.quavaren.hubbard.ui.popup.SamsungPopupDialogFragment
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import stubs.StationServer

/** The register-invite popup and the smart-speaker popup under their conditions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HubbardApplicationTest.HostApplication::class, shadows = [HostMediaSession::class, HostTransportControls::class, HostMediaController::class, HostAudioTrack::class])
class PopupsTest {
    companion object {
        /** The stand-in with no featured reward, whose popup would otherwise come first. */
        private val server = StationServer(kotlin.io.path.createTempDirectory().toFile().also { dir ->
            StationServer.defaultDataDir().copyRecursively(dir)
            // The replace only matches the exact text with one space after the colon; if nothing
            // matches, the file is written back unchanged and the flag stays on.
            File(dir, "rewards.json").apply { writeText(readText().replace("\"appIsFeatured\": true", "\"appIsFeatured\": false")) }
        })

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.start()
            AppStart.pointAt(server)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.shutdown()
    }

    /**
     * Casting the launched activity fails with ClassCastException if AppStart.launch() yields
     * anything other than MainActivity.
     */
    private fun start(): MainActivity = (AppStart.launch().get() as MainActivity).also { AppStart.settle(it) }

    @Test
    fun aLoggedOutListenerIsInvitedToRegisterOnceAWeek() {
        val activity = start()
        AppStart.runUntil { AppStart.dialogs(activity).any { it is RegisterPopupDialogFragment } }
        // single() also fails if two register popups are stacked, not just if none is shown.
        val popup = AppStart.dialogs(activity).single { it is RegisterPopupDialogFragment }
        popup.dialog!!.findViewById<View>(R.id.button_register_popup_cancel).performClick()

        // three days on it is not shown again; eight days on it is
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("appconfigprefs", Context.MODE_PRIVATE)
        // Each pass sets the last-shown time to now minus the given days. At 3 days the popup must
        // stay hidden, and at 8 days it must return; commit() writes synchronously, so the next
        // launch reads the new value.
        for ((days, shown) in listOf(3L to false, 8L to true)) {
            prefs.edit().putLong("popup", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)).commit()
            val again = start()
            // When no popup is expected the predicate never becomes true, so this waits the full 3
            // s before the assertion checks for absence.
            AppStart.runUntil(if (shown) 20_000 else 3_000) { AppStart.dialogs(again).any { it is RegisterPopupDialogFragment } }
            // The "$days days" message names which case failed.
            assertEquals("$days days", shown, AppStart.dialogs(again).any { it is RegisterPopupDialogFragment })
        }
    }

    @Test
    fun onASamsungDeviceTheSpeakerPopupComesBeforePlayAndItsDismissalPlays() {
        // The manufacturer is set before launch so that the app reads it when the activity starts.
        ShadowBuild.setManufacturer("samsung")
        val activity = start()
        // Closing whatever dialogs opened at launch lets the play tap reach the home screen.
        AppStart.dialogs(activity).forEach { it.dismiss() }
        AppStart.runUntil(3_000) { activity.navController.currentDestination?.id == R.id.navigation_home }
        val player = activity.viewModel.playerManager
        activity.findViewById<View>(R.id.button_home_now_playing_play).performClick()
        AppStart.runUntil(5_000) { AppStart.dialogs(activity).any { it is SamsungPopupDialogFragment } }
        val popup = AppStart.dialogs(activity).single { it is SamsungPopupDialogFragment }
        // Playback must not have started while the popup is up.
        assertNotEquals(PlayerManager.PlayerState.PLAYING, player.state.value)
        // the app config's Alexa link is offered
        assertTrue(popup.dialog!!.findViewById<View>(R.id.button_samsung_link).isShown)

        popup.dialog!!.findViewById<View>(R.id.button_samsung_cancel).performClick()
        // Cancelling the popup is what starts playback, so the test polls the player state with
        // the default timeout.
        AppStart.runUntil { player.state.value == PlayerManager.PlayerState.PLAYING }
        assertEquals(PlayerManager.PlayerState.PLAYING, player.state.value)
    }
}
