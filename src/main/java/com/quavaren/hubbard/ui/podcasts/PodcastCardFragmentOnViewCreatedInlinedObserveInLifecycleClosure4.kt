package com.quavaren.hubbard.ui.podcasts

/**
 * Acts as a suspending callback that accepts any value, null included, and discards it.
 */
class PodcastCardFragmentOnViewCreatedInlinedObserveInLifecycleClosure4 : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // Emitted values are ignored
    }
}
