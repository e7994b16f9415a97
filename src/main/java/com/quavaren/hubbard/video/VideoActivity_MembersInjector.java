/*
 * Fills VideoActivity's mediaRepository field from a Provider. The constructor, or create, stores
 * the provider. Each injectMembers call fetches a repository from the provider and hands it to
 * injectMediaRepository, which assigns the field directly.
 */
package com.quavaren.hubbard.video;

import com.quavaren.hubbard.repository.MediaRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoActivity_MembersInjector implements MembersInjector<VideoActivity> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public VideoActivity_MembersInjector(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  public static MembersInjector<VideoActivity> create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new VideoActivity_MembersInjector(mediaRepositoryProvider);
  }

  @Override
  public void injectMembers(VideoActivity instance) {
    // Queries the provider on every call, so whether activities share one repository depends on
    // how the provider is scoped.
    injectMediaRepository(instance, mediaRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.video.VideoActivity.mediaRepository")
  public static void injectMediaRepository(VideoActivity instance,
      MediaRepository mediaRepository) {
    // Direct assignment requires the field to be non-private and visible from this package.
    instance.mediaRepository = mediaRepository;
  }
}
