/*
 * Fills the AppConfigRepository and UserRepository fields of a RewardPopupDialogFragment through
 * Dagger's MembersInjector contract. The two providers are fixed at construction or through
 * create. Each injectMembers call asks each provider for a value and hands it to the matching
 * static setter, which assigns the field directly.
 */
package com.quavaren.hubbard.ui.popup;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardPopupDialogFragment_MembersInjector implements MembersInjector<RewardPopupDialogFragment> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RewardPopupDialogFragment_MembersInjector(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<RewardPopupDialogFragment> create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RewardPopupDialogFragment_MembersInjector(appConfigRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(RewardPopupDialogFragment instance) {
    // Provider.get runs on every injection, so whether fragments share one repository or get new
    // ones depends on how the binding is scoped.
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectAppConfigRepository(RewardPopupDialogFragment instance,
      AppConfigRepository appConfigRepository) {
    // The assignment is a direct field write, so the field must be visible from this package and
    // cannot be private.
    instance.appConfigRepository = appConfigRepository;
  }

  public static void injectUserRepository(RewardPopupDialogFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
