/*
 * Declares the single hook through which a component injects VideosFragment.
 */
package com.quavaren.hubbard.ui.videos;

public interface VideosFragment_GeneratedInjector {
  void injectVideosFragment(VideosFragment videosFragment);
}
