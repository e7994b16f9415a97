/*
 * Sends app usage events to Firebase Analytics and, once a tracker is attached, also to a Google
 * Analytics tracker, logging each call through the debug logger. Each public log method sends one
 * Firebase event first, then an EventBuilder hit that reuses the event name as its category and
 * folds the parameters into a text label. The tracker field starts null, and while it stays null
 * every tracker send is skipped, so only Firebase receives events. logExitReasons is separate: it
 * reads process exit history and forwards new records to New Relic and Firebase. It stores the
 * newest timestamp in SharedPreferences so records already seen are not sent again.
 */
package com.quavaren.hubbard.manager

import android.os.Build
import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import androidx.core.content.edit
import com.google.android.gms.analytics.HitBuilders.EventBuilder
import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.quavaren.hubbard.data.api.AppScreen
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.repository.AppConfigRepository
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.LogInstrumentation.d
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kept as one instance, so the tracker field and the exit-reason bookkeeping are shared by every
 * caller.
 */
@Singleton
class AnalyticsManager @Inject constructor(
    @ApplicationContext internal val context: Context,
    appConfigRepository: AppConfigRepository,
    @Named("ApplicationScope") applicationScope: CoroutineScope
) {
    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics
    /**
     * Null until something outside this class assigns it, because only the launched block below
     * receives this instance. Each method uses a safe call on it, so a missing tracker never stops
     * the Firebase event.
     */
    internal var tracker: Tracker? = null

    /**
     * Reports only process exits newer than the timestamp saved by the previous call. On the first
     * run the saved value defaults to 0, so every record in the history is a candidate.
     */
    fun logExitReasons() {
        // getHistoricalProcessExitReasons needs API 30 (R), so older devices report nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            if (activityManager != null) {
                val prefs = context.getSharedPreferences(EXIT_REASON_PREFS, Context.MODE_PRIVATE)
                // The same string is used as both the preferences file name and the key inside it.
                val lastExitTime = prefs.getLong(EXIT_REASON_PREFS, 0L)
                // A null package selects this app's own records, and pid 0 with maxNum 0 asks for
                // all of them. Android returns them newest first, which the loop below depends on.
                val exitReasons = activityManager.getHistoricalProcessExitReasons(null, 0, 0)
                d(TAG, "checking exit reasons from ${exitReasons.size} records")
                // Example: with a saved value of 1000 and records at 3000, 2000 and 900, the
                // records at 3000 and 2000 are reported, the loop stops at 900, and 3000 is saved.
                var maxExitTime = lastExitTime

                for (reason in exitReasons) {
                    // Stop at the first record that was already logged.
                    if (reason.timestamp <= lastExitTime) {
                        break
                    }

                    // Updated before the skip check below, so a skipped "remove task" record still
                    // moves the saved mark forward and is never examined again.
                    if (reason.timestamp > maxExitTime) {
                        maxExitTime = reason.timestamp;
                    }

                    // An exit caused by the user removing the task from recents is not reported.
                    // Every other reason is sent.
                    if (reason.reason == ApplicationExitInfo.REASON_USER_REQUESTED &&
                            reason.description == "remove task") {
                        d(TAG, "skipping reason: ${reason.reason}, description: ${reason.description}")
                        continue
                    }

                    // Both sinks always get a description, because a null one is replaced with
                    // "none".
                    val description: String = reason.description ?: "none"
                    val eventMap = mapOf(
                        "exittime" to reason.timestamp,
                        "reason" to reason.reason,
                        "description" to description,
                        "status" to reason.status
                    )
                    d(TAG, "logging exit reason: $eventMap")
                    // CUSTOM_NEW_RELIC_EVENT is the event type and "AppExit" is the event name.
                    NewRelic.recordCustomEvent(CUSTOM_NEW_RELIC_EVENT, "AppExit", eventMap)

                    // Firebase gets the same fields as New Relic. The Int reason and status are
                    // widened to Long for param().
                    firebaseAnalytics.logEvent("exit_reason") {
                        param("exittime", reason.timestamp)
                        param("reason", reason.reason.toLong())
                        param("description", description)
                        param("status", reason.status.toLong())
                    }
                }


                // The preferences are written only when at least one newer record was seen, which
                // avoids a write on calls that found nothing new.
                if (maxExitTime > lastExitTime) {
                    prefs.edit() {
                        putLong(EXIT_REASON_PREFS, maxExitTime)
                    }
                }
            }
        }
    }

    init {
        // Kotlin runs property initializers and init blocks in the order they are written, so
        // firebaseAnalytics and tracker already exist when the block starts on the injected
        // application scope.
        applicationScope.launch(block = AnalyticsManagerClosure(appConfigRepository, this))
    }

    fun onScreenView(screenView: ScreenView) {
        d(TAG, "onScreenView: ${screenView.value}")

        firebaseAnalytics.logEvent("screen_view") {
            param("screen_name", screenView.value)
        }

        // The screen name is set on the tracker before the screen-view hit is built, so the hit
        // carries it. When there is no tracker, the else branch only writes a debug line.
        tracker?.let {
            it.setScreenName(screenView.value)
            it.send(ScreenViewBuilder().build())
        } ?: d(TAG, "onScreenView with no tracker: ${screenView.value}")
    }

    /**
     * The Firebase event is named Play or Stop depending on isPlay. The stream id is added only
     * for the STREAM type with a non-null id.
     */
    fun logPlayEvent(isPlay: Boolean, type: PlayStopType, source: PlayStopSource, id: String? = null) {
        d(TAG, "logPlayEvent: $isPlay ${type.value} from ${source.value}")
        val name = if (isPlay) EVENT_PLAY else EVENT_STOP

        firebaseAnalytics.logEvent(name) {
            param(PARAM_TYPE, type.value)
            param(PARAM_SOURCE, source.value)
            if (type == PlayStopType.STREAM && id != null) {
                param(PARAM_STREAM_ID, id)
            }
        }

        // The tracker label carries the type and source but never the id.
        tracker?.send(
            EventBuilder()
                .setCategory(if (isPlay) EVENT_PLAY else EVENT_STOP)
                .setLabel("$PARAM_TYPE: ${type.value}, $PARAM_SOURCE: ${source.value}")
                .build()
        )
    }

    fun logStopForVolume(type: PlayStopType) {
        d(TAG, "logStopForVolume: ${type.value}")

        firebaseAnalytics.logEvent(EVENT_STOP_FOR_VOLUME) {
            param(PARAM_TYPE, type.value)
        }

        tracker?.send(
            EventBuilder()
                .setCategory(EVENT_STOP_FOR_VOLUME)
                .setLabel("$PARAM_TYPE: ${type.value}")
                .build()
        )
    }

    fun logEvent(event: SingleEvent) {
        d(TAG, "logEvent: ${event.value}")

        // A bare event with no parameters. The tracker hit likewise has only a category.
        firebaseAnalytics.logEvent(event.value, null)

        tracker?.send(EventBuilder().setCategory(event.value).build())
    }

    fun logNavEvent(source: NavSource, appScreen: AppScreen) {
        // The screen name is lowercased and underscores become hyphens, so a name of ABC_DEF is
        // sent as abc-def. The event name itself comes from source.value.
        val action = appScreen.name.lowercase().replace('_', '-')

        d(TAG, "logNavEvent: ${source.value} - $action")

        firebaseAnalytics.logEvent(source.value) {
            param(PARAM_ACTION, action)
        }

        tracker?.send(
            EventBuilder()
                .setCategory(source.value)
                .setLabel("$PARAM_ACTION: $action")
                .build()
        )
    }

    fun logLogInNeeded(source: LogInSource) {
        d(TAG, "logLogInNeeded: ${source.value}")

        firebaseAnalytics.logEvent(EVENT_LOG_IN_NEEDED) {
            param(PARAM_SOURCE, source.value)
        }

        tracker?.send(
            EventBuilder()
                .setCategory(EVENT_LOG_IN_NEEDED)
                .setLabel("$PARAM_SOURCE: ${source.value}")
                .build()
        )
    }

    fun logMenuOption(menuItem: MenuItem) {
        d(TAG, "logMenuOption: ${menuItem.label}")

        val action = menuItem.label
        // A menu item with a null label sends nothing, although the debug line above has already
        // printed it.
        if (action != null) {
            firebaseAnalytics.logEvent(EVENT_MENU_OPTION) {
                param(PARAM_ACTION, action)
            }

            tracker?.send(
                EventBuilder()
                    .setCategory(EVENT_MENU_OPTION)
                    .setLabel("$PARAM_ACTION: $action")
                    .build()
            )
        }
    }

    fun logMenuSocial(action: String) {
        d(TAG, "logMenuSocial: $action")

        firebaseAnalytics.logEvent(EVENT_MENU_SOCIAL) {
            param(PARAM_ACTION, action)
        }

        tracker?.send(
            EventBuilder()
                .setCategory(EVENT_MENU_SOCIAL)
                .setLabel("$PARAM_ACTION: $action")
                .build()
        )
    }

    fun logHelpLink(menuItem: MenuItem) {
        d(TAG, "logHelpLink: ${menuItem.label}")

        val action = menuItem.label
        // As in logMenuOption, a null label means no event is sent to either sink.
        if (action != null) {
            firebaseAnalytics.logEvent(EVENT_HELP_LINK) {
                param(PARAM_ACTION, action)
            }

            tracker?.send(
                EventBuilder()
                    .setCategory(EVENT_HELP_LINK)
                    .setLabel("$PARAM_ACTION: $action")
                    .build()
            )
        }
    }

    /**
     * Converts the Int id to its decimal string and sends through the String overload, so both
     * forms produce identical events.
     */
    fun logIdEvent(event: IdEvent, id: Int) {
        logIdEvent(event, id.toString())
    }

    fun logIdEvent(event: IdEvent, id: String) {
        d(TAG, "logIdEvent: ${event.value} - $id")

        firebaseAnalytics.logEvent(event.value) {
            param(PARAM_ID, id)
        }

        tracker?.send(
            EventBuilder()
                .setCategory(event.value)
                .setLabel("$PARAM_ID: $id")
                .build()
        )
    }

    fun logAdditionalStreamClick(id: String) {
        d(TAG, "logAdditionalStreamClick: $id")

        // The id goes under the application_id parameter key, the same key logPlayEvent uses for
        // stream ids.
        firebaseAnalytics.logEvent(EVENT_ADDITIONAL_STREAM_CLICK) {
            param(PARAM_STREAM_ID, id)
        }

        // Here the label prefix is the event name itself rather than a parameter name.
        tracker?.send(
            EventBuilder()
                .setCategory(EVENT_ADDITIONAL_STREAM_CLICK)
                .setLabel("$EVENT_ADDITIONAL_STREAM_CLICK: $id")
                .build()
        )
    }

    fun logFeedbackSocial(action: String) {
        d(TAG, "logFeedbackSocial: $action")

        firebaseAnalytics.logEvent(EVENT_FEEDBACK_SOCIAL) {
            param(PARAM_ACTION, action)
        }

        tracker?.send(
            EventBuilder()
                .setCategory(EVENT_FEEDBACK_SOCIAL)
                .setLabel("$PARAM_ACTION: $action")
                .build()
        )
    }

    fun logFeedbackOption(feedbackItem: FeedbackItem) {
        // This when is used as a value and has no else branch, so adding a new FeedbackItem
        // subtype will not compile until it is mapped here. Each label string is sent exactly as
        // written.
        val action = when (feedbackItem) {
            is FeedbackItem.Audio -> "audio"
            is FeedbackItem.CustomLink -> "custom link"
            is FeedbackItem.LivePolls -> "live_polls"
            is FeedbackItem.Message -> "message"
            is FeedbackItem.PhotoVideo -> "photo_video"
        }

        d(TAG, "logFeedbackOption: $action")

        firebaseAnalytics.logEvent(EVENT_FEEDBACK_OPTION, ) {
            param(PARAM_ACTION, action)
        }

        tracker?.send(
            EventBuilder()
                .setCategory(EVENT_FEEDBACK_OPTION)
                .setLabel("$PARAM_ACTION: $action")
                .build()
        )
    }

    companion object {
        /**
         * Public, unlike the other constants, and used here as the New Relic event type for exit
         * records.
         */
        const val CUSTOM_NEW_RELIC_EVENT = "CustomMobileEvent"
        private const val EXIT_REASON_PREFS = "exitreasonpefs"
        private const val PARAM_ACTION = "action"
        private const val PARAM_ID = "id"
        private const val PARAM_SOURCE = "source"
        /**
         * The stream id parameter key is application_id, shared by logPlayEvent and
         * logAdditionalStreamClick.
         */
        private const val PARAM_STREAM_ID = "application_id"
        private const val PARAM_TYPE = "type"
        private const val EVENT_ADDITIONAL_STREAM_CLICK = "Additional_Stream_Click"
        private const val EVENT_FEEDBACK_OPTION = "Feedback_Option"
        private const val EVENT_FEEDBACK_SOCIAL = "Feedback_Social"
        private const val EVENT_HELP_LINK = "Help_Link"
        private const val EVENT_LOG_IN_NEEDED = "Log_In_Needed"
        private const val EVENT_MENU_OPTION = "Menu_Option"
        private const val EVENT_MENU_SOCIAL = "Menu_Social"
        private const val EVENT_PLAY = "Play"
        private const val EVENT_STOP = "Stop"
        private const val EVENT_STOP_FOR_VOLUME = "Stop_for_Volume"
        private const val TAG = "AnalyticsManager"
    }
}
