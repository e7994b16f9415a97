/*
 * Turns incoming push data messages into system notifications and sends refreshed push tokens to
 * the user repository. onMessageReceived drops payloads without message text, copies the payload
 * into WorkManager Data, and then either enqueues NotificationWorker with a network constraint
 * when the payload names an image URL, or calls showNotification directly with no image.
 * showNotification builds a MainActivity intent from the payload keys, wraps it in a one-shot
 * PendingIntent, and posts it on the channel that initialize creates on API 26 and later.
 * Notification ids come from a counter held in the companion object, so every call in the process
 * shares it.
 */
package com.quavaren.hubbard.messaging

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quavaren.hubbard.MainActivity
import com.quavaren.hubbard.R
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.UserRepository
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Service to handle FCM registration and notifications
 */
@AndroidEntryPoint
class HubbardMessagingService : Hilt_HubbardMessagingService() {

    /**
     * onNewToken starts the token upload in this injected scope rather than suspending inside the
     * service callback.
     */
    @Inject
    @Named("ApplicationScope")
    lateinit var applicationScope: CoroutineScope

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // showNotification checks the same key again, so a message dropped here would also be
        // dropped there.
        val message = remoteMessage.data[NOTIFICATION_TEXT]
        if (message.isNullOrEmpty()) {
            return // discard empty messages
        }

        LogInstrumentation.d(TAG, "onMessageReceived: $message")

        // The payload values are all strings, so the later data.getString calls read them back
        // unchanged.
        val data = Data.Builder().putAll(remoteMessage.data as Map<String, Any>).build()

        // Check if message contains a rich media. Fetch and parse it in a worker
        val dataMap = remoteMessage.data
        // Both keys are needed for the image path. For example, a payload with rich_media_type
        // "image" but no rich_media_type_url goes straight to a plain text notification.
        val isImageMessage = dataMap.containsKey(RICH_URL) && remoteMessage.data[RICH_TYPE] == RICH_TYPE_IMAGE
        if (isImageMessage) {
            // The worker gets the whole payload as input. The CONNECTED constraint holds the job
            // until a network is available, so the notification can appear later than the push
            // arrived.
            val workRequest = OneTimeWorkRequest.Builder(NotificationWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInputData(data)
                .build()
            WorkManager.getInstance(this).enqueue(workRequest)

        } else {
            // A null bitmap leaves the BigTextStyle in place, so the expanded notification shows
            // the full message text.
            showNotification(this, data, null)
        }
    }

    /**
     * Called when the FCM token is updated, including when it is first generated.
     * Sends the new token to the user repository.
     */
    override fun onNewToken(token: String) {
        LogInstrumentation.d(TAG, "onNewToken")
        // launch returns at once, so the callback does not wait for the registration update to
        // finish.
        applicationScope.launch {
            userRepository.updateDeviceRegistration(token)
        }
    }

