/*
 * Declares one method that takes an AlarmReceiver instance to inject into.
 */
package com.quavaren.hubbard.repository;

public interface AlarmReceiver_GeneratedInjector {
  void injectAlarmReceiver(AlarmReceiver alarmReceiver);
}
