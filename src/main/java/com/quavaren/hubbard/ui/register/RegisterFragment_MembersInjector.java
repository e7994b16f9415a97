/*
 * Fills a RegisterFragment's AnalyticsManager and UserRepository fields from two Dagger providers
 * held by this injector. injectMembers asks each provider for a value on every call and passes it
 * to a static setter. The setter assigns the field directly, so both fields must be visible from
 * this package.
 */
package com.quavaren.hubbard.ui.register;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RegisterFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RegisterFragment_MembersInjector(analyticsManagerProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // The analytics manager is set before the user repository. Whether each get returns a shared
    // or a fresh instance depends on how that provider is bound.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectAnalyticsManager(RegisterFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectUserRepository(RegisterFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
