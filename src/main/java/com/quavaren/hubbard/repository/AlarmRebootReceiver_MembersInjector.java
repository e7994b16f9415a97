/*
 * Fills the `alarmRepository` and `applicationScope` fields of an AlarmRebootReceiver through
 * Dagger. The constructor and `create` only store two providers. `injectMembers` takes a value
 * from each provider on every call and passes it to the static setters, which the component may
 * also call directly. The scope is bound under the name ApplicationScope, so the component must
 * offer a CoroutineScope with that qualifier.
 */
package com.quavaren.hubbard.repository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AlarmRebootReceiver_MembersInjector implements MembersInjector<AlarmRebootReceiver> {
  private final Provider<AlarmRepository> alarmRepositoryProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public AlarmRebootReceiver_MembersInjector(Provider<AlarmRepository> alarmRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.alarmRepositoryProvider = alarmRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  public static MembersInjector<AlarmRebootReceiver> create(
      Provider<AlarmRepository> alarmRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new AlarmRebootReceiver_MembersInjector(alarmRepositoryProvider, applicationScopeProvider);
  }

  @Override
  public void injectMembers(AlarmRebootReceiver instance) {
    // Each call asks both providers again; whether receivers share one repository or scope depends
    // on how those providers are scoped.
    injectAlarmRepository(instance, alarmRepositoryProvider.get());
    injectApplicationScope(instance, applicationScopeProvider.get());
  }

  public static void injectAlarmRepository(AlarmRebootReceiver instance,
      AlarmRepository alarmRepository) {
    instance.alarmRepository = alarmRepository;
  }

  @InjectedFieldSignature("com.quavaren.hubbard.repository.AlarmRebootReceiver.applicationScope")
  @Named("ApplicationScope")
  public static void injectApplicationScope(AlarmRebootReceiver instance,
      CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }
}
