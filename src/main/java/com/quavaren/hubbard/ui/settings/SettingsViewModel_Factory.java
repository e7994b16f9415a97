/*
 * Builds SettingsViewModel instances from two repository providers. get() pulls one
 * AppConfigRepository and one UserRepository and passes them to newInstance, which calls the view
 * model's constructor in that argument order. create() only wraps the providers. Nothing is cached
 * here, so each get() returns a new view model.
 */
package com.quavaren.hubbard.ui.settings;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SettingsViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The providers are queried at call time rather than when the factory is built, so a
    // repository is only obtained when a view model is actually requested.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SettingsViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Usable alone when both repositories are already available; the argument order must match the
   * constructor.
   */
  public static SettingsViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository) {
    return new SettingsViewModel(appConfigRepository, userRepository);
  }
}
