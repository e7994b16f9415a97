package com.quavaren.hubbard.ui.feedback

@Suppress("RedundantUnitReturnType")
class FeedbackFormFragmentOnViewCreatedInlinedObserveInLifecycleClosure5 : suspend (Any?) -> Unit {
    // The collected value is ignored.
    override suspend fun invoke(p1: Any?): Unit = Unit
}
