package com.quavaren.hubbard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StationServer

/**
 * Listening from the app's screens to the media service's ExoPlayer, against the stand-in's streams (J8, J9, J12–J14,
 * J51–J53).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HubbardApplicationTest.HostApplication::class)
class ListeningTest {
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

    @Test
    fun theAllStreamsScreenListsTheConfiguredStreams() {
        val activity = AppStart.launch().get() as MainActivity
        AppStart.settle(activity)
        val drawers = activity.findViewById<RecyclerView>(R.id.list_home_drawers)
        val ourStations = 8 // home.json's all-streams drawer
        drawers.scrollToPosition(ourStations)
        AppStart.runUntil(2_000) { drawers.findViewHolderForAdapterPosition(ourStations) != null }

        drawers.findViewHolderForAdapterPosition(ourStations)!!.itemView
            .findViewById<View>(R.id.text_home_container_see_all).performClick()
        AppStart.runUntil(5_000) { activity.findViewById<RecyclerView>(R.id.list_podcasts)?.adapter?.itemCount == 2 }

        assertEquals(R.id.alternateStreamsFragment, activity.navController.currentDestination?.id)
        // the header, then appconfig.json's one additional stream
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.list_podcasts).adapter?.itemCount)
        assertTrue(AppStart.screenTexts(activity).containsAll(listOf("Our Stations", "Q98.7 Classics")))
    }
}
