/*
 * Builds AlarmViewModel instances from two repository providers kept since construction. Each get
 * call asks both providers for a value, the app config first and then the alarm repository, and
 * passes them to newInstance, which calls the view model's constructor. newInstance can also be
 * called on its own when both repositories are already at hand.
 */
package com.quavaren.hubbard.ui.alarm;

import com.quavaren.hubbard.repository.AlarmRepository;
import com.quavaren.hubbard.repository.AppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmViewModel_Factory implements Factory<AlarmViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<AlarmRepository> alarmRepositoryProvider;

  public AlarmViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AlarmRepository> alarmRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.alarmRepositoryProvider = alarmRepositoryProvider;
  }

  @Override
  public AlarmViewModel get() {
    // Fetches values on every call, so whether two view models share a repository depends on the
    // providers' scope, not on this factory.
    return newInstance(appConfigRepositoryProvider.get(), alarmRepositoryProvider.get());
  }

  public static AlarmViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AlarmRepository> alarmRepositoryProvider) {
    return new AlarmViewModel_Factory(appConfigRepositoryProvider, alarmRepositoryProvider);
  }

  public static AlarmViewModel newInstance(AppConfigRepository appConfigRepository,
      AlarmRepository alarmRepository) {
    return new AlarmViewModel(appConfigRepository, alarmRepository);
  }
}
