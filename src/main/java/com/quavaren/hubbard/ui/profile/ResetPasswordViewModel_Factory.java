/*
 * Builds ResetPasswordViewModel instances from an AppConfigRepository and a UserRepository,
 * keeping one provider for each. get() pulls a value from both providers in constructor order and
 * passes them to newInstance, which calls the constructor. create is a static way to build the
 * factory from the same two providers.
 */
package com.quavaren.hubbard.ui.profile;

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
public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ResetPasswordViewModel_Factory(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // The providers are read on every call and nothing is kept, so each call can return a
    // different view model.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ResetPasswordViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider);
  }

  public static ResetPasswordViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository) {
    return new ResetPasswordViewModel(appConfigRepository, userRepository);
  }
}
