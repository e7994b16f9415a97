package com.quavaren.hubbard

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.quavaren.hubbard.video.VideoActivity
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
 * The posts (J41) and videos (J42) from the menu, against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HubbardApplicationTest.HostApplication::class, shadows = [HostMediaSession::class, HostTransportControls::class, HostMediaController::class, HostAudioTrack::class])
class MediaTest {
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

    private fun start(): MainActivity = (AppStart.launch().get() as MainActivity).also { activity ->
        AppStart.settle(activity)
        AppStart.dialogs(activity).forEach { it.dismiss() }
    }

    private fun MainActivity.tap(text: String) {
        var view: View? = ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first { it.isShown }
        while (view?.hasOnClickListeners() == false) view = view.parent as? View
        view!!.performClick()
    }

    private fun MainActivity.fromTheMenu(item: String) {
        findViewById<View>(R.id.header_button_top_left).performClick()
        AppStart.settle(this, afterSplash = false)
        tap(item)
        AppStart.settle(this, afterSplash = false)
    }

    @Test
    fun aPostFromTheNewsOpensWithItsBody() {
        val activity = start()
        activity.fromTheMenu("News")
        assertEquals(R.id.postsFragment, activity.navController.currentDestination?.id)
        activity.tap("Mira Sol announces fall tour")
        AppStart.settle(activity, afterSplash = false)
        assertEquals(R.id.postFragment, activity.navController.currentDestination?.id)
        assertEquals("Mira Sol announces fall tour", activity.findViewById<TextView>(R.id.text_post_title).text.toString())
        val body = shadowOf(activity.findViewById<WebView>(R.id.web_post_content)).lastLoadDataWithBaseURL.data
        assertTrue(body, body.contains("Mira Sol announces fall tour. The full story"))
    }

    @Test
    fun aVideoFromTheListOpensThePlayerWithItsId() {
        val activity = start()
        activity.fromTheMenu("Videos")
        assertEquals(R.id.videosFragment, activity.navController.currentDestination?.id)
        activity.tap("The Lantern Keys acoustic set")
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, player.component?.className)
        assertEquals("vid802abcde", player.getStringExtra("videoId"))
    }
}
