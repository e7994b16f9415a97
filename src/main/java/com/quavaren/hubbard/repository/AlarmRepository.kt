package com.quavaren.hubbard.repository

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.navigation.NavDeepLinkBuilder
import com.quavaren.hubbard.MainActivity
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.Alarm
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Add and remove alarms from the alarm manager.
 *
 * Alarms are stored in the alarm database, and the next alarm is scheduled with the alarm manager.
 * When the alarm is trigged via an intent, build a new intent for the following alarm,
 * and schedule that alarm.
 */
@Singleton
class AlarmRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val alarmDatabase: AlarmDatabase,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope
) {
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    private val alarmDao by lazy { alarmDatabase.alarmDao() }

    /**
     * Retrieve all alarms from the database, live.
     *
     * If this is first use, add a default alarm at 8am.
     */
    val alarms: LiveData<List<Alarm>> get() {
        checkFirstUse()
        return alarmDao.getAlarms()
    }

    /**
     * Add the given alarm, enabled, to the database, and update the coming alarm.
     */
    suspend fun addNewAlarm(alarm: Alarm) {
        alarmDao.insertAlarms(alarm.withEnabled(true))
        updateNextAlarm()
    }

    /**
     * Update the given alarm, enabled, in the database, and update the coming alarm.
     */
    suspend fun saveAlarm(alarm: Alarm) {
        alarmDao.updateAlarms(alarm.withEnabled(true))
        updateNextAlarm()
    }

    /**
     * Enable the given alarm.
     */
    suspend fun enableAlarm(alarm: Alarm) = saveAlarm(alarm)

    /**
     * Disable the given alarm.
     */
    suspend fun disableAlarm(alarm: Alarm) {
        alarmDao.updateAlarms(alarm.withEnabled(false))
        updateNextAlarm()
    }
    
    /**
     * Remove the given alarm from the database, and update the coming alarm.
     */
    suspend fun deleteAlarm(alarm: Alarm) {
        alarmDao.deleteAlarms(alarm)
        updateNextAlarm()
    }

    /**
     * To be called after an alarm is triggered.
     *
     * The alarm time is passed via the intent, and updateNextAlarm then schedules the next alarm.
     * Used alarms at the triggered time of day are disabled.
     */
    fun onAlarmTriggered(intent: Intent) {
        applicationScope.launch {
            intent.getLongExtra(EXTRA_ALARM_TIME, 0).also {
                if (it > 0) {
                    val calendar = Calendar.getInstance().apply { timeInMillis = it }
                    alarmDao.disableUsedAlarms(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))

                    alarmManager.cancel(buildIntent(it))
                    alarmManager.cancel(buildIntent(0))
                }
            }

            updateNextAlarm()
        }

        MainActivity.startListening(context)
    }

    /**
     * Can an exact alarm be scheduled?
     *
     * @return true if the running SDK version is < 31 or [AlarmManager.canScheduleExactAlarms] is true.
     */
    fun canScheduleAlarm() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            alarmManager.canScheduleExactAlarms()
        else
            true

    /**
     * Retrieve enabled alarms from the database, and get the earliest next alarm time.
     * Set that alarm using [AlarmManager.setAlarmClock], or cancel the alarm if there is none.
     */
    suspend fun updateNextAlarm() {
        // get all enabled alarms
        val alarms = alarmDao.getEnabledAlarms()

        // find the earliest next alarm time
        val alarmTime = alarms.fold(Long.MAX_VALUE) { firstAlarmTime, alarm ->
            min(firstAlarmTime, alarm.nextAlarmTime)
        }

        if (alarmTime != Long.MAX_VALUE) {
            val alarmClockInfo = AlarmManager.AlarmClockInfo(
                alarmTime,
                NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.mobile_navigation)
                    .setDestination(R.id.alarmFragment)
                    .createPendingIntent()
            )

            alarmManager.setAlarmClock(alarmClockInfo, buildIntent(alarmTime))
        } else
            alarmManager.cancel(buildIntent(0))
    }

    /**
     * Return a pending intent for the alarm receiver with the next alarm extra included.
     */
    private fun buildIntent(alarmTime: Long): PendingIntent =
        PendingIntent.getBroadcast(
            context, 0, Intent(context, AlarmReceiver::class.java)
                .putExtra(EXTRA_ALARM_TIME, alarmTime),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    private var checkedFirstUse = false

    /**
     * If this is the first use of the app, add a default alarm at 8am.
     */
    private fun checkFirstUse() {
        if (!checkedFirstUse) {
            checkedFirstUse = true

            val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            if (sharedPreferences.getBoolean(PREFS_NAME, true)) {
                sharedPreferences.edit {
                    putBoolean(PREFS_NAME, false)
                }

                addDefaultAlarm()
            }
        }
    }

    /**
     * Add a default, disabled alarm at 8am.
     */
    private fun addDefaultAlarm() {
        applicationScope.launch {
            alarmDao.insertAlarms(Alarm(0, 8, 0, 0, false))
        }
    }

    companion object {
        private const val EXTRA_ALARM_TIME = "com.quavaren.hubbard.ALARM_TIME"

        private const val PREFS_NAME = "alarmfirstuse"
    }
}
