/*
 * Builds VideosViewModel instances from a VideoRepository provider. create and the constructor
 * only keep the provider. get asks the provider for a repository on every call and passes it to
 * newInstance, which calls the constructor.
 */
package com.quavaren.hubbard.ui.videos;

import com.quavaren.hubbard.repository.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideosViewModel_Factory implements Factory<VideosViewModel> {
  private final Provider<VideoRepository> videoRepositoryProvider;

  public VideosViewModel_Factory(Provider<VideoRepository> videoRepositoryProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public VideosViewModel get() {
    // Each call yields a new view model. Whether the repository instance is shared depends on the
    // provider, not on this class.
    return newInstance(videoRepositoryProvider.get());
  }

  public static VideosViewModel_Factory create(
      Provider<VideoRepository> videoRepositoryProvider) {
    return new VideosViewModel_Factory(videoRepositoryProvider);
  }

  public static VideosViewModel newInstance(VideoRepository videoRepository) {
    return new VideosViewModel(videoRepository);
  }
}
