/*
 * Declares the one method through which a PodcastCardFragment instance receives its dependencies.
 */
package com.quavaren.hubbard.ui.podcasts;

public interface PodcastCardFragment_GeneratedInjector {
  void injectPodcastCardFragment(PodcastCardFragment podcastCardFragment);
}
