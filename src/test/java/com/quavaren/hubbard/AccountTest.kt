package com.quavaren.hubbard

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.Resource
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
 * The account screens against the stand-in: register, the profile, log out and log in (J26, J28, J30, J33), a wrong
 * password and an empty email, forgot then recover the password (J29), edit the profile, change the password and
 * delete the account (J31, J32).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HubbardApplicationTest.HostApplication::class, shadows = [HostMediaSession::class, HostTransportControls::class, HostMediaController::class, HostAudioTrack::class])
class AccountTest {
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

    /** Starts the app and taps the featured-reward popup's [button] (log in or register). */
    private fun fromThePopup(button: Int): MainActivity {
        val activity = AppStart.launch().get() as MainActivity
        AppStart.settle(activity)
        AppStart.dialogs(activity).single().dialog!!.findViewById<View>(button).performClick()
        AppStart.runUntil(5_000) { AppStart.dialogs(activity).isEmpty() }
        return activity
    }

    private fun MainActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun MainActivity.user() = (userRepository.userState.value as? Resource.Success<User>)?.data

    /** Logs in from the login screen and waits for the answer. */
    private fun MainActivity.logIn(email: String, password: String) {
        type(R.id.input_login_email, email)
        type(R.id.input_login_password, password)
        findViewById<View>(R.id.button_login_submit).performClick()
        AppStart.runUntil(10_000) { user() != null || AppStart.dialogs(this).isNotEmpty() }
    }

    private fun MainActivity.alertText() =
        AppStart.dialogs(this).firstNotNullOfOrNull { it.dialog?.findViewById<TextView>(android.R.id.message)?.text?.toString() }

