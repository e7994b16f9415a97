/*
 * Lets the user create or edit an alarm with a time picker and seven day toggles. When the
 * optional navigation argument holds an existing alarm, the views are prefilled from it and a
 * Delete button is added. On Save, the chosen values are read back: an existing alarm is updated
 * through withSetting and saveAlarm, and otherwise a new alarm goes to addNewAlarm. Repository
 * calls run in the injected application scope, not a fragment scope, so dismissing the dialog does
 * not cancel them.
 */
package com.quavaren.hubbard.ui.alarm

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import androidx.appcompat.view.ContextThemeWrapper
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.databinding.DialogAlarmBinding
import com.quavaren.hubbard.repository.AlarmRepository
import dagger.hilt.android.AndroidEntryPoint
import java.util.EnumSet
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AlarmDialogFragment : Hilt_AlarmDialogFragment() {

    @Inject
    lateinit var alarmRepository: AlarmRepository

    @Inject
    @Named("ApplicationScope")
    lateinit var applicationScope: CoroutineScope

    private val args: AlarmDialogFragmentArgs by navArgs()
    private lateinit var binding: DialogAlarmBinding

    /**
     * One listener shared by all seven day toggles; a click flips the checked state of any
     * Checkable view and ignores other views.
     */
    private val checkedClickListener = View.OnClickListener { view ->
        if (view is Checkable) view.isChecked = !view.isChecked
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The inflater uses the same theme as the builder below, so the inflated views match the
        // dialog's styling.
        binding = DialogAlarmBinding.inflate(LayoutInflater.from(ContextThemeWrapper(requireContext(), R.style.Theme_HubbardPlatform_BlackAndWhite)))
        binding.textAlarmRepeatSunday.setOnClickListener(checkedClickListener)
        binding.textAlarmRepeatMonday.setOnClickListener(checkedClickListener)
        binding.textAlarmRepeatTuesday.setOnClickListener(checkedClickListener)
        binding.textAlarmRepeatWednesday.setOnClickListener(checkedClickListener)
        binding.textAlarmRepeatThursday.setOnClickListener(checkedClickListener)
        binding.textAlarmRepeatFriday.setOnClickListener(checkedClickListener)
        binding.textAlarmRepeatSaturday.setOnClickListener(checkedClickListener)

        // The neutral button's handler is empty because the dialog closes on any button click
        // anyway.
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.Theme_HubbardPlatform_BlackAndWhite)
            .setNeutralButton(R.string.alarm_dialog_cancel) { _, _ -> }
            .setPositiveButton(R.string.alarm_dialog_save) { _, _ ->
                onSave()
            }
            .setView(binding.root)

        // Runs only when editing; for a new alarm the views keep their layout defaults.
        args.alarm?.let { alarm ->
            binding.timeAlarmDialog.hour = alarm.hour
            binding.timeAlarmDialog.minute = alarm.minute
            binding.textAlarmRepeatSunday.isChecked = alarm.repeatsOn(Alarm.Day.SUNDAY)
            binding.textAlarmRepeatMonday.isChecked = alarm.repeatsOn(Alarm.Day.MONDAY)
            binding.textAlarmRepeatTuesday.isChecked = alarm.repeatsOn(Alarm.Day.TUESDAY)
            binding.textAlarmRepeatWednesday.isChecked = alarm.repeatsOn(Alarm.Day.WEDNESDAY)
            binding.textAlarmRepeatThursday.isChecked = alarm.repeatsOn(Alarm.Day.THURSDAY)
            binding.textAlarmRepeatFriday.isChecked = alarm.repeatsOn(Alarm.Day.FRIDAY)
            binding.textAlarmRepeatSaturday.isChecked = alarm.repeatsOn(Alarm.Day.SATURDAY)

            // Delete is registered only inside this block, so a new alarm's dialog has no Delete
            // button.
            builder.setNegativeButton(R.string.alarm_dialog_delete) { _, _ ->
                onDelete()
            }
        }

        return builder.create()
    }

    private fun onSave() {
        val hour = binding.timeAlarmDialog.hour
        val minute = binding.timeAlarmDialog.minute
        // Starts empty, so a save with no toggles checked stores an empty set; checking Monday and
        // Friday yields {MONDAY, FRIDAY}.
        val repeatDays = EnumSet.noneOf(Alarm.Day::class.java)
        if (binding.textAlarmRepeatSunday.isChecked) repeatDays.add(Alarm.Day.SUNDAY)
        if (binding.textAlarmRepeatMonday.isChecked) repeatDays.add(Alarm.Day.MONDAY)
        if (binding.textAlarmRepeatTuesday.isChecked) repeatDays.add(Alarm.Day.TUESDAY)
        if (binding.textAlarmRepeatWednesday.isChecked) repeatDays.add(Alarm.Day.WEDNESDAY)
        if (binding.textAlarmRepeatThursday.isChecked) repeatDays.add(Alarm.Day.THURSDAY)
        if (binding.textAlarmRepeatFriday.isChecked) repeatDays.add(Alarm.Day.FRIDAY)
        if (binding.textAlarmRepeatSaturday.isChecked) repeatDays.add(Alarm.Day.SATURDAY)

        // Hour, minute and days were read from the views before launching, so the coroutine itself
        // never touches the views.
        applicationScope.launch {
            val alarm = args.alarm
            if (alarm == null) {
                alarmRepository.addNewAlarm(Alarm(hour, minute, repeatDays))
            } else {
                alarmRepository.saveAlarm(alarm.withSetting(hour, minute, repeatDays))
            }
        }
    }

    private fun onDelete() {
        // A null alarm does nothing here.
        args.alarm?.let { alarm ->
            applicationScope.launch {
                alarmRepository.deleteAlarm(alarm)
            }
        }
    }

}
