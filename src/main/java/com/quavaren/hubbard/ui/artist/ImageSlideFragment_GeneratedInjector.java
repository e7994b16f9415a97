/*
 * Declares the hook through which Dagger injects dependencies into an ImageSlideFragment.
 */
package com.quavaren.hubbard.ui.artist;

public interface ImageSlideFragment_GeneratedInjector {
  void injectImageSlideFragment(ImageSlideFragment imageSlideFragment);
}
