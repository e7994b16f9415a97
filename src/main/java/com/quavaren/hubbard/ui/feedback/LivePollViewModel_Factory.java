/*
 * Builds LivePollViewModel instances for Dagger by pulling one value from each of four providers
 * and passing them to the constructor in a fixed order. Callers either hold a factory made by
 * create and call get, or call newInstance directly when they already have all four dependencies.
 */
package com.quavaren.hubbard.ui.feedback;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.hubbard.services.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivePollViewModel_Factory implements Factory<LivePollViewModel> {
  /**
   * Providers are kept unresolved and read only inside get, so each get call asks all four again;
   * whether that yields fresh or shared objects depends on how those bindings are scoped.
   */
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LivePollViewModel_Factory(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ApiService> apiServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LivePollViewModel get() {
    // Argument order must match the LivePollViewModel constructor: config repository, user
    // repository, API service, then analytics manager.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get(), apiServiceProvider.get(), analyticsManagerProvider.get());
  }

  public static LivePollViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ApiService> apiServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LivePollViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider, apiServiceProvider, analyticsManagerProvider);
  }

  public static LivePollViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository, ApiService apiService, AnalyticsManager analyticsManager) {
    return new LivePollViewModel(appConfigRepository, userRepository, apiService, analyticsManager);
  }
}
