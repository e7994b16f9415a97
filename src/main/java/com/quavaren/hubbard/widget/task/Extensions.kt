package com.quavaren.hubbard.widget.task

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the task completes, returning its result or throwing its exception.
 * A cancelled task cancels the calling coroutine.
 */
suspend fun <T> Task<T>.await() = when {
    isComplete -> {
        val e = exception
        if (e == null) {
            if (isCanceled) throw CancellationException("Task $this was cancelled normally.")
            else result
        } else {
            throw e
        }
    }
    else -> suspendCancellableCoroutine { continuation ->
        addOnCompleteListener {
            val e = exception
            if (e == null) {
                if (isCanceled) continuation.cancel() else continuation.resume(result)
            } else {
                continuation.resumeWithException(e)
            }
        }
    }
}
