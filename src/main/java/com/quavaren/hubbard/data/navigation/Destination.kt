/*
 * Models each navigation target of the app as one subtype of a sealed hierarchy, carrying an
 * AppScreen, a navigation resource id and whatever arguments that target needs. Top-level screens
 * take their resource id from their AppScreen. Detail screens, dialogs and activities pass
 * AppScreen.NONE together with an explicit R.id. The companion object builds destinations in three
 * ways: from an AppScreen with an optional id, from a NavDestination plus its argument Bundle read
 * through the generated Args classes, and from a Uri as an external link. The NavDestination path
 * first looks for a top-level screen by resource id and only then falls back to the per-fragment
 * ids.
 */
package com.quavaren.hubbard.data.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDestination
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.data.api.AppScreen
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.data.hll.DmrArgs
import com.quavaren.hubbard.data.hll.RewardPopupData
import com.quavaren.hubbard.ui.artist.ArtistFragmentArgs
import com.quavaren.hubbard.ui.feedback.FeedbackFormFragmentArgs
import com.quavaren.hubbard.ui.feedback.LivePollFragmentArgs
import com.quavaren.hubbard.ui.feedback.PollResultFragmentArgs
import com.quavaren.hubbard.ui.login.LoginFragmentArgs
import com.quavaren.hubbard.ui.login.RecoverPasswordFragmentArgs
import com.quavaren.hubbard.ui.podcasts.EpisodesFragmentArgs
import com.quavaren.hubbard.ui.podcasts.PodcastCardFragmentArgs
import com.quavaren.hubbard.ui.posts.PostFragmentArgs
import com.quavaren.hubbard.ui.posts.PostsFragmentArgs
import com.quavaren.hubbard.ui.profile.EditProfileFragmentArgs
import com.quavaren.hubbard.ui.register.RegisterFragmentArgs
import com.quavaren.hubbard.ui.rewards.AptivadaFragmentArgs
import com.quavaren.hubbard.ui.rewards.ContestFragmentArgs
import com.quavaren.hubbard.ui.rewards.RewardFragmentArgs
import com.quavaren.hubbard.ui.streams.AlternateStreamsFragmentArgs
import com.quavaren.hubbard.ui.videos.VideosFragmentArgs
import com.quavaren.hubbard.video.VideoActivityArgs

/**
 * navigationResId is the value fromNavDestination compares against NavDestination.id. A subtype is
 * recognised on the way back from the navigation graph only if its id matches an AppScreen there
 * or has a branch in the fallback when.
 */
sealed class Destination(val appScreen: AppScreen, val navigationResId: Int) {

    /**
     * Used by every subtype that passes only an AppScreen, so each top-level screen reuses the id
     * stored on its enum entry. That keeps the AppScreen lookup in fromNavDestination able to find
     * them. None, GoBack, External and SamsungPopup also go through here and so get the
     * navigationResId of AppScreen.NONE.
     */
    constructor(appScreen: AppScreen) : this(appScreen, appScreen.navigationResId)

    /**
     * The fallback result whenever a NavDestination has an unknown id, or a detail screen arrives
     * without the Bundle it needs.
     */
    data object None : Destination(AppScreen.NONE)

    /**
     * Declares no members, so any use of it can only be as a type check on a destination.
     */
    interface CloseOnNavigation

    data object GoBack : Destination(AppScreen.NONE)

    /**
     * Created only by fromUri. It keeps the Uri exactly as given.
     */
    data class External(val uri: Uri) : Destination(AppScreen.NONE)

    data object AlarmClock : Destination(AppScreen.ALARM_CLOCK)

    data object AlexaInfo : Destination(AppScreen.ALEXA_INFO)

    data object Feedback : Destination(AppScreen.FEEDBACK)

    data object Home : Destination(AppScreen.HOME)

    data object Info : Destination(AppScreen.INFO)

    data object ListenLive : Destination(AppScreen.LISTEN_LIVE)

    /**
     * A null id means no particular stream. fromAppScreen forwards its id here, while
     * fromNavDestination always builds this with null.
     */
    data class AlternateStream(val id: String? = null) : Destination(AppScreen.LISTEN_LIVE_ALTERNATE)

    data object Menu : Destination(AppScreen.MENU)

    data object Notifications : Destination(AppScreen.NOTIFICATIONS)

    data object Podcasts : Destination(AppScreen.PODCASTS)

