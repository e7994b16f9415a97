/*
 * Covers the notification inbox and push handling against a StationServer, started once for the
 * class, whose settings put notifications on the third footer tab. openInbox launches
 * MainActivity, registers an account by email and opens the inbox, returning once the newest
 * notification is on screen. The tests that register each use their own email, so one test's read
 * and click records do not show in another. states() reads those per-viewer records (seen, viewed,
 * clicked) from the server's store. Push tests build HubbardMessagingService through Robolectric
 * and call onMessageReceived or onNewToken directly. They then check NotificationManager's shadow,
 * the navigation and the store.
 */
package com.quavaren.hubbard

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.graphics.Bitmap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.hubbard.messaging.HubbardMessagingService
import android.app.Activity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.StationServer

/**
 * The notification inbox against the stand-in: its notifications listed with the unread badge on the footer tab,
 * "mark all read" and an opened notification recorded by the stand-in, a reward notification opening its reward.
 * Push messages and tokens handed to the messaging service as the messaging host hands them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HubbardApplicationTest.HostApplication::class, shadows = [HostMediaSession::class, HostTransportControls::class, HostMediaController::class, HostAudioTrack::class])
class NotificationsTest {
    companion object {
        /** The stand-in with its station's third tab on Notifications, where the unread badge shows. */
        private val server = StationServer(kotlin.io.path.createTempDirectory().toFile().also { dir ->
            StationServer.defaultDataDir().copyRecursively(dir)
            // Copies the default data to a temp folder and puts notifications in place of rewards
            // in settings.json. replace() needs the exact text with that spacing. If it is not
            // found, the file is left unchanged.
            File(dir, "settings.json").apply { writeText(readText().replace("\"bottom_position_3\": \"rewards\"", "\"bottom_position_3\": \"notifications\"")) }
        })

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The data folder is prepared when server is declared, so starting it is all that is
            // left here.
            server.start()
            AppStart.pointAt(server)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.shutdown()
    }

    /**
     * BottomNavigationView.getBadge returns null until a badge has been created for the tab, hence
     * the ?. at the call sites.
     */
    private fun MainActivity.badge() = findViewById<BottomNavigationView>(R.id.nav_view).getBadge(R.id.navigation_notifications)

    /** The stand-in's notifications a listener sees: not expired, newest first. */
    private val shown = listOf(
        "A new daily reward is up: the Daily Listener Pack.",
        "Live at the Hub: tickets on sale Friday.",
        "Enter the Summer Concert Series giveaway.",
        "Look who stopped by the studio!",
        "Hear this morning's interview with Mira Sol.",
        "Code Word Weekend starts today.",
    )

    /** Starts the app, registers [email] and opens the inbox from its footer tab. */
    private fun openInbox(email: String): MainActivity = openInbox(email, AppStart.launch()).get() as MainActivity

    /**
     * Returns the same controller it was given. A push test can then deliver the notification's
     * intent to this activity with newIntent.
     */
    private fun openInbox(email: String, controller: ActivityController<out Activity>): ActivityController<out Activity> {
        val activity = controller.get() as MainActivity
        AppStart.settle(activity)
        // Dismisses the start-up dialogs so they do not cover the taps.
        AppStart.dialogs(activity).forEach { it.dismiss() }
        // runBlocking waits for the registration before the inbox tab is opened.
        runBlocking {
            activity.userRepository.registerWithEmail(
                UserRegistration("Nia", "Reader", email, "secret1", null, null, null, "62701", null, "01/02/1990", null, null)
            )
        }
        activity.findViewById<View>(R.id.navigation_notifications).performClick()
        // The newest notification on screen shows that the list has loaded from the server.
        AppStart.runUntil(10_000) { AppStart.screenTexts(activity).contains(shown.first()) }
        // Settles again after the wait, so the list is laid out before the test reads it.
        AppStart.settle(activity, afterSplash = false)
        return controller
    }

    /**
     * A new service is created on each call through Robolectric's service lifecycle.
     */
    private fun messagingService() = Robolectric.buildService(HubbardMessagingService::class.java).create().get()

    /**
     * Gives the records for the account registered with [email], keyed by notification id as the
     * tests read them ("101", "102"). single() throws if no account or more than one has that
     * email. orEmpty() gives an empty map while the viewer has no records.
     */
    private fun states(email: String) =
        server.store.notifications[server.store.viewer(server.store.accounts.values.single { it.email == email })].orEmpty()

    @Test
    fun theInboxListsTheNotificationsAndMarkAllReadReachesTheStation() {
        val activity = openInbox("nia@example.com")
        assertEquals(R.id.navigation_notifications, activity.navController.currentDestination?.id)

        // every notification not expired, newest first; the expired one not at all
        val list = activity.findViewById<RecyclerView>(R.id.list_notifications)
        val texts = mutableListOf<String>()
        // Only laid-out rows are on screen, so the list is scrolled one position at a time and the
        // visible texts are gathered after each step. Repeats do not matter, as only containment
        // and first index are used.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            AppStart.runUntil(300) { false }
            texts += AppStart.screenTexts(activity)
        }
        assertTrue(texts.toString(), texts.containsAll(shown))
        assertFalse(texts.contains("Yesterday's traffic alert (expired)."))
        // Sorting shown by where each text first appears gives shown back only if they appeared
        // newest first. The containsAll check above ensures no index is -1.
        assertEquals(shown, shown.sortedBy { text -> texts.indexOf(text) })
        // none read yet: the footer tab shows them all unread
        AppStart.runUntil(5_000) { activity.badge()?.isVisible == true }
        // With nothing read yet, the badge number equals shown.size, which is 6.
        assertEquals(shown.size, activity.badge()!!.number)

        // Back to the top, so the mark-all-read text is on screen to be tapped.
        list.scrollToPosition(0)
        AppStart.runUntil(1_000) { false }
        activity.tap(activity.getString(R.string.notifications_mark_all_read))
        // Every one of the six must have both seen and viewed set on the server.
        AppStart.runUntil(10_000) { states("nia@example.com").count { it.value.seen != null && it.value.viewed != null } == shown.size }
        assertEquals(shown.size, states("nia@example.com").count { it.value.seen != null && it.value.viewed != null })
        // Waits for isVisible to be false, not null, since the badge object stays and is only
        // hidden.
        AppStart.runUntil(5_000) { activity.badge()?.isVisible == false }
        assertFalse(activity.badge()!!.isVisible)
    }

    @Test
    fun anOpenedNotificationIsRecordedAndARewardOneOpensItsReward() {
        val activity = openInbox("reward@example.com")

        activity.tap("Live at the Hub: tickets on sale Friday.")
        // Opening notification 102 records it on the server. viewed is waited on, then both
        // clicked and viewed are asserted.
        AppStart.runUntil(10_000) { states("reward@example.com")["102"]?.viewed != null }
        assertNotNull(states("reward@example.com")["102"]?.clicked)
        assertNotNull(states("reward@example.com")["102"]?.viewed)

        // The enter-to-win action leads to the reward page, whose rewardId argument must be 301.
        activity.tap(activity.getString(R.string.notifications_enter_to_win))
        AppStart.runUntil(10_000) { activity.navController.currentDestination?.id == R.id.rewardFragment }
        assertEquals(R.id.rewardFragment, activity.navController.currentDestination?.id)
        assertEquals(301, activity.navController.currentBackStackEntry!!.arguments!!.getInt("rewardId"))
    }

    @Test
    fun aRewardPushOpensItsRewardAndIsReportedClicked() {
        val app = RuntimeEnvironment.getApplication()
        // POST_NOTIFICATIONS is granted first, since without it the app may not post on API 33 and
        // later.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The two-argument form is used so the controller is kept for newIntent below.
        val controller = openInbox("push@example.com", AppStart.launch())
        val activity = controller.get() as MainActivity

        // The data map is what the messaging host would deliver. type "reward" with type_id "301"
        // is what the tap must lead to.
        messagingService().onMessageReceived(
            RemoteMessage.Builder("station@fcm.googleapis.com").setData(
                mapOf("name" to "Daily Listener Pack", "message" to shown.first(), "type" to "reward", "type_id" to "301")
            ).build()
        )
        // single(): the push must be the only notification posted in this test.
        val pushed = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Daily Listener Pack", pushed.extras.getString(android.app.Notification.EXTRA_TITLE))

        // tapped: the app opens on the reward, and the stand-in marks the reward's notification clicked
        controller.newIntent(shadowOf(pushed.contentIntent).savedIntent)
        // Navigation and the server's record arrive separately, so both are waited on together.
        // The clicked record belongs to notification 101.
        AppStart.runUntil(10_000) { activity.navController.currentDestination?.id == R.id.rewardFragment && states("push@example.com")["101"]?.clicked != null }
        assertEquals(R.id.rewardFragment, activity.navController.currentDestination?.id)
        assertEquals(301, activity.navController.currentBackStackEntry!!.arguments!!.getInt("rewardId"))
        assertNotNull(states("push@example.com")["101"]?.clicked)
    }

    @Test
    fun aPushWithAPictureIsShownWithItThroughWorkManager() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Only launched: no account is registered and the inbox is not opened.
        AppStart.launch()

        // The image type with its URL sends the work to WorkManager rather than posting right
        // away, so nothing is shown until the worker runs.
        messagingService().onMessageReceived(
            RemoteMessage.Builder("station@fcm.googleapis.com").setData(
                mapOf("name" to "Studio photo", "message" to "Look who stopped by the studio!", "rich_media_type" to "image",
                    "rich_media_type_url" to "${server.hostUrl}/stubs/image/push/studio-320x160.png")
            ).build()
        )
        // the manifest's WorkManager runs NotificationWorker once the network is up, which fetches the picture
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        AppStart.runUntil(10_000) { notifications.allNotifications.isNotEmpty() }
        // single(): the picture push must produce exactly one notification.
        val pushed = notifications.allNotifications.single()
        assertEquals("Studio photo", pushed.extras.getString(Notification.EXTRA_TITLE))
        // The template name shows that BigPictureStyle was used.
        assertEquals(Notification.BigPictureStyle::class.java.name, pushed.extras.getString(Notification.EXTRA_TEMPLATE))
        val picture = pushed.extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap::class.java)!!
        // The bitmap keeps the served image's size, 320 by 160.
        assertEquals(320 to 160, picture.width to picture.height)
    }

    @Test
    fun aNewPushTokenIsRegisteredAtTheStation() {
        AppStart.launch()
        // Called directly, as the messaging host does when the token changes. The app must send it
        // on to the server's devices.
        messagingService().onNewToken("push-token-0042")
        AppStart.runUntil(10_000) { server.store.devices.values.any { it.token == "push-token-0042" } }
        assertTrue(server.store.devices.values.any { it.token == "push-token-0042" })
    }
}
