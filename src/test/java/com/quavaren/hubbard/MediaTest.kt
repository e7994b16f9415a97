/*
 * Exercises three paths against a StationServer started once for the class. They are the artist
 * page reached from the live card (with its bio, songs, photo viewer and like), the News posts and
 * the Videos list, the last two reached from the header menu. The artist is whichever one the app
 * shows, so the expected name, bio and songs are looked up in the server's artists.json and
 * tracks.json by the id read from navigation. start() launches and settles MainActivity and clears
 * its dialogs, and fromTheMenu opens the menu and taps an item. Tests then check the
 * navController's destination, WebView content through Robolectric's shadow, started intents and
 * the server's store.
 */
package com.quavaren.hubbard

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.ui.artist.ImageViewerActivity
import com.quavaren.hubbard.video.VideoActivity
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
 * The artist page from the live card with its like, the posts and videos from the menu, against
 * the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HubbardApplicationTest.HostApplication::class, shadows = [HostMediaSession::class, HostTransportControls::class, HostMediaController::class, HostAudioTrack::class])
class MediaTest {
    companion object {
        /**
         * One server for the class, shared by all three tests.
         */
        private val server = StationServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.start()
            // Done after start(), so the app is pointed at a running server.
            AppStart.pointAt(server)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.shutdown()
    }

    /**
     * Launches and settles the activity, then dismisses every dialog shown at start. This way the
     * later taps are not covered, and the like flow's dialog lookup finds only its own alert.
     */
    private fun start(): MainActivity = (AppStart.launch().get() as MainActivity).also { activity ->
        AppStart.settle(activity)
        AppStart.dialogs(activity).forEach { it.dismiss() }
    }

    /**
     * Opens the header's top-left menu and taps the item whose text is [item]. It settles after
     * each step with afterSplash = false, as every settle after start() does here.
     */
    private fun MainActivity.fromTheMenu(item: String) {
        findViewById<View>(R.id.header_button_top_left).performClick()
        AppStart.settle(this, afterSplash = false)
        tap(item)
        AppStart.settle(this, afterSplash = false)
    }

