package com.quavaren.hubbard

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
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

/** The menu with its Alexa link, help and settings from it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HubbardApplicationTest.HostApplication::class, shadows = [HostMediaSession::class, HostTransportControls::class, HostMediaController::class, HostAudioTrack::class])
class HelpSettingsTest {
    companion object {
        /**
         * Built from the default data and shared by every test in the class.
         */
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

    /**
     * Launches the app, waits for it to settle and closes the dialogs shown at start.
     */
    private fun start(): MainActivity = (AppStart.launch().get() as MainActivity).also { activity ->
        AppStart.settle(activity)
        AppStart.dialogs(activity).forEach { it.dismiss() }
    }

    private fun MainActivity.openMenu() {
        findViewById<View>(R.id.header_button_top_left).performClick()
        AppStart.settle(this, afterSplash = false)
    }

    @Test
    fun theMenuShowsTheStationsItemsAndOpensThem() {
        val activity = start()
        activity.openMenu()
        assertEquals(R.id.navigation_menu, activity.navController.currentDestination?.id)
        val list = activity.findViewById<RecyclerView>(R.id.list_menu)
        // each text with the row that brought it onto the screen
        val texts = LinkedHashMap<String, Int>()
        // RecyclerView lays out only the rows on screen, so each position is scrolled into view in
        // turn. putIfAbsent keeps the first row a text showed up on.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            // Gives the scroll 300 ms to lay out the rows.
            AppStart.runUntil(300) { false }
            AppStart.screenTexts(activity).forEach { texts.putIfAbsent(it, position) }
        }
        fun tapRow(text: String) {
            // The row may have scrolled off screen, so it is brought back before the tap.
            list.scrollToPosition(texts.getValue(text))
            AppStart.runUntil(300) { false }
            activity.tap(text)
        }
        assertTrue(texts.toString(), texts.keys.containsAll(listOf("Podcasts", "Videos", "News", "Q98.7 Classics", "Alarm Clock", "Talk to Us", "Help Center", "Ask Alexa", "Station Website")))

        // the Alexa item opens the station's Alexa page in the browser, and the menu closes; News opens the posts
        while (shadowOf(activity).nextStartedActivity != null) Unit
        tapRow("Ask Alexa")
        AppStart.runUntil(3_000) { false }
        val alexa = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, alexa?.action)
        assertEquals("https://www.station.example/alexa", alexa?.dataString)
        // Tapping an item closes the menu, so it is opened again.
        activity.openMenu()
        activity.tap("News")
        AppStart.runUntil(5_000) { activity.navController.currentDestination?.id == R.id.postsFragment }
        assertEquals(R.id.postsFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun helpShowsTheStationsLinksAndItsFormComposesAnEmailWithTheAppVersion() {
        val activity = start()
        activity.openMenu()
        activity.tap("Help Center")
        AppStart.settle(activity, afterSplash = false)

        assertEquals(R.id.helpFragment, activity.navController.currentDestination?.id)
        val texts = AppStart.screenTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Settings", "Help", "Privacy Policy")))

        // an empty form is refused field by field (the start's permission requests are let go first)
        while (shadowOf(activity).nextStartedActivity != null) Unit
        activity.findViewById<View>(R.id.button_help_submit).performClick()
        AppStart.runUntil(5_000) { activity.findViewById<TextInputLayout>(R.id.til_help_first_name).error != null }
        assertEquals(activity.getString(R.string.help_no_first_name), activity.findViewById<TextInputLayout>(R.id.til_help_first_name).error)
        assertEquals(activity.getString(R.string.help_no_question), activity.findViewById<TextInputLayout>(R.id.til_help_message).error)
        // An invalid form starts no email.
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        activity.findViewById<EditText>(R.id.input_help_first_name).setText("Hal")
        activity.findViewById<EditText>(R.id.input_help_last_name).setText("Helper")
        activity.findViewById<EditText>(R.id.input_help_email).setText("hal@example.com")
        activity.findViewById<EditText>(R.id.input_help_message).setText("The stream stops in tunnels.")
        activity.findViewById<View>(R.id.button_help_submit).performClick()
        var chooser: Intent? = null
        // nextStartedActivity takes the intent off the queue, so the first one found is kept here.
        AppStart.runUntil(5_000) { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        @Suppress("DEPRECATION")
        val email = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, email.action)
        val text = email.getCharSequenceExtra(Intent.EXTRA_TEXT).toString()
        // The body must carry the app version, the email and the question.
        assertTrue(text, text.contains("3.2.9") && text.contains("hal@example.com") && text.contains("The stream stops in tunnels."))
    }

    @Test
    fun settingsListsTheCategoriesAndOptInsAndASavedOptInReachesTheStation() {
        val activity = start()
        runBlocking {
            // Registering first creates the server-side account that the save updates.
            activity.userRepository.registerWithEmail(UserRegistration("Sue", "Setter", "sue@example.com", "secret1", null, null, null, "62701", null, "01/02/1990", null, null))
        }
        activity.openMenu()
        activity.findViewById<View>(R.id.button_menu_settings).performClick()
        AppStart.settle(activity, afterSplash = false)

        assertEquals(R.id.settingsFragment, activity.navController.currentDestination?.id)
        val texts = AppStart.screenTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Contests", "Events", "Send me the Q98.7 newsletter", "Send me offers from our partners")))

        val account = server.store.accountByEmail("sue@example.com")!!
        // `!= true` accepts the opt-in either missing or false.
        assertTrue(account.optIns["partner_offers"] != true)
        val partnerOffers = ArrayList<View>().also {
            activity.window.decorView.findViewsWithText(it, "Send me offers from our partners", View.FIND_VIEWS_WITH_TEXT)
        }.single() as CheckBox
        partnerOffers.performClick()
        activity.findViewById<View>(R.id.button_settings_save).performClick()
        // This polls the account fetched before the save, so the save must change that same
        // object's optIns.
        AppStart.runUntil(10_000) { account.optIns["partner_offers"] == true }
        assertEquals(true, account.optIns["partner_offers"])
        AppStart.runUntil(5_000) { AppStart.screenTexts(activity).contains(activity.getString(R.string.settings_confirm_saved)) }
        assertTrue(AppStart.screenTexts(activity).contains(activity.getString(R.string.settings_confirm_saved)))
    }
}