    /**
     * Both filters default to null, which is what fromAppScreen and a missing Bundle produce.
     * fromNavDestination fills them from PostsFragmentArgs when a Bundle is present.
     */
    data class Posts(val title: String? = null, val categoryIds: String? = null) : Destination(AppScreen.POSTS)

    data object Profile : Destination(AppScreen.PROFILE)

    data object Rewards : Destination(AppScreen.REWARDS)

    data object Settings : Destination(AppScreen.SETTINGS)

    data class Videos(val title: String? = null, val sourceIds: String? = null) : Destination(AppScreen.VIDEOS)

    data object Wallet : Destination(AppScreen.WALLET)

    /**
     * Like the other argument-carrying targets below, it pairs AppScreen.NONE with its own
     * resource id, because it is not one of the enum's top-level screens.
     */
    data class AlarmDialog(val alarm: Alarm? = null) :
        Destination(AppScreen.NONE, R.id.dialog_alarm)

    data class Artist(val artistId: String) : Destination(AppScreen.NONE, R.id.artistFragment)

    /**
     * No companion factory builds this type, so callers must construct it with the page
     * themselves.
     */
    data class ArtistImages(val artistId: String, val page: Int) :
        Destination(AppScreen.NONE, R.id.imageViewerActivity)

    data class Contest(val contest: com.quavaren.hubbard.data.hll.Contest) :
        Destination(AppScreen.NONE, R.id.contestFragment)

    data class Episodes(val podcastId: Int) :
        Destination(AppScreen.NONE, R.id.episodesFragment)

    data class PodcastCard(
        val podcastEpisode: PodcastEpisode? = null,
        val play: Boolean = false,
        val episodeList: List<PodcastEpisode>? = null,
        val episodeId: String? = null
    ) : Destination(AppScreen.NONE, R.id.podcastCardFragment)

    /**
     * rewardId uses null for "no reward". fromNavDestination turns the Args value 0 into null
     * before it gets here.
     */
    data class Login(val dmrArgs: DmrArgs? = null, val rewardId: Int? = null) :
        Destination(AppScreen.NONE, R.id.loginFragment)

    data class Register(val dmrArgs: DmrArgs? = null, val rewardId: Int? = null) :
        Destination(AppScreen.NONE, R.id.registerFragment)

    data class RecoverPassword(val uuid: String? = null, val code: String? = null) :
        Destination(AppScreen.NONE, R.id.recoverPasswordFragment)

    data object ResetPassword : Destination(AppScreen.NONE, R.id.resetPasswordFragment)

    /**
     * The secondary constructor keeps only reward.id, so two destinations built from different
     * Reward objects with the same id are equal.
     */
    data class Reward(val rewardId: Int) : Destination(AppScreen.NONE, R.id.rewardFragment) {
        constructor(reward: com.quavaren.hubbard.data.hll.Reward) : this(reward.id)
    }

    data class RewardPopup(val rewardPopupData: RewardPopupData) :
        Destination(AppScreen.NONE, R.id.dialog_reward_popup)

    data object Help : Destination(AppScreen.HELP)

    /**
     * promo may be null, and promoId defaults to 0 when only a promo object is given.
     */
    data class AptivadaPromo(val promo: com.quavaren.hubbard.data.hll.AptivadaPromo?, val promoId: Int = 0) :
        Destination(AppScreen.NONE, R.id.aptivadaFragment)

    data class EditProfile(val rewardId: Int? = null) :
        Destination(AppScreen.NONE, R.id.editProfileFragment)

    data class LivePoll(val pollId: Int) : Destination(AppScreen.NONE, R.id.livePollFragment)

    data object Polls : Destination(AppScreen.NONE, R.id.pollsFragment)

    data class Post(val postId: Int) : Destination(AppScreen.NONE, R.id.postFragment) {
        constructor(post: PostItem) : this(post.id)
    }

    data class PollResult(
        val pollId: Int,
        val isArchived: Boolean,
    ) : Destination(AppScreen.NONE, R.id.pollResultFragment)

    data class VideoPlayer(val videoId: String) :
        Destination(AppScreen.NONE, R.id.videoActivity)

    data class AllAlternateStreams(val title: String) :
        Destination(AppScreen.NONE, R.id.alternateStreamsFragment)

    data class RewardLocationList(val rewardId: Int) :
        Destination(AppScreen.NONE, R.id.geolocationListActivity)

    data class RegisterPopup(val isRewardsEnabled: Boolean, val registrationText: String?) :
        Destination(AppScreen.NONE, R.id.dialog_register_popup)

