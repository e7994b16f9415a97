/*
 * Declares the hook that supplies a PostsFragment's injected members.
 */
package com.quavaren.hubbard.ui.posts;

public interface PostsFragment_GeneratedInjector {
  void injectPostsFragment(PostsFragment postsFragment);
}
