package com.quavaren.hubbard

import android.content.Intent
import android.content.DialogInterface
import android.view.View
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
 * a message form (J23) refused empty, then sent with its fields.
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

    @Test
    fun aMessageIsRefusedEmptyThenReachesTheStation() {
        val activity = AppStart.launch().get() as MainActivity
        AppStart.settle(activity)
        AppStart.dialogs(activity).forEach { it.dismiss() }
        runBlocking {
            activity.userRepository.registerWithEmail(
                UserRegistration("Sam", "Sender", "sam@example.com", "secret1", null, null, null, "62701", null, "01/02/1990", null, null)
            )
        }
        activity.findViewById<View>(R.id.header_button_top_left).performClick()
        AppStart.settle(activity, afterSplash = false)
        activity.tap("Talk to Us")
        AppStart.settle(activity, afterSplash = false)
        activity.tap("Send a Message")
        AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.input_feedback_form_message)?.isShown == true }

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
}