    @Test
    fun aNewListenerRegistersSeesTheProfileLogsOutAndLogsIn() {
        val activity = AppStart.launch().get() as MainActivity
        AppStart.settle(activity)
        activity.navigationViewModel().navigateTo(Destination.Login())
        AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.button_login_register) != null }
        activity.findViewById<View>(R.id.button_login_register).performClick()
        AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.input_register_email) != null }
        for ((id, text) in listOf(
            R.id.input_register_first_name to "Ada", R.id.input_register_last_name to "Listener",
            R.id.input_register_email to "ada@example.com", R.id.input_register_password to "secret1",
            R.id.input_register_confirm_password to "secret1", R.id.input_register_zip_code to "62701",
            R.id.input_register_date_of_birth to "01/02/1990"
        )) activity.type(id, text)
        activity.findViewById<View>(R.id.button_register_submit).performClick()
        AppStart.runUntil(10_000) { activity.findViewById<View>(R.id.text_profile_name)?.isShown == true }

        assertEquals("ada@example.com", activity.user()?.email)
        assertEquals(R.id.navigation_profile, activity.navController.currentDestination?.id)
        assertEquals("Ada Listener", activity.findViewById<TextView>(R.id.text_profile_name).text.toString())

        runBlocking { activity.userRepository.signOut() }
        assertFalse(activity.userRepository.isUserSaved())
        activity.navigationViewModel().navigateTo(Destination.Login())
        AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.input_login_email) != null }
        activity.logIn("ada@example.com", "secret1")

        assertEquals("ada@example.com", activity.user()?.email)
        assertTrue(activity.userRepository.isUserSaved())
    }

    @Test
    fun theProfileShowsTheListeningTheServerCounted() {
        val activity = AppStart.launch().get() as MainActivity
        AppStart.settle(activity)
        runBlocking {
            activity.userRepository.registerWithEmail(UserRegistration("Dee", "Listener", "dee@example.com", "secret1", null, null, null, "62701", null, "01/02/1990", null, null))
        }
        // listening live: the companion's first ping, which the stand-in credits with a minute
        activity.findViewById<View>(R.id.timelineFragment).performClick()
        AppStart.runUntil { activity.userRepository.listeningStats.value.today > 0 }

        activity.navigationViewModel().navigateTo(Destination.Profile)
        AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.text_profile_listening_today)?.isShown == true }
        assertEquals(60, activity.userRepository.listeningStats.value.today)
        assertEquals("1", activity.findViewById<TextView>(R.id.text_profile_listening_today).text.toString())
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndAnEmptyEmailIsRefusedFirst() {
        val activity = fromThePopup(R.id.button_reward_popup_log_in)
        activity.findViewById<View>(R.id.button_login_submit).performClick()
        AppStart.runUntil(2_000) { false }
        assertEquals(activity.getString(R.string.login_missing_email), activity.findViewById<TextInputLayout>(R.id.til_login_email).error)
        assertTrue(AppStart.dialogs(activity).isEmpty())

        activity.logIn("nobody@example.com", "wrong")

        assertEquals(null, activity.user())
        assertEquals("Invalid email or password.", activity.alertText())
    }

    @Test
    fun aForgottenPasswordIsRecoveredWithTheEmailedCode() {
        val activity = fromThePopup(R.id.button_reward_popup_register)
        runBlocking {
            activity.userRepository.registerWithEmail(UserRegistration("Bea", "Listener", "bea@example.com", "secret1", null, null, null, "62701", null, "01/02/1990", null, null))
            activity.userRepository.signOut()
        }
        activity.navigationViewModel().navigateTo(Destination.Login())
        AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.button_login_forgot_password) != null }
        activity.findViewById<View>(R.id.button_login_forgot_password).performClick()
        AppStart.runUntil(5_000) { AppStart.dialogs(activity).isNotEmpty() }
        val ask = AppStart.dialogs(activity).single().dialog as AlertDialog
        // the dialog's email field, filled from the login screen's
        fun field(view: View): EditText? = view as? EditText
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { field(group.getChildAt(it)) } }
        field(ask.window!!.decorView)!!.setText("bea@example.com")
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.runUntil(10_000) { server.store.recoveryCode("bea@example.com") != null }
        val code = server.store.recoveryCode("bea@example.com")!!

        activity.navigationViewModel().navigateTo(Destination.RecoverPassword())
        AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.input_recover_password_email) != null }
        activity.type(R.id.input_recover_password_email, "bea@example.com")
        activity.type(R.id.input_recover_password_code, code)
        activity.type(R.id.input_recover_password_new, "newpass1")
        activity.type(R.id.input_recover_password_confirm, "newpass1")
        activity.findViewById<View>(R.id.button_recover_password_save).performClick()
        AppStart.runUntil(10_000) { AppStart.dialogs(activity).isNotEmpty() }
        assertEquals(activity.getString(R.string.reset_password_saved_message), activity.alertText())
        (AppStart.dialogs(activity).single().dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.input_login_email) != null }

        activity.logIn("bea@example.com", "newpass1")
        assertEquals("bea@example.com", activity.user()?.email)
    }

    /** The alert shown now, answered with [button]. */
    private fun MainActivity.answer(button: Int = DialogInterface.BUTTON_POSITIVE) {
        AppStart.runUntil(10_000) { AppStart.dialogs(this).isNotEmpty() }
        (AppStart.dialogs(this).last().dialog as AlertDialog).getButton(button).performClick()
        AppStart.runUntil(2_000) { AppStart.dialogs(this).isEmpty() }
    }

    /** The first view of [type] on the screen. */
    private fun <T : View> View.first(type: Class<T>): T? = if (type.isInstance(this) && isShown) type.cast(this)
        else (this as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).first(type) } }

    @Test
    fun theProfileIsEditedItsPasswordChangedAndTheAccountDeleted() {
        val activity = AppStart.launch().get() as MainActivity
        AppStart.settle(activity)
        runBlocking {
            activity.userRepository.registerWithEmail(UserRegistration("Cal", "Listener", "cal@example.com", "secret1", null, null, null, "62701", null, "01/02/1990", null, null))
        }
        activity.navigationViewModel().navigateTo(Destination.Profile)
        // the profile's edit button, once the profile shows
        fun edit() {
            AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.text_profile_name)?.isShown == true }
            (activity.findViewById<View>(R.id.text_profile_name).parent as View).first(android.widget.ImageButton::class.java)!!.performClick()
            AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.input_edit_profile_first_name)?.isShown == true }
        }
        edit()

        activity.type(R.id.input_edit_profile_first_name, "Callie")
        activity.findViewById<View>(R.id.button_edit_profile_submit).performClick()
        AppStart.runUntil(10_000) { activity.user()?.firstName == "Callie" }
        assertEquals("Callie", activity.user()?.firstName)

        // saved, the profile shows again with the new name
        edit()
        activity.findViewById<View>(R.id.button_edit_profile_reset_password).performClick()
        AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.input_reset_password_new)?.isShown == true }
        activity.type(R.id.input_reset_password_new, "newpass2")
        activity.type(R.id.input_reset_password_confirm, "newpass2")
        activity.findViewById<View>(R.id.button_reset_password_save).performClick()
        AppStart.runUntil(10_000) { AppStart.dialogs(activity).isNotEmpty() }
        assertEquals(activity.getString(R.string.reset_password_saved_message), activity.alertText())
        activity.answer()
        runBlocking { assertTrue(activity.userRepository.signInWithEmail("cal@example.com", "newpass2") is Resource.Success) }

        AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.button_edit_profile_delete_account)?.isShown == true }
        activity.findViewById<View>(R.id.button_edit_profile_delete_account).performClick()
        activity.answer()
        AppStart.runUntil(5_000) { AppStart.dialogs(activity).isNotEmpty() }
        AppStart.dialogs(activity).last().dialog!!.window!!.decorView.first(EditText::class.java)!!.setText(activity.getString(R.string.edit_profile_delete_account_match))
        activity.answer()
        AppStart.runUntil(10_000) { activity.alertText() == activity.getString(R.string.edit_profile_delete_account_success) }

        assertEquals(activity.getString(R.string.edit_profile_delete_account_success), activity.alertText())
        assertEquals(null, activity.user())
        runBlocking { assertTrue(activity.userRepository.signInWithEmail("cal@example.com", "newpass2") is Resource.Error) }
    }

    private fun MainActivity.navigationViewModel() = ViewModelProvider(this)[NavigationViewModel::class.java]
}
