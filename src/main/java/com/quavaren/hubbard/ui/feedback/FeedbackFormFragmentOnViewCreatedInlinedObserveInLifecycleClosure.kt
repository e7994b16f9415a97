package com.quavaren.hubbard.ui.feedback

@Suppress("RedundantUnitReturnType")
class FeedbackFormFragmentOnViewCreatedInlinedObserveInLifecycleClosure : suspend (Any?) -> Unit {
    // The collected value is ignored.
    override suspend fun invoke(p1: Any?): Unit = Unit
}
