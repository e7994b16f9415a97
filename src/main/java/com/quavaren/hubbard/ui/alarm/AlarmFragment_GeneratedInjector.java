/*
 * Declares the hook through which the alarm fragment receives its injected members.
 */
package com.quavaren.hubbard.ui.alarm;

public interface AlarmFragment_GeneratedInjector {
  void injectAlarmFragment(AlarmFragment alarmFragment);
}
