/*
 * Keeps the signed-in user's session for the app and publishes it as state flows, together with
 * likes, poll answers, listening stats and the next reward. Credentials live in encrypted
 * preferences. At startup, and on reconnection when no user is loaded, a saved email and password
 * are used to sign in again. Accounts created through Facebook or Twitter are marked by
 * placeholder values and are resumed only once a screen hands in its social callback managers.
 * Email sign-in, registration, resumed social sign-ins and profile updates all pass their server
 * reply to handleUserResponse, which either saves credentials and rebuilds the derived sets or
 * wipes them through clearUser.
 */
package com.quavaren.hubbard.repository

import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.firebase.messaging.FirebaseMessaging
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.ListeningStats
import com.quavaren.hubbard.data.hll.NotificationUpdate
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.SocialRegistration
import com.quavaren.hubbard.data.hll.SocialUserRegistration
import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.data.hll.Track
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.hubbard.data.hll.UserResponse
import com.quavaren.hubbard.data.hll.UserUpdate
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.services.await
import com.quavaren.hubbard.services.wrapPhotoUpload
import com.quavaren.hubbard.widget.task.await
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Single shared instance that is also the Facebook login callback. setSocialAuthenticationManagers
 * registers it with LoginManager, so onSuccess, onCancel and onError below receive those login
 * results.
 */
