/*
 * Fills PostFragment's injected field: injectMembers pulls an AnalyticsManager from the provider
 * held since construction and hands it to the static setter.
 */
package com.quavaren.hubbard.ui.posts;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostFragment_MembersInjector implements MembersInjector<PostFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PostFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<PostFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PostFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(PostFragment instance) {
    // Asks the provider on every call, so each injection gets whatever the provider supplies at
    // that moment.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(PostFragment instance,
      AnalyticsManager analyticsManager) {
    // Writes the field directly, so analyticsManager must be visible within this package.
    instance.analyticsManager = analyticsManager;
  }
}
