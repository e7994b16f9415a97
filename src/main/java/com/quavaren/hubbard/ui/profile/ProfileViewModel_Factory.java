/*
 * Builds ProfileViewModel instances from four dependencies: an AppConfigRepository, a
 * UserRepository, an HllService and an AnalyticsManager. The factory keeps one provider for each.
 * Each get() call pulls a value from all four in constructor order and passes them to newInstance,
 * which calls the constructor. create and the public constructor build the same factory, and
 * newInstance skips the providers for callers that already hold the four objects.
 */
package com.quavaren.hubbard.ui.profile;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.hubbard.services.HllService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HllService> hllServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ProfileViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<HllService> hllServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.hllServiceProvider = hllServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Nothing is cached here, so each get() can yield a new view model with new dependencies
    // unless the providers themselves are scoped.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get(), hllServiceProvider.get(), analyticsManagerProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HllService> hllServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ProfileViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider, hllServiceProvider, analyticsManagerProvider);
  }

  public static ProfileViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository, HllService hllService, AnalyticsManager analyticsManager) {
    return new ProfileViewModel(appConfigRepository, userRepository, hllService, analyticsManager);
  }
}
