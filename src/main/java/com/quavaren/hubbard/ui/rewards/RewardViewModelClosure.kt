/*
 * Keeps the reward view model in step with the current user and reward. It pairs the user data
 * from the repository's user state with the model's reward flow and passes each pair to
 * model.update, dropping pairs whose reward is null.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.repository.UserRepository
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal class RewardViewModelClosure(
    private val userRepository: UserRepository,
    private val model: RewardViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // combine emits once both flows have produced a value, then again whenever either changes,
        // so update runs on user and reward changes alike.
        userRepository.userState.map { it.data }
            .combine(model.rewardFlow) { user, reward ->
                LogInstrumentation.d("RewardViewModel", "reward flow combined with user")
                user to reward
            }.collect { (user, reward) ->
                if (reward == null) return@collect
                LogInstrumentation.d("RewardViewModel", "reward flow collected")
                model.update(user, reward)
            }
    }
}
