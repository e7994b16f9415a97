/*
 * Robolectric tests that launch the app's launcher activity against a local StationServer, which
 * is fed edited copies of the stubs/data files, and then drive and inspect the UI. Each test calls
 * start, optionally with text edits to settings.json, appconfig.json or timeline.json. It then
 * waits with AppStart.settle or AppStart.runUntil and checks the back stack, dialogs, view texts,
 * GoogleAnalytics log lines or the effect of Pusher cues. The server field is set by start and
 * shut down by stopServer after every test, so start must run before any helper that reads
 * server!!. The touch and layoutFaults helpers send real touch events to find layout problems on a
 * phone-sized screen.
 */
package com.quavaren.hubbard

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.jacobsmedia.view.AlertDialogFragment
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.PlayerManager
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLog
import stubs.StationServer

/**
 * The app's start from the launcher activity against the stand-in: the splash, the home screen and its drawers, the
 * update prompts that the station's settings can ask for, its analytics, and the now-playing song that the station's
 * Pusher cues bring while the app is open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = HubbardApplicationTest.HostApplication::class,
    shadows = [HostMediaSession::class, HostTransportControls::class, HostMediaController::class, HostAudioTrack::class]
)
/**
 * Robolectric defers creating the application until something first needs it.
 */
@LazyApplication(LazyLoad.ON)
class MainActivityTest {
    private var server: StationServer? = null

    /** Starts the stand-in, its settings, app config and timeline edited, then the app's launcher activity. */
    private fun start(settings: (String) -> String = { it }, appConfig: (String) -> String = { it }, timeline: (String) -> String = { it }): FragmentActivity {
        // The fixtures are copied into a fresh temp directory on each run, so the edits below
        // never change stubs/data and no test sees another test's edits.
        val data = Files.createTempDirectory("stubs-data").toFile()
        File("stubs/data").copyRecursively(data)
        // Each editor gets the whole file text, and its result replaces the file; the default
        // identity lambdas leave the file as copied.
        File(data, "settings.json").run { writeText(settings(readText())) }
        File(data, "appconfig.json").run { writeText(appConfig(readText())) }
        File(data, "timeline.json").run { writeText(timeline(readText())) }
        // The server is running and passed to AppStart.pointAt before AppStart.launch, so the
        // app's first requests already meet the edited files.
        server = StationServer(data).apply { start() }
        AppStart.pointAt(server!!)
        // The result is cast to FragmentActivity because the helpers need supportFragmentManager;
        // tests that use MainActivity members cast again.
        return AppStart.launch().get() as FragmentActivity
    }

    /**
     * JUnit runs this after every test, failed ones included, so each test's server is released.
     */
    @After
    fun stopServer() {
        server?.shutdown()
    }

    /**
     * The cast throws if nav_host_fragment is missing or is not a NavHostFragment.
     */
    private fun FragmentActivity.navController() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * Returns null while no fragment has the "update" tag or its dialog is not yet created, which
     * lets the runUntil loops keep polling.
     */
    private fun FragmentActivity.updatePrompt(): AlertDialog? =
        (supportFragmentManager.findFragmentByTag("update") as AlertDialogFragment?)?.dialog as AlertDialog?

    private fun FragmentActivity.homeDrawers(): RecyclerView = findViewById(R.id.list_home_drawers)

    /** The app config with the station's Google Analytics tracker on. */
    private val googleAnalyticsOn = { config: String ->
        config.replace("\"hll-google-analytics-mobile-app\": \"\"", "\"hll-google-analytics-mobile-app\": \"UA-987654-2\"")
            .replace("\"hll-google-analytics-enabled\": \"off\"", "\"hll-google-analytics-enabled\": \"on\"")
    }

    /** The text of the view [id] in the home drawer at [position], scrolled to. */
    private fun FragmentActivity.drawerText(position: Int, id: Int): String? {
        // RecyclerView binds holders only for rows near the viewport, so this scrolls and polls
        // for up to 5 s until the row at position is bound; the Classics drawer at 9 depends on
        // this.
        AppStart.runUntil(5_000) {
            homeDrawers().scrollToPosition(position)
            homeDrawers().findViewHolderForAdapterPosition(position) != null
        }
        // Null if the row is still unbound after the wait or has no TextView with that id.
        return homeDrawers().findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(id)?.text?.toString()
    }

