package com.quavaren.hubbard

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.hubbard.data.navigation.Destination
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StationServer

/**
 * Rewards and contests against the stand-in: the list (J34), entering a reward once and then being told it is entered,
 * a promo code (J35), an incomplete profile sent to edit profile, and the featured-reward popup's sign-up (J3).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HubbardApplicationTest.HostApplication::class, shadows = [HostMediaSession::class, HostTransportControls::class, HostMediaController::class, HostAudioTrack::class])
class RewardsTest {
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

    /** Starts the app, closes the popup and registers [email], with a whole profile unless [complete] is false. */
    private fun signedIn(email: String, complete: Boolean = true): MainActivity {
        val activity = AppStart.launch().get() as MainActivity
        AppStart.settle(activity)
        AppStart.dialogs(activity).forEach { it.dismiss() }
        runBlocking {
            activity.userRepository.registerWithEmail(
                if (complete) UserRegistration("Rae", "Winner", email, "secret1", "1 Main St", "Springfield", "IL", "62701", null, "01/02/1990", "2175550100", null)
                else UserRegistration("Rae", "Winner", email, "secret1", null, null, null, "62701", null, "01/02/1990", null, null)
            )
        }
        return activity
    }

    private fun MainActivity.open(rewardId: Int) {
        ViewModelProvider(this)[NavigationViewModel::class.java].navigateTo(Destination.Reward(rewardId))
        AppStart.runUntil(5_000) { navController.currentDestination?.id == R.id.rewardFragment && findViewById<View>(R.id.button_reward_back) != null }
        AppStart.runUntil(1_000) { false }
    }

    /** Taps [button] and answers the alert that follows with OK, returning its message. */
    private fun MainActivity.tapForAlert(button: Int): String? {
        findViewById<View>(button).performClick()
        AppStart.runUntil(10_000) { AppStart.dialogs(this).isNotEmpty() }
        val alert = AppStart.dialogs(this).last().dialog as AlertDialog
        val message = alert.findViewById<TextView>(android.R.id.message)?.text?.toString()
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.runUntil(5_000) { AppStart.dialogs(this).isEmpty() }
        return message
    }

    @Test
    fun theListShowsTheServersRewardsAndContests() {
        val activity = AppStart.launch().get() as MainActivity
        AppStart.settle(activity)
        AppStart.dialogs(activity).forEach { it.dismiss() }
        activity.findViewById<View>(R.id.navigation_rewards).performClick()
        AppStart.settle(activity, afterSplash = false)
        val texts = AppStart.screenTexts(activity)
        assertTrue(texts.toString(), "Visit Our Booth" in texts)
        assertTrue(texts.toString(), "Trivia Tuesday" in texts)
    }

    @Test
    fun aRewardIsEnteredOnceThenToldItIsEntered() {
        val activity = signedIn("rae@example.com")
        activity.open(305)
        assertEquals(activity.getString(R.string.reward_you_have_entered), activity.tapForAlert(R.id.button_reward_enter_app_only))
        assertEquals(1, server.store.totalEntries(305))

        activity.open(305)
        // entered: the page says so and offers no second entry
        assertTrue(activity.getString(R.string.reward_you_have_entered) in AppStart.screenTexts(activity))
        assertFalse(activity.findViewById<View>(R.id.button_reward_enter_app_only).isShown)
        assertEquals(1, server.store.totalEntries(305))
    }

    @Test
    fun aWrongPromoCodeIsRefusedAndTheRightOneEnters() {
        val activity = signedIn("pat@example.com")
        activity.open(308)
        activity.findViewById<EditText>(R.id.input_reward_promo_code).setText("NOPE")
        assertEquals(activity.getString(R.string.reward_promo_code_not_valid), activity.tapForAlert(R.id.button_reward_promo_code_enter))
        activity.findViewById<EditText>(R.id.input_reward_promo_code).setText("HARBOR")
        activity.findViewById<View>(R.id.button_reward_promo_code_enter).performClick()
        AppStart.runUntil(10_000) { server.store.totalEntries(308) == 1 }
        assertEquals(1, server.store.totalEntries(308))
    }

    @Test
    fun anIncompleteProfileIsSentToEditProfile() {
        val activity = signedIn("kim@example.com", complete = false)
        activity.open(305)
        assertEquals(activity.getString(R.string.rewards_incomplete_profile_message), activity.tapForAlert(R.id.button_reward_enter_app_only))
        AppStart.runUntil(5_000) { activity.navController.currentDestination?.id == R.id.editProfileFragment }
        assertEquals(R.id.editProfileFragment, activity.navController.currentDestination?.id)
        assertEquals(0, server.store.totalEntries(305))
    }

    @Test
    fun thePopupsSignUpLeadsBackToItsReward() {
        val activity = AppStart.launch().get() as MainActivity
        AppStart.settle(activity)
        AppStart.runUntil(15_000) { AppStart.dialogs(activity).isNotEmpty() }
        val popup = AppStart.dialogs(activity).single()
        popup.dialog!!.findViewById<View>(R.id.button_reward_popup_register).performClick()
        AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.input_register_email)?.isShown == true }
        for ((id, text) in listOf(
            R.id.input_register_first_name to "Lee", R.id.input_register_last_name to "Listener",
            R.id.input_register_email to "lee@example.com", R.id.input_register_password to "secret1",
            R.id.input_register_confirm_password to "secret1", R.id.input_register_zip_code to "62701",
            R.id.input_register_date_of_birth to "01/02/1990", R.id.input_register_address to "1 Main St",
            R.id.input_register_city to "Springfield", R.id.input_register_state to "IL", R.id.input_register_phone to "2175550100"
        )) activity.findViewById<EditText>(id).setText(text)
        activity.findViewById<View>(R.id.button_register_submit).performClick()
        AppStart.runUntil(10_000) { activity.navController.currentDestination?.id == R.id.rewardFragment }
        assertEquals(R.id.rewardFragment, activity.navController.currentDestination?.id)
        // and the popup shows once a day
        activity.recreate()
        AppStart.settle(activity, afterSplash = false)
        assertTrue(AppStart.dialogs(activity).none { it.javaClass == popup.javaClass })
    }
}
