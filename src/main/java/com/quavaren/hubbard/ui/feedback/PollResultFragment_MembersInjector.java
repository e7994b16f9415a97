/*
 * Fills the analyticsManager field of a PollResultFragment from a provider. injectMembers reads
 * the provider on each call and hands the value to the static injectAnalyticsManager, which
 * assigns the field directly, so that field cannot be private and must stay reachable from this
 * package.
 */
package com.quavaren.hubbard.ui.feedback;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PollResultFragment_MembersInjector implements MembersInjector<PollResultFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PollResultFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<PollResultFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PollResultFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(PollResultFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(PollResultFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
