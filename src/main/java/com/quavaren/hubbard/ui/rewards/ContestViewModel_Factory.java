/*
 * Builds ContestViewModel instances from three providers: an AppConfigRepository and two Strings
 * for title and subtitle. create() only wraps the providers without resolving anything. get()
 * pulls a value from each provider and passes them to newInstance, which calls the constructor.
 */
package com.quavaren.hubbard.ui.rewards;

import com.quavaren.hubbard.repository.AppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContestViewModel_Factory implements Factory<ContestViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<String> titleProvider;

  private final Provider<String> subtitleProvider;

  public ContestViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<String> titleProvider, Provider<String> subtitleProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.titleProvider = titleProvider;
    this.subtitleProvider = subtitleProvider;
  }

  @Override
  public ContestViewModel get() {
    // Argument order matters here: title and subtitle are both String, so swapping titleProvider
    // and subtitleProvider would still compile but give the view model the wrong text.
    return newInstance(appConfigRepositoryProvider.get(), titleProvider.get(), subtitleProvider.get());
  }

  public static ContestViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<String> titleProvider,
      Provider<String> subtitleProvider) {
    return new ContestViewModel_Factory(appConfigRepositoryProvider, titleProvider, subtitleProvider);
  }

  public static ContestViewModel newInstance(AppConfigRepository appConfigRepository, String title,
      String subtitle) {
    return new ContestViewModel(appConfigRepository, title, subtitle);
  }
}
