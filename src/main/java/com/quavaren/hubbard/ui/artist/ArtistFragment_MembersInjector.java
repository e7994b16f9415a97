/*
 * Fills the artist fragment's analyticsManager field from a provider. The constructor or create
 * stores the provider. Each injectMembers call then asks it for an AnalyticsManager and writes it
 * into the fragment through the static injectAnalyticsManager.
 */
package com.quavaren.hubbard.ui.artist;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtistFragment_MembersInjector implements MembersInjector<ArtistFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ArtistFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ArtistFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ArtistFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ArtistFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(ArtistFragment instance,
      AnalyticsManager analyticsManager) {
    // Writes the field directly rather than through a setter, so the field must stay visible to
    // this package.
    instance.analyticsManager = analyticsManager;
  }
}
