package com.quavaren.hubbard.widget.lifecycle

import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.flow.Flow

/**
 * Collects this flow while [lifecycleOwner] is started, ignoring the values: the work is expected to
 * happen upstream, as in `flow.onEach { ... }.observeInLifecycle(viewLifecycleOwner)`.
 */
fun <T> Flow<T>.observeInLifecycle(lifecycleOwner: LifecycleOwner) {
    FlowObserver(lifecycleOwner, this) {}
}
