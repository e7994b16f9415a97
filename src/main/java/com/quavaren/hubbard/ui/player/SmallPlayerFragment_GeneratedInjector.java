/*
 * Declares the single injection entry point that fills a SmallPlayerFragment's dependencies.
 */
package com.quavaren.hubbard.ui.player;

public interface SmallPlayerFragment_GeneratedInjector {
  void injectSmallPlayerFragment(SmallPlayerFragment smallPlayerFragment);
}
