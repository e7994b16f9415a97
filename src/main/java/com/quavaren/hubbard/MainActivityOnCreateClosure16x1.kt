/*
 * Reacts to each launch state from the activity's view model by choosing a required update prompt,
 * an optional update prompt or the splash image. States other than Success are ignored. collect
 * suspends for as long as the flow keeps emitting, so this block holds its coroutine until the
 * flow completes or the scope is cancelled.
 */
package com.quavaren.hubbard

import com.quavaren.hubbard.repository.Resource
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CoroutineScope

internal class MainActivityOnCreateClosure16x1(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.launchState.collect { state ->
            if (state is Resource.Success) {
                val launchState = state.data
                LogInstrumentation.d("MainActivity", "launchState observed: $launchState")

                // The order sets priority. A state carrying both messages shows only the required
                // update, and the splash appears only when neither message is present.
                when {
                    launchState.requiredUpdateMessage != null -> {
                        activity.showRequiredUpdate(
                            launchState.requiredUpdateMessage,
                            launchState.storeLink
                        )
                    }

                    launchState.optionalUpdateMessage != null -> {
                        activity.showOptionalUpdate(
                            launchState.optionalUpdateMessage,
                            launchState.storeLink
                        )
                    }

                    else -> activity.showSplash(launchState.splashImage)
                }
            }
        }
    }
}
