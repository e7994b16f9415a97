package com.quavaren.hubbard

import android.content.Intent
import android.content.DialogInterface
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import androidx.core.content.FileProvider
import java.io.File
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.quavaren.hubbard.data.hll.UserRegistration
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
import stubs.StationServer

/**
 * The feedback hub (J22) against the stand-in: its forms, live polls with the count not yet answered, custom links;
 * a message form (J23) refused empty, then sent with its fields; a photo from the library sent as multipart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HubbardApplicationTest.HostApplication::class, shadows = [HostMediaSession::class, HostTransportControls::class, HostMediaController::class, HostAudioTrack::class])
class FeedbackTest {
    companion object {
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

    private fun MainActivity.tap(text: String) {
        var view: View? = ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first { it.isShown }
        while (view?.hasOnClickListeners() == false) view = view.parent as? View
        view!!.performClick()
    }

    @Test
    fun theHubListsTheFormsLivePollsAndLinks() {
        val activity = AppStart.launch().get() as MainActivity
        AppStart.settle(activity)
        AppStart.dialogs(activity).forEach { it.dismiss() }
        activity.findViewById<View>(R.id.header_button_top_left).performClick()
        AppStart.settle(activity, afterSplash = false)
        activity.tap("Talk to Us")
        AppStart.settle(activity, afterSplash = false)

        assertEquals(R.id.feedbackFragment, activity.navController.currentDestination?.id)
        val texts = AppStart.screenTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Talk to Us", "Live Polls", "Send a Message", "Send a Voice Note", "Send a Photo or Video", "Request a Song")))
        // the stand-in's two open polls, none answered yet
        assertEquals("2", activity.findViewById<android.widget.TextView>(R.id.text_feedback_live_polls_count).text.toString())

        activity.tap("Request a Song")
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertTrue(link.dataString!!.endsWith("/stubs/page/request-a-song"))
    }

    /** Starts the app, registers [email] and opens the hub's [form]. */
    private fun openForm(email: String, form: String): MainActivity {
        val activity = AppStart.launch().get() as MainActivity
        AppStart.settle(activity)
        AppStart.dialogs(activity).forEach { it.dismiss() }
        runBlocking {
            activity.userRepository.registerWithEmail(
                UserRegistration("Sam", "Sender", email, "secret1", null, null, null, "62701", null, "01/02/1990", null, null)
            )
        }
        activity.findViewById<View>(R.id.header_button_top_left).performClick()
        AppStart.settle(activity, afterSplash = false)
        activity.tap("Talk to Us")
        AppStart.settle(activity, afterSplash = false)
        activity.tap(form)
        AppStart.runUntil(5_000) { activity.navController.currentDestination?.id == R.id.feedbackFormFragment }
        AppStart.runUntil(1_000) { false }
        return activity
    }

    @Test
    fun aMessageIsRefusedEmptyThenReachesTheStation() {
        val activity = openForm("sam@example.com", "Send a Message")

        activity.findViewById<View>(R.id.button_feedback_form_send).performClick()
        AppStart.runUntil(5_000) { AppStart.dialogs(activity).isNotEmpty() }
        val alert = AppStart.dialogs(activity).last().dialog as AlertDialog
        assertEquals(activity.getString(R.string.feedback_empty_message), alert.findViewById<TextView>(android.R.id.message)?.text.toString())
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.runUntil(2_000) { AppStart.dialogs(activity).isEmpty() }
        assertTrue(server.store.formEntries.isEmpty())

        activity.findViewById<EditText>(R.id.input_feedback_form_message).setText("Play more Mira Sol")
        activity.findViewById<View>(R.id.button_feedback_form_send).performClick()
        AppStart.runUntil(10_000) { server.store.formEntries.isNotEmpty() }
        val entry = server.store.formEntries.single()
        assertEquals("5", entry.formId.toString())
        assertEquals("Play more Mira Sol", entry.values["2"])
        assertEquals("sam@example.com", entry.values["7"])
    }

    @Test
    fun aPhotoFromTheLibraryArrivesAsMultipart() {
        val activity = openForm("pia@example.com", "Send a Photo or Video")
        activity.findViewById<View>(R.id.text_feedback_form_saved_library).performClick()
        AppStart.runUntil(5_000) { AppStart.dialogs(activity).isNotEmpty() }
        (AppStart.dialogs(activity).last().dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppStart.runUntil(2_000) { false }
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        val photo = File(activity.externalCacheDir, "photo.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", photo)
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
        AppStart.runUntil(2_000) { false }
        activity.findViewById<EditText>(R.id.input_feedback_form_message).setText("From the show")
        activity.findViewById<View>(R.id.button_feedback_form_send).performClick()
        AppStart.runUntil(10_000) { server.store.formEntries.any { it.fileName != null } }
        val entry = server.store.formEntries.single { it.fileName != null }
        assertEquals("From the show", entry.values["2"])
        assertEquals(photo.length().toInt(), entry.fileSize)
    }
}
