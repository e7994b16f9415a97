/*
 * Drives MainActivity's account flows through its views under Robolectric and checks each result
 * on screen, in userRepository and in the server's store. Helpers cover the repeated steps:
 * fromThePopup and fromTheMenu reach the login or register screens, type fills a field, logIn
 * submits and waits, answer taps an alert button, and user reads the signed-in user from
 * userRepository.userState. Several tests register through userRepository inside runBlocking
 * rather than through the form, and then move to a screen with NavigationViewModel. All tests
 * share one server, and each test that creates an account uses a different email. Every wait goes
 * through AppStart.runUntil with a time limit, because requests and navigation finish
 * asynchronously.
 */
package com.quavaren.hubbard

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.facebook.FacebookActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StationServer

/**
 * The account screens against the stand-in: register, the profile, log out and log in from the menu,
 * Facebook's and Twitter's sign-in ending in the app's failure path, a wrong
 * password and an empty email, forgot then recover the password, edit the profile, change the password and
 * delete the account, a photo uploaded and removed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HubbardApplicationTest.HostApplication::class, shadows = [HostMediaSession::class, HostTransportControls::class, HostMediaController::class, HostAudioTrack::class])
class AccountTest {
    companion object {
        /**
         * A single server for the whole class, started before the first test and shut down after
         * the last.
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

    /** Starts the app and taps the featured-reward popup's [button] (log in or register). */
    private fun fromThePopup(button: Int): MainActivity {
        // launch returns a controller; get gives the started activity, which must be a
        // MainActivity or the cast throws.
        val activity = AppStart.launch().get() as MainActivity
        AppStart.settle(activity)
        // Waits up to 15 seconds for the reward popup, and single then fails the test if more than
        // one dialog is open.
        AppStart.runUntil(15_000) { AppStart.dialogs(activity).isNotEmpty() }
        AppStart.dialogs(activity).single().dialog!!.findViewById<View>(button).performClick()
        // Waits for the popup to close, so later dialog checks only see dialogs opened after it.
        AppStart.runUntil(5_000) { AppStart.dialogs(activity).isEmpty() }
        return activity
    }

    private fun MainActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Gives the user only when userState is a Success that carries one; a state of any other kind,
     * or a Success with null data, gives null.
     */
    private fun MainActivity.user() = (userRepository.userState.value as? Resource.Success<User>)?.data

    /** Logs in from the login screen and waits for the answer. */
    private fun MainActivity.logIn(email: String, password: String) {
        type(R.id.input_login_email, email)
        type(R.id.input_login_password, password)
        findViewById<View>(R.id.button_login_submit).performClick()
        // Stops on either outcome: a user on success, or an alert when the server refuses, so a
        // refused login doesn't use up the 10 seconds.
        AppStart.runUntil(10_000) { user() != null || AppStart.dialogs(this).isNotEmpty() }
    }

    /**
     * The message of the first open dialog that has a message view, or null when there is none.
     */
    private fun MainActivity.alertText() =
        AppStart.dialogs(this).firstNotNullOfOrNull { it.dialog?.findViewById<TextView>(android.R.id.message)?.text?.toString() }

    /** Opens the menu from the header and taps its header's [text] (log in, log out, create account). */
    private fun MainActivity.fromTheMenu(text: Int) {
        findViewById<View>(R.id.header_button_top_left).performClick()
        // Either of the two menu header views may carry the wanted text, so the wait accepts both.
        AppStart.runUntil(5_000) { findViewById<TextView>(R.id.text_menu_log_out)?.text == getString(text) || findViewById<TextView>(R.id.text_menu_welcome)?.text == getString(text) }
        // first picks whichever of the two views shows the text, and fails the test if neither
        // does.
        listOf(R.id.text_menu_log_out, R.id.text_menu_welcome).map { findViewById<TextView>(it) }.first { it.text == getString(text) }.performClick()
    }

    @Test
    fun aNewListenerRegistersSeesTheProfileLogsOutAndLogsIn() {
        val activity = AppStart.launch().get() as MainActivity
        AppStart.settle(activity)
        // Closes the dialogs open at start, such as the reward popup, before the menu is used.
        AppStart.dialogs(activity).forEach { it.dismiss() }
        activity.fromTheMenu(R.string.menu_create_account)
        AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.input_register_email) != null }
        // Fills each registration field, with the same password in both password fields.
        for ((id, text) in listOf(
            R.id.input_register_first_name to "Ada", R.id.input_register_last_name to "Listener",
            R.id.input_register_email to "ada@example.com", R.id.input_register_password to "secret1",
            R.id.input_register_confirm_password to "secret1", R.id.input_register_zip_code to "62701",
            R.id.input_register_date_of_birth to "01/02/1990"
        )) activity.type(id, text)
        activity.findViewById<View>(R.id.button_register_submit).performClick()
        // The profile name becoming visible shows that the registration finished and the app moved
        // to the profile.
        AppStart.runUntil(10_000) { activity.findViewById<View>(R.id.text_profile_name)?.isShown == true }

        assertEquals("ada@example.com", activity.user()?.email)
        assertEquals(R.id.navigation_profile, activity.navController.currentDestination?.id)
        assertEquals("Ada Listener", activity.findViewById<TextView>(R.id.text_profile_name).text.toString())

        activity.fromTheMenu(R.string.menu_log_out)
        // Logging out is done only when the user is cleared and navigation is back on home; either
        // one alone isn't enough.
        AppStart.runUntil(10_000) { activity.user() == null && activity.navController.currentDestination?.id == R.id.navigation_home }
        assertEquals(null, activity.user())
        // isUserSaved is false after logging out and must be true again after the login below.
        assertFalse(activity.userRepository.isUserSaved())
        activity.fromTheMenu(R.string.menu_log_in)
        AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.input_login_email) != null }
        activity.logIn("ada@example.com", "secret1")

        assertEquals("ada@example.com", activity.user()?.email)
        assertTrue(activity.userRepository.isUserSaved())
    }

    @Test
    fun facebookAndTwitterSignInEndInTheAppsFailurePath() {
        val activity = AppStart.launch().get() as MainActivity
        AppStart.settle(activity)
        // Opens the login screen directly through the view model, without the popup or the menu.
        activity.navigationViewModel().navigateTo(Destination.Login())
        AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.button_login_facebook)?.isShown == true }
        activity.findViewById<View>(R.id.button_login_facebook).performClick()
        // Robolectric records the started activity instead of running it; peek checks for it
        // without taking it off the queue.
        AppStart.runUntil(2_000) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // Facebook's login activity is asked for; it can't reach Facebook here and comes back cancelled
        val facebook = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, facebook.intent.component?.className)
        // Hands the app a cancelled result with no data, which is what the login activity returns
        // here.
        shadowOf(activity).receiveResult(facebook.intent, Activity.RESULT_CANCELED, null)
        // Waits for userState to settle on a Success, whose data the next assertion expects to be
        // null.
        AppStart.runUntil(2_000) { activity.userRepository.userState.value is Resource.Success }
        assertTrue(activity.userRepository.userState.value is Resource.Success)
        assertEquals(null, activity.user())

        // the Twitter stand-in refuses: the app clears the user and stays on the login screen
        activity.findViewById<View>(R.id.button_login_twitter).performClick()
        // A condition that never holds makes this wait its full 2 seconds, giving the refused
        // sign-in time to finish before the checks.
        AppStart.runUntil(2_000) { false }
        assertEquals(null, activity.user())
        assertFalse(activity.userRepository.isUserSaved())
        assertEquals(R.id.loginFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun theProfileShowsTheListeningTheServerCountedAndTheLikedSong() {
        val activity = AppStart.launch().get() as MainActivity
        AppStart.settle(activity)
        // Registers through the repository and blocks until it finishes, so the test starts signed
        // in without using the form.
        runBlocking {
            activity.userRepository.registerWithEmail(UserRegistration("Dee", "Listener", "dee@example.com", "secret1", null, null, null, "62701", null, "01/02/1990", null, null))
        }
        // listening live: the companion's first ping, which the stand-in credits with a minute
        activity.findViewById<View>(R.id.timelineFragment).performClick()
        // No limit is passed, so runUntil's default time limit applies.
        AppStart.runUntil { activity.userRepository.listeningStats.value.today > 0 }
        // and the playing song liked from the live card
        AppStart.runUntil(5_000) { activity.findViewById<TextView>(R.id.text_player_card_date)?.text?.isNotBlank() == true }
        // Keeps the live card's text, which the liked-songs grid must later show unchanged.
        val song = activity.findViewById<TextView>(R.id.text_player_card_date).text.toString()
        activity.findViewById<View>(R.id.button_player_card_favorite).performClick()
        AppStart.runUntil(5_000) { activity.userRepository.likedTracks.value.isNotEmpty() }

        activity.navigationViewModel().navigateTo(Destination.Profile)
        AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.text_profile_listening_today)?.isShown == true }
        // listeningStats counts seconds while the profile shows minutes: 60 seconds appear as "1".
        assertEquals(60, activity.userRepository.listeningStats.value.today)
        assertEquals("1", activity.findViewById<TextView>(R.id.text_profile_listening_today).text.toString())
        AppStart.runUntil(5_000) { activity.findViewById<TextView>(R.id.text_item_liked)?.text?.isNotBlank() == true }
        // Searches inside the liked-songs grid, so a text_item_liked elsewhere on the screen can't
        // match.
        assertEquals(song, activity.findViewById<View>(R.id.grid_profile_liked_songs).findViewById<TextView>(R.id.text_item_liked).text.toString())
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndAnEmptyEmailIsRefusedFirst() {
        val activity = fromThePopup(R.id.button_reward_popup_log_in)
        // Submits with both fields empty; the missing email is caught before any request, so only
        // the field error shows and no dialog opens.
        activity.findViewById<View>(R.id.button_login_submit).performClick()
        // Waits the full 2 seconds, so an alert from a request, had one been sent, would already
        // be showing when the dialogs are checked.
        AppStart.runUntil(2_000) { false }
        assertEquals(activity.getString(R.string.login_missing_email), activity.findViewById<TextInputLayout>(R.id.til_login_email).error)
        assertTrue(AppStart.dialogs(activity).isEmpty())

        activity.logIn("nobody@example.com", "wrong")

        assertEquals(null, activity.user())
        // The alert shows the server's own message text.
        assertEquals("Invalid email or password.", activity.alertText())
    }

    @Test
    fun aForgottenPasswordIsRecoveredWithTheEmailedCode() {
        val activity = fromThePopup(R.id.button_reward_popup_register)
        runBlocking {
            // Registers and then signs out, so the account exists but nobody is signed in.
            activity.userRepository.registerWithEmail(UserRegistration("Bea", "Listener", "bea@example.com", "secret1", null, null, null, "62701", null, "01/02/1990", null, null))
            activity.userRepository.signOut()
        }
        activity.navigationViewModel().navigateTo(Destination.Login())
        AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.button_login_forgot_password) != null }
        activity.findViewById<View>(R.id.button_login_forgot_password).performClick()
        AppStart.runUntil(5_000) { AppStart.dialogs(activity).isNotEmpty() }
        // single fails the test unless the forgot-password dialog is the only one open.
        val ask = AppStart.dialogs(activity).single().dialog as AlertDialog
        // the dialog's email field, filled from the login screen's
        fun field(view: View): EditText? = view as? EditText
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { field(group.getChildAt(it)) } }
        // field searches the dialog's views depth first and replaces the text of the first
        // EditText it finds.
        field(ask.window!!.decorView)!!.setText("bea@example.com")
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The server's store keeps the recovery code it would send by email, so the test reads the
        // code from there.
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
        // The confirmation alert must show the saved-password message; confirming it goes back to
        // the login screen.
        assertEquals(activity.getString(R.string.reset_password_saved_message), activity.alertText())
        (AppStart.dialogs(activity).single().dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.input_login_email) != null }

        // Logging in with the new password proves that the recovery reached the server.
        activity.logIn("bea@example.com", "newpass1")
        assertEquals("bea@example.com", activity.user()?.email)
    }

    /** The alert shown now, answered with [button]. */
    private fun MainActivity.answer(button: Int = DialogInterface.BUTTON_POSITIVE) {
        // Waits for an alert, taps the button on the most recent one, then waits until every
        // dialog has closed.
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
        // Waits until the repository's user has the new first name.
        AppStart.runUntil(10_000) { activity.user()?.firstName == "Callie" }
        assertEquals("Callie", activity.user()?.firstName)

        // saved, the profile shows again with the new name; a photo from the device's camera app uploads, then is removed
        edit()
        // Grants the camera permission and registers an activity for ACTION_IMAGE_CAPTURE, so the
        // capture intent can resolve to an activity.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "Camera" }
        })
        activity.findViewById<View>(R.id.button_edit_profile_upload_photo).performClick()
        AppStart.runUntil(2_000) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // The app starts a chooser: the capture intent is inside it under EXTRA_INTENT, and that
        // intent's EXTRA_OUTPUT is the Uri the photo should be written to.
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        @Suppress("DEPRECATION") val capture = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION") val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Writes a 64 by 48 JPEG to that Uri and then returns RESULT_OK with no data, acting as
        // the camera app would.
        activity.contentResolver.openOutputStream(output)!!.use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null)
        AppStart.runUntil(10_000) { activity.user()?.photo != null }
        assertEquals(1, server.store.photos.size)
        // Each stored photo is a pair whose first value is its content type, so the upload must
        // have been sent as JPEG.
        assertEquals("image/jpeg", server.store.photos.values.single().first)
        // The user's photo URL must point at the store key of the one uploaded photo.
        assertTrue(activity.user()!!.photo!!.contains("/stubs/photo/${server.store.photos.keys.single()}"))
        // Closes the alert shown after the upload before the photo is removed.
        activity.answer()
        activity.findViewById<View>(R.id.button_edit_profile_remove_photo).performClick()
        AppStart.runUntil(10_000) { activity.user()?.photo == null }
        assertEquals(null, activity.user()?.photo)
        // Removing the photo must clear it from both the user and the server's store.
        assertTrue(server.store.photos.isEmpty())

        activity.findViewById<View>(R.id.button_edit_profile_reset_password).performClick()
        AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.input_reset_password_new)?.isShown == true }
        activity.type(R.id.input_reset_password_new, "newpass2")
        activity.type(R.id.input_reset_password_confirm, "newpass2")
        activity.findViewById<View>(R.id.button_reset_password_save).performClick()
        AppStart.runUntil(10_000) { AppStart.dialogs(activity).isNotEmpty() }
        assertEquals(activity.getString(R.string.reset_password_saved_message), activity.alertText())
        activity.answer()
        // Signing in through the repository with the new password proves that the change reached
        // the server.
        runBlocking { assertTrue(activity.userRepository.signInWithEmail("cal@example.com", "newpass2") is Resource.Success) }

        AppStart.runUntil(5_000) { activity.findViewById<View>(R.id.button_edit_profile_delete_account)?.isShown == true }
        activity.findViewById<View>(R.id.button_edit_profile_delete_account).performClick()
        // The first alert confirms the deletion; a second dialog then asks for the confirmation
        // text, which is typed into its first EditText and confirmed.
        activity.answer()
        AppStart.runUntil(5_000) { AppStart.dialogs(activity).isNotEmpty() }
        AppStart.dialogs(activity).last().dialog!!.window!!.decorView.first(EditText::class.java)!!.setText(activity.getString(R.string.edit_profile_delete_account_match))
        activity.answer()
        // Waits until the success message is the text of the first dialog with a message.
        AppStart.runUntil(10_000) { activity.alertText() == activity.getString(R.string.edit_profile_delete_account_success) }

        assertEquals(activity.getString(R.string.edit_profile_delete_account_success), activity.alertText())
        assertEquals(null, activity.user())
        // After deletion, a sign-in with the last password must fail with an Error.
        runBlocking { assertTrue(activity.userRepository.signInWithEmail("cal@example.com", "newpass2") is Resource.Error) }
    }

    /**
     * ViewModelProvider with the activity as owner returns the NavigationViewModel kept for this
     * activity and creates it on the first request.
     */
    private fun MainActivity.navigationViewModel() = ViewModelProvider(this)[NavigationViewModel::class.java]
}
