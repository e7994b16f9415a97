/*
 * Receives alarm broadcasts, wakes the device unless it is in car mode, and passes the intent to
 * AlarmRepository. One wake lock is held in the companion object and shared by every receiver
 * instance in the process. acquireWakeLock creates it only when none is stored, and
 * releaseWakeLock clears it so a later alarm can acquire a new one.
 */
package com.quavaren.hubbard.repository

import android.annotation.SuppressLint
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.PowerManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AlarmReceiver : Hilt_AlarmReceiver() {
    @Inject
    lateinit var alarmRepository: AlarmRepository

    override fun onReceive(context: Context?, intent: Intent?) {
        // super.onReceive performs the Hilt field injection, so it must run before alarmRepository
        // is used.
        super.onReceive(context, intent)
        if (context == null || intent == null) return

        // Do not wake the device if we are in car mode
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        if (uiModeManager.currentModeType != Configuration.UI_MODE_TYPE_CAR) {
            // Wake device
            acquireWakeLock(context)
        }

        // Alarm has been received, handle it
        alarmRepository.onAlarmTriggered(intent)
    }


    companion object {
        /**
         * Null means no lock is held.
         */
        private var wakeLock: PowerManager.WakeLock? = null

        fun isWakeLockAcquired() = wakeLock != null

        @SuppressLint("WakelockTimeout")
        fun acquireWakeLock(context: Context) {
            // Wake us up!
            if (wakeLock == null) {
                @Suppress("Deprecation")
                wakeLock = (context.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
                    "hubbard-wkrq:AlarmWakeLock"
                )
                // The 60000 ms timeout lets the system drop the lock even if releaseWakeLock is
                // never called, but the field stays non-null until release.
                wakeLock?.acquire(60000)
            }
        }

        fun releaseWakeLock() {
            wakeLock?.release()
            // Without clearing the field, later acquireWakeLock calls would skip creating a lock.
            this.wakeLock = null
        }
    }
}
