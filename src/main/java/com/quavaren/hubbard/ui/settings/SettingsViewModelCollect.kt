/*
 * Joins the app config and user streams, pairs their latest values, and passes each pair to a
 * collector built on this view model.
 */
package com.quavaren.hubbard.ui.settings

import com.quavaren.hubbard.repository.AppConfigRepository
import kotlinx.coroutines.flow.combine

internal suspend fun SettingsViewModel.collectSettingsState(appConfigRepository: AppConfigRepository) {
    SettingsAppConfigFlow(appConfigRepository.appConfig)
        .combine(SettingsUserFlow(userRepository.userState), ::pairConfigAndUser)
        .collect(SettingsViewModelCollector(this))
}
