/*
 * Fills the two injectable fields of a PodcastsFragment: an AnalyticsManager and the PodcastItem
 * bound under the name downloadsPodcast. A dependency graph builds this injector through create,
 * with one Provider per field, and then calls injectMembers on a fragment. injectMembers pulls a
 * value from each provider and hands it to the matching static setter. The setters assign the
 * fragment's fields directly, so those fields must stay visible inside this package.
 */
package com.quavaren.hubbard.ui.podcasts;

import com.quavaren.hubbard.data.api.PodcastItem;
import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

public final class PodcastsFragment_MembersInjector implements MembersInjector<PodcastsFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PodcastItem> downloadsPodcastProvider;

  public PodcastsFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PodcastItem> downloadsPodcastProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.downloadsPodcastProvider = downloadsPodcastProvider;
  }

  public static MembersInjector<PodcastsFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PodcastItem> downloadsPodcastProvider) {
    return new PodcastsFragment_MembersInjector(analyticsManagerProvider, downloadsPodcastProvider);
  }

  @Override
  public void injectMembers(PodcastsFragment instance) {
    // The analytics manager is set before the downloads podcast, and each call asks both providers
    // again.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDownloadsPodcast(instance, downloadsPodcastProvider.get());
  }

  public static void injectAnalyticsManager(PodcastsFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.podcasts.PodcastsFragment.downloadsPodcast")
  @Named("downloadsPodcast")
  public static void injectDownloadsPodcast(PodcastsFragment instance,
      PodcastItem downloadsPodcast) {
    instance.downloadsPodcast = downloadsPodcast;
  }
}
