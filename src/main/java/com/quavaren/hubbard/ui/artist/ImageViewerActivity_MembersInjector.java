/*
 * Fills the artistRepository field of an ImageViewerActivity from a provider. create wraps the
 * provider in an injector. injectMembers resolves the provider once per call and passes the result
 * to the static injectArtistRepository, which assigns the field directly. That direct assignment
 * means the field must be visible from this package.
 */
package com.quavaren.hubbard.ui.artist;

import com.quavaren.hubbard.repository.ArtistRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImageViewerActivity_MembersInjector implements MembersInjector<ImageViewerActivity> {
  private final Provider<ArtistRepository> artistRepositoryProvider;

  public ImageViewerActivity_MembersInjector(
      Provider<ArtistRepository> artistRepositoryProvider) {
    this.artistRepositoryProvider = artistRepositoryProvider;
  }

  public static MembersInjector<ImageViewerActivity> create(
      Provider<ArtistRepository> artistRepositoryProvider) {
    return new ImageViewerActivity_MembersInjector(artistRepositoryProvider);
  }

  @Override
  public void injectMembers(ImageViewerActivity instance) {
    injectArtistRepository(instance, artistRepositoryProvider.get());
  }

  public static void injectArtistRepository(ImageViewerActivity instance,
      ArtistRepository artistRepository) {
    instance.artistRepository = artistRepository;
  }
}
