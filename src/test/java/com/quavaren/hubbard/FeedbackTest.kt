package com.quavaren.hubbard

import android.content.Intent
import android.view.View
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

/** The feedback hub (J22) against the stand-in: its forms, live polls with the count not yet answered, custom links. */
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
}