    companion object {

        private const val TAG = "HubbardMessagingService"
            private const val NOTIFICATION_TITLE = "name"
            private const val NOTIFICATION_TEXT = "message"
            private const val NOTIFICATION_TYPE = "type"
            private const val NOTIFICATION_TYPE_ID = "type_id"
            private const val NOTIFICATION_URL = "url"
            private const val NOTIFICATION_INCLUDE_TYPE = "include_type"
            private const val NOTIFICATION_INCLUDE_URL = "include_type_url"
            private const val INCLUDE_TYPE_AUDIO = "audio"
            private const val INCLUDE_TYPE_VIDEO = "video"
            const val RICH_TYPE = "rich_media_type"
            const val RICH_TYPE_IMAGE = "image"
            const val RICH_URL = "rich_media_type_url"
            private const val NOTIFICATION_ID_START = 10
            private var notificationId = NOTIFICATION_ID_START
            /**
             * Returns ids that cycle from 10 to 1023. The call that returns 1023 leaves the
             * counter at 1024, so the next call resets it and returns 10. After 1014
             * notifications, ids repeat and replace older notifications with the same id. The
             * counter also restarts at 10 whenever the process starts.
             */
            private fun getNextNotificationId() : Int {
                if (notificationId > 1023) notificationId = NOTIFICATION_ID_START
                return notificationId++
            }
            const val EXTRA_AUDIO_URL = "com.quavaren.hubbardnts.gcm.AUDIO_URL"
            const val EXTRA_MESSAGE = "com.quavaren.hubbardnts.gcm.MESSAGE"
            const val EXTRA_TYPE = "com.quavaren.hubbardnts.gcm.TYPE"
            const val EXTRA_TYPE_ID = "com.quavaren.hubbardnts.gcm.TYPE_ID"
            const val EXTRA_VIDEO_URL = "com.quavaren.hubbardnts.gcm.VIDEO_URL"

            /**
             * NotificationChannel exists only from API 26, so older versions skip channel creation
             * and rely on the builder's own sound and visibility settings.
             */
            fun initialize(context: Context) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    createChannel(context)
                }
            }

            fun showNotification(context: Context, data: Data, richImage: Bitmap?) {
                // From API 33, posting needs the runtime POST_NOTIFICATIONS grant. Without it the
                // method returns silently and the notification is lost, not queued.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val grantedPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                    if (grantedPermission != PackageManager.PERMISSION_GRANTED) return
                }
                val message = data.getString(NOTIFICATION_TEXT)
                if (message.isNullOrEmpty()) {
                    return // discard empty messages
                }

                val name = data.getString(NOTIFICATION_TITLE)
                val url = data.getString(NOTIFICATION_URL)

                // Construct intent.
                val notifyIntent = Intent(context, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                    .putExtra(EXTRA_TYPE, data.getString(NOTIFICATION_TYPE))
                    .putExtra(EXTRA_TYPE_ID, data.getString(NOTIFICATION_TYPE_ID))
                    .putExtra(EXTRA_MESSAGE, message)
                // Only "audio" and "video" add a media extra, and the URL is passed even when it
                // is null. Any other include type adds nothing.
                when (data.getString(NOTIFICATION_INCLUDE_TYPE)) {
                    INCLUDE_TYPE_AUDIO -> notifyIntent.putExtra(EXTRA_AUDIO_URL, data.getString(NOTIFICATION_INCLUDE_URL))
                    INCLUDE_TYPE_VIDEO -> notifyIntent.putExtra(EXTRA_VIDEO_URL, data.getString(NOTIFICATION_INCLUDE_URL))
                }
                // A URL with no scheme gets "https" set as its scheme. The intent still names
                // MainActivity explicitly, so the VIEW action and URI are delivered to
                // MainActivity, not to a browser.
                if (!url.isNullOrEmpty()) {
                    var uri = url.toUri()
                    if (uri.scheme.isNullOrEmpty()) {
                        uri = uri.buildUpon().scheme("https").build()
                    }
                    notifyIntent.action = Intent.ACTION_VIEW
                    notifyIntent.data = uri
                }

                // PendingIntent matching ignores extras, so each notification uses its id as the
                // request code. Otherwise two notifications could share one intent's extras.
                // FLAG_IMMUTABLE satisfies the mutability flag that API 31 and later require.
                val flags = PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                val id = getNextNotificationId()
                val contentIntent = PendingIntent.getActivity(context, id, notifyIntent, flags)

                // A missing or empty "name" falls back to the app name, so the title is never
                // blank.
                val title = if (name.isNullOrEmpty()) {
                    context.getString(R.string.app_name)
                } else {
                    name
                }
                val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                // This channel id must match the one createChannel registers. On API 26 and later,
                // a post to an unregistered channel is not shown.
                val notificationBuilder = NotificationCompat.Builder(context, context.getString(R.string.push_notification_channel_id))
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent)
                    .setContentText(message)
                    .setContentTitle(title)
                    .setLargeIcon(BitmapFactoryInstrumentation.decodeResource(context.resources, R.drawable.ic_launcher))
                    .setShowWhen(true)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                    .setSound(defaultSound)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setColor(AppConfigRepository.getSavedHighlightColor(context))
                // BigPictureStyle replaces the BigTextStyle set above, so an expanded image
                // notification shows the picture instead of the long text.
                richImage?.also {
                    notificationBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(richImage))
                }
                // The same id used as the PendingIntent request code also keys the notification,
                // so a repeated id updates the earlier notification in place.
                NotificationManagerCompat.from(context).notify(id, notificationBuilder.build())
            }

            @RequiresApi(Build.VERSION_CODES.O)
            private fun createChannel(context: Context) {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val name = context.getString(R.string.push_notification_channel_name)
                val description = context.getString(R.string.push_notification_channel_description)
                // Default importance lets the notification make a sound but does not show it as a
                // heads-up banner.
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val channel = NotificationChannel(
                    context.getString(R.string.push_notification_channel_id),
                    name,
                    importance
                ).apply {
                    this.description = description
                    setShowBadge(true)
                    enableVibration(true)
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                }
                // Calling this again with an existing id keeps the user's channel settings and
                // updates only the name and description, so initialize can run on every start.
                notificationManager.createNotificationChannel(channel)
            }
    }
}
