/*
 * Passes each combined config and user pair to SettingsViewModel.update, ignoring pairs whose
 * config is null, so a missing config leaves the last shown settings unchanged.
 */
package com.quavaren.hubbard.ui.settings

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.User

import kotlinx.coroutines.flow.FlowCollector

internal class SettingsViewModelCollector(private val viewModel: SettingsViewModel)
    : FlowCollector<Pair<AppConfig?, User?>> {
    override suspend fun emit(value: Pair<AppConfig?, User?>) {
        val appConfig = value.first
        if (appConfig != null) {
            viewModel.update(appConfig, value.second)
        }
    }
}
