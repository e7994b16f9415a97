/*
 * Backs a rewards screen that shows one promo inside a web page: it loads the promo by id, exposes
 * its fields as LiveData, and relays callbacks from the page's script bridge. Promo loading
 * reports progress both to its own isLoading and to the optional shared NavigationViewModel,
 * tagged with a per-instance object. User data and page height reach the UI through channel-backed
 * flows, so each value goes to a single collector. navigationViewModel must be set before
 * setPromoId for the shared loading state and the fallback navigation to take effect.
 */
package com.quavaren.hubbard.ui.rewards

import android.webkit.JavascriptInterface

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

class AptivadaViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository,
    private val rewardRepository: RewardRepository,
    @Named("rewardsTitle") title: String,
    @Named("rewardsSubtitle") subtitle: String,
) : ViewModel() {

    /**
     * Falls back to the injected string whenever the config is not a Success or its custom field
     * is null.
     */
    val title: LiveData<String> = appConfigRepository.appConfig.map { config ->
        (config as? NetworkResponse.Success)?.data?.customRewardsTitle ?: title
    }.asLiveData()
    val subtitle: LiveData<String> = appConfigRepository.appConfig.map { config ->
        (config as? NetworkResponse.Success)?.data?.customRewardsSubtitle ?: subtitle
    }.asLiveData()

    /**
     * The buffer lets send return without waiting for a collector until the buffer fills.
     */
    private val userChannel = Channel<User>(Channel.BUFFERED)
    val user: Flow<User> = userChannel.receiveAsFlow()

    private val heightChannel = Channel<Float>(Channel.BUFFERED)
    val height: Flow<Float> = heightChannel.receiveAsFlow()

    val exclusiveBadge: String?
        get() = rewardRepository.exclusiveRewardBadge

    private val _promo = MutableLiveData<AptivadaPromo>()
    val promo: LiveData<AptivadaPromo> = _promo

    private val _pillLabel = MutableLiveData<String>()
    val pillLabel: LiveData<String> = _pillLabel

    private val _isExclusive = MutableLiveData(false)
    val isExclusive: LiveData<Boolean> = _isExclusive

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private var lastHeight = 0f

    /**
     * While this is null, every navigation and shared-loading call is skipped.
     */
    var navigationViewModel: NavigationViewModel? = null

    fun setPromo(promo: AptivadaPromo) {
        _promo.value = promo
        // Only "sport" is rewritten: "sport" shows as "sports", and any other drawer value is
        // shown unchanged.
        _pillLabel.value = if (promo.drawer == "sport") "sports" else promo.drawer
        _isExclusive.value = promo.isExclusive
    }

    fun setPromoId(promoId: Int) {
        LogInstrumentation.d(TAG, "setPromoId: $promoId")
        viewModelScope.launch {
            // cancellable makes collection check for cancellation on each emission, so the cancel
            // below stops any further resources from being handled.
            rewardRepository.getAptivadaPromo(promoId).cancellable().collect { resource ->
                LogInstrumentation.d(TAG, "promo resource collected: $resource")
                when (resource) {
                    is Resource.Loading -> {
                        _isLoading.value = true
                        navigationViewModel?.setLoading(true, loadingTag)
                    }

                    is Resource.Error, is Resource.Success -> {
                        _isLoading.value = false
                        navigationViewModel?.setLoading(false, loadingTag)
                        // An Error that still carries data shows that promo; with no data the user
                        // is sent back to Rewards.
                        resource.data?.let { setPromo(it) }
                            ?: navigationViewModel?.navigateTo(Destination.Rewards)
                        // Cancels the launched coroutine, ending collection after the first Error
                        // or Success.
                        coroutineContext.job.cancel()
                    }
                }
            }
        }
    }

    override fun onCleared() {
        // Clears the shared loading flag in case the promo request is still in flight when the
        // view model goes away.
        navigationViewModel?.setLoading(false, loadingTag)
    }

    /**
     * A fresh object for each instance, so all setLoading calls from this view model carry the
     * same tag.
     */
    private val loadingTag = Any()

    fun goBack(): Unit? = navigationViewModel?.goBack()

    @JavascriptInterface
    fun onUserCompleteEntry() {
        LogInstrumentation.d(TAG, "onUserCompleteEntry")
    }

    fun onPageStarted() {
        _isLoading.value = true
    }

    @JavascriptInterface
    fun onPageLoaded() {
        LogInstrumentation.d(TAG, "onPageLoaded")
    }

    fun onPageFinished() {
        LogInstrumentation.d(TAG, "onPageFinished")
        // Until doUserNow has run once, a finished page leaves the loading state on.
        if (initialLoad) _isLoading.value = false
    }

    private var initialLoad = false

    @JavascriptInterface
    fun doUserNow() {
        LogInstrumentation.d(TAG, "doUserNow")
        initialLoad = true
        viewModelScope.launch {
            // Reads the current user snapshot; if it has no data nothing is sent, but loading is
            // still cleared.
            userRepository.userState.value.data?.let { user ->
                userChannel.send(user)
            }
            _isLoading.value = false
        }
    }

    @JavascriptInterface
    fun onHeightChanged(height: String) {
        try {
            val newHeight = height.toFloat()
            // Only real changes are forwarded: starting from 0, "0" is ignored, "320.5" is sent,
            // and a repeated "320.5" is ignored.
            if (newHeight != lastHeight) {
                LogInstrumentation.d(TAG, "onHeightChanged: $height")
                lastHeight = newHeight
                viewModelScope.launch {
                    heightChannel.send(newHeight)
                }
            }
        } catch (e: NumberFormatException) {
            // Unparseable input is logged and otherwise ignored, so lastHeight keeps its old
            // value.
            LogInstrumentation.d(TAG, "invalid height: $height")
        }
    }

    companion object {
        private const val TAG = "AptivadaVM"
    }
}
