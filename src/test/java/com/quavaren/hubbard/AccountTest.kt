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
 * The account screens from the start's featured-reward popup against the stand-in: register, log out and log in
 * (J26, J28, J33), and forgot then recover the password (J29).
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

    private fun MainActivity.navigationViewModel() = ViewModelProvider(this)[NavigationViewModel::class.java]
}