    /**
     * No explicit resource id is passed, so it shares AppScreen.NONE's id, and fromNavDestination
     * never produces it.
     */
    data object SamsungPopup : Destination(AppScreen.NONE)

    data class FeedbackForm(val feedbackItem: FeedbackItem) : Destination(AppScreen.NONE, R.id.feedbackFormFragment)

    companion object {
        /**
         * The when covers the enum exhaustively without an else, so adding an AppScreen value
         * forces a new branch here. The id argument is used only for LISTEN_LIVE_ALTERNATE and is
         * ignored by every other branch. Posts and Videos are built without filters.
         */
        fun fromAppScreen(appScreen: AppScreen, id: String? = null): Destination =
            when (appScreen) {
                AppScreen.ALARM_CLOCK -> AlarmClock
                AppScreen.ALEXA_INFO -> AlexaInfo
                AppScreen.FEEDBACK -> Feedback
                AppScreen.HELP -> Help
                AppScreen.HOME -> Home
                AppScreen.INFO -> Info
                AppScreen.LISTEN_LIVE -> ListenLive
                AppScreen.LISTEN_LIVE_ALTERNATE -> AlternateStream(id)
                AppScreen.MENU -> Menu
                AppScreen.NONE -> None
                AppScreen.NOTIFICATIONS -> Notifications
                AppScreen.PODCASTS -> Podcasts
                AppScreen.POSTS -> Posts()
                AppScreen.PROFILE -> Profile
                AppScreen.REWARDS -> Rewards
                AppScreen.SETTINGS -> Settings
                AppScreen.VIDEOS -> Videos()
                AppScreen.WALLET -> Wallet
            }

        fun fromNavDestination(navDestination: NavDestination, arguments: Bundle?): Destination {
            // Linear search over the enum, and the first entry whose resource id matches wins. For
            // example, a destination whose id equals AppScreen.HOME.navigationResId yields Home,
            // and the arguments are not read.
            val appScreen = AppScreen.values().firstOrNull { it.navigationResId == navDestination.id }

            return appScreen?.let {
                when (appScreen) {
                    AppScreen.ALARM_CLOCK -> AlarmClock
                    AppScreen.ALEXA_INFO -> AlexaInfo
                    AppScreen.FEEDBACK -> Feedback
                    AppScreen.HELP -> Help
                    AppScreen.HOME -> Home
                    AppScreen.INFO -> Info
                    AppScreen.LISTEN_LIVE -> ListenLive
                    // Any stream id carried in the arguments is not read back, so the result is
                    // always the "no particular stream" form.
                    AppScreen.LISTEN_LIVE_ALTERNATE -> AlternateStream()
                    AppScreen.MENU -> Menu
                    AppScreen.NOTIFICATIONS -> Notifications
                    AppScreen.PODCASTS -> Podcasts
                    // A null Bundle gives unfiltered Posts(). A present Bundle is read through
                    // PostsFragmentArgs.fromBundle, with no try/catch around it here.
                    AppScreen.POSTS -> arguments?.let {
                        with(PostsFragmentArgs.fromBundle(it)) {
                            Posts(title, categoryIds)
                        }
                    } ?: Posts()
                    AppScreen.PROFILE -> Profile
                    AppScreen.REWARDS -> Rewards
                    AppScreen.SETTINGS -> Settings
                    // Same shape as POSTS, but the read is wrapped so that a Bundle the generated
                    // Args class rejects still gives a Videos destination instead of throwing.
                    AppScreen.VIDEOS -> arguments?.let {
                        try {
                            VideosFragmentArgs.fromBundle(it).let {
                                Videos(it.title, it.sourceIds)
                            }
                        } catch (e: IllegalArgumentException) {
                            // Unreadable arguments fall back to the default video list
                            Videos()
                        }
                    } ?: Videos()
                    AppScreen.WALLET -> Wallet
                    AppScreen.NONE -> None
                }
            } ?: let {
                // A reward id of 0 means no reward was passed
                when (navDestination.id) {
                    R.id.editProfileFragment -> arguments?.let {
                        val args = EditProfileFragmentArgs.fromBundle(it)
                        // With the mapping to null, a Bundle holding rewardId 0 produces
                        // EditProfile(null), which equals EditProfile(). A Bundle holding 42
                        // produces EditProfile(42).
                        EditProfile(args.rewardId.takeUnless { id -> id == 0 })
                    } ?: EditProfile()
                    R.id.loginFragment -> arguments?.let {
                        val args = LoginFragmentArgs.fromBundle(it)
                        // The dmr argument is passed through unchanged, while rewardId gets the
                        // same 0-to-null mapping as EditProfile.
                        Login(dmrArgs = args.dmr, rewardId = args.rewardId.takeUnless { id -> id == 0 })
                    } ?: Login()
                    R.id.registerFragment -> arguments?.let {
                        val args = RegisterFragmentArgs.fromBundle(it)
                        Register(
                            dmrArgs = args.dmr,
                            rewardId = args.rewardId.takeUnless { id -> id == 0 }
                        )
                    } ?: Register()
                    // Both uuid and code are copied as they come from the Args class. A null
                    // Bundle gives RecoverPassword with both null.
                    R.id.recoverPasswordFragment -> arguments?.let {
                        val args = RecoverPasswordFragmentArgs.fromBundle(it)
                        RecoverPassword(uuid = args.uuid, code = args.code)
                    } ?: RecoverPassword()
                    // ResetPassword takes no arguments, so the Bundle is not read for this id.
                    R.id.resetPasswordFragment -> ResetPassword
                    // From here on, destinations whose constructor needs a value with no default
                    // return None when the Bundle is null, since there is nothing to fill that
                    // value with.
                    R.id.postFragment -> arguments?.let {
                        with(PostFragmentArgs.fromBundle(it)) {
                            Post(postId)
                        }
                    } ?: None
                    R.id.artistFragment -> arguments?.let {
                        with(ArtistFragmentArgs.fromBundle(it)) {
                            Artist(artistId)
                        }
                    } ?: None
                    R.id.episodesFragment -> arguments?.let {
                        with(EpisodesFragmentArgs.fromBundle(it)) {
                            Episodes(podcastId)
                        }
                    } ?: None
                    R.id.rewardFragment -> arguments?.let {
                        with(RewardFragmentArgs.fromBundle(it)) {
                            Reward(rewardId)
                        }
                    } ?: None
                    // episodeList arrives from the Args class as a nullable array and is copied
                    // into a List with toList(). A null array stays null.
                    R.id.podcastCardFragment -> arguments?.let {
                        with(PodcastCardFragmentArgs.fromBundle(it)) {
                            PodcastCard(
                                podcastEpisode = episodeItem,
                                play = play,
                                episodeList = episodeList?.toList(),
                                episodeId = episodeId
                            )
                        }
                    } ?: None
                    R.id.videoActivity -> arguments?.let {
                        with(VideoActivityArgs.fromBundle(it)) {
                            VideoPlayer(videoId)
                        }
                    } ?: None
                    // Both the promo object and promoId come straight from the Bundle, so the 0
                    // default of the data class does not apply on this path.
                    R.id.aptivadaFragment -> arguments?.let {
                        with(AptivadaFragmentArgs.fromBundle(it)) {
                            AptivadaPromo(promo, promoId)
                        }
                    } ?: None
                    R.id.contestFragment -> arguments?.let {
                        with(ContestFragmentArgs.fromBundle(it)) {
                            Contest(contest)
                        }
                    } ?: None
                    R.id.livePollFragment -> arguments?.let {
                        with(LivePollFragmentArgs.fromBundle(it)) {
                            LivePoll(pollId)
                        }
                    } ?: None
                    // Polls carries no arguments, so the Bundle is ignored.
                    R.id.pollsFragment -> Polls
                    // Both pollId and isArchived are taken from the Args class, and a missing
                    // Bundle gives None rather than a PollResult.
                    R.id.pollResultFragment -> arguments?.let {
                        with(PollResultFragmentArgs.fromBundle(it)) {
                            PollResult(pollId, isArchived)
                        }
                    } ?: None
                    R.id.alternateStreamsFragment -> arguments?.let {
                        with(AlternateStreamsFragmentArgs.fromBundle(it)) {
                            AllAlternateStreams(title)
                        }
                    } ?: None
                    // The feedback item read from the Bundle becomes the only field of
                    // FeedbackForm.
                    R.id.feedbackFormFragment -> arguments?.let {
                        with(FeedbackFormFragmentArgs.fromBundle(it)) {
                            FeedbackForm(item)
                        }
                    } ?: None
                    else -> None
                }
            }
        }

        /**
         * The Uri is not inspected, so any scheme or host becomes an External destination rather
         * than being matched to a screen.
         */
        fun fromUri(uri: Uri): Destination = External(uri)
    }
}
