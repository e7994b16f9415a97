package com.quavaren.hubbard.ui.alarm;

/**
 * Declares one entry point that takes an AlarmDialogFragment for member injection.
 */
public interface AlarmDialogFragment_GeneratedInjector {
  void injectAlarmDialogFragment(AlarmDialogFragment alarmDialogFragment);
}
