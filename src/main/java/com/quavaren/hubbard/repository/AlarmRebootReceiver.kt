/*
 * Reacts to device boot broadcasts by asking the alarm repository to recompute the next alarm,
 * running that work on an injected application-wide coroutine scope.
 */
package com.quavaren.hubbard.repository

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AlarmRebootReceiver : Hilt_AlarmRebootReceiver() {
    @Inject
    lateinit var alarmRepository: AlarmRepository

    @Inject
    @Named("ApplicationScope")
    lateinit var applicationScope: CoroutineScope

    override fun onReceive(context: Context?, intent: Intent?) {
        // Hilt's generated base class injects the fields here, so this call must run before either
        // field is read.
        super.onReceive(context, intent)
        // A null intent or any other action does nothing.
        when (intent?.action) {
            Intent.ACTION_LOCKED_BOOT_COMPLETED,
            Intent.ACTION_BOOT_COMPLETED,
            "android.intent.action.QUICKBOOT_POWERON" -> applicationScope.launch {
                alarmRepository.updateNextAlarm()
            }
        }
    }
}
