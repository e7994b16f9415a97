/*
 * Turns app settings and reward data into LiveData and a flow for a geolocation screen: a
 * highlight color, a list-or-map toggle, the locations of one chosen reward, and close events. The
 * screen picks a reward with setRewardId, which updates a state flow. That flow switches to the
 * repository's stream for that reward. Close clicks go through a channel so the screen can collect
 * each one as a single event.
 */
package com.quavaren.hubbard.ui.rewards

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class GeolocationListViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    rewardRepository: RewardRepository
) : ViewModel() {

    /**
     * Falls back to black when settings are not a success or the color string does not parse.
     */
    val highlightColor = appConfigRepository.apiSettingsFlow.map {
        ((it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull()) ?: Color.BLACK
    }.asLiveData()

    private val _isListView = MutableLiveData(true)
    fun isListView(): LiveData<Boolean> = _isListView
    fun onListViewChanged(isListView: Boolean) {
        _isListView.value = isListView
    }

    /**
     * Starts at 0, so locations emits an empty list until setRewardId gives a real id.
     */
    private val _rewardIdState = MutableStateFlow(0)
    /**
     * flatMapLatest cancels the previous reward's stream on each id change; for example, switching
     * from 5 to 7 stops collecting reward 5.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val locations = _rewardIdState.flatMapLatest { rewardId ->
        if (rewardId == 0) flowOf(emptyList<Reward.Geolocation>()) else {
            rewardRepository.getRewardFlow(rewardId).map {
                // A response with null data, or a reward without locations, gives an empty list.
                it.data?.locations ?: emptyList()
            }
        }
    }.asLiveData()

    /**
     * A buffered channel keeps sends that arrive with no collector until close is collected, and
     * each value reaches only one collector.
     */
    private val closeChannel = Channel<Boolean>(Channel.BUFFERED)
    val close = closeChannel.receiveAsFlow()
    fun onCloseClick() {
        viewModelScope.launch {
            closeChannel.send(true)
        }
    }

    /**
     * StateFlow ignores a value equal to the current one, so setting the same id again does not
     * restart the fetch.
     */
    fun setRewardId(id: Int) {
        _rewardIdState.value = id
    }

}
