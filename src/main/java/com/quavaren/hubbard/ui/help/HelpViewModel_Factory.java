/*
 * Builds HelpViewModel instances for Dagger from five Providers held in fields. get() reads one
 * value from each provider on every call and passes them to newInstance, which calls the
 * HelpViewModel constructor. create() and the public constructor only store the providers, so
 * nothing is resolved until get() runs.
 */
package com.quavaren.hubbard.ui.help;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // This provider and the next both have type String, so only their position tells them apart.
  // Swapping them would still compile but would pass the version string where the email format is
  // expected.
  private final Provider<String> versionStringProvider;

  private final Provider<String> helpEmailFormatProvider;

  public HelpViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<String> versionStringProvider, Provider<String> helpEmailFormatProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.versionStringProvider = versionStringProvider;
    this.helpEmailFormatProvider = helpEmailFormatProvider;
  }

  @Override
  public HelpViewModel get() {
    // Providers are read in constructor-parameter order. Whether each read returns a new or a
    // shared object depends on each binding's scope, not on this factory. If any provider throws,
    // no view model is built.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get(), analyticsManagerProvider.get(), versionStringProvider.get(), helpEmailFormatProvider.get());
  }

  public static HelpViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<String> versionStringProvider, Provider<String> helpEmailFormatProvider) {
    return new HelpViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider, analyticsManagerProvider, versionStringProvider, helpEmailFormatProvider);
  }

  // Static, so a caller that already holds the dependencies can build a HelpViewModel without
  // wrapping each one in a provider. Arguments must follow the constructor's order.
  public static HelpViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository, AnalyticsManager analyticsManager, String versionString,
      String helpEmailFormat) {
    return new HelpViewModel(appConfigRepository, userRepository, analyticsManager, versionString, helpEmailFormat);
  }
}