    @Test
    fun theArtistOnAirShowsItsBioSongsAndPhotosAndItsLikeReachesTheStation() {
        val activity = start()
        activity.findViewById<View>(R.id.timelineFragment).performClick()
        // Waits until the live card's date text is filled before pressing the info button beside
        // it.
        AppStart.runUntil(10_000) { activity.findViewById<TextView>(R.id.text_player_card_date)?.text?.isNotBlank() == true }
        activity.findViewById<View>(R.id.button_player_card_info).performClick()
        AppStart.runUntil(10_000) { activity.navController.currentDestination?.id == R.id.artistFragment }
        AppStart.settle(activity, afterSplash = false)
        // The artist comes from navigation's artistId argument. single() fails if artists.json has
        // no artist with that id, or more than one.
        val artistId = activity.navController.currentBackStackEntry!!.arguments!!.getString("artistId")
        val artist = server.data.list("artists.json").single { it["id"] == artistId }
        // Turns the artist's track ids into names through tracks.json, with each id expected
        // exactly once.
        val songs = (artist["tracks"] as List<*>).map { id -> server.data.list("tracks.json").single { it["id"] == id }["name"] }
        assertTrue(AppStart.screenTexts(activity).contains(artist["name"]))
        // The bio is loaded through loadDataWithBaseURL, which the WebView shadow records, so the
        // raw bio must appear in that data.
        assertTrue(shadowOf(activity.findViewById<WebView>(R.id.web_artist_bio)).lastLoadDataWithBaseURL.data.contains(artist["bio"] as String))
        // the songs played, below the header
        val page = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!.requireView() as RecyclerView
        // The page is the artist fragment's root RecyclerView. With the header at 0, the last song
        // sits at songs.size.
        page.scrollToPosition(songs.size)
        // The condition never holds, so this only lets the scroll and layout run for the whole
        // second.
        AppStart.runUntil(1_000) { false }
        // On failure, the message lists every text that was on screen.
        assertTrue(AppStart.screenTexts(activity).toString(), AppStart.screenTexts(activity).containsAll(songs))
        // Back to the top, so the header's picture pager and favourite button are laid out for the
        // steps below.
        page.scrollToPosition(0)
        AppStart.runUntil(1_000) { false }

        // a photo opens the full-screen viewer at its page
        fun View.firstClickable(): View? = takeIf { it.hasOnClickListeners() }
            ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).firstClickable() } }
        // The page's click listener may sit on a nested view, so firstClickable searches
        // depth-first and clicks the first view that has one.
        activity.findViewById<View>(R.id.pager_artist_header_images).firstClickable()!!.performClick()
        // nextStartedActivity returns the intent the click started. The viewer itself is never
        // run.
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(ImageViewerActivity::class.java.name, viewer.component?.className)
        assertEquals(artistId, viewer.getStringExtra("artistId"))

        // liked logged out, the app asks to log in; then the listener's like and unlike reach the stand-in
        activity.findViewById<View>(R.id.button_artist_header_favorite).performClick()
        AppStart.runUntil(5_000) { AppStart.dialogs(activity).isNotEmpty() }
        // The login alert is the last dialog shown. Its message must be the log_in_required
        // string.
        val alert = AppStart.dialogs(activity).last().dialog as AlertDialog
        assertEquals(activity.getString(R.string.log_in_required), alert.findViewById<TextView>(android.R.id.message)?.text.toString())
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Registering through the repository signs the listener in without any screens, and
        // runBlocking waits for it to finish.
        runBlocking {
            activity.userRepository.registerWithEmail(UserRegistration("Art", "Fan", "art@example.com", "secret1", null, null, null, "62701", null, "01/02/1990", null, null))
        }
        activity.findViewById<View>(R.id.button_artist_header_favorite).performClick()
        // The like has reached the server once artistId appears in any of likedArtists' values.
        AppStart.runUntil(5_000) { server.store.likedArtists.values.any { artistId in it } }
        // Going to Profile checks that the like also shows in the liked-artists grid.
        ViewModelProvider(activity)[NavigationViewModel::class.java].navigateTo(Destination.Profile)
        AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.grid_profile_liked_artists)?.findViewById<TextView>(R.id.text_item_liked)?.text == artist["name"] }
        assertEquals(artist["name"], activity.findViewById<View>(R.id.grid_profile_liked_artists).findViewById<TextView>(R.id.text_item_liked).text)
        activity.onBackPressedDispatcher.onBackPressed()
        // Waits until back has returned to the artist page, with its favourite button shown,
        // before tapping it again to unlike.
        AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.button_artist_header_favorite)?.isShown == true }
        activity.findViewById<View>(R.id.button_artist_header_favorite).performClick()
        // The unlike is done when no value of likedArtists still holds the id.
        AppStart.runUntil(5_000) { server.store.likedArtists.values.none { artistId in it } }
        assertTrue(server.store.likedArtists.values.none { artistId in it })
    }

    @Test
    fun aPostFromTheNewsOpensWithItsBody() {
        val activity = start()
        activity.fromTheMenu("News")
        assertEquals(R.id.postsFragment, activity.navController.currentDestination?.id)
        // tap finds the post by its title text.
        activity.tap("Mira Sol announces fall tour")
        AppStart.settle(activity, afterSplash = false)
        assertEquals(R.id.postFragment, activity.navController.currentDestination?.id)
        assertEquals("Mira Sol announces fall tour", activity.findViewById<TextView>(R.id.text_post_title).text.toString())
        val body = shadowOf(activity.findViewById<WebView>(R.id.web_post_content)).lastLoadDataWithBaseURL.data
        // On failure, the message shows the body that was loaded.
        assertTrue(body, body.contains("Mira Sol announces fall tour. The full story"))
    }

    @Test
    fun aVideoFromTheListOpensThePlayerWithItsId() {
        val activity = start()
        activity.fromTheMenu("Videos")
        assertEquals(R.id.videosFragment, activity.navController.currentDestination?.id)
        activity.tap("The Lantern Keys acoustic set")
        // The video is played in VideoActivity. Only the started intent and its videoId extra are
        // checked.
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, player.component?.className)
        assertEquals("vid802abcde", player.getStringExtra("videoId"))
    }
}