    /** Publishes a cue on the Pusher [channel] once the app has subscribed to it. */
    private fun MainActivity.cue(channel: String, data: Map<String, Any?>) {
        // Waits up to 10 s for the app's Pusher channel to report isSubscribed, because an event
        // published before the subscription would not reach the app.
        AppStart.runUntil(10_000) { nowPlayingRepository.pusher?.getChannel(channel)?.isSubscribed == true }
        AppStart.cue(server!!, channel, data)
    }

    @Test
    fun theLaunchShowsTheSplashThenTheHomeDrawersInTheStationsTheme() {
        // Every file keeps its default content.
        val activity = start()
        AppStart.settle(activity)

        // the home screen, under the day's featured-reward popup
        assertNotNull(activity.navController().getBackStackEntry(R.id.navigation_home))
        val header = activity.findViewById<ImageView>(R.id.header_background)
        // The header colour comes from the station's theme, and the cast requires a plain
        // ColorDrawable background.
        assertEquals(Color.parseColor("#0D47A1"), (header.background as ColorDrawable).color)
        // home.json's ten drawers
        assertEquals(10, activity.homeDrawers().adapter?.itemCount)
        assertTrue(AppStart.screenTexts(activity).containsAll(listOf("Home", "Listen Live", "Rewards")))
    }

    @Test
    fun anOptionalUpdateMayBePutOff() {
        // The only change from the defaults is optional_build, raised from 0 to 110; with it, the
        // update prompt is expected.
        val activity = start(settings = { it.replace("\"optional_build\": \"0\"", "\"optional_build\": \"110\"") })
        assertTrue(AppStart.runUntil { activity.updatePrompt()?.isShowing == true })

        val prompt = activity.updatePrompt()!!
        assertNotNull(prompt.getButton(DialogInterface.BUTTON_NEGATIVE))
        // The negative button puts the update off, so the activity must stay open with home on its
        // back stack.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppStart.settle(activity)

        assertFalse(activity.isFinishing)
        assertNotNull(activity.navController().getBackStackEntry(R.id.navigation_home))
    }

    @Test
    fun aRequiredUpdateLeavesOnlyTheWayToTheStore() {
        // Same as the optional case, but with required_build raised to 110.
        val activity = start(settings = { it.replace("\"required_build\": \"0\"", "\"required_build\": \"110\"") })
        assertTrue(AppStart.runUntil { activity.updatePrompt()?.isShowing == true })

        val prompt = activity.updatePrompt()!!
        // A required prompt is not cancelable, so Back or a tap outside cannot dismiss it.
        assertFalse((activity.supportFragmentManager.findFragmentByTag("update") as AlertDialogFragment).isCancelable)
        // The negative button may exist but be hidden, so only a visible one counts as a way out.
        assertNull(prompt.getButton(DialogInterface.BUTTON_NEGATIVE)?.takeIf { it.visibility == android.view.View.VISIBLE })
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The condition is never true, so this just runs the looper for the full 2 s, letting the
        // store intent and finish() happen.
        AppStart.runUntil(2_000) { false }

        // Robolectric records the intent the activity started; the store is expected to be opened
        // with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity?.action)
        assertTrue(activity.isFinishing)
        // No splash dialog may be left over the finishing activity.
        assertTrue(AppStart.dialogs(activity).none { it.javaClass.simpleName == "SplashScreenDialogFragment" })
    }

