/*
 * Builds an AlarmRepository from a Context, the AlarmDatabase and the application CoroutineScope.
 * The constructor and `create` only store the three providers. `get` resolves all three on every
 * call and passes them to `newInstance`, so each call returns a new repository unless the
 * component scopes this binding. `newInstance` can also be called with values already in hand.
 */
package com.quavaren.hubbard.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AlarmRepository_Factory implements Factory<AlarmRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AlarmDatabase> alarmDatabaseProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public AlarmRepository_Factory(Provider<Context> contextProvider,
      Provider<AlarmDatabase> alarmDatabaseProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.contextProvider = contextProvider;
    this.alarmDatabaseProvider = alarmDatabaseProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public AlarmRepository get() {
    // If a provider throws, `get` throws before any repository is built.
    return newInstance(contextProvider.get(), alarmDatabaseProvider.get(), applicationScopeProvider.get());
  }

  public static AlarmRepository_Factory create(Provider<Context> contextProvider,
      Provider<AlarmDatabase> alarmDatabaseProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new AlarmRepository_Factory(contextProvider, alarmDatabaseProvider, applicationScopeProvider);
  }

  public static AlarmRepository newInstance(Context context, AlarmDatabase alarmDatabase,
      CoroutineScope applicationScope) {
    return new AlarmRepository(context, alarmDatabase, applicationScope);
  }
}
