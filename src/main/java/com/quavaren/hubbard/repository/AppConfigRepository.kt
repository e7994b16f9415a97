/*
 * Fetches app settings, app config, home drawers and feedback parts from the backend and caches
 * them in flows, while small UI flags live in SharedPreferences. On construction it starts fetches
 * of API settings and app config in the application scope. Later connectivity changes either
 * refetch both (online) or switch the splash to the saved local file (offline). Each successful
 * settings reply decides the splash image: it publishes a new URL at once and saves it to external
 * files in the background. Drawers and feedback parts load lazily when their getters are read and
 * their data is missing or stale, with Loading states preventing overlapping loads.
 */
package com.quavaren.hubbard.repository

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Build
import androidx.core.content.edit
import androidx.core.net.toFile
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.FeedbackParts
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.buffer
import okio.sink

/**
 * Singleton, so the flows, cache timestamps and the in-memory Samsung throttle are shared by every
 * injector.
 */
@Singleton
class AppConfigRepository @Inject constructor(
    @ApplicationContext context: Context,
    internal val apiService: ApiService,
    private val hllService: HllService,
    connectivityManager: ConnectivityManager,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope
) {
    /**
     * getSavedHighlightColor reads this same preferences file without needing an instance.
     */
    private val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * The folder is created here at startup and checked again before each save, since it may be
     * missing later.
     */
    private val splashPath = File(context.getExternalFilesDir(null), SPLASH_PATH)

    // null until the first reply
    private val _apiSettings = MutableStateFlow<NetworkResponse<ApiSettings>?>(null)
    val apiSettingsFlow = _apiSettings.filterNotNull()

    /**
     * Starts as Loading, then becomes Success holding a remote URL, a saved local file URI or the
     * bundled asset URI.
     */
    private val _splashImage = MutableStateFlow<Resource<String>>(Resource.Loading())
    val splashImage: StateFlow<Resource<String>> = _splashImage.asStateFlow()

    /**
     * Starts as Success, not Loading, so the first read of homeDrawers is allowed to start a load.
     */
    private val _homeDrawerState = MutableStateFlow<Status>(Status.Success)
    val homeDrawerState = _homeDrawerState.asStateFlow()

    private val _homeDrawers = MutableStateFlow<List<Drawer>>(listOf())
    /**
     * Time of the last successful drawer load in milliseconds; 0 makes the first read count as
     * stale.
     */
    private var homeDrawerTimestamp: Long = 0

    @Suppress("UNCHECKED_CAST")
    private val _feedbackParts = MutableStateFlow(Resource.Success<FeedbackParts?>(null) as Resource<FeedbackParts>)
    private var feedbackLoadTimestamp: Long = 0

    private val _appConfig = MutableStateFlow<NetworkResponse<AppConfig>?>(null)
    val appConfig = _appConfig.filterNotNull()

    init {
        splashPath.mkdirs()

        applicationScope.launch {
            _apiSettings.value = getApiSettingsInternal()
        }

        applicationScope.launch {
            _appConfig.value = getAppConfigInternal()
        }
        // drop(1) skips the first connectivity value, so only later emissions react; the two
        // launches above already cover the startup fetch.
        connectivityManager.isOffline.drop(1).onEach { isOffline ->
            if (isOffline) {
                LogInstrumentation.d("AppConfig", "isOffline setting splash")
                // The offline splash is the last saved local copy if one was recorded, otherwise
                // the bundled asset.
                _splashImage.value = Resource.Success(sharedPreferences.getString(PREFS_LOCAL_SPLASH, null) ?: ASSET_SPLASH)
            } else {
                _apiSettings.value = getApiSettingsInternal()
                _appConfig.value = getAppConfigInternal()
            }
        }.launchIn(applicationScope)
    }


    /**
     * True while less than SPLASH_TIMEOUT has passed since it was last set true. For example, set
     * at time t, it reads true until t plus 30 minutes. Setting false removes the key, so the
     * getter falls back to 0 and reads false.
     */
    var isSplashShown: Boolean
        get() = sharedPreferences.getLong(PREFS_SPLASH, 0) + SPLASH_TIMEOUT > System.currentTimeMillis()
        set(value) = sharedPreferences.edit {
            if (value) {
                putLong(PREFS_SPLASH, System.currentTimeMillis())
            } else {
                remove(PREFS_SPLASH)
            }
        }

    /**
     * isTempSamsung is read only on Samsung devices because of short-circuit evaluation, and it is
     * read before the stored flag. Each read that returns true restarts its five-hour window, even
     * when the flag then yields false.
     */
    var isSamShow: Boolean
        get() = Build.MANUFACTURER.equals("samsung", ignoreCase = true) && isTempSamsung
                && sharedPreferences.getBoolean(PREFS_SAM_SHOW, true)
        set(value) = sharedPreferences.edit {
            putBoolean(PREFS_SAM_SHOW, value)
        }

    var lastPopup: Long
        get() = sharedPreferences.getLong(PREFS_POPUP, 0)
        set(value) {
            sharedPreferences.edit {
                putLong(PREFS_POPUP, value)
            }
        }

    var skipOptionalUpdate: Int
        get() = sharedPreferences.getInt(PREFS_SKIP_OPTIONAL_UPDATE, 0)
        set(value) {
            sharedPreferences.edit {
                putInt(PREFS_SKIP_OPTIONAL_UPDATE, value)
            }
        }

    /**
     * Fetches on the IO dispatcher. Non-success replies, or success without data, are returned
     * unchanged and leave the highlight colour and splash state untouched.
     */
    private suspend fun getApiSettingsInternal(): NetworkResponse<ApiSettings> {
        val settings = withContext(Dispatchers.IO) {
            apiService.getSettings()
        }
        if (settings !is NetworkResponse.Success) return settings
        val data = settings.data ?: return settings
        // Parsed as a signed decimal int, so "-16777216" stores black. Something like "#FF0000"
        // throws and is ignored, which keeps the previously stored colour.
        data.theme.global.highlightColor?.let {
            try {
                sharedPreferences.edit {
                    putInt(PREFS_HIGHLIGHT_COLOR, Integer.parseInt(it))
                }
            } catch (_: NumberFormatException) {}
        }

        // An empty string is treated the same as a missing URL.
        val splashUrl = data.theme.global.splashScreenImage?.takeIf { it.isNotEmpty() }
        if (splashUrl != null) {
            if (splashUrl == sharedPreferences.getString(PREFS_LAST_SPLASH, null)
                && sharedPreferences.getString(PREFS_LOCAL_SPLASH, null) != null) { // If splash has been changed, load it again.
                LogInstrumentation.d(TAG, "Already saved splash image $splashUrl")
                _splashImage.value = Resource.Success(sharedPreferences.getString(PREFS_LOCAL_SPLASH, null) ?: ASSET_SPLASH)
            } else {
                // The remote URL is published right away so the UI can show it while the download
                // runs in its own coroutine.
                _splashImage.value = Resource.Success(splashUrl)
                applicationScope.launch {
                    saveSplashScreen(splashUrl)
                }
            }
        } else {
            LogInstrumentation.d(TAG, "empty splashScreenImage clearing local")
            // Clearing both keys makes the next non-empty URL download again rather than reuse an
            // old file.
            sharedPreferences.edit {
                remove(PREFS_LAST_SPLASH)
                remove(PREFS_LOCAL_SPLASH)
            }
            _splashImage.value = Resource.Success(ASSET_SPLASH)
        }
        return settings
    }

    /**
     * Each read may start a background load if none is running and the list is empty or older than
     * MAX_AGE. The flow is returned at once and updates when the load finishes. An empty reply
     * keeps the list empty, so later reads keep reloading.
     */
    val homeDrawers: StateFlow<List<Drawer>> get() {
        if (_homeDrawerState.value !is Status.Loading && (_homeDrawers.value.isEmpty() || homeDrawerTimestamp + MAX_AGE < System.currentTimeMillis())) {
            applicationScope.launch {
                loadHomeDrawers()
            }
        }
        return _homeDrawers
    }

    /**
     * On failure the state becomes Error and the previous list is kept. On success, publishing
     * waits until appConfig has emitted its first reply, whether success or failure.
     */
    suspend fun loadHomeDrawers() {
        if (_homeDrawerState.value is Status.Loading) return
        _homeDrawerState.value = Status.Loading
        val drawers = withContext(Dispatchers.IO) {
            apiService.getHomeDrawers()
        }
        if (drawers !is NetworkResponse.Success) {
            LogInstrumentation.d(TAG, "Error loading home drawers: $drawers")
            _homeDrawerState.value = Status.Error()
            return
        }
        // Wait until the app config has been loaded or failed
        if (appConfig.firstOrNull() == null) {
            LogInstrumentation.w(TAG, "Error while waiting for app config settings.")
        }
        // The timestamp is set only on success, so a failed load is retried on the next read.
        homeDrawerTimestamp = System.currentTimeMillis()
        // Drawer.Unknown entries are removed before publishing.
        _homeDrawers.value = drawers.data.filterNot { it is Drawer.Unknown }
        _homeDrawerState.value = Status.Success
    }

    /**
     * Same staleness rule as homeDrawers, but without the empty check. The timestamp also advances
     * only on success, so after an error every read retries.
     */
    val feedbackParts: StateFlow<Resource<FeedbackParts>> get() {
        if (_feedbackParts.value !is Resource.Loading && feedbackLoadTimestamp + MAX_AGE < System.currentTimeMillis()) {
            loadFeedbackParts()
        }
        return _feedbackParts
    }

    /**
     * Uses the no-cache endpoint and skips the Loading check, so it can start while another load
     * is running.
     */
    fun reloadFeedbackParts() {
        loadFeedbackParts(true)
    }

    private fun loadFeedbackParts(forceReload: Boolean = false) {
        LogInstrumentation.d(TAG, "loadFeedbackParts start")
        // Previous data is carried into Loading and Error so the UI can keep showing it.
        _feedbackParts.value = Resource.Loading(_feedbackParts.value.data)
        applicationScope.launch {
            val feedbackParts = withContext(Dispatchers.IO) {
                if (forceReload) apiService.getFeedbackPartsNoCache() else apiService.getFeedbackParts()
            }
            if (feedbackParts is NetworkResponse.ApiError) {
                LogInstrumentation.w(TAG, "loadFeedbackParts ApiError $feedbackParts")
                // The server message is passed on only when it is flagged as meant for the user;
                // otherwise null.
                _feedbackParts.value = Resource.Error(_feedbackParts.value.data, feedbackParts.message.takeIf { feedbackParts.isUserMessage })
            } else if (feedbackParts is NetworkResponse.Success) {
                feedbackLoadTimestamp = System.currentTimeMillis()
                _feedbackParts.value = Resource.Success(feedbackParts.data)
            } else if (feedbackParts is NetworkResponse.NetworkError || feedbackParts is NetworkResponse.UnknownError) {
                LogInstrumentation.w(TAG, "loadFeedbackParts error $feedbackParts")
                _feedbackParts.value = Resource.Error(_feedbackParts.value.data)
            }
            LogInstrumentation.d(TAG, "loadFeedbackParts end")
        }
    }

    private suspend fun getAppConfigInternal(): NetworkResponse<AppConfig> = withContext(Dispatchers.IO) {
        hllService.getAppConfig()
    }

    /**
     * Writes the download into splashPath, named after the URL's last path segment; a path ending
     * in /img/a.png gives a.png. A URL with no path segment uses splash.png.
     */
    internal suspend fun saveSplashScreen(splashScreenImage: String) {
        LogInstrumentation.d(TAG, "saveSplashScreen $splashScreenImage")
        val splashImage = apiService.downloadFile(splashScreenImage)
        if (splashImage is NetworkResponse.Success) {
            try {
                splashImage.data.source().use { source ->
                    if (!splashPath.exists() && !splashPath.mkdirs()) {
                        throw IOException("Unable to make splash image directory")
                    }
                    val basename = Uri.parse(splashScreenImage).lastPathSegment ?: LOCAL_SPLASH_DEFAULT
                    val localSplashImage = File(splashPath, basename)
                    // The old file with the same name is deleted first, and the save aborts if
                    // that fails.
                    if (localSplashImage.exists() && !localSplashImage.delete()) {
                        throw IOException("Unable to overwrite splash image file $localSplashImage")
                    }
                    localSplashImage.sink().buffer().use { localSink ->
                        localSink.writeAll(source)
                    }
                    LogInstrumentation.d(TAG, "splash image saved to $localSplashImage")
                    // The source URL is recorded only after the bytes are fully written, so an
                    // interrupted write is retried next time.
                    sharedPreferences.edit {
                        putString(PREFS_LAST_SPLASH, splashScreenImage)
                    }
                    val newUri = Uri.fromFile(localSplashImage)
                    val oldUri = sharedPreferences.getString(PREFS_LOCAL_SPLASH, null)?.let { Uri.parse(it) }
                    // A changed file path deletes the previously saved file; a same-named file was
                    // already overwritten above. Stored values come from Uri.fromFile, so toFile
                    // gets a file URI.
                    if (newUri != oldUri) {
                        oldUri?.toFile()?.delete()
                        sharedPreferences.edit {
                            putString(PREFS_LOCAL_SPLASH, newUri.toString())
                        }
                    }
                }
            } catch (e: IOException) {
                // Only IOException is caught. If it occurs before the preference edits, both keys
                // keep their old values.
                LogInstrumentation.w(TAG, "Failed to save splash image from $splashScreenImage", e)
            }
        } else if (splashImage is NetworkResponse.ApiError) {
            // Download failures are only logged, and the published splash stays the remote URL.
            LogInstrumentation.d(TAG, "Error downloading splash image $splashImage")
        } else if (splashImage is NetworkResponse.NetworkError) {
            LogInstrumentation.d(TAG, "Network error downloading splash image $splashImage")
        } else if (splashImage is NetworkResponse.UnknownError) {
            LogInstrumentation.d(TAG, "Unknown error downloading splash image $splashImage")
        }
    }

    private var tempSamsung: Long = 0

    /**
     * Returns true at most once per SAMSUNG_TIMEOUT (five hours), and each true read restarts the
     * window. The timestamp lives only in memory, so the first read after process start returns
     * true.
     */
    private val isTempSamsung: Boolean
        get() {
            if (tempSamsung + SAMSUNG_TIMEOUT < System.currentTimeMillis()) {
                tempSamsung = System.currentTimeMillis()
                return true
            }
            return false
        }

    companion object {
        private const val PREFS_NAME = "appconfigprefs"
        private const val PREFS_HIGHLIGHT_COLOR = "highlightcolor"
        private const val PREFS_SPLASH = "splash"
        private const val PREFS_SAM_SHOW = "samshow"
        private const val PREFS_LAST_SPLASH = "lastsplash"
        private const val PREFS_LOCAL_SPLASH = "localsplash"
        private const val PREFS_POPUP = "popup"
        private const val PREFS_SKIP_OPTIONAL_UPDATE = "skipupdate"
        private const val SPLASH_PATH = "splash"
        private const val ASSET_SPLASH = "file:///android_asset/splash.png"
        private const val LOCAL_SPLASH_DEFAULT = "splash.png"
        /**
         * 30 minutes in milliseconds, which is 1,800,000; it sets the staleness limit for drawers
         * and feedback parts.
         */
        private const val MAX_AGE = 30 * 60 * 1000L
        private val SPLASH_TIMEOUT = 30 * 60 * 1000L // Show splash every 30 minutes
        private val SAMSUNG_TIMEOUT = 5 * 60 * 60 * 1000L
        private const val TAG = "AppConfig"

        /**
         * Static access to the stored highlight colour, returning Color.BLACK until a settings
         * reply has stored a parsable value.
         */
        fun getSavedHighlightColor(context: Context): Int {
            return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(PREFS_HIGHLIGHT_COLOR, Color.BLACK)
        }
    }
}