    /** Touches the middle of the shown part of [view] in the window of [root]: [actions] there, at the time of the first. */
    private fun touch(root: View, view: View, vararg actions: Int) {
        // The target is the centre of the visible part rather than of the whole view, so a view
        // partly scrolled off is still hit where it shows.
        val shown = Rect().also { view.getGlobalVisibleRect(it) }
        // All events of one gesture carry the same down time, as MotionEvent expects, while each
        // event time is taken when the event is made.
        val down = SystemClock.uptimeMillis()
        actions.forEach { root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), it, shown.exactCenterX(), shown.exactCenterY(), 0)) }
    }

    /**
     * The faults of the screen's top window as a listener meets them: a text or control of 0 px, off the screen (and
     * not in a list or page that scrolls to it), two texts on each other, a control that a touch on it doesn't press.
     */
    private fun FragmentActivity.layoutFaults(): List<String> {
        // The top window is the last of the activity's decor view followed by each dialog's decor
        // view, so an open dialog is checked instead of the screen under it.
        val root = (listOf(window.decorView) + AppStart.dialogs(this).mapNotNull { it.dialog?.window?.decorView }).last()
        // a player card covers the screen under it
        val top = supportFragmentManager.fragments.firstOrNull { root == window.decorView && it.id == R.id.container_player_cards && it.isVisible }?.view ?: root
        // A lazy depth-first walk of the view and all its descendants.
        fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())
        // Views are named by resource entry name when they have an id, else by their text, else by
        // class name, and the messages use these names.
        fun View.name() = if (id > 0) resources.getResourceEntryName(id) else (this as? TextView)?.text ?: javaClass.simpleName
        val faults = mutableListOf<String>()
        val texts = mutableListOf<Pair<View, Rect>>()
        // the app's views, not the insides of Android's own (a time picker's)
        val views = top.all().filter { it.isShown && (it.isClickable || it is TextView && it.text.isNotBlank()) && (it.id <= 0 || resources.getResourcePackageName(it.id) != "android") }
        for (view in views) {
            val at = IntArray(2).also(view::getLocationInWindow)
            // Any ancestor that can scroll either way excuses a view lying outside the root's
            // bounds, since scrolling can bring it in.
            val scrolls = generateSequence(view.parent as? View) { it.parent as? View }
                .any { it.canScrollVertically(1) || it.canScrollVertically(-1) || it.canScrollHorizontally(1) || it.canScrollHorizontally(-1) }
            val shown = Rect()
            // Only the first matching branch runs, and only the third one fills shown. After a 0
            // px or off-screen report, shown stays the empty Rect(), which intersects nothing and
            // fails the isEmpty check below, so each such view gets just one report.
            when {
                view.width == 0 || view.height == 0 -> faults += "${view.name()} is 0 px"
                !scrolls && (at[0] < 0 || at[1] < 0 || at[0] + view.width > root.width || at[1] + view.height > root.height) -> faults += "${view.name()} is off the screen"
                // scrolled out of its list
                !view.getGlobalVisibleRect(shown) -> continue
            }
            if (view is TextView && view.text.isNotBlank()) {
                // Each text is tested only against earlier texts, so an overlapping pair is
                // reported once, as the later one lying on the earlier.
                texts.filter { (_, rect) -> Rect.intersects(rect, shown) }.forEach { (other, _) -> faults += "${view.name()} lies on ${other.name()}" }
                texts += view to shown
            }
            if (view.isClickable && view.isEnabled && !shown.isEmpty) {
                // a view in a list is pressed once the tap's timeout has passed
                touch(root, view, MotionEvent.ACTION_DOWN)
                // Idles the main looper 10 ms past the tap timeout, giving a margin beyond the
                // delay.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 10L))
                // Hit views that do not turn pressed are reported, such as ones covered by another
                // view.
                if (!view.isPressed) faults += "${view.name()} is not reached by a touch"
                // A DOWN with no UP or CANCEL would leave the view pressed; CANCEL clears it
                // without firing a click.
                touch(root, view, MotionEvent.ACTION_CANCEL)
            }
        }
        return faults
    }

    /**
     * The qualifiers give a 360×740 dp phone, and native graphics give the views real measured
     * sizes.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theScreensWithinThreeTouchesOfTheStartFitAPhone() {
        val activity = start()
        AppStart.settle(activity)
        val faults = mutableListOf<String>()
        // A touch counts as reaching something only when the visible texts or the current
        // destination change.
        fun state() = AppStart.screenTexts(activity) + "${activity.navController().currentDestination?.id}"
        // the day's reward popup, then home and the screens that touches open from there, each named as the start command names it
        val walks = listOf(
            listOf("timelineFragment", "button_player_card_info"), listOf("navigation_rewards", "Visit Our Booth"),
            listOf("header_button_top_right"), listOf("Morning Drive Replay", "Morning Drive #7"), listOf("text_home_container_see_all@Our Stations"),
            listOf("header_button_top_left", "Log in", "button_reset_code"), listOf("header_button_top_left", "Create account"),
            listOf("header_button_top_left", "Talk to Us", "Send a Message"), listOf("header_button_top_left", "Talk to Us", "Live Polls"),
            listOf("header_button_top_left", "News", "Mira Sol announces fall tour"), listOf("header_button_top_left", "Videos"),
            listOf("header_button_top_left", "Help Center"), listOf("header_button_top_left", "Alarm Clock", "button_alarm_add"),
            listOf("header_button_top_left", "button_menu_settings")
        )
        // Home is checked once before any touch, under the prefix [].
        faults += activity.layoutFaults().map { "[]: $it" }
        // The first walk touches only Cancel.
        for (walk in listOf(listOf("Cancel")) + walks) {
            for ((step, name) in walk.withIndex()) {
                // A name that AppStart.find cannot resolve is reported as unreachable, since view
                // stays null.
                val view = AppStart.find(activity, name)
                val before = state()
                view?.let { touch(it.rootView, it, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP) }
                AppStart.settle(activity, afterSplash = false)
                // The prefix is the path taken before this step: for example, a failed
                // "button_reset_code" is reported under [header_button_top_left, Log in].
                if (view == null || state() == before) faults += "${walk.take(step)}: $name is not reached by a touch"
                // Layout is checked after every step, with a prefix that includes the step.
                faults += activity.layoutFaults().map { "${walk.take(step + 1)}: $it" }
            }
            // back home
            AppStart.dialogs(activity).forEach { it.dismiss() }
            // inclusive = false pops everything above home but keeps home itself.
            activity.navController().popBackStack(R.id.navigation_home, false)
            // If a player card is still visible, one Back press is sent to close it before the
            // next walk.
            if (activity.supportFragmentManager.fragments.any { it.id == R.id.container_player_cards && it.isVisible }) activity.onBackPressedDispatcher.onBackPressed()
            AppStart.settle(activity, afterSplash = false)
        }

        // Comparing the joined string lists every problem in one failure, instead of stopping at
        // the first.
        assertEquals("", faults.joinToString("\n"))
    }

    @Test
    fun theHeadersRightButtonOpensTheInboxFromHome() {
        val activity = start()
        AppStart.settle(activity)
        // Popups over home are dismissed so that the header buttons take the clicks.
        AppStart.dialogs(activity).forEach { it.dismiss() }
        val menu = activity.findViewById<View>(R.id.header_button_top_left)
        val inbox = activity.findViewById<View>(R.id.header_button_top_right)
        menu.performClick()
        // Each wait allows up to 5 s for navigation to land on the destination.
        AppStart.runUntil(5_000) { activity.navController().currentDestination?.id == R.id.navigation_menu }
        inbox.performClick()
        AppStart.runUntil(5_000) { activity.navController().currentDestination?.id == R.id.navigation_notifications }

        // the inbox's button is selected, and the inbox opened from home: Back returns there, not to the menu
        assertTrue(inbox.isSelected)
        assertFalse(menu.isSelected)
        // Back is sent through the dispatcher, as the system back gesture would be.
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runUntil(5_000) { activity.navController().currentDestination?.id == R.id.navigation_home }
        assertEquals(R.id.navigation_home, activity.navController().currentDestination?.id)
        assertFalse(inbox.isSelected)
    }

    @Test
    fun theNowPlayingDrawerOpensTheLivePlayerCard() {
        val activity = start()
        AppStart.settle(activity)

        // Row 0 is the now-playing drawer, and the !! requires it to be bound once settle returns.
        activity.homeDrawers().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppStart.runUntil(5_000) { activity.supportFragmentManager.findFragmentByTag("timeline")?.isVisible == true }

        assertTrue(activity.supportFragmentManager.findFragmentByTag("timeline")!!.isVisible)

        // a link to the live stream opened over the open card, then Back: the card closes onto the home screen
        (activity as MainActivity).handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.station.example/listen")))
        // Idles a full second so that the intent's handling completes before Back.
        AppStart.runUntil(1_000) { false }
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runUntil(5_000) { !activity.supportFragmentManager.findFragmentByTag("timeline")!!.isVisible }
        assertFalse(activity.supportFragmentManager.findFragmentByTag("timeline")!!.isVisible)
    }

    @Test
    fun aStreamThatFailsShowsThePlaybackError() {
        // The live stream's path is pointed at a missing one, so playback fails and the "stalled"
        // dialog is expected.
        val activity = start(appConfig = { it.replace("/stubs/audio/live/q987", "/stubs/missing/q987") })
        AppStart.settle(activity)

        activity.findViewById<android.view.View>(R.id.timelineFragment).performClick()
        AppStart.runUntil { activity.supportFragmentManager.findFragmentByTag("stalled") != null }

        val error = activity.supportFragmentManager.findFragmentByTag("stalled") as AlertDialogFragment
        // The dialog's text must be the player_error_stalled string.
        assertTrue(AppStart.screenTexts(activity).contains(activity.getString(R.string.player_error_stalled)))
        assertNotNull(error.dialog)
    }

    @Test
    fun theStationsAnalyticsTrackerLogsTheScreensAndPlays() {
        val activity = start(appConfig = googleAnalyticsOn)
        AppStart.settle(activity)
        activity.findViewById<android.view.View>(R.id.timelineFragment).performClick()
        // Re-reads the GoogleAnalytics tag from Robolectric's ShadowLog on every call, so the
        // runUntil loops see new entries.
        fun hits() = ShadowLog.getLogsForTag("GoogleAnalytics").map { it.msg }
        AppStart.runUntil { hits().any { "&ec=Play" in it } }
        activity.findViewById<android.view.View>(R.id.header_button_top_left).performClick()
        AppStart.runUntil(5_000) { hits().any { "screen Menu" in it } }

        // the config's tracker gets the play of the live stream and the screens after it
        assertTrue(hits().toString(), hits().any { it.startsWith("UA-987654-2") && "&ec=Play" in it && "Stream" in it })
        // Each assertion message carries all the hits, so a failure shows what was logged.
        assertTrue(hits().toString(), hits().any { it.startsWith("UA-987654-2 screen Menu") && "screenview" in it })
    }

    @Test
    fun theLiveCardAndTheDownloadsListReportTheirScreens() {
        val activity = start(appConfig = googleAnalyticsOn)
        AppStart.settle(activity)
        fun hits() = ShadowLog.getLogsForTag("GoogleAnalytics").map { it.msg }
        activity.findViewById<View>(R.id.timelineFragment).performClick()
        AppStart.runUntil(5_000) { hits().any { "screen Timeline" in it } }
        // the home's offline card's "view downloads"
        ViewModelProvider(activity)[NavigationViewModel::class.java].navigateTo(Destination.Episodes(PodcastItem.DOWNLOAD_PODCAST_ID))
        AppStart.runUntil(5_000) { hits().any { "screen Downloads List" in it } }

        assertTrue(hits().toString(), hits().any { it.startsWith("UA-987654-2 screen Timeline") })
        assertTrue(hits().toString(), hits().any { it.startsWith("UA-987654-2 screen Downloads List") })
    }

    @Test
    fun theNowPlayingDrawerShowsTheSongOnAirBeforeAnyPlay() {
        val activity = start() as MainActivity
        AppStart.settle(activity)

        // timeline.json's newest song, on air for another minute and a half
        assertEquals("Kettle Smoke", activity.drawerText(0, R.id.text_home_now_playing_title))
        assertEquals("Copper & Pine", activity.drawerText(0, R.id.text_home_now_playing_subtitle))
        // The drawer fills from the timeline even while the player is not PLAYING.
        assertNotEquals(PlayerManager.PlayerState.PLAYING, activity.viewModel.playerManager.state.value)
    }

    @Test
    fun aSongOfHoursStaysOnAirForItsHours() {
        // timeline.json's newest song, made three hours long and begun an hour ago
        val activity = start(timeline = { it.replace("\"{now-90}\"", "\"{now-3600}\"").replace("\"2:58\"", "\"3:00:00\"") }) as MainActivity
        // Written as "3:00:00" in h:mm:ss, the song outlasts its start an hour earlier, so the
        // drawer must still show it.
        AppStart.settle(activity)

        assertEquals("Kettle Smoke", activity.drawerText(0, R.id.text_home_now_playing_title))
    }

    @Test
    fun aSongCuedOnTheMainChannelBecomesTheLiveCardsSongAndHeadsRecentlyPlayed() {
        val activity = start() as MainActivity
        AppStart.settle(activity)
        activity.findViewById<View>(R.id.timelineFragment).performClick()
        // Both lambdas re-read the views on every call and return null while the card or row is
        // absent.
        val song = { activity.findViewById<TextView>(R.id.text_player_card_date)?.text?.toString() }
        val recent = { activity.findViewById<RecyclerView>(R.id.list_player_card_recently_played)?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.recentlyPlayedTitle)?.text?.toString() }
        AppStart.runUntil(10_000) { song() == "Kettle Smoke" }

        // appconfig.json's main channel; each song shows after the config's cue delay (three seconds)
        activity.cue("q987-cues", AppStart.song("Midnight Ferry", "Mira Sol"))
        // Waits up to 10 s, which covers the cue delay.
        AppStart.runUntil(10_000) { song() == "Midnight Ferry" }
        activity.cue("q987-cues", AppStart.song("Slow Lanterns", "Dale Ember"))
        // The second cue replaces the first on the card and pushes it to row 0 of the recently
        // played list.
        AppStart.runUntil(10_000) { song() == "Slow Lanterns" && recent() == "Midnight Ferry" }

        assertEquals("Slow Lanterns", song())
        assertEquals("Dale Ember", activity.findViewById<TextView>(R.id.text_player_card_episode).text.toString())
        assertEquals("Midnight Ferry", recent())
    }

    @Test
    fun anAdCueShowsTheConfigsAdPlaceholder() {
        val activity = start(appConfig = { it.replace("\"hll-ad-events-enabled\": \"off\"", "\"hll-ad-events-enabled\": \"on\"") }) as MainActivity
        AppStart.settle(activity)

        // Ad cues take effect only because hll-ad-events-enabled was switched on above.
        activity.cue("q987-cues", mapOf("type" to "ad", "time" to "0:30"))
        // Waits until the title leaves the timeline's song.
        AppStart.runUntil(10_000) { activity.drawerText(0, R.id.text_home_now_playing_title) != "Kettle Smoke" }

        // appconfig.json's hll-ad-title
        assertEquals("We'll be right back", activity.drawerText(0, R.id.text_home_now_playing_title))
    }

    @Test
    fun aSongCuedOnAnAdditionalStreamsChannelReachesThatStreamsCardOnly() {
        val activity = start() as MainActivity
        AppStart.settle(activity)
        // Index 9 is the last of home.json's ten drawers, reached by drawerText's scrolling.
        val classics = 9 // home.json's Q98.7 Classics drawer
        AppStart.runUntil(10_000) { activity.drawerText(classics, R.id.text_alternate_stream_song_title) == "Neon Tide" }

        // appconfig.json's channel of the Classics stream
        activity.cue("q987-classics-cues", AppStart.song("Midnight Ferry", "Mira Sol"))
        AppStart.runUntil(10_000) { activity.drawerText(classics, R.id.text_alternate_stream_song_title) == "Midnight Ferry" }

        assertEquals("Midnight Ferry", activity.drawerText(classics, R.id.text_alternate_stream_song_title))
        // The main drawer keeps the timeline's song, showing that a cue on the Classics channel
        // does not reach it.
        assertEquals("Kettle Smoke", activity.drawerText(0, R.id.text_home_now_playing_title))
    }
}
