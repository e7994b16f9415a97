/*
 * Drives MainActivity under Robolectric against a StationServer started once for the class,
 * covering the all-streams list, live playback with its media notification, the mini player's
 * swipe-to-stop, an alternate stream with its listening ping, and the live card's recently played
 * songs. Each test launches and settles the activity through AppStart, taps views, and then polls
 * with AppStart.runUntil until the app's state reaches what it expects. That state is
 * PlayerManager.state, an adapter's item count or the server's store. The assertions come after
 * the wait. The server is one instance shared by every test of the class.
 */
package com.quavaren.hubbard

import android.app.Notification
import android.app.NotificationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.manager.PlayerManager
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
 * Listening from the app's screens to the media service's ExoPlayer, against the stand-in's streams.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HubbardApplicationTest.HostApplication::class, shadows = [HostMediaSession::class, HostTransportControls::class, HostMediaController::class, HostAudioTrack::class])
class ListeningTest {
    companion object {
        /**
         * One server for the whole class. It is started before the first test and shut down after
         * the last.
         */
        private val server = StationServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.start()
            // Done after start(), so the app is pointed at a server that is already running.
            AppStart.pointAt(server)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.shutdown()
    }

    @Test
    fun theAllStreamsScreenListsTheConfiguredStreams() {
        val activity = AppStart.launch().get() as MainActivity
        AppStart.settle(activity)
        val drawers = activity.findViewById<RecyclerView>(R.id.list_home_drawers)
        // This is the adapter position of the all-streams drawer in the home list. If home.json's
        // drawers are reordered, this index and the Classics index below (9) must change with it.
        val ourStations = 8 // home.json's all-streams drawer
        // scrolled again until laid out: a scroll made before the drawers are all in goes nowhere
        AppStart.runUntil(5_000) {
            // scrollToPosition only requests a scroll. The holder exists only once the
            // RecyclerView has laid that row out, so the scroll is repeated on every try.
            drawers.scrollToPosition(ourStations)
            drawers.findViewHolderForAdapterPosition(ourStations) != null
        }

        // The !! holds only if the row was laid out within the wait above. Otherwise the test
        // fails here with a NullPointerException.
        drawers.findViewHolderForAdapterPosition(ourStations)!!.itemView
            .findViewById<View>(R.id.text_home_container_see_all).performClick()
        // The ?. chain keeps the check false while the alternate streams screen's list or its
        // adapter is not there yet.
        AppStart.runUntil(5_000) { activity.findViewById<RecyclerView>(R.id.list_podcasts)?.adapter?.itemCount == 2 }

        assertEquals(R.id.alternateStreamsFragment, activity.navController.currentDestination?.id)
        // the header, then appconfig.json's one additional stream
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.list_podcasts).adapter?.itemCount)
        // Both the drawer's title and the additional stream's name must be among
        // AppStart.screenTexts.
        assertTrue(AppStart.screenTexts(activity).containsAll(listOf("Our Stations", "Q98.7 Classics")))
    }

    @Test
    fun listenLiveFromTheBottomBarPlaysTheStreamWithItsNotification() {
        val activity = AppStart.launch().get() as MainActivity
        AppStart.settle(activity)

        // Tapping the bottom bar's timeline item is what starts the live stream. No play button is
        // pressed.
        activity.findViewById<View>(R.id.timelineFragment).performClick()
        // No timeout is given, so AppStart's default wait applies.
        AppStart.runUntil { activity.viewModel.playerManager.state.value == PlayerManager.PlayerState.PLAYING }

        assertEquals(PlayerManager.PlayerState.PLAYING, activity.viewModel.playerManager.state.value)
        // Robolectric's NotificationManager shadow keeps every posted notification, so the media
        // one is found among any others.
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications
        // the media service's notification, tied to its session
        assertTrue(notifications.any { it.extras.containsKey(Notification.EXTRA_MEDIA_SESSION) })
    }

    @Test
    fun theMiniPlayerShowsWhilePlayingAndItsSwipeStopsThePlayer() {
        val activity = AppStart.launch().get() as MainActivity
        AppStart.settle(activity)
        // The same PlayerManager is held for both waits, so the STOPPED check reads the player
        // that was started.
        val player = activity.viewModel.playerManager
        activity.findViewById<View>(R.id.timelineFragment).performClick()
        AppStart.runUntil { player.state.value == PlayerManager.PlayerState.PLAYING }

        // Going to home while playing is what brings the mini player up.
        activity.findViewById<View>(R.id.navigation_home).performClick()
        val miniPlayer = activity.findViewById<View>(R.id.container_mini_player)
        // height > 0 also waits for layout, so the touch events below land on a measured card.
        AppStart.runUntil(5_000) { miniPlayer.isShown && miniPlayer.height > 0 }
        assertTrue(miniPlayer.isShown)

        // The swipe is sent to the container's first child, the card, not to the container.
        val card = (miniPlayer as ViewGroup).getChildAt(0)
        // Every event of the gesture shares this downTime, as MotionEvent.obtain expects for one
        // gesture.
        val time = SystemClock.uptimeMillis()
        // This is a horizontal drag at y=10 from x=10 through 120 to 280, then a lift at 280. That
        // moves 270 px across in two moves.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_MOVE to 280f, MotionEvent.ACTION_UP to 280f)) {
            // The last argument is the meta state, 0. Each event goes straight to the card rather
            // than through the window.
            card.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, 10f, 0))
        }
        // The stop reaches PlayerManager asynchronously, hence the wait before asserting.
        AppStart.runUntil(5_000) { player.state.value == PlayerManager.PlayerState.STOPPED }

        assertEquals(PlayerManager.PlayerState.STOPPED, player.state.value)
    }

    @Test
    fun anAlternateStreamPlaysItsOwnStreamAndTheCompanionPingsTheListening() {
        val activity = AppStart.launch().get() as MainActivity
        AppStart.settle(activity)
        val drawers = activity.findViewById<RecyclerView>(R.id.list_home_drawers)
        // This is the adapter position of the Classics drawer, right after the all-streams drawer
        // at 8.
        val classics = 9 // home.json's Q98.7 Classics drawer
        AppStart.runUntil(5_000) {
            drawers.scrollToPosition(classics)
            drawers.findViewHolderForAdapterPosition(classics) != null
        }

        drawers.findViewHolderForAdapterPosition(classics)!!.itemView
            .findViewById<View>(R.id.button_alternate_stream_play).performClick()
        val player = activity.viewModel.playerManager
        AppStart.runUntil { player.state.value == PlayerManager.PlayerState.PLAYING }

        // streamId must be the alternate stream's own id, not the main station's.
        assertEquals("q987-classics", player.streamId.value)
        // appconfig.json's own stream for it
        assertTrue(player.mediaUri!!.endsWith("/stubs/audio/live/classics-aac.wav"))
        // The store is read under its own lock, since the server writes to it from its own thread.
        // runUntil's result tells whether a listening record arrived in time.
        assertTrue(AppStart.runUntil(5_000) { synchronized(server.store) { server.store.listening.isNotEmpty() } })
    }

    @Test
    fun theLiveCardListsTheRecentSongsAndLoadsOlderOnes() {
        val activity = AppStart.launch().get() as MainActivity
        AppStart.settle(activity)
        activity.findViewById<View>(R.id.timelineFragment).performClick()
        // A lambda, so every read sees the current adapter. It gives 0 while the list is not
        // inflated yet.
        val songs = { activity.findViewById<RecyclerView>(R.id.list_player_card_recently_played)?.adapter?.itemCount ?: 0 }
        AppStart.runUntil(10_000) { songs() > 1 }
        // The count before loading more, which the count after must exceed.
        val shown = songs()
        assertTrue(shown > 1)

        // the "load more" row after the songs, as the list binds it
        val list = activity.findViewById<RecyclerView>(R.id.list_player_card_recently_played)
        val adapter = list.adapter!!
        // The load-more row is the last position, shown - 1. Rather than scrolling to it, a holder
        // is created and bound by hand as the adapter would do it. Its view is never attached to
        // the list.
        val loadMore = adapter.createViewHolder(list, adapter.getItemViewType(shown - 1)).also { adapter.bindViewHolder(it, shown - 1) }
        loadMore.itemView.findViewById<View>(R.id.button_timeline_load_more).performClick()
        // Older songs come from the server, so the count must rise above the earlier value of
        // shown.
        AppStart.runUntil(10_000) { songs() > shown }

        assertTrue(songs() > shown)
    }
}