@Singleton
class UserRepository @Inject constructor(
    @ApplicationContext internal val context: Context,
    internal val hllService: HllService,
    private val connectivityManager: ConnectivityManager,
    private val appConfigRepository: AppConfigRepository,
    @Named("listeningStatsUpdate") listeningStatsUpdate: MutableStateFlow<ListeningStats?>,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope,
) : FacebookCallback<LoginResult> {
    /**
     * Holds the saved email and password, the non-logged-in uuid and the per-user poll sets. Both
     * keys and values are encrypted with the master key built here.
     */
    internal val prefs = EncryptedSharedPreferences.create(
        context,
        PREFS_FILE,
        MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build(),
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    /**
     * ANDROID_ID for this device, read once at construction.
     */
    internal val deviceId = Settings.Secure.getString(context.contentResolver,
        Settings.Secure.ANDROID_ID)

    /**
     * Starts as Loading and stays there until init, setSocialAuthenticationManagers or a sign-in
     * call settles it. A Success holding null data stands for no user signed in, and an Error may
     * still carry the previous user.
     */
    internal val _userState = MutableStateFlow<Resource<User>>(Resource.Loading())
    val userState = _userState.asStateFlow()

    private val _nextReward = MutableStateFlow<Reward?>(null)
    val nextReward = _nextReward.asStateFlow()

    /**
     * Zeroed stats until a signed-in user's stats arrive; clearUser puts back the same zero value.
     */
    internal val _listeningStats = MutableStateFlow(ListeningStats(0, 0, 0, 0))
    val listeningStats = _listeningStats.asStateFlow()

    /**
     * Mutable backing set for liked tracks; every change is published to _likedTracks as a fresh
     * copy. Assigning the mutated set itself would compare equal to the current StateFlow value,
     * so it would not be emitted.
     */
    private val userTrackIds = mutableSetOf<String>()
    private val _likedTracks = MutableStateFlow(userTrackIds.toSet())
    val likedTracks = _likedTracks.asStateFlow()

    /**
     * Same pattern as userTrackIds, for artist ids.
     */
    private val userArtistIds = mutableSetOf<String>()
    private val _likedArtists = MutableStateFlow(userArtistIds.toSet())
    val likedArtists = _likedArtists.asStateFlow()

    /**
     * Poll ids answered by the current user. updateUserPollIds loads them from preferences and
     * addPollAnswered extends them.
     */
    private val userPollIds = mutableSetOf<Int>()
    private val _pollIds = MutableStateFlow(userPollIds.toSet())
    val pollIds = _pollIds.asStateFlow()

    /**
     * A social provider counts as enabled unless its string resource is the literal "none". When a
     * provider is disabled, setSocialAuthenticationManagers drops its manager or client, so the
     * sign-in and register entry points for that provider do nothing.
     */
    val isFacebookEnabled = "none" != context.getString(R.string.facebook_app_id)
    val isTwitterEnabled = "none" != context.getString(R.string.com_twitter_sdk_android_CONSUMER_KEY)
    private var facebookCallbackManager: CallbackManager? = null
    private var twitterAuthClient: TwitterAuthClient? = null
    /**
     * Identifies the caller that last installed social managers, so a later call without managers
     * from a different caller cannot displace them.
     */
    private var socialCallbackTag: Any? = null

    /**
     * True while a saved-credential email sign-in runs, so setSocialAuthenticationManagers does
     * not overwrite userState with a signed-out result meanwhile. init sets it before launching,
     * so the flag is already true if a screen calls in first.
     */
    private var userStateInFlight = false

    init {
        // Three startup cases. Nothing saved means signed out now. A social placeholder leaves
        // userState as Loading until setSocialAuthenticationManagers supplies an activity. A real
        // email is signed in again in the background.
        val email = prefs.getString(PREFS_EMAIL, null)
        if (email == null) {
            _userState.value = Resource.Success<User?>(null) as Resource<User>
        } else if (email == FACEBOOK_EMAIL_PLACEHOLDER || email == TWITTER_EMAIL_PLACEHOLDER) {
            // social authentication happens later
        } else {
            userStateInFlight = true
            applicationScope.launch {
                // A missing password becomes an empty string rather than skipping the sign-in, so
                // the server decides the outcome.
                val pass = prefs.getString(PREFS_PASSWORD, "") ?: ""
                signInWithEmail(email, pass)
            }
        }
        // Hands the injected listeningStatsUpdate flow and this repository to a coroutine in the
        // application scope.
        applicationScope.launch(block = UserRepositoryClosure3(listeningStatsUpdate, this))
        // Retries the saved email sign-in when the device comes back online and no user is loaded.
        // For example, a startup sign-in that ends in a NetworkError keeps the saved credentials,
        // and reconnecting then triggers another attempt. Social placeholders are skipped here
        // because resuming them needs an activity.
        connectivityManager.isOffline
            .drop(1) // ignore initial state; we only care about changes
            .onEach { isOffline ->
                if (!isOffline) {
                    if (_userState.value.data == null) {
                        prefs.getString(PREFS_EMAIL, null)?.let { email ->
                            if (email != FACEBOOK_EMAIL_PLACEHOLDER && email != TWITTER_EMAIL_PLACEHOLDER) {
                                val pass = prefs.getString(PREFS_PASSWORD, "") ?: ""
                                signInWithEmail(email, pass)
                            }
                        }
                    }
                }
            }.launchIn(applicationScope)
    }

    /**
     * True whenever any credential is saved, including a social placeholder, even if signing in
     * with it has not finished.
     */
    fun isUserSaved(): Boolean {
        return prefs.getString(PREFS_EMAIL, null) != null
    }

    /**
     * Screens call this to install or withdraw social login handlers. It is also where a saved
     * social account is resumed, because that needs an activity.
     */
    suspend fun setSocialAuthenticationManagers(
        facebookCallbackManager: CallbackManager?,
        twitterAuthClient: TwitterAuthClient?,
        activity: FragmentActivity,
        tag: Any?,
    ) {
        // Example: screen A installs managers with tag A, then screen B calls with both managers
        // null and tag B; the call returns here and A's handlers stay. With no tag registered, or
        // the same tag, the call goes on and clears the managers.
        if (facebookCallbackManager == null && twitterAuthClient == null) {
            // a call without managers only applies to the tag currently registered
            val oldTag = socialCallbackTag
            if (oldTag != null && oldTag != tag) return
        }
        socialCallbackTag = tag
        val loginManager = LoginManager.getInstance()
        // The previous Facebook manager is unregistered before the new one is registered, so
        // results do not reach a stale manager. Registration with LoginManager happens even when
        // Facebook is disabled; only the stored field, which signInWithFacebook checks, depends on
        // isFacebookEnabled.
        this.facebookCallbackManager?.let(loginManager::unregisterCallback)
        facebookCallbackManager?.let { loginManager.registerCallback(it, this) }
        this.facebookCallbackManager = if (isFacebookEnabled) facebookCallbackManager else null
        this.twitterAuthClient = if (isTwitterEnabled) twitterAuthClient else null

        // Resumes only when nothing is in flight and no user is loaded. A saved social placeholder
        // restarts that provider's sign-in. Anything else, including a saved email whose sign-in
        // already failed, settles userState as signed out.
        if (!userStateInFlight && userState.value?.data == null) {
            when (prefs.getString(PREFS_EMAIL, null)) {
                FACEBOOK_EMAIL_PLACEHOLDER -> returnSignInFacebook(activity)
                TWITTER_EMAIL_PLACEHOLDER -> returnSignInTwitter(activity)
                else -> {
                    _userState.value = Resource.Success<User?>(null) as Resource<User>
                }
            }
        }
    }

    // FacebookCallback

    override fun onSuccess(result: LoginResult) {
        // Shows Loading, then runs the IO-dispatcher block built from this repository and the
        // login result.
        LogInstrumentation.d(TAG, "facebook onSuccess: $result")
        applicationScope.launch {
            _userState.value = Resource.Loading()
            withContext(Dispatchers.IO, UserRepositoryOnSuccessClosure1x1(this@UserRepository, result))
        }
    }

    override fun onCancel() {
        LogInstrumentation.d(TAG, "facebook onCancel")
        // Credentials are cleared only when the saved account is a Facebook one, so cancelling the
        // dialog does not erase an email account's saved login.
        if (prefs.getString(PREFS_EMAIL, null) == FACEBOOK_EMAIL_PLACEHOLDER) {
            clearUser()
        }
        _userState.value = Resource.Success<User?>(null) as Resource<User>
    }

    override fun onError(error: FacebookException) {
        LogInstrumentation.d(TAG, "facebook onError: $error")
        if (prefs.getString(PREFS_EMAIL, null) == FACEBOOK_EMAIL_PLACEHOLDER) {
            clearUser()
        }
        // The error carries null data, so the screen sees no user alongside the Facebook message.
        _userState.value = Resource.Error(null, error.message)
    }

    /**
     * Does nothing unless a CallbackManager is stored, which needs Facebook enabled and a prior
     * setSocialAuthenticationManagers call. The result comes back through onSuccess, onCancel or
     * onError.
     */
    fun signInWithFacebook(activity: FragmentActivity) {
        facebookCallbackManager?.let {
            isRegistering = false
            LoginManager.getInstance().logInWithReadPermissions(
                activity,
                setOf("email", "public_profile", "user_friends")
            )
        }
    }

    /**
     * isRegistering is reset even when no client is stored and authorize is therefore skipped.
     */
    fun signInWithTwitter(activity: FragmentActivity) {
        isRegistering = false
        twitterAuthClient?.authorize(activity, twitterSessionCallback)
    }

    /**
     * Shared by Twitter sign-in and registration; isRegistering, set just before authorize, tells
     * the two flows apart.
     */
    private val twitterSessionCallback = object : com.twitter.sdk.android.core.Callback<TwitterSession>() {
        override fun success(result: Result<TwitterSession>?) {
            val session = result?.data
            if (session != null && session.authToken != null) {
                // Saving the session as active is what lets returnSignInTwitter reuse it later
                // without a new authorization. A result without a session or token does nothing,
                // and userState stays as it was.
                TwitterCore.getInstance().sessionManager.setActiveSession(session)
                applicationScope.launch(
                    block = UserRepositoryTwitterSessionCallbackSuccessClosure1x1x1(this@UserRepository, session)
                )
            }
        }

        override fun failure(exception: TwitterException?) {
            LogInstrumentation.d(TAG, "twitter auth failure", exception)
            // Unlike the Facebook callbacks, this clears saved credentials whatever account type
            // is saved, then reports signed out rather than an error.
            clearUser()
            _userState.value = Resource.Success<User?>(null) as Resource<User>
        }
    }

    /**
     * Reuses a cached, unexpired Facebook token to sign in with the server without showing a
     * dialog. An absent or expired token falls through to an interactive login.
     */
    internal suspend fun returnSignInFacebook(activity: FragmentActivity) {
        AccessToken.getCurrentAccessToken()?.let { token ->
            if (!token.isExpired) {
                _userState.value = Resource.Loading()
                withContext(Dispatchers.IO) {
                    val parameters = HllService.SignInFacebookParameters(
                        token = token.token,
                    )
                    val uuid = prefs.getString(PREFS_NON_LOGGED_IN_UUID, null)
                    // The placeholder is stored as both email and password, so init and
                    // setSocialAuthenticationManagers recognise a Facebook account on the next
                    // launch.
                    handleUserResponse(
                        hllService.signInWithFacebook(parameters, uuid),
                        FACEBOOK_EMAIL_PLACEHOLDER,
                        FACEBOOK_EMAIL_PLACEHOLDER,
                        "returnSignInFacebook",
                    )
                }
                // Returning here skips the interactive fallback below.
                return
            }
        }
        // No valid token; start a new facebook login
        signInWithFacebook(activity)
    }

    /**
     * Same pattern as returnSignInFacebook, using the active Twitter session's token and secret.
     * Without a session or token, an interactive authorization starts.
     */
    internal suspend fun returnSignInTwitter(activity: FragmentActivity) {
        val session = TwitterCore.getInstance().sessionManager.activeSession
        if (session != null && session.authToken != null) {
            _userState.value = Resource.Loading()
            withContext(Dispatchers.IO) {
                val authToken = session.authToken
                val parameters = HllService.SignInTwitterParameters(
                    token = authToken.token,
                    secret = authToken.secret,
                )
                val uuid = prefs.getString(PREFS_NON_LOGGED_IN_UUID, null)
                handleUserResponse(
                    hllService.signInWithTwitter(parameters, uuid),
                    TWITTER_EMAIL_PLACEHOLDER,
                    TWITTER_EMAIL_PLACEHOLDER,
                    "returnSignInTwitter",
                )
            }
            return
        }
        // No valid session; start a new twitter login
        signInWithTwitter(activity)
    }

    /**
     * Stores the identifier sent with sign-in, registration and recovery requests; clearUser
     * leaves it in place.
     */
    fun setNonLoggedInUuid(uuid: String) {
        prefs.edit().run {
            putString(PREFS_NON_LOGGED_IN_UUID, uuid)
            apply()
        }
    }

    /**
     * Marks a sign-in as in flight for setSocialAuthenticationManagers. It returns the result of
     * handleUserResponse, which also updates userState and, on success, saves these credentials.
     */
    suspend fun signInWithEmail(email: String, password: String): Resource<User> {
        userStateInFlight = true
        _userState.value = Resource.Loading()
        return withContext(Dispatchers.IO) {
            val parameters = HllService.SignInEmailParameters(
                email = email,
                password = password,
            )
            val uuid = prefs.getString(PREFS_NON_LOGGED_IN_UUID, null)
            handleUserResponse(
                hllService.signInWithEmail(parameters, uuid),
                email = email,
                password = password,
                tag = "signInWithEmail"
            ).also {
                // Cleared on every normal return, whatever kind of response came back.
                userStateInFlight = false
            }
        }
    }

    /**
     * Clears the local session and returns Success whatever the server answers. A failed server
     * sign-out shows only as userState being an Error with no user.
     */
    suspend fun signOut(): Status {
        _userState.value = Resource.Loading()
        withContext(Dispatchers.IO) {
            when (val signOutResult = hllService.signOut()) {
                is NetworkResponse.Success -> {
                    LogInstrumentation.d(TAG, "signOut success: ${signOutResult.data}")
                    _userState.value = Resource.Success<User?>(null) as Resource<User>
                }
                is NetworkResponse.ApiError -> {
                    LogInstrumentation.d(TAG, "signOut ApiError $signOutResult")
                    _userState.value = Resource.Error(null,
                        message = if (signOutResult.isUserMessage) signOutResult.message else null
                    )
                }
                is NetworkResponse.NetworkError -> {
                    LogInstrumentation.d(TAG, "signOut NetworkError $signOutResult", signOutResult.error)
                    _userState.value = Resource.Error()
                }
                is NetworkResponse.UnknownError -> {
                    LogInstrumentation.d(TAG, "signOut UnknownError $signOutResult", signOutResult.error)
                    _userState.value = Resource.Error()
                }
            }
        }
        // Runs after the server call on every path, so stored credentials and liked sets are gone
        // even when the request failed.
        clearUser()
        return Status.Success
    }

    suspend fun deleteAccount(): Status {
        // Loading keeps the current user as data, so the profile stays visible while the request
        // runs.
        _userState.value = Resource.Loading(_userState.value.data)
        return when (val deleteAccountResult = hllService.deleteAccount()) {
            is NetworkResponse.Success -> {
                LogInstrumentation.d(TAG, "deleteAccount success: ${deleteAccountResult.data}")
                _userState.value = Resource.Success<User?>(null) as Resource<User>
                clearUser()
                Status.Success
            }
            is NetworkResponse.ApiError -> {
                LogInstrumentation.d(TAG, "deleteAccount ApiError $deleteAccountResult")
                // On failure the account is left as it was: userState returns to Success with the
                // same user, and credentials stay saved.
                _userState.value = Resource.Success(_userState.value.data) as Resource<User>
                Status.Error(if (deleteAccountResult.isUserMessage) deleteAccountResult.message else null)
            }
            else -> {
                LogInstrumentation.d(TAG, "deleteAccount Error $deleteAccountResult")
                _userState.value = Resource.Success(_userState.value.data) as Resource<User>
                Status.Error()
            }
        }
    }

    /**
     * Looks up the email for a server-issued uuid. Only a user-facing ApiError message is passed
     * on; other failures yield an Error with no message.
     */
    suspend fun getEmailForUuid(uuid: String): Resource<String> {
        val parameters = HllService.UserByUuidParameters(uuid = uuid)
        val nonLoggedInUuid = prefs.getString(PREFS_NON_LOGGED_IN_UUID, null)
        return when (val result = hllService.getUserByUuid(parameters, nonLoggedInUuid)) {
            is NetworkResponse.Success -> Resource.Success(result.data)
            is NetworkResponse.ApiError -> {
                LogInstrumentation.d(TAG, "recoverPassword ApiError $result")
                Resource.Error(
                    null,
                    message = if (result.isUserMessage) result.message else null
                )
            }
            is NetworkResponse.NetworkError -> {
                LogInstrumentation.d(TAG, "recoverPassword NetworkError $result", result.error)
                Resource.Error()
            }
            is NetworkResponse.UnknownError -> {
                LogInstrumentation.d(TAG, "recoverPassword UnknownError $result", result.error)
                Resource.Error()
            }
        }
    }

    /**
     * Sends the recovery code with the new password pair exactly as given; the two passwords are
     * not compared locally.
     */
    suspend fun recoverAccount(
        email: String,
        code: String,
        password: String,
        confirmPassword: String,
    ): Resource<String> {
        val parameters = HllService.AccountRecoverParameters(
            email = email,
            key = code,
            password = password,
            confirmPassword = confirmPassword,
        )
        val nonLoggedInUuid = prefs.getString(PREFS_NON_LOGGED_IN_UUID, null)
        return when (val result = hllService.accountRecover(parameters, nonLoggedInUuid)) {
            is NetworkResponse.Success -> Resource.Success(result.data)
            is NetworkResponse.ApiError -> {
                LogInstrumentation.d(TAG, "recoverPassword ApiError $result")
                Resource.Error(
                    null,
                    message = if (result.isUserMessage) result.message else null
                )
            }
            is NetworkResponse.NetworkError -> {
                LogInstrumentation.d(TAG, "recoverPassword NetworkError $result", result.error)
                Resource.Error()
            }
            is NetworkResponse.UnknownError -> {
                LogInstrumentation.d(TAG, "recoverPassword UnknownError $result", result.error)
                Resource.Error()
            }
        }
    }

    /**
     * Chooses the recovery endpoint from the admin settings: accountForgot when
     * isForgotPasswordEnabled is true, otherwise recoverPassword. If the settings request did not
     * succeed, or the flag is null, recoverPassword is used.
     */
    suspend fun recoverPassword(email: String): Resource<String> {
        return withContext(Dispatchers.IO) {
            val nonLoggedInUuid = prefs.getString(PREFS_NON_LOGGED_IN_UUID, null)
            val appAdminSettings = (appConfigRepository.apiSettingsFlow.await() as? NetworkResponse.Success)?.data?.appAdminSettings
            when (
                val result = if (appAdminSettings?.isForgotPasswordEnabled == true) {
                    hllService.accountForgot(HllService.AccountForgotParameters(email), nonLoggedInUuid)
                } else {
                    hllService.recoverPassword(HllService.RecoverPasswordParameters(email), nonLoggedInUuid)
                }
            ) {
                is NetworkResponse.Success -> Resource.Success(result.data)
                is NetworkResponse.ApiError -> {
                    LogInstrumentation.d(TAG, "recoverPassword ApiError $result")
                    Resource.Error(
                        null,
                        message = if (result.isUserMessage) result.message else null
                    )
                }
                is NetworkResponse.NetworkError -> {
                    LogInstrumentation.d(TAG, "recoverPassword NetworkError $result", result.error)
                    Resource.Error()
                }
                is NetworkResponse.UnknownError -> {
                    LogInstrumentation.d(TAG, "recoverPassword UnknownError $result", result.error)
                    Resource.Error()
                }
            }
        }
    }

    /**
     * Changes the password on the server only; the password stored in preferences is not updated
     * here.
     */
    suspend fun resetPassword(password: String): Status {
        return withContext(Dispatchers.IO) {
            val parameters = HllService.ResetPasswordParameters(password = password)
            when (val result = hllService.resetPassword(parameters)) {
                is NetworkResponse.Success -> Status.Success
                is NetworkResponse.ApiError -> {
                    LogInstrumentation.d(TAG, "resetPassword ApiError $result")
                    Status.Error(if (result.isUserMessage) result.message else null)
                }
                else -> {
                    LogInstrumentation.d(TAG, "resetPassword error $result")
                    Status.Error()
                }
            }
        }
    }

    /**
     * Records whether the pending Facebook or Twitter authorization was started to register (true)
     * or to sign in (false). The sign-in and register entry points set it before starting.
     */
    internal var isRegistering = false

    /**
     * Registration replies take the same handleUserResponse path as sign-in. A successful
     * registration therefore also saves the email and password and signs the user in.
     */
    suspend fun registerWithEmail(userRegistration: UserRegistration): Resource<User> {
        _userState.value = Resource.Loading()
        return withContext(Dispatchers.IO) {
            val uuid = prefs.getString(PREFS_NON_LOGGED_IN_UUID, null)
            handleUserResponse(
                hllService.registerWithEmail(userRegistration, uuid),
                email = userRegistration.email,
                password = userRegistration.password,
                tag = "registerWithEmail"
            )
        }
    }

    fun registerWithFacebook(activity: FragmentActivity) {
        facebookCallbackManager?.let {
            isRegistering = true
            LoginManager.getInstance().logInWithReadPermissions(
                activity,
                setOf("email", "public_profile", "user_friends")
            )
        }
    }

    fun registerWithTwitter(activity: FragmentActivity) {
        isRegistering = true
        twitterAuthClient?.authorize(activity, twitterSessionCallback)
    }

    /**
     * Needs the pending data stored by handleSocialRegistration. Without it, an Error is returned
     * at once and userState is left untouched.
     */
    suspend fun completeSocialRegistration(userRegistration: UserRegistration, isFacebook: Boolean): Resource<User> {
        val socialRegistration = _socialRegistration.value ?: return Resource.Error()
        _userState.value = Resource.Loading()
        return withContext(Dispatchers.IO) {
            // Combines the user's form fields with the raw provider payload, photo and source
            // captured when the social account was first seen.
            val socialUserRegistration = SocialUserRegistration(
                userRegistration = userRegistration,
                raw = socialRegistration.raw,
                photo = socialRegistration.photo,
                source = socialRegistration.source,
            )
            val uuid = prefs.getString(PREFS_NON_LOGGED_IN_UUID, null)
            // Stores the provider's placeholder as credentials, so the next launch resumes through
            // that provider rather than through email sign-in. _socialRegistration is not cleared
            // here; clearSocialRegistration does that.
            handleUserResponse(
                hllService.registerWithSocial(socialUserRegistration, uuid),
                email = if (isFacebook) FACEBOOK_EMAIL_PLACEHOLDER else TWITTER_EMAIL_PLACEHOLDER,
                password = if (isFacebook) FACEBOOK_EMAIL_PLACEHOLDER else TWITTER_EMAIL_PLACEHOLDER,
                tag = "completeSocialRegistration",
            )
        }
    }

    /**
     * Set by handleSocialRegistration when a social account still needs registration; null means
     * none is pending.
     */
    private val _socialRegistration = MutableStateFlow<SocialRegistration?>(null)
    val socialRegistration = _socialRegistration.asStateFlow()

    fun clearSocialRegistration() {
        _socialRegistration.value = null
    }

    /**
     * updatingUser makes handleUserResponse keep the current user on failure instead of signing
     * out. The stored password is passed back, so saving the updated email keeps the existing
     * password.
     */
    suspend fun updateUser(userUpdate: UserUpdate): Resource<User> {
        _userState.value = Resource.Loading(_userState.value.data)
        updatingUser = true
        return withContext(Dispatchers.IO) {
            handleUserResponse(
                hllService.updateUser(userUpdate),
                email = userUpdate.email,
                password = prefs.getString(PREFS_PASSWORD, "") ?: "",
                tag = "updateUser"
            )
        }
    }

    /**
     * Same failure handling as updateUser, for notification settings.
     */
    suspend fun updateNotifications(notificationUpdate: NotificationUpdate): Resource<User> {
        _userState.value = Resource.Loading(_userState.value.data)
        updatingUser = true
        return withContext(Dispatchers.IO) {
            handleUserResponse(
                hllService.updateNotifications(notificationUpdate),
                email = notificationUpdate.email,
                password = prefs.getString(PREFS_PASSWORD, "") ?: "",
                tag = "updateNotifications"
            )
        }
    }

    suspend fun uploadPhoto(file: File): Status {
        return withContext(Dispatchers.IO) {
            // The file is always sent as a JPEG part, whatever its real format.
            val part = file.wrapPhotoUpload("image/jpeg")
            when (val result = hllService.uploadPhoto(part)) {
                is NetworkResponse.Success -> {
                    // Only a loaded user is updated. The time query parameter makes the stored URL
                    // differ after each upload, even when the server returns the same path, for
                    // example ".../me.jpg?ja=<current millis>".
                    _userState.value.data?.let { user ->
                        _userState.value = Resource.Success(user.withPhoto(
                            Uri.parse(result.data.photo).buildUpon()
                                .appendQueryParameter("ja", System.currentTimeMillis().toString())
                                .build()
                                .toString()
                        ))
                    }
                    Status.Success
                }
                is NetworkResponse.ApiError -> {
                    LogInstrumentation.d(TAG, "uploadPhoto ApiError $result")
                    Status.Error(if (result.isUserMessage) result.message else null)
                }
                else -> {
                    LogInstrumentation.d(TAG, "uploadPhoto error $result")
                    Status.Error()
                }
            }
        }
    }

    suspend fun removePhoto(): Status {
        return withContext(Dispatchers.IO) {
            when (val result = hllService.removePhoto()) {
                is NetworkResponse.Success -> {
                    // Emits only if the user actually had a photo, so an already-empty photo
                    // produces no new state.
                    _userState.value.data?.let { user ->
                        if (!user.photo.isNullOrEmpty()) {
                            _userState.value = Resource.Success(user.withPhoto(null))
                        }
                    }
                    Status.Success
                }
                is NetworkResponse.ApiError -> {
                    LogInstrumentation.d(TAG, "removePhoto ApiError $result")
                    Status.Error(if (result.isUserMessage) result.message else null)
                }
                else -> {
                    LogInstrumentation.d(TAG, "removePhoto error $result")
                    Status.Error()
                }
            }
        }
    }

    /**
     * Builds the per-id liked flag from the likedTracks flow and this id. The public overloads
     * take the id from a timeline song or a track.
     */
    private fun isLikedTrack(trackId: String): Flow<Boolean> {
        return UserRepositoryIsLikedTrackInlinedMapClosure(likedTracks, trackId)
    }

    fun isLikedTrack(timelineSong: TimelineSong): Flow<Boolean> {
        return isLikedTrack(timelineSong.trackId)
    }

    fun isLikedTrack(track: Track): Flow<Boolean> {
        return isLikedTrack(track.id)
    }

    /**
     * The id is added before the request, so the liked state shows at once. The set keeps the
     * change whatever the result; the returned Status carries the server outcome.
     */
    private suspend fun likeTrack(trackId: String): Status {
        if (userTrackIds.add(trackId)) {
            // Publishes only when the id was not already present.
            _likedTracks.value = userTrackIds.toSet()
        }
        return when (
            val result = withContext(Dispatchers.IO) {
                hllService.likeTrack(HllService.LikeTrackParameters(trackId))
            }
        ) {
            is NetworkResponse.Success -> Status.Success
            is NetworkResponse.ApiError -> {
                LogInstrumentation.d(TAG, "likeTrack $trackId ApiError $result")
                Status.Error(if (result.isUserMessage) result.message else null)
            }
            is NetworkResponse.NetworkError -> {
                LogInstrumentation.d(TAG, "likeTrack $trackId NetworkError $result", result.error)
                Status.Error()
            }
            is NetworkResponse.UnknownError -> {
                LogInstrumentation.d(TAG, "likeTrack $trackId UnknownError $result", result.error)
                Status.Error()
            }
        }
    }

    suspend fun likeTrack(timelineSong: TimelineSong): Status {
        return likeTrack(timelineSong.trackId)
    }

    suspend fun likeTrack(track: Track): Status {
        return likeTrack(track.id)
    }

    /**
     * Mirrors likeTrack: the id is removed locally before the request, and the set stays changed
     * whatever the result.
     */
    private suspend fun unlikeTrack(trackId: String): Status {
        if (userTrackIds.remove(trackId)) {
            _likedTracks.value = userTrackIds.toSet()
        }
        return when (
            val result = withContext(Dispatchers.IO) {
                hllService.unlikeTrack(HllService.LikeTrackParameters(trackId))
            }
        ) {
            is NetworkResponse.Success -> Status.Success
            is NetworkResponse.ApiError -> {
                LogInstrumentation.d(TAG, "unlikeTrack $trackId ApiError $result")
                Status.Error(if (result.isUserMessage) result.message else null)
            }
            is NetworkResponse.NetworkError -> {
                LogInstrumentation.d(TAG, "unlikeTrack $trackId NetworkError $result", result.error)
                Status.Error()
            }
            is NetworkResponse.UnknownError -> {
                LogInstrumentation.d(TAG, "unlikeTrack $trackId UnknownError $result", result.error)
                Status.Error()
            }
        }
    }

    suspend fun unlikeTrack(timelineSong: TimelineSong): Status {
        return unlikeTrack(timelineSong.trackId)
    }

    suspend fun unlikeTrack(track: Track): Status {
        return unlikeTrack(track.id)
    }

    fun isLikedArtist(artistId: String): Flow<Boolean> {
        return UserRepositoryIsLikedArtistInlinedMapClosure(likedArtists, artistId)
    }

    /**
     * Unlike likeTrack, this changes the artist set only after the server confirms, so a failed
     * request leaves likedArtists as it was.
     */
    suspend fun likeArtist(artistId: String): Status {
        return when (
            val result = withContext(Dispatchers.IO) {
                hllService.likeArtist(HllService.LikeArtistParameters(artistId))
            }
        ) {
            is NetworkResponse.Success -> {
                if (userArtistIds.add(artistId)) {
                    _likedArtists.value = userArtistIds.toSet()
                }
                Status.Success
            }
            is NetworkResponse.ApiError -> {
                LogInstrumentation.d(TAG, "likeArtist $artistId ApiError $result")
                Status.Error(if (result.isUserMessage) result.message else null)
            }
            is NetworkResponse.NetworkError -> {
                LogInstrumentation.d(TAG, "likeArtist $artistId NetworkError $result", result.error)
                Status.Error()
            }
            is NetworkResponse.UnknownError -> {
                LogInstrumentation.d(TAG, "likeArtist $artistId UnknownError $result", result.error)
                Status.Error()
            }
        }
    }

    /**
     * Removes the artist locally only after a Success response.
     */
    suspend fun unlikeArtist(artistId: String): Status {
        return when (
            val result = withContext(Dispatchers.IO) {
                hllService.unlikeArtist(HllService.LikeArtistParameters(artistId))
            }
        ) {
            is NetworkResponse.Success -> {
                if (userArtistIds.remove(artistId)) {
                    _likedArtists.value = userArtistIds.toSet()
                }
                Status.Success
            }
            is NetworkResponse.ApiError -> {
                LogInstrumentation.d(TAG, "unlikeArtist $artistId ApiError $result")
                Status.Error(if (result.isUserMessage) result.message else null)
            }
            is NetworkResponse.NetworkError -> {
                LogInstrumentation.d(TAG, "unlikeArtist $artistId NetworkError $result", result.error)
                Status.Error()
            }
            is NetworkResponse.UnknownError -> {
                LogInstrumentation.d(TAG, "unlikeArtist $artistId UnknownError $result", result.error)
                Status.Error()
            }
        }
    }

    /**
     * On success it publishes the pending registration and sets userState to signed out, since no
     * account exists yet to sign in with. Failures leave any earlier pending registration in
     * place.
     */
    internal fun handleSocialRegistration(response: NetworkResponse<SocialRegistration>, tag: String) {
        when (response) {
            is NetworkResponse.Success -> {
                _socialRegistration.value = response.data
                _userState.value = Resource.Success<User?>(null) as Resource<User>
            }
            is NetworkResponse.ApiError -> {
                LogInstrumentation.d(TAG, "$tag ApiError $response")
                _userState.value = Resource.Error(
                    null,
                    message = if (response.isUserMessage) response.message else null
                )
            }
            else -> {
                LogInstrumentation.d(TAG, "$tag social registration failed: $response")
                _userState.value = Resource.Error()
            }
        }
    }

    /**
     * Central handler for every reply that carries a user. A Success with a user signs in. A
     * Success without a user, an ApiError or an UnknownError restores the previous user during
     * updateUser or updateNotifications, and clears the session otherwise. A NetworkError never
     * clears anything.
     */
    internal fun handleUserResponse(response: NetworkResponse<UserResponse>, email: String?, password: String?, tag: String): Resource<User> {
        return when (response) {
            is NetworkResponse.Success -> {
                val user = response.data.user
                if (user == null) {
                    LogInstrumentation.d(TAG, "$tag null user $response")
                    // During a profile update, the reply is treated as a failed update: userState
                    // goes back to Success with the existing user, and the caller gets an Error
                    // holding that same user.
                    if (updatingUser) {
                        updatingUser = false
                        _userState.value = Resource.Success(_userState.value.data) as Resource<User>
                        Resource.Error(_userState.value.data)
                    } else {
                        clearUser()
                        Resource.Error<User>().also {
                            _userState.value = it
                        }
                    }
                } else {
                    LogInstrumentation.d(TAG, "$tag got response ${response.data}")
                    updatingUser = false
                    // Saved credentials come from the caller: either a real email and password, or
                    // a social placeholder for both.
                    prefs.edit().run {
                        putString(PREFS_EMAIL, email)
                        putString(PREFS_PASSWORD, password)
                        apply()
                    }
                    // Liked sets are rebuilt from the reply rather than merged, so likes from a
                    // previous account do not survive. A missing list leaves the set empty.
                    userTrackIds.clear()
                    response.data.likedTracks?.let { liked -> userTrackIds.addAll(liked.map { it.track }) }
                    _likedTracks.value = userTrackIds.toSet()

                    userArtistIds.clear()
                    response.data.likedArtists?.let { liked -> userArtistIds.addAll(liked.map { it.artist }) }
                    _likedArtists.value = userArtistIds.toSet()

                    // Loads the poll answers saved under this user's id before userState announces
                    // the user.
                    updateUserPollIds(user.id)
                    // Registers push and advertising identifiers again in the background, without
                    // delaying the sign-in result.
                    applicationScope.launch {
                        updateDeviceRegistration()
                    }
                    val success = Resource.Success(user)
                    _userState.value = success
                    // Reward and stats are taken from this reply; a reply without a reward sets it
                    // to null.
                    _nextReward.value = response.data.reward
                    LogInstrumentation.d(TAG, "updating stats from user ${user.listeningStats}")
                    _listeningStats.value = user.listeningStats
                    success
                }
            }
            is NetworkResponse.ApiError -> {
                LogInstrumentation.d(TAG, "$tag ApiError $response")
                val message = if (response.isUserMessage) response.message else null
                if (updatingUser) {
                    updatingUser = false
                    _userState.value = Resource.Success(_userState.value.data) as Resource<User>
                    Resource.Error(_userState.value.data, message)
                } else {
                    clearUser()
                    Resource.Error<User>(message = message).also {
                        _userState.value = it
                    }
                }
            }
            is NetworkResponse.NetworkError -> {
                // The error carries the current user, if any, and saved credentials stay, which is
                // what allows the reconnection retry in init.
                updatingUser = false
                LogInstrumentation.d(TAG, "$tag NetworkError isNetworkConnected = ${connectivityManager.isNetworkConnected} $response", response.error)
                Resource.Error<User>(_userState.value.data).also {
                    _userState.value = it
                }
            }
            is NetworkResponse.UnknownError -> {
                LogInstrumentation.d(TAG, "$tag UnknownError $response", response.error)
                if (updatingUser) {
                    updatingUser = false
                    _userState.value = Resource.Success(_userState.value.data) as Resource<User>
                    Resource.Error(_userState.value.data)
                } else {
                    clearUser()
                    Resource.Error<User>().also {
                        _userState.value = it
                    }
                }
            }
        }
    }

    /**
     * True from the start of updateUser or updateNotifications until handleUserResponse handles
     * the reply. On failure it decides between restoring the user and clearing the session.
     */
    private var updatingUser = false

    /**
     * Resets every derived piece of session state and removes saved credentials. It does not
     * change userState, so each caller sets that itself. It also keeps the non-logged-in uuid and
     * any pending social registration.
     */
    private fun clearUser() {
        _listeningStats.value = ListeningStats(0, 0, 0, 0)
        _nextReward.value = null
        userTrackIds.clear()
        _likedTracks.value = userTrackIds.toSet()
        userArtistIds.clear()
        _likedArtists.value = userArtistIds.toSet()
        userPollIds.clear()
        _pollIds.value = userPollIds.toSet()
        prefs.edit().run {
            remove(PREFS_EMAIL)
            remove(PREFS_PASSWORD)
            apply()
        }
        // Sends a fresh device registration to the server once the session data is gone.
        applicationScope.launch {
            updateDeviceRegistration()
        }
    }

    /**
     * Poll answers are stored per user under the prefix plus the id; for example, user 42 reads
     * "polls_42". Entries that do not parse as Int are skipped.
     */
    private fun updateUserPollIds(userId: Int) {
        userPollIds.clear()
        prefs.getStringSet("$PREFS_POLL_PREFIX$userId", null)?.let { polls ->
            polls.forEach {
                try {
                    userPollIds.add(it.toInt())
                } catch (e: NumberFormatException) {
                    // ignore
                }
            }
        }
        _pollIds.value = userPollIds.toSet()
    }

    /**
     * Ignored when userState is not a Success with a user, or when the poll is already recorded.
     * Otherwise the whole set is rewritten as strings under the user's key.
     */
    fun addPollAnswered(pollId: Int) {
        val userId = (_userState.value as? Resource.Success)?.data?.id
        if (userId != null && userPollIds.add(pollId)) {
            prefs.edit().run {
                putStringSet("$PREFS_POLL_PREFIX$userId", userPollIds.map { it.toString() }.toSet())
                apply()
            }
            _pollIds.value = userPollIds.toSet()
        }
    }

    /**
     * Sends the push token and, when allowed, the advertising id to the server. A token argument
     * is used as given; otherwise one is fetched from Firebase Messaging, and a failed fetch means
     * no push registration.
     */
    suspend fun updateDeviceRegistration(token: String? = null) : Status {
        val pushToken = token ?: try {
            FirebaseMessaging.getInstance().token.await()
        } catch (e: Exception) {
            LogInstrumentation.d(TAG, "Error getting push token", e)
            null
        }

        // Without a token, the push part is an Error and nothing is sent for it, but the
        // advertising id step below still runs.
        val status = if (pushToken != null) {
            when (val response = withContext(
                Dispatchers.IO,
                UserRepositoryUpdateDeviceRegistrationDeviceRegistrationStatusResponseClosure1x1(this, pushToken)
            )) {
                is NetworkResponse.Success -> {
                    LogInstrumentation.d(TAG, "updateDeviceRegistration success: $token")
                    Status.Success
                }
                is NetworkResponse.ApiError -> {
                    LogInstrumentation.d(TAG, "updateDeviceRegistration ApiError: $response")
                    Status.Error(if (response.isUserMessage) response.message else null)
                }
                else -> {
                    LogInstrumentation.d(TAG, "updateDeviceRegistration failed: $response")
                    Status.Error()
                }
            }
        } else {
            Status.Error()
        }

        // A Google Play services or I/O failure while reading the advertising id becomes null,
        // which counts as an Error for that step.
        val adId = try {
            withContext(Dispatchers.IO, UserRepositoryUpdateDeviceRegistrationAdvertisingIdStatusClosure(this))
        } catch (e: GooglePlayServicesNotAvailableException) {
            LogInstrumentation.d(TAG, "Error getting advertising ID", e)
            null
        } catch (e: GooglePlayServicesRepairableException) {
            LogInstrumentation.d(TAG, "Error getting advertising ID", e)
            null
        } catch (e: IOException) {
            LogInstrumentation.d(TAG, "Error getting advertising ID", e)
            null
        }

        val adIdStatus = when {
            adId == null -> Status.Error()
            // With limited ad tracking, the id is not sent and the step counts as a success.
            adId.isLimitAdTrackingEnabled -> Status.Success
            else -> when (val response = withContext(
                Dispatchers.IO,
                UserRepositoryUpdateDeviceRegistrationAdvertisingIdStatusResponseClosure2x1(this, adId)
            )) {
                is NetworkResponse.Success -> {
                    LogInstrumentation.d(TAG, "updateDeviceRegistration Ad ID success: $token")
                    Status.Success
                }
                is NetworkResponse.ApiError -> {
                    LogInstrumentation.d(TAG, "updateDeviceRegistration Ad ID ApiError: $response")
                    Status.Error(if (response.isUserMessage) response.message else null)
                }
                else -> {
                    LogInstrumentation.d(TAG, "updateDeviceRegistration Ad ID failed: $response")
                    Status.Error()
                }
            }
        }

        // A failed push result wins; otherwise the advertising id result is returned. For example,
        // push Success with an ad id Error returns the ad id Error, and a push Error is returned
        // even if the ad id was sent.
        return if (status is Status.Success) adIdStatus else status
    }

    /**
     * Preference keys and the placeholder values that mark a social account. The placeholders are
     * saved as both email and password, and init, the Facebook callbacks and
     * setSocialAuthenticationManagers compare the saved email against them.
     */
    companion object {
        private const val TAG = "UserRepository"
        private const val PREFS_FILE = "user_prefs"
        private const val PREFS_NON_LOGGED_IN_UUID = "uuid"
        private const val PREFS_EMAIL = "email"
        private const val PREFS_PASSWORD = "pass"
        private const val PREFS_POLL_PREFIX = "polls_"
        private const val FACEBOOK_EMAIL_PLACEHOLDER = "facebook"
        private const val TWITTER_EMAIL_PLACEHOLDER = "twitter"
    }
}
