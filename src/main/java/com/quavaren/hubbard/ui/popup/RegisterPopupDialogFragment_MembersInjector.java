/*
 * Fills the appConfigRepository field of a RegisterPopupDialogFragment. create or the constructor
 * stores the Provider. injectMembers takes one repository from it and passes it to the static
 * injectAppConfigRepository, which assigns the field directly, so that field has to be reachable
 * from this package.
 */
package com.quavaren.hubbard.ui.popup;

import com.quavaren.hubbard.repository.AppConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPopupDialogFragment_MembersInjector implements MembersInjector<RegisterPopupDialogFragment> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public RegisterPopupDialogFragment_MembersInjector(
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  public static MembersInjector<RegisterPopupDialogFragment> create(
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new RegisterPopupDialogFragment_MembersInjector(appConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(RegisterPopupDialogFragment instance) {
    // A value is fetched from the provider on every call.
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
  }

  public static void injectAppConfigRepository(RegisterPopupDialogFragment instance,
      AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }
}
