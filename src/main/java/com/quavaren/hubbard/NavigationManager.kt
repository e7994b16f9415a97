/*
 * Turns navigation requests from NavigationViewModel into NavController calls, and keeps a bottom
 * navigation bar's checked item in step with the current destination. On construction it registers
 * as a destination-changed listener, which feeds every controller change back into the view model.
 * It also collects two view-model flows for as long as the given lifecycle allows:
 * currentDestination drives the bar highlight, and navigationFlow drives navigation. Each
 * requested Destination first trims the back stack based on the screen being left, then runs a
 * generated direction action or falls back to a resource id navigated with single-top and default
 * animations. attachNavigationView must be called before the bar reacts to clicks or shows a
 * highlight.
 */
package com.quavaren.hubbard

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quavaren.hubbard.data.api.AppScreen
import com.quavaren.hubbard.data.api.toAppScreen
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.NavSource
import com.quavaren.hubbard.ui.alarm.AlarmFragmentDirections
import com.quavaren.hubbard.ui.artist.ArtistFragmentDirections
import com.quavaren.hubbard.ui.feedback.FeedbackFragmentDirections
import com.quavaren.hubbard.ui.feedback.LivePollFragmentDirections
import com.quavaren.hubbard.ui.feedback.PollsFragmentDirections
import com.quavaren.hubbard.ui.home.HomeFragmentDirections
import com.quavaren.hubbard.ui.login.LoginFragmentDirections
import com.quavaren.hubbard.ui.login.RecoverPasswordFragmentDirections
import com.quavaren.hubbard.ui.profile.EditProfileFragmentDirections
import com.quavaren.hubbard.ui.profile.ProfileFragmentDirections
import com.quavaren.hubbard.ui.profile.ResetPasswordFragmentDirections
import com.quavaren.hubbard.ui.register.RegisterFragmentDirections
import com.quavaren.hubbard.ui.rewards.AptivadaFragmentDirections
import com.quavaren.hubbard.ui.rewards.RewardFragmentDirections
import com.quavaren.hubbard.ui.rewards.RewardsFragmentDirections
import com.quavaren.hubbard.ui.videos.VideosFragmentDirections
import com.quavaren.hubbard.widget.iterable.firstAndSecondOrNull
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.quavaren.hubbard.widget.navigation.popBackStackToStart
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.onEach

/**
 * Manages navigation events. Receives sealed [Destination] objects from [NavigationViewModel] and
 * translate them to actual [NavController.navigate] actions. Also updates the
 * [BottomNavigationView] with the correct item via [attachNavigationView] and current
 * [NavigationViewModel.currentDestination] matching.
 */
