/*
 * Turns a Glide request into a suspending call. The request loads into a custom target of the
 * given size, which is the original size by default. The target's callbacks resume the coroutine
 * with either the resource or a GlideSuspendException.
 */
package com.quavaren.hubbard.widget.glide

import android.graphics.drawable.Drawable

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T : Any> RequestBuilder<T>.await(
    requestManager: RequestManager,
    width: Int = Target.SIZE_ORIGINAL,
    height: Int = Target.SIZE_ORIGINAL
): T = suspendCancellableCoroutine { continuation ->
    val target = into(object : CustomTarget<T>(width, height) {
        override fun onLoadCleared(placeholder: Drawable?) {}

        override fun onResourceReady(resource: T, transition: Transition<in T>?) {
            continuation.resume(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            continuation.resumeWithException(GlideSuspendException())
        }
    })

    // When the coroutine is cancelled, the target is cleared through the given RequestManager,
    // which stops the pending load.
    continuation.invokeOnCancellation { requestManager.clear(target) }
}
