/*
 * Creates EditProfileViewModel instances from three providers: an AppConfigRepository, a
 * UserRepository and a String named deleteAccountMatch. get pulls one value from each provider and
 * hands them to newInstance, which passes them to the view model constructor in that order, so the
 * order here must match the constructor's parameters.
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
    "KotlinInternalInJava"
})
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Plain String dependency; its value is whatever the binding behind this provider supplies.
  private final Provider<String> deleteAccountMatchProvider;

  public EditProfileViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<String> deleteAccountMatchProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deleteAccountMatchProvider = deleteAccountMatchProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Each call asks all three providers again and returns a new view model; nothing is cached
    // here.
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get(), deleteAccountMatchProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<String> deleteAccountMatchProvider) {
    return new EditProfileViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider, deleteAccountMatchProvider);
  }

  // Builds a view model from values already in hand, without touching any provider.
  public static EditProfileViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository, String deleteAccountMatch) {
    return new EditProfileViewModel(appConfigRepository, userRepository, deleteAccountMatch);
  }
}