class NavigationManager(
    private val context: Context,
    private val navController: NavController,
    private val navigationViewModel: NavigationViewModel,
    private val analyticsManager: AnalyticsManager,
    lifecycleOwner: LifecycleOwner,
) : OnDestinationChangedListener {

    /**
     * Suffix appended to a fixed site prefix when Destination.AlexaInfo is requested; while this
     * is null or empty, that request opens nothing.
     */
    var alexaSetting: String? = null

    /**
     * Set only by attachNavigationView; while it is null, updateNavigationView returns at once, so
     * highlight updates are dropped until a bar is attached.
     */
    private var bottomNavigationView: BottomNavigationView? = null

    init {
        // Registered during construction, so changes caused by back presses, deep links and the
        // direct actions below all reach onDestinationChanged and from there the view model.
        navController.addOnDestinationChangedListener(this)
        // Every new current destination re-runs the bar highlight, so the checked item follows the
        // navigation made below without any extra call.
        navigationViewModel
            .currentDestination
            .onEach { destination ->
                updateNavigationView(destination)
            }
            .observeInLifecycle(lifecycleOwner)

        // Each emitted request is handled in order, first trimming the back stack and then
        // navigating through one branch of the when below.
        navigationViewModel
            .navigationFlow
            .onEach { destination ->
                LogInstrumentation.d(TAG, "destination event: $destination")

                // Snapshot of the screen being left, taken before any navigate call here, so it
                // still names the previous screen even though onDestinationChanged may update the
                // view model during navigation; many branches choose their action from it.
                val currentDestination = navigationViewModel.currentDestination.value

                // GoBack skips the trimming so that its own branch pops exactly one entry.
                if (destination !is Destination.GoBack) {
                    if (currentDestination is Destination.Menu) {
                        // leaving the menu clears the back stack down to the start destination
                        navController.popBackStackToStart()
                    } else if (currentDestination is Destination.CloseOnNavigation) {
                        // A screen marked CloseOnNavigation is removed before the next one is
                        // pushed, so the new screen replaces it; for example a stack of start, X
                        // becomes start and then start, Post.
                        navController.popBackStack()
                    }
                }

                // Each branch either navigates itself and yields null, or yields a destination
                // resource id for the generic single-top navigation further down; the trailing
                // else uses destination.navigationResId for every type without its own branch.
                val destinationResId = when {
                    // Home and Menu use their global actions directly, so they never reach the
                    // single-top path below.
                    destination is Destination.Home -> {
                        navController
                            .navigate(MobileNavigationDirections.actionGlobalNavigationHome())

                        null
                    }
                    destination is Destination.Menu -> {
                        navController
                            .navigate(MobileNavigationDirections.actionGlobalNavigationMenu())

                        null
                    }
                    // These three destination types cause no navigation here; only a warning is
                    // logged and null is returned.
                    destination is Destination.PodcastCard ||
                    destination is Destination.ListenLive ||
                    destination is Destination.AlternateStream -> {
                        LogInstrumentation.w(TAG, "blocked player card navigation request")
                        null
                    }
                    // Uses the action defined from the current fragment when one exists, so the
                    // graph's per-screen transition applies; only the Register and global routes
                    // carry dmrArgs and rewardId, and a null rewardId is passed as 0.
                    destination is Destination.Login -> {
                        when (currentDestination) {
                            is Destination.Register -> {
                                navController.navigate(
                                    RegisterFragmentDirections
                                        .actionRegisterFragmentToLoginFragment()
                                        .setDmr(destination.dmrArgs)
                                        .setRewardId(destination.rewardId ?: 0)
                                )
                            }
                            is Destination.Profile -> {
                                navController.navigate(
                                    ProfileFragmentDirections
                                        .actionNavigationProfileToLoginFragment()
                                )
                            }
                            is Destination.EditProfile -> {
                                navController.navigate(
                                    EditProfileFragmentDirections
                                        .actionEditProfileFragmentToLoginFragment()
                                )
                            }
                            is Destination.ResetPassword -> {
                                navController.navigate(
                                    ResetPasswordFragmentDirections
                                        .actionResetPasswordFragmentToLoginFragment()
                                )
                            }
                            is Destination.RecoverPassword -> {
                                navController.navigate(
                                    RecoverPasswordFragmentDirections
                                        .actionRecoverPasswordFragmentToLoginFragment()
                                )
                            }
                            else -> {
                                navController
                                    .navigate(
                                        MobileNavigationDirections
                                            .actionGlobalLoginFragment()
                                            .setDmr(destination.dmrArgs)
                                            .setRewardId(destination.rewardId ?: 0)
                                    )
                            }
                        }

                        null
                    }
                    // From Login the dedicated action is used; from anywhere else the global
                    // action. Both carry dmrArgs and rewardId, with null mapped to 0.
                    destination is Destination.Register -> {
                        when (currentDestination) {
                            is Destination.Login -> {
                                navController.navigate(
                                    LoginFragmentDirections
                                        .actionLoginFragmentToRegisterFragment()
                                        .setDmr(destination.dmrArgs)
                                        .setRewardId(destination.rewardId ?: 0)
                                )
                            }
                            else -> {
                                navController.navigate(
                                    MobileNavigationDirections
                                        .actionGlobalRegisterFragment()
                                        .setDmr(destination.dmrArgs)
                                        .setRewardId(destination.rewardId ?: 0)
                                )
                            }
                        }

                        null
                    }
                    // Login and Register have direct actions to Profile; from any other screen the
                    // profile screen's resource id is returned and navigated through the generic
                    // single-top path.
                    destination is Destination.Profile -> {
                        when (currentDestination) {
                            is Destination.Login -> {
                                navController
                                    .navigate(
                                        LoginFragmentDirections
                                            .actionLoginFragmentToNavigationProfile()
                                    )

                                null
                            }
                            is Destination.Register -> {
                                navController.navigate(
                                    RegisterFragmentDirections
                                        .actionRegisterFragmentToNavigationProfile()
                                )

                                null
                            }
                            else -> {
                                destination.appScreen.navigationResId
                            }
                        }
                    }
                    // From Profile the local action is used, otherwise the global one; both pass
                    // rewardId with null mapped to 0.
                    destination is Destination.EditProfile -> {
                        if (currentDestination is Destination.Profile) {
                            navController.navigate(
                                ProfileFragmentDirections
                                    .actionNavigationProfileToEditProfileFragment()
                                    .setRewardId(destination.rewardId ?: 0)
                            )
                        } else {
                            navController
                                .navigate(
                                    MobileNavigationDirections
                                        .actionGlobalEditProfileFragment()
                                        .setRewardId(destination.rewardId ?: 0)
                                )
                        }
                        null
                    }
                    // Reset password is reachable only from EditProfile; from any other current
                    // destination this request navigates nowhere.
                    destination is Destination.ResetPassword -> {
                        if (currentDestination is Destination.EditProfile) {
                            navController.navigate(
                                EditProfileFragmentDirections
                                    .actionEditProfileFragmentToResetPasswordFragment()
                            )
                        }
                        null
                    }
                    // Always uses the global action, passing the uuid and code carried by the
                    // destination.
                    destination is Destination.RecoverPassword -> {
                        navController
                            .navigate(
                                MobileNavigationDirections
                                    .actionGlobalRecoverPasswordFragment()
                                    .setUuid(destination.uuid)
                                    .setCode(destination.code)
                            )
                        null
                    }
                    // The action depends on the screen being left; only a request made from
                    // Notifications tags the reward screen with the source "NOTIFICATION".
                    destination is Destination.Reward -> {
                        when (currentDestination) {
                            is Destination.Login -> {
                                navController
                                    .navigate(
                                        LoginFragmentDirections
                                            .actionLoginFragmentToRewardFragment(destination.rewardId)
                                    )
                            }
                            is Destination.Register -> {
                                navController
                                    .navigate(
                                        RegisterFragmentDirections
                                            .actionRegisterFragmentToRewardFragment(destination.rewardId)
                                    )
                            }
                            is Destination.Notifications -> {
                                navController
                                    .navigate(
                                        MobileNavigationDirections
                                            .actionGlobalRewardFragment(destination.rewardId)
                                            .setSource("NOTIFICATION")
                                    )
                            }
                            else -> {
                                navController
                                    .navigate(
                                        MobileNavigationDirections
                                            .actionGlobalRewardFragment(destination.rewardId)
                                    )
                            }
                        }
                        null
                    }
                    // The location list is an activity destination reached only from the reward
                    // detail screen; elsewhere the request is ignored.
                    destination is Destination.RewardLocationList -> {
                        if (currentDestination is Destination.Reward) {
                            navController.navigate(
                                RewardFragmentDirections
                                    .actionRewardFragmentToGeolocationListActivity(destination.rewardId)
                            )
                        }
                        null
                    }
                    // A contest opens only from the rewards list; from any other screen nothing
                    // happens.
                    destination is Destination.Contest -> {
                        if (currentDestination is Destination.Rewards) {
                            navController.navigate(
                                RewardsFragmentDirections
                                    .actionNavigationRewardsToContestFragment(destination.contest)
                            )
                        }
                        null
                    }
                    // From the rewards list the local action is used, otherwise the global one;
                    // both pass the promo object and its id.
                    destination is Destination.AptivadaPromo -> {
                        if (currentDestination is Destination.Rewards) {
                            navController
                                .navigate(
                                    RewardsFragmentDirections
                                        .actionNavigationRewardsToAptivadaFragment()
                                        .setPromo(destination.promo)
                                        .setPromoId(destination.promoId)
                                )
                        } else {
                            navController
                                .navigate(
                                    MobileNavigationDirections
                                        .actionGlobalAptivadaFragment()
                                        .setPromo(destination.promo)
                                        .setPromoId(destination.promoId)
                                )
                        }
                        null
                    }
                    // Leaving a reward detail or the promo screen uses their explicit actions back
                    // to the rewards list; otherwise the rewards resource id goes through the
                    // generic single-top path.
                    destination is Destination.Rewards -> {
                        when (currentDestination) {
                            is Destination.Reward -> {
                                navController.navigate(
                                    RewardFragmentDirections
                                        .actionRewardFragmentToNavigationRewards()
                                )
                                null
                            }
                            is Destination.AptivadaPromo -> {
                                navController.navigate(
                                    AptivadaFragmentDirections
                                        .actionAptivadaFragmentToNavigationRewards()
                                )
                                null
                            }
                            else -> {
                                destination.navigationResId
                            }
                        }
                    }
                    // The feedback form opens only from the Feedback screen, receiving the
                    // selected feedback item.
                    destination is Destination.FeedbackForm -> {
                        if (currentDestination is Destination.Feedback) {
                            navController.navigate(
                                FeedbackFragmentDirections
                                    .actionFeedbackFragmentToFeedbackFormFragment(destination.feedbackItem)
                            )
                        }
                        null
                    }
                    // The polls list opens only from the Feedback screen.
                    destination is Destination.Polls -> {
                        if (currentDestination is Destination.Feedback) {
                            navController.navigate(
                                FeedbackFragmentDirections
                                    .actionFeedbackFragmentToPollsFragment()
                            )
                        }
                        null
                    }
                    // A live poll opens only from the polls list, using the poll id.
                    destination is Destination.LivePoll -> {
                        if (currentDestination is Destination.Polls) {
                            navController.navigate(
                                PollsFragmentDirections
                                    .actionPollsFragmentToLivePollFragment(destination.pollId)
                            )
                        }
                        null
                    }
                    // Results open from either the polls list or a live poll, with the poll id and
                    // archived flag; from any other screen the request is dropped.
                    destination is Destination.PollResult -> {
                        when (currentDestination) {
                            is Destination.Polls -> { navController.navigate(
                                PollsFragmentDirections
                                    .actionPollsFragmentToPollResultFragment(destination.pollId, destination.isArchived)
                            ) }
                            is Destination.LivePoll -> { navController.navigate(
                                LivePollFragmentDirections
                                    .actionLivePollFragmentToPollResultFragment(destination.pollId, destination.isArchived)
                            ) }
                            else -> { }
                        }
                        null
                    }
                    // Episodes, Artist, Posts, Post, Videos and the alternate-streams list all use
                    // global actions, so they open from any current screen.
                    destination is Destination.Episodes -> {
                        navController
                            .navigate(
                                MobileNavigationDirections
                                    .actionGlobalEpisodesFragment(destination.podcastId)
                            )

                        null
                    }
                    destination is Destination.Artist -> {
                        navController.navigate(
                            MobileNavigationDirections
                                .actionGlobalArtistFragment(destination.artistId)
                        )

                        null
                    }
                    // The image viewer activity opens only from the artist screen, starting at the
                    // given page for that artist.
                    destination is Destination.ArtistImages -> {
                        if (currentDestination is Destination.Artist) {
                            navController.navigate(
                                ArtistFragmentDirections
                                    .actionArtistFragmentToImageViewerActivity(
                                        destination.artistId,
                                        destination.page,
                                    )
                            )
                        }

                        null
                    }
                    // Title and category ids are optional arguments set on the global posts
                    // action.
                    destination is Destination.Posts -> {
                        navController.navigate(
                            MobileNavigationDirections
                                .actionGlobalPostsFragment()
                                .setTitle(destination.title)
                                .setCategoryIds(destination.categoryIds)
                        )

                        null
                    }
                    destination is Destination.Post -> {
                        navController
                            .navigate(
                                MobileNavigationDirections
                                    .actionGlobalPostFragment(destination.postId)
                            )

                        null
                    }
                    // Title and source ids are set on the global videos action as optional
                    // arguments.
                    destination is Destination.Videos -> {
                        navController.navigate(
                            MobileNavigationDirections
                                .actionGlobalVideosFragment()
                                .setTitle(destination.title)
                                .setSourceIds(destination.sourceIds)
                        )

                        null
                    }
                    // The video activity is launched only from Home or Videos; any other current
                    // screen ignores the request.
                    destination is Destination.VideoPlayer -> {
                        when (currentDestination) {
                            is Destination.Home -> {
                                navController
                                    .navigate(
                                        HomeFragmentDirections
                                            .actionNavigationHomeToVideoActivity(destination.videoId)
                                    )
                            }
                            is Destination.Videos -> {
                                navController
                                    .navigate(
                                        VideosFragmentDirections
                                            .actionVideosFragmentToVideoActivity(destination.videoId)
                                    )
                            }
                            else -> { }
                        }

                        null
                    }
                    destination is Destination.AllAlternateStreams -> {
                        navController.navigate(
                            MobileNavigationDirections
                                .actionGlobalAlternateStreamsFragment(destination.title)
                        )

                        null
                    }
                    // The alarm dialog opens only over the alarm clock screen, carrying the alarm
                    // being edited.
                    destination is Destination.AlarmDialog -> {
                        if (currentDestination is Destination.AlarmClock) {
                            navController.navigate(
                                AlarmFragmentDirections
                                    .actionAlarmFragmentToDialogAlarm()
                                    .setAlarm(destination.alarm)
                            )
                        }

                        null
                    }
                    destination is Destination.GoBack -> {
                        // Pops a single entry; on the start destination NavController has nothing
                        // to pop and returns false, which is ignored here.
                        navController.popBackStack()
                        null
                    }
                    destination is Destination.AlexaInfo -> {
                        // The page address is the fixed prefix followed by alexaSetting; if no
                        // installed app can view it, the ActivityNotFoundException is swallowed
                        // and nothing opens.
                        if (alexaSetting.isNullOrEmpty().not()) {
                            try {
                                context.startActivity(
                                    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.station.example$alexaSetting"))
                                )
                            } catch (e: ActivityNotFoundException) { }
                        }

                        null
                    }
                    destination is Destination.RewardPopup -> {
                        // Each popup is a global dialog action, so it can appear over any screen;
                        // the register popup passes the rewards flag and its text.
                        navController
                            .navigate(
                                MobileNavigationDirections
                                    .actionGlobalDialogRewardPopup(destination.rewardPopupData)
                            )

                        null
                    }
                    destination is Destination.RegisterPopup -> {
                        navController
                            .navigate(
                                MobileNavigationDirections
                                    .actionGlobalDialogRegisterPopup(
                                        destination.isRewardsEnabled,
                                        destination.registrationText,
                                    )
                            )

                        null
                    }
                    destination is Destination.SamsungPopup -> {
                        navController.navigate(MobileNavigationDirections.actionGlobalDialogSamsungPopup())

                        null
                    }
                    destination is Destination.External -> {
                        // URIs are tried in three stages: a deep link the nav graph knows, then
                        // the in-app patterns in handleUri, then any external app through
                        // ACTION_VIEW, where a missing handler is ignored.
                        if (navController.graph.hasDeepLink(destination.uri)) {
                            navController.navigate(destination.uri)
                        } else if (!handleUri(destination.uri)) {
                            try {
                                context.startActivity(Intent(Intent.ACTION_VIEW, destination.uri))
                            } catch (e: ActivityNotFoundException) { }
                        }

                        null
                    }
                    else -> destination.navigationResId
                }

                // Both null (already handled) and 0 (no resource for this destination) skip the
                // generic navigation.
                if (destinationResId != null && destinationResId != 0) {
                    // Single-top keeps a repeated request for the screen already on top from
                    // stacking a second copy.
                    val navOptionsBuilder = NavOptions.Builder().setLaunchSingleTop(true)

                    // The target is looked up among the nodes of the current destination's parent
                    // graph; activity destinations get anim resources, and everything else,
                    // including a missing node or no current destination, gets the animator
                    // resources used for fragments.
                    if (navController.currentDestination?.parent?.findNode(destinationResId) is ActivityNavigator.Destination) {
                        // Use default nav animation resources for activities
                        navOptionsBuilder
                            .setEnterAnim(R.anim.nav_default_enter_anim)
                            .setExitAnim(R.anim.nav_default_exit_anim)
                            .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                            .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
                            .setLaunchSingleTop(true)
                    } else {
                        // Use default nav animation animators (fragments)
                        navOptionsBuilder
                            .setEnterAnim(R.animator.nav_default_enter_anim)
                            .setExitAnim(R.animator.nav_default_exit_anim)
                            .setPopEnterAnim(R.animator.nav_default_pop_enter_anim)
                            .setPopExitAnim(R.animator.nav_default_pop_exit_anim)
                            .setLaunchSingleTop(true)
                    }

                    // navigate throws IllegalArgumentException when the id is not a known
                    // destination; catching it makes unmatched ids a silent no-op instead of a
                    // crash.
                    try {
                        navController.navigate(
                            destinationResId,
                            null,
                            navOptionsBuilder.build(),
                        )
                    } catch (e: IllegalArgumentException) {
                        // ignore if ID is not found as a destination
                    }
                }
            }
            .observeInLifecycle(lifecycleOwner)
    }

    /**
     * Called by NavController after each destination change; the destination and its arguments are
     * passed on unchanged so the view model can map them to its own Destination.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        LogInstrumentation.d(TAG, "navigation event: $destination - $arguments")

        navigationViewModel.onNavDestinationChanged(destination, arguments)
    }

    /**
     * Receives the [BottomNavigationView] that will display the main navigation menu. Links fragment
     * navigation to [NavController] actions. Calls [updateNavigationView] at the end to update the
     * current item in the bottom navigation.
     */
    fun attachNavigationView(bottomNavigationView: BottomNavigationView?) {
        // The bar is kept for updateNavigationView; passing null clears it and sets no listeners.
        this.bottomNavigationView = bottomNavigationView
        // Every recognized screen is logged as a bar navigation before routing. ListenLive, Menu
        // and Home go through the view model and its navigationFlow, while other items use
        // NavigationUI with the item id as the destination. The returned Boolean tells the bar
        // whether to check the tapped item.
        bottomNavigationView?.setOnItemSelectedListener { item ->
            val screen = item.toAppScreen()
            screen?.let { analyticsManager.logNavEvent(NavSource.BAR, it) }
            when (screen) {
                AppScreen.LISTEN_LIVE -> {
                    navigationViewModel.navigateTo(Destination.ListenLive)
                    true
                }
                AppScreen.MENU -> {
                    navigationViewModel.navigateTo(Destination.Menu)
                    true
                }
                AppScreen.HOME -> {
                    navigationViewModel.navigateTo(Destination.Home)
                    true
                }
                else -> {
                    // Guarding on a current destination keeps NavigationUI from running before the
                    // graph has a destination; a false result leaves the previous item checked.
                    navController.currentDestination != null &&
                        NavigationUI.onNavDestinationSelected(item, navController)
                }
            }
        }

        // Reselecting Menu toggles it, popping back when the menu is already shown. Reselecting
        // Home is ignored while on Home. Other items either do nothing when already current, or
        // return to the start destination and open their screen fresh.
        bottomNavigationView?.setOnItemReselectedListener { item ->
            when (val screen = item.toAppScreen()) {
                AppScreen.MENU -> {
                    if (navigationViewModel.currentDestination.value is Destination.Menu) {
                        navController.popBackStack()
                    } else {
                        navigationViewModel.navigateTo(Destination.Menu)
                    }
                }
                AppScreen.HOME -> {
                    if (navigationViewModel.currentDestination.value !is Destination.Home) {
                        navigationViewModel.navigateTo(Destination.Home)
                    }
                }
                else -> {
                    // Compares the current destination's resource id with the item id, so
                    // reselecting the item for the screen already shown changes nothing.
                    if (navigationViewModel.currentDestination.value.navigationResId == item.itemId) {
                        // do nothing if re-selecting current item
                    } else if (screen != null && screen != AppScreen.NONE) {
                        // Clearing down to the start destination first makes the reselected tab
                        // open at its root rather than on top of deeper screens.
                        navController.popBackStackToStart()
                        navigationViewModel.navigateTo(Destination.fromAppScreen(screen))
                    } else {
                        // not in navigation menu; just process item
                        NavigationUI.onNavDestinationSelected(item, navController)
                    }
                }
            }
        }

        // Syncs the highlight right away, since the current destination may have been set before
        // the bar was attached.
        updateNavigationView(navigationViewModel.currentDestination.value)
    }

    /**
     * An item matches when the destination's resource id equals the item id or any of its screen's
     * otherResIds; for example an item with id A whose screen lists B and C is checked on
     * destination B, because the array A, B, C contains B.
     */
    private fun updateNavigationView(destination: Destination) {
        val menu = bottomNavigationView?.menu ?: return

        var foundCurrentItem = false
        (0 until menu.size()).forEach { i ->
            val item = menu.getItem(i)
            val allItemIds = intArrayOf(item.itemId) + (item
                .toAppScreen()
                ?.otherResIds
                ?: IntArray(0))

            if (allItemIds.contains(destination.navigationResId)) {
                // Group 0 is made checkable and exclusive, so checking the matched item unchecks
                // the others.
                menu.setGroupCheckable(0, true, true)
                item.isChecked = true
                foundCurrentItem = true
            }
        }

        // With no matching item the group is switched to non-exclusive before clearing, so every
        // item can be left unchecked while the screen is outside the bar.
        if (!foundCurrentItem) {
            menu.setGroupCheckable(0, true, false)
            (0 until menu.size()).forEach { i -> menu.getItem(i).isChecked = false }
        }
    }

    /**
     * Accepts only the app's own custom scheme, or http and https on a fixed set of hosts. It
     * returns true when one of three path patterns was handed to the view model, and false
     * otherwise, so the caller opens the URI externally.
     */
    private fun handleUri(uri: Uri): Boolean {
        when {
            uri.scheme == "live.station.example" || (
                (uri.scheme == "http" || uri.scheme == "https") &&
                (uri.host == "live.station.example" || uri.host == "www.station.example" || uri.host == "station.example")
            ) -> {
                val segments = uri.pathSegments
                // Only the first two path segments drive the match; second is null-checked before
                // use for episodes.
                val (first, second) = segments.firstAndSecondOrNull()

                // Listening paths must be exact: "/listen" or "/listen-live" alone, or the same
                // after "app". For example "/app/listen" gives two segments and matches, while
                // "/listen/x" has two segments with first "listen" and falls through.
                if (((first == "listen" || first == "listen-live") && segments.size == 1) ||
                    (first == "app" && (second == "listen" || second == "listen-live") && segments.size == 2)) {
                    navigationViewModel.navigateTo(Destination.ListenLive)
                    return true
                }

                // The second segment is passed as the episode id, so "/episode/42" requests a
                // PodcastCard for episode "42" and ignores any later segments.
                if (first == "episode" && second != null) {
                    navigationViewModel.navigateTo(Destination.PodcastCard(episodeId = second))
                    return true
                }

                // Drops the "web" or "app", "web" prefix; "/app/web/https/host/a" leaves https,
                // host, a, which openWebFromIntent turns into an https address on host with path
                // a.
                if (first == "web" || (first == "app" && second == "web")) {
                    openWebFromIntent(segments.subList(if (first == "app") 2 else 1, segments.size))
                    return true
                }
            }
        }
        // Any other host, scheme or path pattern ends here, so the caller falls back to an
        // external viewer.
        return false
    }

    /**
     * Parses deep link path segments to open a web page. The segments after "/web/" should be in
     * the format "{scheme}/{host}/{path...}". Navigates to the uri built from them as an
     * external destination.
     *
     * @param pathSegments The segments of the request uri's path after "/web/".
     * @see Uri.getPathSegments
     */
    private fun openWebFromIntent(pathSegments: List<String>) {
        // At least a scheme and an authority are required; with zero or one segment no destination
        // is sent.
        if (pathSegments.size > 1) {
            val uri = Uri.Builder()
                .scheme(pathSegments[0])
                .authority(pathSegments[1])
                .apply {
                    // Segments after the authority are appended one by one, and appendPath encodes
                    // each as its own path segment.
                    if (pathSegments.size > 2) {
                        for (i in 2 until pathSegments.size) {
                            appendPath(pathSegments[i])
                        }
                    }
                }
                .build()


            // The built URI goes back through navigationFlow as an External request, so it is
            // again matched against graph deep links, handleUri and finally an external viewer.
            navigationViewModel.navigateTo(Destination.External(uri))
        }
    }

    companion object {
        /**
         * Tag shared by the debug and warning log calls in this class.
         */
        private const val TAG = "NAVIGATION"
    }
}
