/*
 * Builds AlternateStreamsViewModel instances for the dependency graph. Both the constructor and
 * create only store the two providers. On every call, get pulls one AppConfigRepository and one
 * AnalyticsManager from them and passes both to newInstance, which calls the view model
 * constructor.
 */
package com.quavaren.hubbard.ui.streams;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.repository.AppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlternateStreamsViewModel_Factory implements Factory<AlternateStreamsViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AlternateStreamsViewModel_Factory(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AlternateStreamsViewModel get() {
    // The arguments must follow the constructor's parameter order, repository first and analytics
    // second. Each get call makes a new view model from fresh provider lookups.
    return newInstance(appConfigRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static AlternateStreamsViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AlternateStreamsViewModel_Factory(appConfigRepositoryProvider, analyticsManagerProvider);
  }

  // Builds a view model from instances that are already in hand, without going through any
  // provider.
  public static AlternateStreamsViewModel newInstance(AppConfigRepository appConfigRepository,
      AnalyticsManager analyticsManager) {
    return new AlternateStreamsViewModel(appConfigRepository, analyticsManager);
  }
}
