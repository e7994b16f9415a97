/*
 * Declares the hook through which Dagger injects dependencies into an ImageViewerActivity.
 */
package com.quavaren.hubbard.ui.artist;

public interface ImageViewerActivity_GeneratedInjector {
  void injectImageViewerActivity(ImageViewerActivity imageViewerActivity);
}
