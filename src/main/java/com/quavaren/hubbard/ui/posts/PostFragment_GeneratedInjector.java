/*
 * Declares the hook that supplies a PostFragment's injected members.
 */
package com.quavaren.hubbard.ui.posts;

public interface PostFragment_GeneratedInjector {
  void injectPostFragment(PostFragment postFragment);
}
