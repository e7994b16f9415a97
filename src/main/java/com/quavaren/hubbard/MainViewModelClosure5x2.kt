/*
 * Each launch-state result, loading ones included, overwrites the view model's current launch
 * state, so only the newest one is kept.
 */
package com.quavaren.hubbard

import com.quavaren.hubbard.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes the launch state.
 */
internal class MainViewModelClosure5x2(private val viewModel: MainViewModel) : FlowCollector<Resource<MainViewModel.LaunchState>> {
    override suspend fun emit(value: Resource<MainViewModel.LaunchState>) {
        viewModel._launchState.value = value
    }
}
