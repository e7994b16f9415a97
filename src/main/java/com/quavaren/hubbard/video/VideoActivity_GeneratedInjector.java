/*
 * Declares one method that injects dependencies into a VideoActivity.
 */
package com.quavaren.hubbard.video;

public interface VideoActivity_GeneratedInjector {
  void injectVideoActivity(VideoActivity videoActivity);
}
