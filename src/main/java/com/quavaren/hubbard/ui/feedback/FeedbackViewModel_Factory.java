/*
 * Builds FeedbackViewModel instances from three providers. get obtains a value from each provider
 * and passes them to newInstance, which calls the constructor in the order app config repository,
 * analytics manager, user repository. create only wraps the providers, so no dependency is
 * resolved until get runs.
 */
package com.quavaren.hubbard.ui.feedback;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FeedbackViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Each call constructs a new view model; the providers, not this class, decide whether the
    // repositories and manager are shared between calls.
    return newInstance(appConfigRepositoryProvider.get(), analyticsManagerProvider.get(), userRepositoryProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new FeedbackViewModel_Factory(appConfigRepositoryProvider, analyticsManagerProvider, userRepositoryProvider);
  }

  // Static, so the constructor can be called with ready dependencies without going through
  // providers.
  public static FeedbackViewModel newInstance(AppConfigRepository appConfigRepository,
      AnalyticsManager analyticsManager, UserRepository userRepository) {
    return new FeedbackViewModel(appConfigRepository, analyticsManager, userRepository);
  }
}
