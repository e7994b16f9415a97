/*
 * Robolectric tests that drive the rewards and contest screens of MainActivity against one shared
 * StationServer, then check the server's store for recorded entries, slots and notification flags.
 * Most tests sign in through signedIn(), open a reward by id with open(), and tap buttons through
 * tapForAlert(), which answers the resulting alert and returns its message. Tests marked
 * LazyApplication run inside AppStart.onCopy, which serves a copy of the data with text
 * replacements, so the app is created only after that copy is in place. Location, camera and web
 * views are driven through Robolectric shadows, and the scanner and locations activities are built
 * by hand from the intents MainActivity starts.
 */
package com.quavaren.hubbard

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.hardware.Camera
import android.location.Location
import android.location.LocationManager
import android.webkit.WebView
import android.widget.CompoundButton
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.databinding.ItemRewardPromoTimeBinding
import com.quavaren.hubbard.ui.rewards.AptivadaViewModel
import com.quavaren.hubbard.ui.rewards.GeolocationListActivity
import com.quavaren.qrreader.BarcodeCaptureActivity
import com.quavaren.qrreader.camera.CameraSourcePreview
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import stubs.StationServer

/**
 * Rewards and contests against the stand-in: the list, a contest's page from the list layout, entering a reward once and then being told it is entered,
 * a promo code, an advanced one outside its slot's window, no entry on a station with rewards off, an incomplete
 * profile sent to edit profile, and the featured-reward popup's sign-up;
 * a location check-in and the locations screen, a scanned QR code, the device's GPS and camera played by
 * Robolectric's; listen-and-win times, smack the track from the live card, an Aptivada campaign.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HubbardApplicationTest.HostApplication::class, shadows = [HostMediaSession::class, HostTransportControls::class, HostMediaController::class, HostAudioTrack::class, HostLocationServices::class], instrumentedPackages = ["com.google.android.gms.location"])
class RewardsTest {
    companion object {
        /**
         * One server and one store are shared by every test, so each test registers its own email
         * to keep entry counts apart.
         */
        private val server = StationServer()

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

    /** Starts the app, closes the popup and registers [email], with a whole profile unless [complete] is false. */
    private fun signedIn(email: String, complete: Boolean = true): MainActivity {
        // The launched activity is waited on until settled, and launch dialogs are dismissed so
        // later taps are not blocked.
        val activity = AppStart.launch().get() as MainActivity
        AppStart.settle(activity)
        AppStart.dialogs(activity).forEach { it.dismiss() }
        // runBlocking makes sure the account exists before any reward page is opened. The
        // incomplete variant leaves address, city, state and phone null.
        runBlocking {
            activity.userRepository.registerWithEmail(
                if (complete) UserRegistration("Rae", "Winner", email, "secret1", "1 Main St", "Springfield", "IL", "62701", null, "01/02/1990", "2175550100", null)
                else UserRegistration("Rae", "Winner", email, "secret1", null, null, null, "62701", null, "01/02/1990", null, null)
            )
        }
        return activity
    }

    private fun MainActivity.open(rewardId: Int) {
        // Navigation goes through the activity's NavigationViewModel rather than a tap, so any
        // reward id can be opened directly.
        ViewModelProvider(this)[NavigationViewModel::class.java].navigateTo(Destination.Reward(rewardId))
        AppStart.runUntil(5_000) { navController.currentDestination?.id == R.id.rewardFragment && findViewById<View>(R.id.button_reward_back) != null }
        // The predicate is always false, so this is a fixed one-second wait that lets the reward
        // page finish loading after the back button appears.
        AppStart.runUntil(1_000) { false }
    }

    /** The view shown on screen with [text] as its text or content description ([flag]). */
    private fun Activity.shown(text: String, flag: Int): View =
        ArrayList<View>().also { window.decorView.findViewsWithText(it, text, flag) }.first { it.isShown }

    /** Taps [button] (in [root]) and answers the alert that follows with OK, returning its message. */
    private fun MainActivity.tapForAlert(button: Int, root: View = window.decorView): String? {
        // The button is looked up inside [root], so a row's own button can be tapped when several
        // rows share the same ids.
        root.findViewById<View>(button).performClick()
        AppStart.runUntil(10_000) { AppStart.dialogs(this).isNotEmpty() }
        // The last dialog is taken as the alert that just opened; the cast fails if it is not an
        // AlertDialog.
        val alert = AppStart.dialogs(this).last().dialog as AlertDialog
        // The result is null when the alert has no message view.
        val message = alert.findViewById<TextView>(android.R.id.message)?.text?.toString()
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waiting until no dialogs remain keeps the alert from being closed mid-step by the next
        // action.
        AppStart.runUntil(5_000) { AppStart.dialogs(this).isEmpty() }
        return message
    }

    @Test
    fun theListShowsTheServersRewardsAndContests() {
        val activity = AppStart.launch().get() as MainActivity
        AppStart.settle(activity)
        AppStart.dialogs(activity).forEach { it.dismiss() }
        activity.findViewById<View>(R.id.navigation_rewards).performClick()
        AppStart.settle(activity, afterSplash = false)
        val texts = AppStart.screenTexts(activity)
        // The list of screen texts is used as the failure message, so a missing title shows what
        // was on screen.
        assertTrue(texts.toString(), "Visit Our Booth" in texts)
        assertTrue(texts.toString(), "Trivia Tuesday" in texts)
    }

    @Test
    @LazyApplication(LazyLoad.ON) // the app is made once it is pointed at this test's stand-in
    fun aContestWithNoLinkOpensItsPageFromTheListLayout() = AppStart.onCopy(
        server,
        // the stand-in's station with no reward drawers, and its "Name That Tune" with no link
        "settings.json" to ("\"reward_layout\"" to "\"no_reward_layout\""),
        "contests.json" to ("\"{host}/stubs/page/contests/name-that-tune\"" to "null"),
    ) {
        val activity = AppStart.launch().get() as MainActivity
        AppStart.settle(activity)
        AppStart.dialogs(activity).forEach { it.dismiss() }
        activity.findViewById<View>(R.id.navigation_rewards).performClick()
        AppStart.settle(activity, afterSplash = false)
        // find() returns null when the title is not shown, and the !! turns that into a failure at
        // this line.
        AppStart.find(activity, "Name That Tune")!!.performClick()
        AppStart.runUntil(5_000) { activity.navController.currentDestination?.id == R.id.contestFragment }
        AppStart.settle(activity, afterSplash = false)
        assertEquals(R.id.contestFragment, activity.navController.currentDestination?.id)
        // The text is trimmed because the contest body may carry surrounding whitespace.
        assertTrue(AppStart.screenTexts(activity).any { it.trim() == "Call in when you hear the cue." })
    }

    @Test
    @LazyApplication(LazyLoad.ON)
    fun aStationWithRewardsOffOffersNoEntry() =
        AppStart.onCopy(server, "appconfig.json" to ("\"hll-rewards-enabled\": \"on\"" to "\"hll-rewards-enabled\": \"off\"")) {
        val activity = signedIn("off@example.com")
        activity.open(305)
        // With rewards switched off, the page shows the not-eligible string and hides the app-only
        // enter button.
        assertTrue(activity.getString(R.string.reward_not_eligible) in AppStart.screenTexts(activity))
        assertFalse(activity.findViewById<View>(R.id.button_reward_enter_app_only).isShown)
    }

    @Test
    @LazyApplication(LazyLoad.ON)
    fun aCodeWordSlotShowsTheTimeLeftInItsWindow() {
        // Code Word Weekend's slots (15 minutes each): one began five minutes ago, one comes in an hour; early in a
        // minute, so that the page is shown within the open slot's tenth minute left
        LocalTime.now().second.let { if (it > 30) Thread.sleep((60L - it) * 1000) }
        // The two slot start times are built in the America/New_York zone, giving now minus 5
        // minutes and now plus 60 minutes.
        val slots = listOf(-5L, 60L).map { ZonedDateTime.now(ZoneId.of("America/New_York")).plusMinutes(it) }
        // Times are grouped by date, and each date becomes one object whose times are numbered
        // from "1" in "hh:mm a" US form, for example "09:05 PM". If the later slot crosses
        // midnight, each date gets its own entry.
        val datetimes = slots.groupBy { it.toLocalDate() }.entries.joinToString(",") { (date, times) ->
            "{\"date\": \"$date\", \"times\": {" +
                times.mapIndexed { i, time -> "\"${i + 1}\": \"${DateTimeFormatter.ofPattern("hh:mm a", Locale.US).format(time)}\"" }.joinToString(",") + "}}"
        }
        // The lazy, dot-all pattern takes the first "datetimes" array, from its opening bracket to
        // the first closing bracket, in the default rewards.json. That exact text is then replaced
        // in the copy.
        val listed = Regex("\"datetimes\": \\[.*?]", RegexOption.DOT_MATCHES_ALL).find(File(StationServer.defaultDataDir(), "rewards.json").readText())!!.value
        AppStart.onCopy(server, "rewards.json" to (listed to "\"datetimes\": [$datetimes]")) {
            val activity = AppStart.launch().get() as MainActivity
            AppStart.settle(activity)
            AppStart.dialogs(activity).forEach { it.dismiss() }
            activity.open(309)
            val container = activity.findViewById<ViewGroup>(R.id.container_reward_advanced_promo)
            // Sorting the bindings by their item time puts the slot that began 5 minutes ago
            // first. The destructuring needs at least two child rows.
            val (open, later) = (0 until container.childCount).map { DataBindingUtil.getBinding<ItemRewardPromoTimeBinding>(container.getChildAt(it))!! }
                .sortedBy { it.itemTime!!.timeInMillis }

            // the open slot: 10 of its 15 minutes left, its pie the share still open (two thirds); the later one: none
            val left = open.itemTime!!.timeInMillis + 15 * 60_000 - System.currentTimeMillis()
            assertEquals("10 minutes left", open.textPromoTimeRemaining.text.toString())
            assertEquals(100f * left / (15 * 60_000), open.itemProgress!!.percent, 1.5f)
            // The pie drawn in the slot's image must be the very progress object the binding
            // holds.
            assertEquals(open.itemProgress, open.imagePromoTime.drawable)
            // A slot that has not begun shows no remaining-time text and a zero percent.
            assertEquals("", later.textPromoTimeRemaining.text.toString())
            assertEquals(0f, later.itemProgress!!.percent)
        }
    }

    @Test
    fun aRewardIsEnteredOnceThenToldItIsEntered() {
        val activity = signedIn("rae@example.com")
        activity.open(305)
        // The first entry is answered with the "entered" alert, and the store then counts exactly
        // one entry.
        assertEquals(activity.getString(R.string.reward_you_have_entered), activity.tapForAlert(R.id.button_reward_enter_app_only))
        assertEquals(1, server.store.totalEntries(305))

        activity.open(305)
        // entered: the page says so and offers no second entry
        assertTrue(activity.getString(R.string.reward_you_have_entered) in AppStart.screenTexts(activity))
        assertFalse(activity.findViewById<View>(R.id.button_reward_enter_app_only).isShown)
        // Reopening the page and checking again shows that no second entry was sent.
        assertEquals(1, server.store.totalEntries(305))
    }

    @Test
    fun aWrongPromoCodeIsRefusedAndTheRightOneEnters() {
        val activity = signedIn("pat@example.com")
        activity.open(308)
        activity.findViewById<EditText>(R.id.input_reward_promo_code).setText("NOPE")
        // The wrong code must be refused with an alert and must add no entry.
        assertEquals(activity.getString(R.string.reward_promo_code_not_valid), activity.tapForAlert(R.id.button_reward_promo_code_enter))
        activity.findViewById<EditText>(R.id.input_reward_promo_code).setText("HARBOR")
        activity.findViewById<View>(R.id.button_reward_promo_code_enter).performClick()
        // A correct code raises no alert to wait for, so the test polls the store until the entry
        // appears.
        AppStart.runUntil(10_000) { server.store.totalEntries(308) == 1 }
        assertEquals(1, server.store.totalEntries(308))
    }

    @Test
    fun anAdvancedPromoCodesNotificationPreferenceIsSaved() {
        val activity = signedIn("adv@example.com")
        activity.open(309)
        assertEquals(activity.getString(R.string.reward_notifications_updated), activity.tapForAlert(R.id.check_reward_promo_notifications))
        // The saved flag is read from the store's per-account state for reward 309.
        assertEquals(true, server.store.rewardState(server.store.accountByEmail("adv@example.com")!!, 309).notifications)
    }

    @Test
    fun anAdvancedPromoCodeOutsideItsSlotsWindowIsRefused() {
        val activity = signedIn("late@example.com")
        activity.open(309)
        // the third slot, tomorrow's, is not open yet
        val tomorrow = activity.findViewById<ViewGroup>(R.id.container_reward_advanced_promo).getChildAt(2)
        tomorrow.findViewById<EditText>(R.id.input_promo_time).setText("WEEKEND")
        assertEquals("This promo code is not open at that time.", activity.tapForAlert(R.id.button_promo_time, tomorrow))
        // A refused code must record no slot for this account.
        assertTrue(server.store.rewardState(server.store.accountByEmail("late@example.com")!!, 309).slots.isEmpty())
    }

    @Test
    fun anIncompleteProfileIsSentToEditProfile() {
        val activity = signedIn("kim@example.com", complete = false)
        activity.open(305)
        // Answering the incomplete-profile alert is expected to lead to edit profile, with no
        // entry recorded.
        assertEquals(activity.getString(R.string.rewards_incomplete_profile_message), activity.tapForAlert(R.id.button_reward_enter_app_only))
        AppStart.runUntil(5_000) { activity.navController.currentDestination?.id == R.id.editProfileFragment }
        assertEquals(R.id.editProfileFragment, activity.navController.currentDestination?.id)
        assertEquals(0, server.store.totalEntries(305))
    }

    @Test
    fun thePopupsSignUpLeadsBackToItsReward() {
        val activity = AppStart.launch().get() as MainActivity
        AppStart.settle(activity)
        // This test needs no data copy, so it waits up to 15 s for the default featured-reward
        // popup, and single() requires it to be the only dialog.
        AppStart.runUntil(15_000) { AppStart.dialogs(activity).isNotEmpty() }
        val popup = AppStart.dialogs(activity).single()
        popup.dialog!!.findViewById<View>(R.id.button_reward_popup_register).performClick()
        AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.input_register_email)?.isShown == true }
        // Every register field is filled, including address, phone and confirmation, so the form
        // can be submitted.
        for ((id, text) in listOf(
            R.id.input_register_first_name to "Lee", R.id.input_register_last_name to "Listener",
            R.id.input_register_email to "lee@example.com", R.id.input_register_password to "secret1",
            R.id.input_register_confirm_password to "secret1", R.id.input_register_zip_code to "62701",
            R.id.input_register_date_of_birth to "01/02/1990", R.id.input_register_address to "1 Main St",
            R.id.input_register_city to "Springfield", R.id.input_register_state to "IL", R.id.input_register_phone to "2175550100"
        )) activity.findViewById<EditText>(id).setText(text)
        activity.findViewById<View>(R.id.button_register_submit).performClick()
        // A successful sign-up from the popup lands on the reward fragment.
        AppStart.runUntil(10_000) { activity.navController.currentDestination?.id == R.id.rewardFragment }
        assertEquals(R.id.rewardFragment, activity.navController.currentDestination?.id)
        // and the popup shows once a day
        activity.recreate()
        AppStart.settle(activity, afterSplash = false)
        // The popup is matched by class because recreate() yields new dialog instances, and none
        // of that class may reappear.
        assertTrue(AppStart.dialogs(activity).none { it.javaClass == popup.javaClass })
    }

    @Test
    fun aCheckInIsRefusedOutsideTheAreaAndEntersInsideIt() {
        // The permission is granted before the reward page opens, so the check-in can read the
        // location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = signedIn("geo@example.com")
        activity.open(306)
        val gps = shadowOf(activity.getSystemService(LocationManager::class.java))
        // at() reports a GPS fix stamped with the current time, then waits a fixed 2 s for the app
        // to receive it.
        fun at(latitude: Double, longitude: Double) = gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        }).also { AppStart.runUntil(2_000) { false } }
        // The first fix must be refused as outside the area.
        at(40.70, -74.01)
        assertEquals(activity.getString(R.string.reward_location_not_eligible), activity.tapForAlert(R.id.button_reward_check_in))
        at(40.7485, -73.9856)
        // The second fix is inside the area; its alert text is not checked, only the entry count.
        activity.tapForAlert(R.id.button_reward_check_in)
        assertEquals(1, server.store.totalEntries(306))
    }

    @Test
    fun aScannedCodeEnters() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = signedIn("qr@example.com")
        activity.open(307)
        activity.findViewById<View>(R.id.button_reward_check_in).performClick()
        AppStart.runUntil(2_000) { false }
        // The check-in tap is expected to start the scanner for a result; the test builds that
        // activity from the same intent.
        val scan = shadowOf(activity).nextStartedActivityForResult
        val scanner = Robolectric.buildActivity(BarcodeCaptureActivity::class.java, scan.intent).setup().get()
        val camera = scanner.findViewById<CameraSourcePreview>(com.quavaren.qrreader.R.id.preview).camera!!
        // A synthetic preview frame is fed through the shadow camera's preview callback, and the
        // scanner must finish once it decodes the code.
        shadowOf(camera).invokePreviewCallback(frame("Q987-ARENA-MAIN", camera.parameters.previewSize))
        assertTrue(scanner.isFinishing)
        // The scanner's result code and intent are handed back to MainActivity, which then sends
        // the entry.
        shadowOf(activity).receiveResult(scan.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        AppStart.runUntil(10_000) { server.store.totalEntries(307) == 1 }
        assertEquals(1, server.store.totalEntries(307))
    }

    /** A camera preview frame (NV21) showing [text]'s QR code, black on white. */
    private fun frame(text: String, size: Camera.Size): ByteArray {
        // The QR matrix is a square of the preview's height on each side, so it fits the frame's
        // rows and leaves columns to its right white.
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.height, size.height)
        // NV21 holds width*height luma bytes followed by half as many interleaved chroma bytes; a
        // 640x480 preview gives 460,800 bytes.
        return ByteArray(size.width * size.height * 3 / 2) { i ->
            val x = i % size.width
            when {
                // Chroma bytes set to 128 keep the frame colourless.
                i >= size.width * size.height -> 128.toByte()
                // Luma 0 marks a set module as black, and -1 (0xFF) makes every other pixel white.
                x < code.width && code[x, i / size.width] -> 0
                else -> -1
            }
        }
    }

    @Test
    fun theLocationsScreenOpensForTheRewardAndCloses() {
        val activity = signedIn("map@example.com")
        activity.open(306)
        activity.findViewById<View>(R.id.button_reward_locations).performClick()
        AppStart.runUntil(2_000) { false }
        // The button must start GeolocationListActivity, which is then built from that intent to
        // check its own screen.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(GeolocationListActivity::class.java.name, intent.component?.className)
        val locations = Robolectric.buildActivity(GeolocationListActivity::class.java, intent).setup().get()
        val list = locations.findViewById<View>(R.id.list_geolocation)
        assertTrue(list.isShown)
        locations.findViewById<View>(R.id.geolocation_map_view).performClick()
        // Tapping the map view hides the list, and this polls up to 2 s for that.
        AppStart.runUntil(2_000) { !list.isShown }
        assertFalse(list.isShown)
        // The close control is found by its content description, not by an id.
        locations.shown(locations.getString(R.string.geolocation_close), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION).performClick()
        AppStart.runUntil(2_000) { locations.isFinishing }
        assertTrue(locations.isFinishing)
    }

    @Test
    fun listenAndWinTimesNeedConsentThenEnter() {
        val activity = signedIn("dmr@example.com")
        activity.open(310)
        // A listen time is chosen first, so the only thing missing on the first enter tap is
        // consent.
        activity.findViewById<CompoundButton>(R.id.switch_reward_dmr_time1).performClick()
        assertEquals(activity.getString(R.string.reward_dmr_consent_needed), activity.tapForAlert(R.id.button_reward_dmr_enter))
        activity.findViewById<View>(R.id.check_reward_dmr_consent).performClick()
        // The success message is compared as literal text rather than a string resource.
        assertEquals("You're in! Keep listening at your times.", activity.tapForAlert(R.id.button_reward_dmr_enter))
        activity.open(310)
        // the stand-in keeps the chosen time, and the page shows it chosen
        assertTrue(activity.findViewById<CompoundButton>(R.id.switch_reward_dmr_time1).isChecked)
    }

    @Test
    fun aSmackOfThePlayingSongAchievesItsRewardWhichThenEnters() {
        val activity = signedIn("smack@example.com")
        // The timeline is opened by clicking the view with id timelineFragment, and the card can
        // take up to 15 s to appear.
        activity.findViewById<View>(R.id.timelineFragment).performClick()
        AppStart.runUntil(15_000) { activity.findViewById<View>(R.id.smack_player_card)?.isShown == true }
        // the alert's positive button views the reward the smack achieved
        assertEquals(activity.getString(R.string.reward_smack_success), activity.tapForAlert(R.id.smack_player_card))
        // The wait covers both the navigation and the smack enter button becoming visible.
        AppStart.runUntil(5_000) { activity.navController.currentDestination?.id == R.id.rewardFragment && activity.findViewById<View>(R.id.button_reward_smack_enter)?.isShown == true }
        assertEquals(activity.getString(R.string.reward_you_have_entered), activity.tapForAlert(R.id.button_reward_smack_enter))
        // The entry is counted under reward 311, the one the smack achieved.
        assertEquals(1, server.store.totalEntries(311))
    }

    @Test
    fun anAptivadaCampaignLoadsAndIsHandedTheUser() {
        val activity = signedIn("apt@example.com")
        activity.findViewById<View>(R.id.navigation_rewards).performClick()
        AppStart.settle(activity, afterSplash = false)
        var row: View? = activity.shown("Trivia Tuesday", View.FIND_VIEWS_WITH_TEXT)
        // The loop climbs from the title's view to the nearest ancestor with a click listener; if
        // none is found, row ends up null and the !! below fails.
        while (row?.hasOnClickListeners() == false) row = row.parent as? View
        row!!.performClick()
        AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.webview_aptivada) != null }
        val web = shadowOf(activity.findViewById<WebView>(R.id.webview_aptivada))
        // The HTML loaded into the web view must carry the campaign id.
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("campaignId: 502"))
        // the campaign's page, once loaded, asks for the user
        (web.getJavascriptInterface("NativeViewModel") as AptivadaViewModel).doUserNow()
        // The user is handed over by evaluating JavaScript, so the test waits until the last
        // script contains the signed-in email.
        AppStart.runUntil(5_000) { web.lastEvaluatedJavascript?.contains("apt@example.com") == true }
        assertTrue(web.lastEvaluatedJavascript.contains("apt@example.com"))
    }
}
