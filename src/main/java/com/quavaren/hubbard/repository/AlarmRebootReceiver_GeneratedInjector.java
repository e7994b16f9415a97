/*
 * Lets the component inject an AlarmRebootReceiver's fields.
 */
package com.quavaren.hubbard.repository;

public interface AlarmRebootReceiver_GeneratedInjector {
  void injectAlarmRebootReceiver(AlarmRebootReceiver alarmRebootReceiver);
}
