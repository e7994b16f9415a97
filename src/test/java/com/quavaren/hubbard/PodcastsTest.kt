/*
 * Walks the podcasts path from the home screen's drawer through the shows grid, a show's episodes,
 * downloads, the episode card's playback and speed, listening credits, a MediaBrowserCompat client
 * and a link to a missing episode. The server runs on a temporary copy of stubs/data in which
 * Morning Drive Replay gets 23 older episodes, so its episodes span two pages. The helpers chain:
 * openPodcasts reaches the grid, openShow a show's episode list, and playFirstEpisode the card
 * with playback running. Each waits for the next list or state before returning. Rows are reached
 * through row(), which scrolls until the row is laid out.
 */
package com.quavaren.hubbard

import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media.MediaBrowserServiceCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.media.HubbardMediaBrowserService
import com.quavaren.hubbard.repository.Resource
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.launch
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
import stubs.StationServer

/**
 * Podcasts from the home screen's drawer against the stand-in: the shows, a show's episodes, downloads, the episode
 * card and its listening records, and a media-browser client.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HubbardApplicationTest.HostApplication::class, shadows = [HostMediaSession::class, HostTransportControls::class, HostMediaController::class, HostAudioTrack::class, HostPackageManager::class])
class PodcastsTest {
    companion object {
        /**
         * Assigned in startServer, because the data folder must be written before the server is
         * built from it.
         */
        private lateinit var server: StationServer
        /**
         * The older episodes are given earlier dates, so this one stays at row 1 under the header.
         */
        private const val EPISODE_TITLE = "Morning Drive #7" // the newest episode of Morning Drive Replay

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Morning Drive Replay gets 23 older episodes: 30 in all, more than a page of 24
            val data = Files.createTempDirectory("stubs-data").toFile()
            // A relative path, so it resolves against the directory the tests run in.
            File("stubs/data").copyRecursively(data)
            // n runs from 1 to 23. Each entry gets id 400+n (401 to 423) and a date (10+n) days
            // back in seconds, so n=1 is 11 days old and n=23 is 33 days old. Every entry belongs
            // to show "10". The braced forms are kept as the data files write them.
            val older = (1..23).joinToString(",\n") { n ->
                """{"id": ${400 + n}, "date_gmt": "{now-${(10 + n) * 86400}:gmt}", "link": "{host}/stubs/page/episode/old-$n",
                   "title": {"rendered": "Old Drive $n"}, "content": {"rendered": ""},
                   "meta_box": {"duration": "60", "podcasts_to_episodes_to": ["10"]},
                   "meta": {"audio_url": "{host}/stubs/audio/episodes/${400 + n}.wav", "artwork_url": ""}}"""
            }
            // Appends to the JSON array by dropping its closing bracket and adding the new entries
            // after a comma. This relies on the file ending in ] once trimmed.
            File(data, "episodes.json").run { writeText(readText().trimEnd().removeSuffix("]") + ",\n$older\n]") }
            server = StationServer(data).apply { start() }
            // Done after start(), so the app is pointed at a running server.
            AppStart.pointAt(server)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.shutdown()
    }

    private fun MainActivity.list(id: Int) = findViewById<RecyclerView>(id)
    /**
     * Gives 0 while no adapter is set, so waits can compare counts before the list fills.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    /** The row at [position], laid out. */
    private fun RecyclerView.row(position: Int): View {
        // The scroll is retried inside the wait, because a scroll made before the rows exist goes
        // nowhere.
        AppStart.runUntil(5_000) {
            scrollToPosition(position)
            findViewHolderForAdapterPosition(position) != null
        }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens the podcasts grid from the home screen's podcasts drawer ("see all"). */
    private fun openPodcasts(): MainActivity {
        val activity = AppStart.launch().get() as MainActivity
        AppStart.settle(activity)
        // This is the adapter position of the podcasts drawer among the home drawers.
        val podcasts = 3 // home.json's podcasts drawer
        activity.list(R.id.list_home_drawers).row(podcasts).findViewById<View>(R.id.text_home_container_see_all).performClick()
        // More than one item means the shows have arrived after the header.
        AppStart.runUntil(5_000) { (activity.list(R.id.list_podcasts)?.count() ?: 0) > 1 }
        return activity
    }

    /** Opens the grid's show at [position] (1, the first, is Morning Drive Replay). */
    private fun openShow(activity: MainActivity, position: Int = 1): RecyclerView {
        activity.list(R.id.list_podcasts).row(position).performClick()
        // The episode list also counts its header, so more than 1 means at least one episode has
        // arrived.
        AppStart.runUntil(10_000) { (activity.list(R.id.list_episodes)?.count() ?: 0) > 1 }
        return activity.list(R.id.list_episodes)
    }

    /** Opens the first episode's card and plays it. */
    private fun playFirstEpisode(activity: MainActivity): PlayerManager {
        // Row 1 is the newest episode, below the header at 0.
        openShow(activity).row(1).performClick()
        AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.button_podcast_card_play)?.isShown == true }
        // Pressed only once the card's play button is shown, so the click reaches the card.
        activity.findViewById<View>(R.id.button_podcast_card_play).performClick()
        val player = activity.viewModel.playerManager
        AppStart.runUntil { player.state.value == PlayerManager.PlayerState.PLAYING }
        return player
    }

    @Test
    fun thePodcastsGridListsTheShows() {
        val activity = openPodcasts()

        assertEquals(R.id.podcastsFragment, activity.navController.currentDestination?.id)
        // the header, then podcasts.json's three shows
        assertEquals(4, activity.list(R.id.list_podcasts).count())
        assertTrue(AppStart.screenTexts(activity).containsAll(listOf("Morning Drive Replay", "The Hub Sessions")))
    }

    @Test
    fun aShowsEpisodesArePagedFromTheServer() {
        // The show has 7 episodes from the data plus the 23 added, 30 in all. A page of 24 leaves
        // 6 for the second page, so 31 rows with the header means both pages came in.
        val episodes = openShow(openPodcasts())

        // the header and all 30 episodes: the second page came in after the first
        assertTrue(AppStart.runUntil(10_000) { episodes.count() == 31 })
        // Row 1 is still the newest episode once both pages are in.
        assertEquals(EPISODE_TITLE, episodes.row(1).findViewById<TextView>(R.id.text_episode_item_title).text)
    }

    @Test
    fun aDownloadedEpisodeIsListedUnderDownloadsUntilRemoved() {
        val activity = openPodcasts()
        val download = openShow(activity).row(1).findViewById<View>(R.id.button_episode_item_download)
        download.performClick()
        // isSelected is how the download button shows a downloaded episode.
        AppStart.runUntil { download.isSelected && download.isShown }
        assertTrue(download.isSelected)

        // back on the grid, the Downloads show follows the three shows
        activity.list(R.id.list_episodes).row(0).findViewById<View>(R.id.button_episodes_header_back).performClick()
        // Five rows: the header, the three shows and Downloads at position 4.
        AppStart.runUntil(5_000) { activity.list(R.id.list_podcasts)?.count() == 5 }
        val downloads = openShow(activity, 4)
        // The header and the one downloaded episode.
        assertEquals(2, downloads.count())
        // The file is the only one in filesDir/podcasts. Over 1,000,000 bytes shows that the audio
        // came through.
        val saved = File(activity.filesDir, "podcasts").listFiles()!!.single()
        assertTrue(saved.length() > 1_000_000)

        // Pressing download on a downloaded episode asks for confirmation, and the positive button
        // removes it.
        downloads.row(1).findViewById<View>(R.id.button_episode_item_download).performClick()
        AppStart.runUntil(5_000) { AppStart.dialogs(activity).isNotEmpty() }
        (AppStart.dialogs(activity).single().dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.runUntil(5_000) { downloads.count() == 1 }

        assertEquals(1, downloads.count())
        // Removing the episode deletes its saved file as well.
        assertFalse(saved.exists())
    }

    @Test
    fun anEpisodePlaysInItsCardFromTheSavedPositionAndChangesSpeed() {
        val activity = openPodcasts()
        // listeningprefs keys a saved position by the episode's audio URL.
        val audioUrl = "${server.hostUrl}/stubs/audio/episodes/201.wav"
        // 30,000 ms is written with commit(), which writes synchronously, so it is in place before
        // the card reads it.
        activity.getSharedPreferences("listeningprefs", Context.MODE_PRIVATE).edit().putLong(audioUrl, 30_000L).commit()

        val player = playFirstEpisode(activity)

        assertEquals(PlayerManager.PlayerState.PLAYING, player.state.value)
        assertEquals(audioUrl, player.mediaUri)
        // On failure, the message shows where playback actually started.
        assertTrue("position ${player.position}", player.position >= 30_000L)
        activity.findViewById<View>(R.id.button_player_card_speed).performClick()
        // One tap on the speed button sets 1.5, which the button shows as "1.5x".
        AppStart.runUntil(5_000) { player.playbackSpeed.value == 1.5f }
        assertEquals("1.5x", activity.findViewById<TextView>(R.id.button_player_card_speed).text)
    }

    @Test
    fun aSignedInListenersEpisodeListeningIsRecordedOnTheServer() {
        val activity = openPodcasts()
        runBlocking {
            val registration = UserRegistration("Ada", "Listener", "ada@example.com", "secret1", null, null, null, "12345", null, "01/02/1990", null, null)
            // Registration must succeed, or no account is signed in for the listening to be
            // credited to.
            assertTrue(activity.userRepository.registerWithEmail(registration) is Resource.Success)
        }
        val player = playFirstEpisode(activity)
        // The condition never holds, so three seconds of playback pass before the pause.
        AppStart.runUntil(3_000) { false }
        // While playing, the card's play button pauses.
        activity.findViewById<View>(R.id.button_podcast_card_play).performClick()
        AppStart.runUntil(5_000) { player.state.value == PlayerManager.PlayerState.PAUSED }

        // the companion closed the record and the app sent it to hll_podcast_listen_ping.php
        assertTrue(AppStart.runUntil(10_000) { synchronized(server.store) { server.store.podcastCredits.keys.any { "|201|" in it } } })
    }

    @Test
    fun aMediaBrowserClientBrowsesPodcastsAndPlaysAnEpisodeById() {
        val activity = openPodcasts()
        // the show's episodes stored first: the service answers a show it has no episodes for with none after 5 s
        openShow(activity)
        val app = RuntimeEnvironment.getApplication()
        val component = ComponentName(app, HubbardMediaBrowserService::class.java)
        // Robolectric builds the service, and its binder is registered for the browse intent, so
        // MediaBrowserCompat's bind reaches this instance. HostPackageManager answers the
        // service's getActivityInfo with ComponentInfoFlags.
        val service = Robolectric.buildService(HubbardMediaBrowserService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setComponent(component), component,
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE))
        )
        // The connection callback is empty, because readiness is polled through isConnected
        // instead.
        val browser = MediaBrowserCompat(app, component, object : MediaBrowserCompat.ConnectionCallback() {}, null)
        browser.connect()
        AppStart.runUntil(5_000) { browser.isConnected }
        // Children by parent id, filled by every subscription's callback.
        val children = mutableMapOf<String, List<MediaBrowserCompat.MediaItem>>()
        // subscribes to the children of [parentId], as a car's screen does, and gives the media id of the one titled [title]
        fun childrenOf(parentId: String, title: String): String {
            browser.subscribe(parentId, object : MediaBrowserCompat.SubscriptionCallback() {
                override fun onChildrenLoaded(parentId: String, items: List<MediaBrowserCompat.MediaItem>) {
                    children[parentId] = items
                }
            })
            // Waits until the titled child is in the latest list delivered for that parent.
            AppStart.runUntil(10_000) { children[parentId]?.any { it.description.title == title } == true }
            // If the title is missing, error() names the parent and lists what it did return.
            return children[parentId]?.firstOrNull { it.description.title == title }?.mediaId ?: error("no $title in $parentId: ${children[parentId]}")
        }
        // Goes from the root to Podcasts to the show, using each level's media id as the next
        // parent.
        val show = childrenOf(childrenOf(browser.root, "Podcasts"), "Morning Drive Replay")
        val episodeId = childrenOf(show, EPISODE_TITLE)

        // The root lists exactly Listen Live, then Podcasts, in that order.
        assertEquals(listOf("Listen Live", "Podcasts"), children[browser.root]?.map { it.description.title.toString() })
        assertTrue(children[show]!!.all { it.isPlayable })
        // Plays through the session's transport controls, and the app's PlayerManager must take up
        // the episode.
        MediaControllerCompat(app, browser.sessionToken).transportControls
            .playFromMediaId(episodeId, null)
        val player = activity.viewModel.playerManager
        AppStart.runUntil { player.state.value == PlayerManager.PlayerState.PLAYING }
        assertEquals(PlayerManager.PlayerState.PLAYING, player.state.value)
        // 201 is the audio of the newest episode, EPISODE_TITLE.
        assertTrue(player.mediaUri!!.endsWith("/stubs/audio/episodes/201.wav"))
    }

    @Test
    fun aLinkToAnEpisodeThatNoLongerExistsClosesTheCard() {
        val controller = AppStart.launch()
        val activity = controller.get() as MainActivity
        AppStart.settle(activity)
        val navigation = ViewModelProvider(activity)[NavigationViewModel::class.java]
        val shown = mutableListOf<Destination>()
        // Every destination is collected in order, so the brief PodcastCard is still in the list
        // after navigation has moved on.
        activity.lifecycleScope.launch { navigation.currentDestination.collect { shown += it } }
        // A view intent for an episode link is delivered to the running activity.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://station.example/episode/gone-for-good")))
        // Done once the card has been shown and is no longer current.
        AppStart.runUntil(10_000) { shown.any { it is Destination.PodcastCard } && navigation.currentDestination.value !is Destination.PodcastCard }

        // the card opened for the link's episode, and as the stand-in has no such episode, went back
        assertEquals("gone-for-good", shown.filterIsInstance<Destination.PodcastCard>().single().episodeId)
        // The current destination has moved off the card.
        assertFalse(navigation.currentDestination.value is Destination.PodcastCard)
    }
}
