package com.quavaren.hubbard.repository

import kotlinx.coroutines.CoroutineScope

class RewardRepositoryClosure2(
    private val userRepository: UserRepository,
    private val repository: RewardRepository
) : suspend (CoroutineScope) -> Unit {
    // Reloads rewards every time the user state turns into a success; never returns.
    override suspend fun invoke(scope: CoroutineScope) {
        userRepository.userState.collect(UserSuccessCollector(repository))
    }
}
