/*
 * Declares the injection entry point that fills an EpisodesFragment's dependencies.
 */
package com.quavaren.hubbard.ui.podcasts;

public interface EpisodesFragment_GeneratedInjector {
  void injectEpisodesFragment(EpisodesFragment episodesFragment);
}
