/*
 * Creates PostsViewModel from a single MediaRepository provider: get resolves the provider and
 * passes the result to newInstance, which runs the constructor. create is a static shorthand for
 * the constructor.
 */
package com.quavaren.hubbard.ui.posts;

import com.quavaren.hubbard.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostsViewModel_Factory implements Factory<PostsViewModel> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public PostsViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public PostsViewModel get() {
    // Calls the constructor anew on every get.
    return newInstance(mediaRepositoryProvider.get());
  }

  public static PostsViewModel_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new PostsViewModel_Factory(mediaRepositoryProvider);
  }

  public static PostsViewModel newInstance(MediaRepository mediaRepository) {
    return new PostsViewModel(mediaRepository);
  }
}
