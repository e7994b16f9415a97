/*
 * Runs as a background job that, when the input data marks the notification as an image type,
 * downloads the bitmap at the given URL with Glide and then posts the notification with or without
 * it.
 */
package com.quavaren.hubbard.messaging

import android.content.Context
import android.graphics.Bitmap
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide
import com.quavaren.hubbard.messaging.HubbardMessagingService.Companion.RICH_TYPE
import com.quavaren.hubbard.messaging.HubbardMessagingService.Companion.RICH_TYPE_IMAGE
import com.quavaren.hubbard.messaging.HubbardMessagingService.Companion.RICH_URL
import com.quavaren.hubbard.messaging.HubbardMessagingService.Companion.showNotification
import com.quavaren.hubbard.widget.glide.GlideSuspendException
import com.quavaren.hubbard.widget.glide.await

class NotificationWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // Stays null for other types, a missing URL or a failed load, and is passed on as null.
        var richImage: Bitmap? = null
        if (inputData.getString(RICH_TYPE) == RICH_TYPE_IMAGE) {
            inputData.getString(RICH_URL)?.also { url ->
                val requestManager = Glide.with(applicationContext)
                try {
                    // A GlideSuspendException from the load is caught, so the notification is
                    // still shown without the picture.
                    richImage = requestManager.asBitmap().load(url).await(requestManager)
                } catch (e: GlideSuspendException) {
                    // ignore
                }
            }
        }

        showNotification(applicationContext, inputData, richImage)
        // Success is returned even when no image is loaded.
        return Result.success()
    }

}
