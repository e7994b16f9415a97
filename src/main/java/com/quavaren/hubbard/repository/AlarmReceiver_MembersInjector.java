/*
 * Sets an AlarmReceiver's `alarmRepository` field from a stored provider. `injectMembers` asks the
 * provider on each call, so whether receivers share one repository depends on the provider's
 * scoping. The static setter lets the component assign the field directly.
 */
package com.quavaren.hubbard.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<AlarmRepository> alarmRepositoryProvider;

  public AlarmReceiver_MembersInjector(Provider<AlarmRepository> alarmRepositoryProvider) {
    this.alarmRepositoryProvider = alarmRepositoryProvider;
  }

  public static MembersInjector<AlarmReceiver> create(
      Provider<AlarmRepository> alarmRepositoryProvider) {
    return new AlarmReceiver_MembersInjector(alarmRepositoryProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    injectAlarmRepository(instance, alarmRepositoryProvider.get());
  }

  public static void injectAlarmRepository(AlarmReceiver instance,
      AlarmRepository alarmRepository) {
    instance.alarmRepository = alarmRepository;
  }
}
