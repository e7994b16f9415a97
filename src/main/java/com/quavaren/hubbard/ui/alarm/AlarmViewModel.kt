/*
 * Backs the alarm list screen. It exposes the repository's alarms and a highlight color taken from
 * app settings, and passes enable/disable toggles to the repository on viewModelScope. Add, edit
 * and cancel actions go through the optional navigationViewModel, which must be set first or those
 * actions do nothing. On each resume it checks whether alarms can be scheduled and, if not, emits
 * true into a channel that the screen collects as alarmPermission.
 */
package com.quavaren.hubbard.ui.alarm

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asLiveData

import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AlarmRepository
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

class AlarmViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val alarmRepository: AlarmRepository
): ViewModel() {
    /**
     * BUFFERED lets the send in onResume finish without waiting for a collector, and receiveAsFlow
     * hands each value to only one collector.
     */
    private val alarmPermissionChannel = Channel<Boolean>(Channel.BUFFERED)
    val alarmPermission = alarmPermissionChannel.receiveAsFlow()
    var navigationViewModel: NavigationViewModel? = null

    /**
     * Falls back to black when settings are not a Success or any theme field along the chain is
     * null or does not parse as a color.
     */
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map { res ->
        (res as? NetworkResponse.Success<ApiSettings>)
            ?.data
            ?.theme?.global?.highlightColor?.toColorIntOrNull()
            ?: Color.BLACK
    }
        .asLiveData()

    val alarms = alarmRepository.alarms

    fun editAlarm(alarm: Alarm) {
        navigationViewModel?.navigateTo(Destination.AlarmDialog(alarm))
    }

    fun onResume() {
        LogInstrumentation.d("AlarmVM", "onResume")
        if (!alarmRepository.canScheduleAlarm()) {
            LogInstrumentation.d("AlarmVM", "no permission")
            // This is sent again on every resume while permission is still missing.
            viewModelScope.launch { alarmPermissionChannel.send(true) }
        }
    }

    fun onAlarmPermissionCanceled() {
        navigationViewModel?.goBack()
    }

    fun onAlarmEnabledCheckChanged(alarm: Alarm, isChecked: Boolean) {
        // Because the work is launched, the toggle returns before the repository call finishes.
        viewModelScope.launch {
            if (isChecked) {
                alarmRepository.enableAlarm(alarm)
            } else {
                alarmRepository.disableAlarm(alarm)
            }
        }
    }

    fun onAddAlarmClick() {
        navigationViewModel?.navigateTo(Destination.AlarmDialog())
    }
}
