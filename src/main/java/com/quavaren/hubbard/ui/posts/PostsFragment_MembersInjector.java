/*
 * Fills PostsFragment's injected field: injectMembers takes an AnalyticsManager from the stored
 * provider and passes it to the static setter, which callers may also use directly.
 */
package com.quavaren.hubbard.ui.posts;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostsFragment_MembersInjector implements MembersInjector<PostsFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PostsFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<PostsFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PostsFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(PostsFragment instance) {
    // Queries the provider on each call rather than caching a value.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(PostsFragment instance,
      AnalyticsManager analyticsManager) {
    // Writes the field directly, so analyticsManager must be reachable from this package.
    instance.analyticsManager = analyticsManager;
  }
}
