/*
 * Boots the app under Robolectric against a local StationServer and drives it as a listener would,
 * both for this class's start test and for the other test classes that call its companion helpers.
 * The companion starts one server per class and writes its URL into system properties that the app
 * reads, so pointAt must run before the app first reads its settings. launch wires the bound
 * services by hand and then creates the launcher activity. runUntil advances the main looper in
 * real time so that replies from other threads arrive, while settle, find and screenTexts read the
 * activity window and the showing dialogs' windows.
 */
package com.quavaren.hubbard

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.media.HubbardMediaCompanionService
import com.quavaren.media.service.MediaService
import java.io.File
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import stubs.Json
import stubs.StationServer

/**
 * The README's start command (`mvn -q test -Dtest=AppStart`): the stand-in servers, then the app under Robolectric,
 * its host here: the manifest's application, then its launcher activity; the main looper runs, its clock in step with
 * real time, until the first screen settles; the texts on the screen are printed and a PNG of it is written
 * (`-Dhubbard.screenshot=`, default target/screen.png); `-Dhubbard.tap=` names views (ids or texts) to tap first,
 * or to type into (`id=text`); `id@text` is the view of that id beside the text; `-Dhubbard.trigger=<title>|<artist>`
 * then has the stand-in's Pusher relay that song's cue on the main channel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = HubbardApplicationTest.HostApplication::class,
    shadows = [HostMediaSession::class, HostTransportControls::class, HostMediaController::class, HostAudioTrack::class]
)
/**
 * Native graphics makes views draw real pixels, so the PNG written at the end of start holds the
 * drawn screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    /**
     * The server field and the hubbard.*.host properties are global to the JVM, so the last
     * pointAt call decides which server every later app instance talks to.
     */
    companion object {
        /**
         * Built on the default data directory and started once per class; other test classes start
         * their own servers and pass them to pointAt instead.
         */
        private val server = StationServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Started before the app is pointed at it, so the app's first request finds it
            // listening.
            server.start()
            pointAt(server)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.shutdown()

        /** The app's server settings, pointed at the stand-in. */
        fun pointAt(server: StationServer) {
            // All five hosts get the same base URL, so one server answers every request; each
            // property is named hubbard.<host>.host, for example hubbard.pusher.host.
            for (host in listOf("live", "www", "itunes", "tunegenie", "pusher")) System.setProperty("hubbard.$host.host", server.hostUrl)
            // The key store is installed on every pointing, so any test that points the app at a
            // server also has it in place before launch.
            FakeAndroidKeyStore.install()
        }

        /** Runs [test] with the app pointed at a stand-in on a copy of its data, each file named in [edits] with a text replaced, then at [server]. */
        fun onCopy(server: StationServer, vararg edits: Pair<String, Pair<String, String>>, test: (StationServer) -> Unit) {
            // A fresh temp directory receives a copy of the default data, so edits never touch the
            // shared files.
            val data = kotlin.io.path.createTempDirectory().toFile()
            StationServer.defaultDataDir().copyRecursively(data)
            // Each edit pairs a file name with an (old, new) pair, and replace swaps every
            // occurrence in that file; an old text that is absent leaves the file unchanged.
            edits.forEach { (name, edit) -> File(data, name).apply { writeText(readText().replace(edit.first, edit.second)) } }
            // This second server runs beside the class's own, and the app is repointed to it for
            // the duration of test.
            val copy = StationServer(data).apply { start() }
            pointAt(copy)
            try {
                test(copy)
            } finally {
                copy.shutdown()
                pointAt(server)
            }
        }

        /** Publishes a cue on the Pusher [channel] through the stand-in's HTTP API, as the station's playout system does. */
        fun cue(server: StationServer, channel: String, data: Map<String, Any?>) {
            // The cue data is serialized on its own and stored as a string holding JSON, not as a
            // nested object, inside the event body.
            val body = Json.write(mapOf("name" to "cue", "channels" to listOf(channel), "data" to Json.write(data)))
            // Posted to the server's /apps/station/events path, which the server relays to the
            // clients subscribed to that channel.
            val request = Request.Builder().url("${server.hostUrl}/apps/station/events").post(body.toRequestBody("application/json".toMediaType()))
            // Each call uses a new client, and use closes the response; any status outside
            // 200..299 throws IllegalStateException with the code and fails the test.
            OkHttpClient().newCall(request.build()).execute().use { check(it.isSuccessful) { "Publishing failed: ${it.code}" } }
        }

        /** The cue's data for [title] by [artist] starting now, as a timeline song. */
        fun song(title: String, artist: String): Map<String, Any?> {
            // Seconds since the epoch supply the id, the timestamp and, with a T prefix, the cut
            // id; for example, a now of 1000 gives id "1000" and cut_id "T1000".
            val now = System.currentTimeMillis() / 1000
            // art_url is null, the length is fixed at 3:30 and the single artist entry has a fixed
            // id, so only the title and the artist name differ between cues.
            val data = mapOf("art_url" to null, "description" to title, "time" to "3:30", "metadata" to mapOf("artists" to listOf(mapOf("id" to "A900", "name" to artist))))
            return mapOf("type" to "song", "id" to "$now", "timestamp" to now, "cut_id" to "T$now", "data" to data)
        }

        /** Starts the manifest's launcher activity on a device that has a network and its sound on. */
        fun launch(): ActivityController<out Activity> {
            // The active network is given the internet and validated capabilities through its
            // shadow, so the app's connectivity checks find a usable network.
            val app = RuntimeEnvironment.getApplication()
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            val internet = ShadowNetworkCapabilities.newInstance()
            shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
            // and its media volume up (Robolectric's starts at 0, which the player takes for muted)
            val audio = app.getSystemService(AudioManager::class.java)
            // Set to half of the maximum; flags 0 means that no volume UI is shown.
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0)
            // Robolectric creates no service on bindService: the host creates the app's bound services, so that each
            // bind reaches its binder: the companion's binder first, then the media service (which binds the companion),
            // then the companion itself (whose player binds the media service)
            fun bindable(type: Class<out Service>, service: Service) = Intent(app, type).let { bind ->
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, ComponentName(app, type), service.onBind(bind))
            }
            // buildService only constructs the service; its lifecycle calls are made by hand
            // below, in the order given in the comment above.
            val companion = Robolectric.buildService(HubbardMediaCompanionService::class.java)
            bindable(HubbardMediaCompanionService::class.java, companion.get())
            // created without the controller's idling, which would connect it to a companion not created yet
            val media = Robolectric.buildService(MediaService::class.java)
            // attach is called reflectively on the controller to give the instance its context,
            // then onCreate is called directly, so the looper does not run in between.
            ReflectionHelpers.callInstanceMethod<Any>(media, "attach")
            media.get().onCreate()
            bindable(MediaService::class.java, media.get())
            // create runs onCreate and idles the looper, which now meets both registered binders.
            companion.create()
            // The launcher intent in the manifest picks the activity; !! fails the test at once if
            // no launcher is declared.
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // setup takes the activity through create, start, post-create, resume and visible, so
            // it is on screen when returned.
            return Robolectric.buildActivity(type, intent).setup()
        }

        /** Runs the main looper, its clock in step with real time, until [done] or [timeoutMillis] has passed. */
        fun runUntil(timeoutMillis: Long = 20_000, done: () -> Boolean): Boolean {
            val deadline = System.currentTimeMillis() + timeoutMillis
            while (System.currentTimeMillis() < deadline) {
                // Each pass advances the looper clock by 20 ms and runs what has fallen due, then
                // checks done.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                if (done()) return true
                // Sleeping 20 ms of real time lets background threads post their results; at about
                // 40 ms a pass, the default 20_000 ms allows roughly 500 passes.
                Thread.sleep(20)
            }
            // A timeout returns false without throwing, so callers that need the condition must
            // assert the result themselves.
            return false
        }

        /** The dialogs shown by the activity's fragments. */
        fun dialogs(activity: Activity): List<DialogFragment> {
            // The fragment tree is searched depth first, and only added fragments are searched for
            // children, because reading childFragmentManager on a detached fragment throws; a
            // DialogFragment whose dialog is null or dismissed is left out.
            fun of(manager: FragmentManager): List<DialogFragment> = manager.fragments.flatMap { fragment ->
                listOfNotNull(fragment as? DialogFragment).filter { it.dialog?.isShowing == true } +
                    (if (fragment.isAdded) of(fragment.childFragmentManager) else emptyList())
            }
            // The cast throws for an activity that is not a FragmentActivity.
            return of((activity as FragmentActivity).supportFragmentManager)
        }

        /** The texts shown on the screen: the activity's, then its dialogs'. */
        fun screenTexts(activity: Activity): List<String> {
            val texts = mutableListOf<String>()
            fun walk(view: View) {
                // isShown is false when the view or any ancestor is not visible, so a hidden group
                // prunes its whole subtree.
                if (!view.isShown) return
                if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            // The activity window is read first, then each showing dialog in fragment order;
            // settle compares whole lists, so this order must stay stable.
            walk(activity.window.decorView)
            dialogs(activity).forEach { dialog -> dialog.dialog?.window?.decorView?.let(::walk) }
            return texts
        }

        /** Waits for the first screen: the splash has come and gone, and the texts stayed the same for a second. */
        fun settle(activity: Activity, afterSplash: Boolean = true) {
            // When afterSplash is false, the splash counts as already seen, so only the one-second
            // quiet period is awaited.
            var splashSeen = !afterSplash
            var last = emptyList<String>()
            var since = System.currentTimeMillis()
            runUntil {
                // The splash is matched by its class's simple name, and its image link is printed
                // only on the first pass that finds it showing.
                dialogs(activity).firstOrNull { it.javaClass.simpleName == "SplashScreenDialogFragment" }?.takeIf { !splashSeen }?.let {
                    splashSeen = true
                    println("Splash: ${it.requireArguments().getString("imageLink")}")
                }
                val texts = screenTexts(activity)
                // Any change in the texts restarts the one-second quiet clock.
                if (texts != last) {
                    last = texts
                    since = System.currentTimeMillis()
                }
                // Done only once the splash has been seen and is gone and the texts have held
                // still for over 1_000 ms; settle ignores runUntil's result, so a screen that
                // keeps changing simply stops being waited on after 20 s.
                splashSeen && dialogs(activity).none { it.javaClass.simpleName == "SplashScreenDialogFragment" } &&
                    System.currentTimeMillis() - since > 1_000
            }
        }

        /** The view with the id [name], else the clickable view showing or described by the text [name] (on the screen or its dialogs), scrolled to in the screen's lists. */
        fun find(activity: Activity, name: String): View? {
            // The roots are the activity window, then each showing dialog's window.
            val roots = listOf(activity.window.decorView) + dialogs(activity).mapNotNull { it.dialog?.window?.decorView }
            val id = activity.resources.getIdentifier(name, "id", activity.packageName)
            // A name that resolves to an id wins outright, returning the first root that holds a
            // view of that id, whether shown or not; getIdentifier gives 0 for a name like "Log
            // in", which then falls through to the text search.
            if (id != 0) return roots.firstNotNullOfOrNull { it.findViewById(id) }
            // id@text: the view of that id beside the text (a list row's button)
            val text = name.substringAfter('@')
            // For "text_home_container_see_all@Our Stations", text is "Our Stations" and besideId
            // is that id; without an @, substringBefore returns its empty default, so besideId is
            // null.
            val besideId = name.substringBefore('@', "").takeIf { it.isNotEmpty() }?.let { activity.resources.getIdentifier(it, "id", activity.packageName) }
            fun shown(view: View): View? = when {
                !view.isShown -> null
                view is TextView && view.text.toString() == text || view.contentDescription?.toString() == text ->
                    generateSequence<View>(view) { it.parent as? View }.firstNotNullOfOrNull { if (besideId == null) it.takeIf { it.isClickable } else it.findViewById(besideId) }
                view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it)) }
                else -> null
            }
            val root = activity.window.decorView
            // Views already on screen are tried first, and lists are scrolled only when none
            // match.
            roots.firstNotNullOfOrNull(::shown)?.let { return it }
            // Collects every shown RecyclerView in the activity window, depth first, nested lists
            // included.
            fun lists(view: View): List<RecyclerView> = (if (view is RecyclerView && view.isShown) listOf(view) else emptyList()) +
                ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { lists(group.getChildAt(it)) } } ?: emptyList())
            // Every adapter position is scrolled to in turn and given up to 500 ms to lay out and
            // bind, so a list of 10 rows can take up to five seconds before giving up.
            for (list in lists(root)) for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(position)
                // once the scroll is laid out and its rows bound
                if (runUntil(500) { shown(root) != null }) return shown(root)
            }
            // Null when no root holds the name even after every list has been scrolled through.
            return null
        }
    }

    /**
     * All options come from system properties, so with none set the test only launches, settles,
     * prints the texts and writes the screenshot.
     */
    @Test
    fun start() {
        // -Dhubbard.manufacturer=: the device's maker (the smart-speaker popup shows on Samsung's)
        System.getProperty("hubbard.manufacturer")?.let(ShadowBuild::setManufacturer)
        // A var, because a tap that opens another activity replaces the one later steps work on.
        var activity = launch().get()
        settle(activity)
        // -Dhubbard.tap=<view id or text>[=<text to type>][,...]: taps those views (or types into them) in turn, as a listener would
        System.getProperty("hubbard.tap")?.split(',')?.filter { it.isNotBlank() }?.forEach { step ->
            val name = step.substringBefore('=').trim()
            // The name is the part before the first =, so in "input=hello" the view found is input
            // and, since the step holds =, its text becomes hello; the cast throws if that view is
            // not a TextView.
            val view = find(activity, name)
            when {
                view == null -> println("No view $name on the screen")
                '=' in step -> (view as TextView).text = step.substringAfter('=')
                // the view, else the first of its children that takes a click (a pager's photo)
                else -> (generateSequence(listOf(view)) { views -> views.flatMap { (it as? ViewGroup)?.children?.toList().orEmpty() }.takeIf { it.isNotEmpty() } }
                    .flatten().firstOrNull { it.isClickable } ?: view).performClick()
            }
            // Each step waits for the screen to settle, with no splash expected, before the next
            // step runs.
            settle(activity, afterSplash = false)
            // a tap that opens another of the app's activities goes on in that one, as on a device
            shadowOf(activity).nextStartedActivity?.takeIf { it.component?.packageName == activity.packageName && it.component?.className != activity.javaClass.name }?.let { opened ->
                @Suppress("UNCHECKED_CAST")
                activity = Robolectric.buildActivity(Class.forName(opened.component!!.className) as Class<Activity>, opened).setup().get()
                // nextStartedActivity took the intent off the shadow's queue, so the same start is
                // not followed twice; later steps and the screenshot use the new activity.
                println("Opened ${opened.component!!.className}")
                settle(activity, afterSplash = false)
            }
        }
        // -Dhubbard.trigger=<title>|<artist>: the station's playout system starts that song on the main channel, the
        // app shows it after its cue delay
        System.getProperty("hubbard.trigger")?.split('|')?.let { (title, artist) ->
            cue(server, server.data.obj("appconfig.json")!!["hll-pusher-channels"] as String, song(title, artist))
            println("Triggered $title by $artist")
            // The wait of up to ten seconds for the title spans the app's cue delay; the
            // destructuring above throws IndexOutOfBoundsException when the property holds no |,
            // and the channel cast throws if appconfig.json lacks hll-pusher-channels.
            runUntil(10_000) { title in screenTexts(activity) }
            settle(activity, afterSplash = false)
        }
        screenTexts(activity).forEach(::println)
        val decor = activity.window.decorView
        // The bitmap matches the decor view's laid-out size; createBitmap throws when either
        // dimension is 0.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The path resolves against the working directory, and its parent directory must already
        // exist, because outputStream does not create it.
        val file = File(System.getProperty("hubbard.screenshot") ?: "target/screen.png")
        // The quality of 100 is ignored for PNG, which is lossless.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to $file")
    }
}

/** Taps the shown view with the text [text] (scrolled to in the screen's lists), or the nearest of its parents that takes a click, as a listener would. */
internal fun Activity.tap(text: String) {
    // findViewsWithText matches case-insensitively on containment, so "Submit" also finds a longer
    // text that holds it; the first shown match wins.
    fun shown() = ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown }
    // When nothing matches on screen, find scrolls the screen's lists until the text shows, and
    // the window is then searched by text again.
    var view: View? = shown() ?: AppStart.find(this, text)?.let { shown() }
    // Climbs to the first ancestor with a click listener, or to a CompoundButton, whose own click
    // toggles it; if no ancestor qualifies, the loop ends with null.
    while (view?.hasOnClickListeners() == false && view !is CompoundButton) view = view.parent as? View
    // !! throws when no view was found or nothing on its path takes clicks, which fails the
    // calling test.
    view!!.performClick()
}
