/*
 * Runs the app's feedback hub end to end against a StationServer whose settings put Feedback on
 * the third bottom tab, then checks what arrives in the server's store. Every test goes through
 * openHub, which launches and settles the app, dismisses the start-up dialogs, registers a new
 * user and opens the hub from the menu. Each test uses its own email, because all tests share one
 * server and one store, and entries are told apart by email or form id. Taps go through
 * Activity.tap, and waits go through AppStart.runUntil and settle, so server replies handled on
 * other threads land before an assertion reads them.
 */
package com.quavaren.hubbard

import android.app.Activity
import android.content.Intent
import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quavaren.hubbard.data.hll.UserRegistration
import java.io.File
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import stubs.StationServer
import stubs.Time

/**
 * The feedback hub against the stand-in: its forms, live polls with the count not yet answered, custom links;
 * a message form refused empty, then sent with its fields, a photo from the library and a recorded voice note sent as multipart; live polls
 * voted by radio and checkbox, a vote after its poll has ended refused, their results and previous results
 * counted by the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HubbardApplicationTest.HostApplication::class, shadows = [HostMediaSession::class, HostTransportControls::class, HostMediaController::class, HostAudioTrack::class, HostMediaRecorder::class])
class FeedbackTest {
    /**
     * One server serves the whole class, so entries stored by one test stay visible to the tests
     * that follow.
     */
    companion object {
        /** The stand-in with its station's third tab on Feedback, where the polls badge shows. */
        private val server = StationServer(kotlin.io.path.createTempDirectory().toFile().also { dir ->
            StationServer.defaultDataDir().copyRecursively(dir)
            // The third tab changes from rewards to feedback; if the settings text differs,
            // replace leaves the file unchanged and getBadge on the Feedback tab finds nothing.
            File(dir, "settings.json").apply { writeText(readText().replace("\"bottom_position_3\": \"rewards\"", "\"bottom_position_3\": \"feedback\"")) }
        })

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.start()
            // Pointed only after the server has started, before any test creates the app.
            AppStart.pointAt(server)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.shutdown()
    }

    /** Starts the app, registers [email] and opens the hub from the menu. */
    private fun openHub(email: String): MainActivity {
        // The cast requires the launcher activity to be MainActivity.
        val activity = AppStart.launch().get() as MainActivity
        AppStart.settle(activity)
        // Whatever dialogs start-up shows are dismissed, so taps reach the screen beneath.
        AppStart.dialogs(activity).forEach { it.dismiss() }
        // runBlocking waits until registration has finished, so the signed-in email is in place;
        // the message tests later read it from the entry's field "7".
        runBlocking {
            activity.userRepository.registerWithEmail(
                UserRegistration("Sam", "Sender", email, "secret1", null, null, null, "62701", null, "01/02/1990", null, null)
            )
        }
        // The header's top-left button opens the menu, where "Talk to Us" leads to the hub.
        activity.findViewById<View>(R.id.header_button_top_left).performClick()
        AppStart.settle(activity, afterSplash = false)
        activity.tap("Talk to Us")
        AppStart.settle(activity, afterSplash = false)
        return activity
    }

    @Test
    fun theHubListsTheFormsLivePollsAndLinks() {
        val activity = openHub("hub@example.com")

        assertEquals(R.id.feedbackFragment, activity.navController.currentDestination?.id)
        val texts = AppStart.screenTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Talk to Us", "Live Polls", "Send a Message", "Send a Voice Note", "Send a Photo or Video")))
        // the stand-in's two open polls, none answered yet
        assertEquals("2", activity.findViewById<android.widget.TextView>(R.id.text_feedback_live_polls_count).text.toString())

        // a link further down the list
        activity.tap("Request a Song")
        // The link leaves the app, so it arrives as a VIEW intent; only the path suffix is
        // checked, because the host is the server's own URL.
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertTrue(link.dataString!!.endsWith("/stubs/page/request-a-song"))
    }

    @Test
    fun aMessageIsRefusedEmptyThenReachesTheStation() {
        val activity = openHub("sam@example.com")
        activity.tap("Send a Message")
        // The form opens asynchronously, so the test waits for its input to show before pressing
        // send.
        AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.input_feedback_form_message)?.isShown == true }

        activity.findViewById<View>(R.id.button_feedback_form_send).performClick()
        AppStart.runUntil(5_000) { AppStart.dialogs(activity).isNotEmpty() }
        // An empty message brings up an alert instead of a post; the last showing dialog is the
        // newest one.
        val alert = AppStart.dialogs(activity).last().dialog as AlertDialog
        assertEquals(activity.getString(R.string.feedback_empty_message), alert.findViewById<TextView>(android.R.id.message)?.text.toString())
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.runUntil(2_000) { AppStart.dialogs(activity).isEmpty() }
        assertTrue(server.store.formEntries.isEmpty())

        activity.findViewById<EditText>(R.id.input_feedback_form_message).setText("Play more Mira Sol")
        activity.findViewById<View>(R.id.button_feedback_form_send).performClick()
        // Waits up to ten seconds for the post to reach the server's store.
        AppStart.runUntil(10_000) { server.store.formEntries.isNotEmpty() }
        // Form 5 is the message form: field "2" carries the typed message and field "7" the
        // registered email.
        val entry = server.store.formEntries.single { it.formId == 5 }
        assertEquals("5", entry.formId.toString())
        assertEquals("Play more Mira Sol", entry.values["2"])
        assertEquals("sam@example.com", entry.values["7"])
    }

    @Test
    fun aPhotoFromTheLibraryArrivesAsMultipart() {
        val activity = openHub("pia@example.com")
        activity.tap("Send a Photo or Video")
        AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.text_feedback_form_saved_library)?.isShown == true }
        activity.findViewById<View>(R.id.text_feedback_form_saved_library).performClick()
        AppStart.runUntil(5_000) { AppStart.dialogs(activity).isNotEmpty() }
        (AppStart.dialogs(activity).last().dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppStart.runUntil(2_000) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // nextStartedActivityForResult removes the pick intent, and receiveResult needs that same
        // intent to route the result back to its caller.
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        // An 8 by 8 JPEG is written to the external cache and handed back as a content URI from
        // the <package>.fileprovider authority, the way a picker returns a chosen photo.
        val photo = File(activity.externalCacheDir, "photo.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", photo)))
        // A condition that never holds makes runUntil simply run the looper for two seconds while
        // the app takes in the photo.
        AppStart.runUntil(2_000) { false }
        activity.findViewById<EditText>(R.id.input_feedback_form_message).setText("From the show")
        activity.findViewById<View>(R.id.button_feedback_form_send).performClick()
        AppStart.runUntil(10_000) { server.store.formEntries.any { it.values["7"] == "pia@example.com" } }
        val entry = server.store.formEntries.single { it.values["7"] == "pia@example.com" }
        assertEquals("From the show", entry.values["2"])
        // The server records the size of the uploaded file, which must equal the JPEG's byte count
        // on disk.
        assertEquals(photo.length().toInt(), entry.fileSize)
    }

    @Test
    fun aVoiceNoteCountsDownWhileRecordingThenArrivesAsMultipart() {
        val activity = openHub("vic@example.com")
        // Granted before the tap, so recording starts with no permission prompt.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        activity.tap("Send a Voice Note")
        AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.image_feedback_form_press_to_record)?.isShown == true }
        activity.findViewById<View>(R.id.image_feedback_form_press_to_record).performClick()
        // Three seconds pass while recording is under way.
        AppStart.runUntil(3_000) { false }
        val left = activity.findViewById<TextView>(R.id.text_feedback_form_press_to_record).text.toString()
        // The number in the label must fall in 85..89; "87 seconds left" passes, and a label that
        // does not match the pattern fails on !!.
        assertTrue(left, Regex("(\\d+) seconds left").matchEntire(left)!!.groupValues[1].toInt() in 85..89)
        // A second press stops recording, and the label changes to the record-again text.
        activity.findViewById<View>(R.id.image_feedback_form_press_to_record).performClick()
        AppStart.runUntil(1_000) { false }
        assertEquals(activity.getString(R.string.feedback_record_again), activity.findViewById<TextView>(R.id.text_feedback_form_press_to_record).text.toString())

        activity.findViewById<View>(R.id.button_feedback_form_send).performClick()
        AppStart.runUntil(10_000) { server.store.formEntries.any { it.values["7"] == "vic@example.com" } }
        // The uploaded size must equal HostMediaRecorder.RECORDING_BYTES.
        assertEquals(HostMediaRecorder.RECORDING_BYTES, server.store.formEntries.single { it.values["7"] == "vic@example.com" }.fileSize)
    }

    /**
     * The badge of the Feedback tab; !! fails when that tab has no badge.
     */
    private fun MainActivity.feedbackBadge() = findViewById<BottomNavigationView>(R.id.nav_view).getBadge(R.id.feedbackFragment)!!

    @Test
    fun votesAreRecordedLeaveTheBadgeAndShowTheStationsCount() {
        val activity = openHub("lou@example.com")
        activity.tap("Live Polls")
        AppStart.settle(activity, afterSplash = false)
        // Two open polls, neither answered yet, give a badge of 2.
        assertEquals(2, activity.feedbackBadge().number)

        activity.tap("Song of the summer?")
        AppStart.settle(activity, afterSplash = false)
        assertEquals(R.id.livePollFragment, activity.navController.currentDestination?.id)
        // Submit with no choice is refused with the poll_empty_message alert.
        activity.tap("Submit")
        AppStart.runUntil(5_000) { AppStart.dialogs(activity).isNotEmpty() }
        val alert = AppStart.dialogs(activity).last().dialog as AlertDialog
        assertEquals(activity.getString(R.string.poll_empty_message), alert.findViewById<TextView>(android.R.id.message)?.text.toString())
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        activity.tap("Paper Satellites")
        activity.tap("Submit")
        AppStart.runUntil(10_000) { activity.navController.currentDestination?.id == R.id.pollResultFragment }
        AppStart.settle(activity, afterSplash = false)
        // Poll 21 stores its radio answer under input "1" with the choice's value, so Paper
        // Satellites is sent as "paper-satellites".
        assertEquals(mapOf("1" to "paper-satellites"), server.store.formEntries.single { it.formId == 21 }.values)
        val texts = AppStart.screenTexts(activity)
        // One vote out of one gives 100% to the chosen answer and 0% to the other.
        assertTrue(texts.toString(), texts.containsAll(listOf("Paper Satellites", "100%", "Harbor Lights", "0%")))
        // Answering one of the two polls lowers the badge from 2 to 1.
        assertEquals(1, activity.feedbackBadge().number)

        // the checkbox poll keys each answer by its input; an unchecked box is not sent
        activity.navController.popBackStack(R.id.pollsFragment, false)
        AppStart.settle(activity, afterSplash = false)
        activity.tap("Which shows do you listen to?")
        AppStart.settle(activity, afterSplash = false)
        // Checking all three boxes and then unchecking Midday Mix leaves inputs "1.1" and "1.3".
        listOf("Morning Drive", "Midday Mix", "Night Shift").forEach { activity.tap(it) }
        activity.tap("Midday Mix")
        activity.tap("Submit")
        AppStart.runUntil(10_000) { activity.navController.currentDestination?.id == R.id.pollResultFragment }
        assertEquals(mapOf("1.1" to "morning-drive", "1.3" to "night-shift"), server.store.formEntries.single { it.formId == 22 }.values)
        // With both polls answered, the badge is hidden rather than showing 0.
        assertEquals(false, activity.feedbackBadge().isVisible)
    }

    @Test
    @LazyApplication(LazyLoad.ON) // the app is made once it is pointed at this test's stand-in
    fun aVoteAfterThePollHasEndedIsRefused() {
        // "Song of the summer?" ends half a minute from now: time to open it, then it has ended when the vote is sent
        val end = Instant.now().plusSeconds(30)
        // Time.GMT writes end in the format of feedback.json's dates, and replace puts it in place
        // of every copy of that marker in the copied file.
        AppStart.onCopy(server, "feedback.json" to ("{now+604800:gmt}" to Time.GMT.format(end))) { ending ->
            val activity = openHub("end@example.com")
            activity.tap("Live Polls")
            AppStart.settle(activity, afterSplash = false)
            activity.tap("Song of the summer?")
            AppStart.settle(activity, afterSplash = false)
            activity.tap("Paper Satellites")
            // Waits by the real clock, up to 35 seconds, until end has passed; the looper keeps
            // running meanwhile.
            AppStart.runUntil(35_000) { Instant.now().isAfter(end) }
            activity.tap("Submit")
            AppStart.runUntil(10_000) { AppStart.dialogs(activity).isNotEmpty() }
            val alert = AppStart.dialogs(activity).last().dialog as AlertDialog
            assertEquals(activity.getString(R.string.poll_submit_error), alert.findViewById<TextView>(android.R.id.message)?.text.toString())
            // The copy's server starts with an empty store, so any stored entry would have come
            // from the refused vote.
            assertTrue(ending.store.formEntries.isEmpty())
        }
    }

    @Test
    fun previousResultsShowTheStationsShares() {
        // Poll 20 gets three entries, two for one choice and one for the other, so the results
        // show 2/3 rounded to 67% and 1/3 as 33%.
        repeat(2) { server.store.addEntry(20, mapOf("1" to "mira-sol")) }
        server.store.addEntry(20, mapOf("1" to "northbound-static"))
        val activity = openHub("ana@example.com")
        activity.tap("Live Polls")
        AppStart.settle(activity, afterSplash = false)
        assertTrue(AppStart.screenTexts(activity).contains("Previous Results"))

        activity.tap("Best concert of the spring?")
        AppStart.settle(activity, afterSplash = false)
        assertEquals(R.id.pollResultFragment, activity.navController.currentDestination?.id)
        val texts = AppStart.screenTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Mira Sol", "67%", "Northbound Static", "33%")))
    }
}
