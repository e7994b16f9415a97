/*
 * Hosts the navigation host, bottom navigation, header buttons, mini player and player cards, and
 * turns launch intents, push extras and alarm starts into navigation and playback. onCreate binds
 * state from MainViewModel and NavigationViewModel to the views, gives the bottom navigation to a
 * NavigationManager and sends every destination change through showPlayerCard. Each launch or new
 * intent is stored in unhandledIntent, and a fresh collector of viewModel.loadComplete is started.
 * Update prompts go through AlertDialogFragment with this activity as listener; its callbacks read
 * storeLink and isRequiredUpdate, which showUpdate sets. Resume and pause are mirrored into the
 * injected mainActivityRunning flow.
 */
package com.quavaren.hubbard

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.facebook.CallbackManager
import com.jacobsmedia.view.AlertDialogFragment
import com.quavaren.hubbard.data.api.addAppScreen
import com.quavaren.hubbard.data.api.toAppScreen
import com.quavaren.hubbard.data.hll.Notification
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.databinding.ActivityMainBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.NavSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.manager.SingleEvent
import com.quavaren.hubbard.manager.showPlaybackStalled
import com.quavaren.hubbard.messaging.HubbardMessagingService
import com.quavaren.hubbard.repository.AlarmReceiver
import com.quavaren.hubbard.repository.NowPlayingRepository
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.ui.podcasts.PodcastCardFragment
import com.quavaren.hubbard.ui.podcasts.PodcastCardFragmentArgs
import com.quavaren.hubbard.ui.timeline.TimelineFragment
import com.quavaren.hubbard.ui.timeline.TimelineFragmentArgs
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.quavaren.hubbard.widget.navigation.setUpWithNavController
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The app's one screen: header, bottom navigation, the navigation host, the mini player and the player cards.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), AlertDialogFragment.AlertDialogFragmentListener {

    @Inject lateinit var nowPlayingRepository: NowPlayingRepository
    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var userRepository: UserRepository
    /**
     * Written true in onResume and false in onPause, so other readers of the same flow can tell
     * whether this screen is in the foreground.
     */
    @Inject @Named("mainActivityRunning") lateinit var mainActivityRunning: MutableStateFlow<Boolean>
    /**
     * Used in onDestroy. By then lifecycleScope is already cancelled, so a coroutine launched in
     * it would not run.
     */
    @Inject @Named("ApplicationScope") lateinit var applicationScope: CoroutineScope

    /**
     * Both view models are created on first access and kept by the activity's ViewModelStore
     * across configuration changes.
     */
    internal val viewModel: MainViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by viewModels()

    private lateinit var binding: ActivityMainBinding
    internal lateinit var navController: NavController
    private lateinit var navigationManager: NavigationManager
    /**
     * Set to the launch intent in onCreate and replaced by each onNewIntent.
     */
    internal var unhandledIntent: Intent? = null

    /**
     * Created with the activity, handed to userRepository in onCreate and withdrawn in onDestroy.
     * onActivityResult feeds every result to both.
     */
    private val facebookCallbackManager = CallbackManager.Factory.create()
    private val twitterAuthClient = TwitterAuthClient()
    /**
     * Set by showUpdate and read by the dialog's button callbacks. They are plain fields, so after
     * the activity is recreated they start again as null and false.
     */
    private var storeLink: String? = null
    private var isRequiredUpdate = false

    /**
     * Registered as a property initializer, so registration happens at construction, before the
     * activity is started, as the result API requires. A refusal is reported to the view model; a
     * grant needs no action.
     */
    private val notificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (!granted) viewModel.onNotificationPermissionDenied()
        }

    /**
     * Order matters here. The splash screen is installed before super.onCreate, and injected
     * fields are read only after it. navController and navigationManager are assigned before any
     * observer that uses them is registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // the launcher theme's splash screen, until the station's settings are in
        installSplashScreen().setKeepOnScreenCondition { !viewModel.isReady }
        super.onCreate(savedInstanceState)
        analyticsManager.logExitReasons()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Lets the layout's LiveData expressions, such as the loading state, update the views
        // while this activity is alive.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.loading = navigationViewModel.isLoading

        // The layout's nav_host_fragment must be a NavHostFragment, or this cast throws
        // ClassCastException.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        navigationManager = NavigationManager(this, navController, navigationViewModel, analyticsManager, this)
        viewModel.setNavigationViewModel(navigationViewModel)

        // The observer ignores each value; observing only keeps the splash-image LiveData active
        // while the activity is started.
        viewModel.getSplashScreenImage().observe(this) { }
        // The alexaSetting observer is built around navigationManager, so it must come after the
        // manager is created above.
        viewModel.alexaSetting.observe(this, MainActivitySamAndroidxLifecycleObserverClosure0(MainActivityOnCreateClosure5(navigationManager)))
        // Runs on each emitted list. The menu is emptied and refilled, each screen taking its list
        // position as its order, and only then is it attached to the navigation manager.
        viewModel.footerNavItems.observe(this) { screens ->
            binding.navView.menu.clear()
            screens.forEachIndexed { order, screen -> binding.navView.menu.addAppScreen(screen, order) }
            navigationManager.attachNavigationView(binding.navView)
            // getOrCreateBadge returns the badge already on that item if there is one. Both badges
            // start hidden and are then handed to the observers below.
            val notificationBadge = binding.navView.getOrCreateBadge(R.id.navigation_notifications).apply { isVisible = false }
            val feedbackBadge = binding.navView.getOrCreateBadge(R.id.feedbackFragment).apply { isVisible = false }
            viewModel.unseenNotificationCount.observe(this, MainActivitySamAndroidxLifecycleObserverClosure0(MainActivityOnCreateClosure14x4(notificationBadge)))
            viewModel.livePollsCount.observe(this, MainActivitySamAndroidxLifecycleObserverClosure0(MainActivityOnCreateClosure14x5(feedbackBadge)))
            viewModel.highlightColor.observe(this, MainActivitySamAndroidxLifecycleObserverClosure0(MainActivityOnCreateClosure14x2(notificationBadge, feedbackBadge)))
            viewModel.footerIconColor.observe(this, MainActivitySamAndroidxLifecycleObserverClosure0(MainActivityOnCreateClosure14x3(notificationBadge, feedbackBadge)))
        }
        // the header's side buttons open the screens the settings name for them (the bound icons)
        for ((button, screen) in listOf(binding.headerButtonTopLeft to viewModel.headerTopLeft, binding.headerButtonTopRight to viewModel.headerTopRight)) {
            // A name that toAppScreen cannot map leaves that button as it was.
            screen.observe(this) { name ->
                name.toAppScreen()?.let { button.setUpWithNavController(it, navigationViewModel, navController, analyticsManager, NavSource.HEADER) }
            }
        }
        // pre-roll video ads play in the main screen's ad view
        viewModel.playerManager.adView = binding.playerMainAds

        viewModel.isPlayerShown.onEach { isShown -> binding.containerMiniPlayer.isVisible = isShown }.observeInLifecycle(this)
        // Every true emission logs a network issue and shows the stalled-playback message; false
        // emissions do nothing.
        viewModel.isPlayerError.onEach {
            if (it) {
                analyticsManager.logEvent(SingleEvent.NETWORK_ISSUE)
                showPlaybackStalled()
            }
        }.observeInLifecycle(this)
        // Every destination goes through showPlayerCard, including ones without a card, so moving
        // away from a player destination hides its card.
        navigationViewModel.currentDestination.onEach { showPlayerCard(it) }.observeInLifecycle(this)

        lifecycleScope.launch(block = MainActivityOnCreateClosure16x1(this))
        // The same collector is started again in onNewIntent for each new intent.
        lifecycleScope.launch { viewModel.loadComplete.collect(MainActivityOnCreateClosure17x1(this@MainActivity)) }
        lifecycleScope.launch {
            // Replaced with nulls in onDestroy.
            userRepository.setSocialAuthenticationManagers(facebookCallbackManager, twitterAuthClient, this@MainActivity, this@MainActivity)
        }

        // When the navigation view model allows it, the callback disables itself and dispatches
        // again, so the next enabled callback or the default handling runs instead, then
        // re-enables itself. Without the disabling, the dispatch would come back to this same
        // callback. When not allowed, the press is consumed and nothing happens.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (navigationViewModel.allowBackPressed()) {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })

        HubbardMessagingService.initialize(this)
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that nothing is
        // asked. The request is made on every onCreate while the permission is not granted,
        // including after recreation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        unhandledIntent = intent
        // Cleared again in onDestroy, so the repository does not keep the destroyed activity as
        // its owner.
        nowPlayingRepository.lifecycleOwner = this
    }

    /**
     * getIntent() keeps the first launch intent; the new one is reached through unhandledIntent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        unhandledIntent = intent
        lifecycleScope.launch { viewModel.loadComplete.collect(MainActivityOnCreateClosure17x1(this@MainActivity)) }
    }

    override fun onResume() {
        super.onResume()
        mainActivityRunning.value = true
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        mainActivityRunning.value = false
        viewModel.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only while the player manager still holds this activity's view, so an ad view
        // set by another instance in the meantime is left in place.
        if (viewModel.playerManager.adView === binding.playerMainAds) viewModel.playerManager.adView = null
        applicationScope.launch { userRepository.setSocialAuthenticationManagers(null, null, this@MainActivity, this@MainActivity) }
        nowPlayingRepository.lifecycleOwner = null
    }

    @Deprecated("Forwards the social sign-in results")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The superclass call keeps results going to fragments that started them; the two sign-in
        // clients below also get every result.
        super.onActivityResult(requestCode, resultCode, data)
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        twitterAuthClient.onActivityResult(requestCode, resultCode, data)
    }

    /** A required update leaves only the way to the store. */
    internal fun showRequiredUpdate(message: String, storeLink: String) {
        showUpdate(message, storeLink, true)
    }

    /** An optional update may be put off: the app then goes on to the splash. */
    internal fun showOptionalUpdate(message: String, storeLink: String) {
        showUpdate(message, storeLink, false)
    }

    private fun showUpdate(message: String, storeLink: String, isRequired: Boolean) {
        // While a dialog tagged TAG_UPDATE exists, including one the fragment manager restored, a
        // new call changes nothing, not even storeLink or isRequiredUpdate.
        if (supportFragmentManager.findFragmentByTag(TAG_UPDATE) != null) return
        this.storeLink = storeLink
        isRequiredUpdate = isRequired
        // A required update gets only the OK button and cannot be cancelled by back or a touch
        // outside. An optional one gets OK and Cancel and can be dismissed either way.
        AlertDialogFragment.newInstance(message, !isRequired).apply {
            isCancelable = !isRequired
            setAlertDialogFragmentListener(this@MainActivity)
        }.show(supportFragmentManager, TAG_UPDATE)
    }

    override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
        // Opens the link in whichever app handles a VIEW of that URI. For a required update the
        // activity then finishes, leaving no way into the app.
        storeLink?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        if (isRequiredUpdate) finish() else viewModel.onUpdateMessageHandled()
    }

    override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) {
        // Only optional updates have this button.
        viewModel.onUpdateMessageHandled()
    }

    internal fun showSplash(splashImage: String) {
        // Example: on first launch isSplashDone is false and another destination is showing, so
        // the splash dialog opens with splashImage and the event is logged. A second call while
        // the splash shows returns at once. Once the splash is done and gone, splashClosed is set
        // and popups are checked.
        if (!viewModel.isSplashDone && navController.currentDestination?.id != R.id.dialog_splash_screen) {
            navController.navigate(MobileNavigationDirections.actionGlobalDialogSplashScreen(splashImage))
            analyticsManager.logEvent(SingleEvent.SPLASH_SCREEN)
        } else {
            // the launch state again while the splash shows: the splash closing lets the popups show (one shown over it would go with it)
            if (navController.currentDestination?.id == R.id.dialog_splash_screen) return
            viewModel.splashClosed = true
            // Runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
            lifecycleScope.launch { viewModel.checkPopup() }
        }
    }

    internal fun checkNotificationExtras(intent: Intent) {
        val type = intent.getStringExtra(HubbardMessagingService.EXTRA_TYPE)
        val typeId = intent.getStringExtra(HubbardMessagingService.EXTRA_TYPE_ID)
        // Reported only when both type and type id are present.
        if (type != null && typeId != null) viewModel.onPushNoficiationClicked(type, typeId)
        // a reward's push opens that reward, as its row in the inbox does
        if (type == Notification.TYPE_REWARD) typeId?.toIntOrNull()?.let { navigationViewModel.navigateTo(Destination.Reward(it)) }
        // An audio URL builds an audio notification from the type id and the message, each falling
        // back to an empty string when missing.
        intent.getStringExtra(HubbardMessagingService.EXTRA_AUDIO_URL)?.let { audioUrl ->
            viewModel.onAudioNotification(
                Notification.forAudioPushNotification(typeId ?: "", null, intent.getStringExtra(HubbardMessagingService.EXTRA_MESSAGE) ?: "", audioUrl)
            )
        }
        // A video URL is treated as a deep link and navigated to like intent data.
        intent.getStringExtra(HubbardMessagingService.EXTRA_VIDEO_URL)?.let {
            navigationViewModel.navigateTo(Destination.fromUri(Uri.parse(it)))
        }
        // Only the media extras are removed. Handling the same intent again therefore neither
        // replays audio nor opens the video, but the type and type id stay and would be reported
        // again.
        intent.removeExtra(HubbardMessagingService.EXTRA_AUDIO_URL)
        intent.removeExtra(HubbardMessagingService.EXTRA_VIDEO_URL)
    }

    internal fun handleIntent(intent: Intent) {
        // Intent data is not cleared, so each pass over the same intent navigates to it again.
        intent.data?.let { navigationViewModel.navigateTo(Destination.fromUri(it)) }
        if (intent.getBooleanExtra(EXTRA_START_LISTENING, false)) {
            // The extra is removed first, so a second pass over the same intent does not start
            // playback again.
            intent.removeExtra(EXTRA_START_LISTENING)
            // an alarm's wake lock: the app shows over the lock screen, and lets the lock go once listening has started
            if (AlarmReceiver.isWakeLockAcquired()) {
                // setShowWhenLocked exists from API 27; older versions skip it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) setShowWhenLocked(true)
                // Launched before onPlayNow. lifecycleScope runs on Dispatchers.Main.immediate, so
                // the wait is already in place before playback is asked for. The lock is released
                // at the first PLAYING state; if none comes, the wait ends only with the
                // activity's scope, and the lock is not released here.
                lifecycleScope.launch {
                    viewModel.playerManager.playerState.first { it == PlayerManager.PlayerState.PLAYING }
                    AlarmReceiver.releaseWakeLock()
                }
            }
            viewModel.onPlayNow()
        }
    }

    /** Shows the player card of a player destination over the screen, and hides them for any other. */
    private fun showPlayerCard(destination: Destination) {
        // For a player destination, its card is reused if a fragment with its tag exists, or else
        // created and added to container_player_cards, and then shown. Every other existing card
        // is hidden, and for a destination without a card all are hidden. Everything is done in
        // one transaction.
        val fragments = supportFragmentManager
        val timeline = fragments.findFragmentByTag(TAG_TIMELINE)
        val podcastCard = fragments.findFragmentByTag(TAG_PODCAST_CARD) as PodcastCardFragment?
        val transaction = fragments.beginTransaction()
        var shown: Fragment? = null
        when (destination) {
            is Destination.ListenLive, is Destination.AlternateStream -> {
                // the live card plays the main stream; an alternate stream's card shows the stream its caller plays
                val streamId = (destination as? Destination.AlternateStream)?.id
                // A new timeline card gets the command "play" only for the live stream; an
                // alternate stream's new card gets no command.
                val card = timeline as TimelineFragment? ?: TimelineFragment().apply {
                    arguments = TimelineFragmentArgs.Builder().setCommand(if (streamId == null) "play" else null).build().toBundle()
                    transaction.add(R.id.container_player_cards, this, TAG_TIMELINE)
                }
                // Runs once the transaction is committed, so a new card is already added when the
                // id is set. A reused card gets it too: an AlternateStream sets its id, and a
                // later ListenLive sets it back to null.
                transaction.runOnCommit { card.alternateStreamId = streamId }
                shown = card
            }
            is Destination.PodcastCard -> {
                // An existing card is updated in place, from podcastEpisode when present and
                // otherwise from episodeId. With neither, it is shown unchanged. Only a new card
                // takes all its values through its arguments.
                shown = podcastCard?.also { card ->
                    destination.podcastEpisode?.let { card.setEpisode(it, destination.play, destination.episodeList) }
                        ?: destination.episodeId?.let { card.setEpisodeId(it) }
                } ?: PodcastCardFragment().apply {
                    arguments = PodcastCardFragmentArgs.Builder()
                        .setEpisodeItem(destination.podcastEpisode)
                        .setPlay(destination.play)
                        .setEpisodeList(destination.episodeList?.toTypedArray())
                        .setEpisodeId(destination.episodeId)
                        .build().toBundle()
                    transaction.add(R.id.container_player_cards, this, TAG_PODCAST_CARD)
                }
            }
            else -> Unit
        }
        // Every found card other than the shown one is hidden, so at most one card is visible
        // after the commit.
        listOfNotNull(timeline, podcastCard).filter { it != shown }.forEach { transaction.hide(it) }
        shown?.let { transaction.show(it) }
        // A screen view is logged each time a card is shown, including when the same destination
        // comes again.
        shown?.let { analyticsManager.onScreenView(if (it is TimelineFragment) ScreenView.TIMELINE else ScreenView.EPISODE_PLAYER) }
        // If this runs after the activity's state was saved, commit() would throw
        // IllegalStateException. This variant goes ahead instead, and the change may be lost if
        // the activity is later restored from that state.
        transaction.commitAllowingStateLoss()
    }

    companion object {
        /**
         * Read and removed by handleIntent.
         */
        private const val EXTRA_START_LISTENING = "com.quavaren.hubbard.START_LISTENING"
        /**
         * Used to find an existing update dialog; the two card tags find the cards in
         * container_player_cards from one call to the next.
         */
        private const val TAG_UPDATE = "update"
        private const val TAG_TIMELINE = "timeline"
        private const val TAG_PODCAST_CARD = "podcastCard"

        /** Opens the app and starts the live stream (the alarm clock). */
        fun startListening(context: Context) {
            // NEW_TASK lets a context that is not an activity start this. CLEAR_TOP finishes any
            // activities above an existing MainActivity in its task; whether that instance gets
            // onNewIntent or is recreated depends on its launch mode. The extra then makes
            // handleIntent call onPlayNow.
            context.startActivity(
                Intent(context, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra(EXTRA_START_LISTENING, true)
            )
        }
    }
}
