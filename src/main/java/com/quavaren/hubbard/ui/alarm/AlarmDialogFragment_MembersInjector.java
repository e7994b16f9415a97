/*
 * Fills the alarmRepository and applicationScope fields of an AlarmDialogFragment for Dagger.
 * injectMembers takes one value from each provider on every call and writes them through the
 * static inject methods, repository first, then scope. The static methods assign fields directly,
 * so those fields must stay visible to this package; the scope field's @Named qualifier must match
 * the ApplicationScope binding the provider comes from.
 */
package com.quavaren.hubbard.ui.alarm;

import com.quavaren.hubbard.repository.AlarmRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AlarmDialogFragment_MembersInjector implements MembersInjector<AlarmDialogFragment> {
  private final Provider<AlarmRepository> alarmRepositoryProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public AlarmDialogFragment_MembersInjector(Provider<AlarmRepository> alarmRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.alarmRepositoryProvider = alarmRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  public static MembersInjector<AlarmDialogFragment> create(
      Provider<AlarmRepository> alarmRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new AlarmDialogFragment_MembersInjector(alarmRepositoryProvider, applicationScopeProvider);
  }

  @Override
  public void injectMembers(AlarmDialogFragment instance) {
    // The providers are queried at injection time, not when this injector is made, so each
    // fragment gets whatever the provider returns then.
    injectAlarmRepository(instance, alarmRepositoryProvider.get());
    injectApplicationScope(instance, applicationScopeProvider.get());
  }

  public static void injectAlarmRepository(AlarmDialogFragment instance,
      AlarmRepository alarmRepository) {
    instance.alarmRepository = alarmRepository;
  }

  // The qualifier ties this field to the CoroutineScope bound under the name "ApplicationScope"
  // rather than any other scope binding.
  @InjectedFieldSignature("com.quavaren.hubbard.ui.alarm.AlarmDialogFragment.applicationScope")
  @Named("ApplicationScope")
  public static void injectApplicationScope(AlarmDialogFragment instance,
      CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }
}
