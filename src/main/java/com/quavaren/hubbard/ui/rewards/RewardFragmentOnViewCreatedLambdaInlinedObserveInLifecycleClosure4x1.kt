package com.quavaren.hubbard.ui.rewards

class RewardFragmentOnViewCreatedLambdaInlinedObserveInLifecycleClosure4x1 : suspend (Any?) -> Unit {
    // The emitted value is ignored
    override suspend fun invoke(value: Any?) {
    }
}
