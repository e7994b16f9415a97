/*
 * Exposes the feedback screen's settings-driven values as LiveData and turns taps on feedback
 * items and social links into analytics events and navigation requests. Each LiveData reads the
 * config repository's settings flow, or joins its feedback parts with the user's answered poll
 * ids, so it updates whenever those flows emit. Navigation goes through navigationViewModel, so it
 * must be set for clicks to move anywhere. setType lets a caller open one feedback item by a type
 * string, reusing the same click path.
 */
package com.quavaren.hubbard.ui.feedback

import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.data.api.SocialLinks
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class FeedbackViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    private val analyticsManager: AnalyticsManager,
    private val userRepository: UserRepository,
) : ViewModel() {
    /**
     * Set by the owner; while null, the safe calls skip navigation, but clicks are still logged to
     * analytics.
     */
    var navigationViewModel: NavigationViewModel? = null

    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map {
        val color =
            (it as? NetworkResponse.Success<ApiSettings>)?.data?.theme?.global?.highlightColor
        // Any non-success response, missing theme field or unparsable color string falls back to
        // Color.BLACK, so an error response yields black.
        color?.toColorIntOrNull() ?: Color.BLACK
    }.asLiveData()

    val title: LiveData<String?> =
        FeedbackViewModelSpecialInlinedMapClosure2(appConfigRepository.apiSettingsFlow).asLiveData()

    val message: LiveData<String?> =
        FeedbackViewModelSpecialInlinedMapClosure3(appConfigRepository.apiSettingsFlow).asLiveData()

    val items: LiveData<List<FeedbackItem>?> =
        FeedbackViewModelSpecialInlinedMapClosure4(appConfigRepository.apiSettingsFlow).asLiveData()

    val socialLinks: LiveData<SocialLinks?> =
        FeedbackViewModelSpecialInlinedMapClosure5(appConfigRepository.apiSettingsFlow).asLiveData()

    // Number of polls the user has not answered yet
    val livePollsCount: LiveData<Int> =
        FeedbackViewModelSpecialInlinedMapClosure6(appConfigRepository.feedbackParts).combine(userRepository.pollIds)
        { polls, ids -> polls.filter { !ids.contains(it.id) }.size }.asLiveData()

    fun onFeedbackItemClick(item: FeedbackItem) {
        analyticsManager.logFeedbackOption(item)
        // CustomLink items open their link externally, LivePolls opens the polls screen, and every
        // other item type opens the feedback form with the item attached.
        if (item is FeedbackItem.CustomLink) {
            navigationViewModel?.navigateTo(Destination.External(Uri.parse(item.link)))
        } else if (item is FeedbackItem.LivePolls) {
            navigationViewModel?.navigateTo(Destination.Polls)
        } else {
            navigationViewModel?.navigateTo(Destination.FeedbackForm(item))
        }
    }

    fun onSocialLinkClick(link: String?, action: String?) {
        // The two arguments act independently: a null action skips logging and a null link skips
        // navigation, so a call with only an action logs without navigating.
        if (action != null) {
            analyticsManager.logFeedbackSocial(action)
        }
        if (link != null) {
            navigationViewModel?.navigateTo(Destination.External(Uri.parse(link)))
        }
    }

    fun setType(type: String) {
        // Only act when a user is logged in; then wait for the feedback items from the settings
        if ((userRepository.userState.value as? Resource.Success<User>)?.data == null) return
        viewModelScope.launch {
            // firstOrNull suspends until the settings flow emits a success with non-null feedback
            // items, passing over errors; it returns null only if the flow completes first.
            val items = appConfigRepository.apiSettingsFlow.map {
                (it as? NetworkResponse.Success<ApiSettings>)?.data?.feedback?.items
            }.firstOrNull { it != null }
            if (items != null) {
                // An unknown type string matches nothing, and if several items share the matching
                // class the first in list order wins; for example, "audio" picks the first Audio
                // item.
                val item = items.firstOrNull { item ->
                    when (type) {
                        "message" -> item is FeedbackItem.Message
                        "audio" -> item is FeedbackItem.Audio
                        "photo_video" -> item is FeedbackItem.PhotoVideo
                        "live_polls" -> item is FeedbackItem.LivePolls
                        else -> false
                    }
                }
                if (item != null) {
                    // Going through onFeedbackItemClick logs the selection to analytics just as a
                    // user tap would.
                    onFeedbackItemClick(item)
                }
            }
        }
    }
}
