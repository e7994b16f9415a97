/*
 * Fills the AppConfigRepository field and the MutableStateFlow<Runnable> field of a
 * SamsungPopupDialogFragment through Dagger's MembersInjector contract. On every injectMembers
 * call, each held provider is asked for a value, which goes to the matching static setter that
 * writes the field directly. The flow comes from the binding qualified by
 * @Named("samsungDismissRunnable"), so a binding under that exact name must exist.
 */
package com.quavaren.hubbard.ui.popup;

import com.quavaren.hubbard.repository.AppConfigRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SamsungPopupDialogFragment_MembersInjector implements MembersInjector<SamsungPopupDialogFragment> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Whether each fragment gets the same flow depends on how the named binding is scoped.
   */
  private final Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider;

  public SamsungPopupDialogFragment_MembersInjector(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.samsungDismissRunnableProvider = samsungDismissRunnableProvider;
  }

  public static MembersInjector<SamsungPopupDialogFragment> create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider) {
    return new SamsungPopupDialogFragment_MembersInjector(appConfigRepositoryProvider, samsungDismissRunnableProvider);
  }

  @Override
  public void injectMembers(SamsungPopupDialogFragment instance) {
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectSamsungDismissRunnable(instance, samsungDismissRunnableProvider.get());
  }

  public static void injectAppConfigRepository(SamsungPopupDialogFragment instance,
      AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.popup.SamsungPopupDialogFragment.samsungDismissRunnable")
  @Named("samsungDismissRunnable")
  public static void injectSamsungDismissRunnable(SamsungPopupDialogFragment instance,
      MutableStateFlow<Runnable> samsungDismissRunnable) {
    // The flow object itself is stored, not its current value. The fragment therefore sees
    // whatever Runnable the flow holds when it reads it, not the one it held at injection.
    instance.samsungDismissRunnable = samsungDismissRunnable;
  }
}
