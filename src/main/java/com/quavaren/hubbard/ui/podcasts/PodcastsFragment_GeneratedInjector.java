/*
 * Declares the one method through which a PodcastsFragment instance receives its dependencies.
 */
package com.quavaren.hubbard.ui.podcasts;

public interface PodcastsFragment_GeneratedInjector {
  void injectPodcastsFragment(PodcastsFragment podcastsFragment);
}
