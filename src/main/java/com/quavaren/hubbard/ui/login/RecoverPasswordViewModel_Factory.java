/*
 * Dagger factory that builds a RecoverPasswordViewModel from an AppConfigRepository and a
 * UserRepository, each pulled from its provider at the moment get is called.
 */
package com.quavaren.hubbard.ui.login;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoverPasswordViewModel_Factory implements Factory<RecoverPasswordViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RecoverPasswordViewModel_Factory(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RecoverPasswordViewModel get() {
    // Resolves both providers on every call and returns a new view model each time; the argument
    // order matches the constructor's parameter order.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static RecoverPasswordViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RecoverPasswordViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both repositories construct the view model without going
   * through providers.
   */
  public static RecoverPasswordViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository) {
    return new RecoverPasswordViewModel(appConfigRepository, userRepository);
  }
}
