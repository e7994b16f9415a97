/*
 * Builds PostViewModel instances from two repository providers: get resolves both and passes them
 * to newInstance, which calls the constructor. create and newInstance are static, so callers can
 * wrap providers or build a view model directly without holding a factory.
 */
package com.quavaren.hubbard.ui.posts;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostViewModel_Factory implements Factory<PostViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  public PostViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public PostViewModel get() {
    // Resolves the app-config provider before the media one and returns a new view model on each
    // call.
    return newInstance(appConfigRepositoryProvider.get(), mediaRepositoryProvider.get());
  }

  public static PostViewModel_Factory create(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new PostViewModel_Factory(appConfigRepositoryProvider, mediaRepositoryProvider);
  }

  public static PostViewModel newInstance(AppConfigRepository appConfigRepository,
      MediaRepository mediaRepository) {
    return new PostViewModel(appConfigRepository, mediaRepository);
  }
}
