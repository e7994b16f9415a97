/*
 * Fills a HelpFragment's analyticsManager field from a Dagger Provider. injectMembers asks the
 * provider for a value on each call and hands it to the static setter, which can also be called
 * directly with an instance already at hand. create() and the public constructor only store the
 * provider.
 */
package com.quavaren.hubbard.ui.help;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HelpFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<HelpFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HelpFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(HelpFragment instance,
      AnalyticsManager analyticsManager) {
    // This writes the field directly, so HelpFragment must keep analyticsManager non-private and
    // reachable from this package, or this line stops compiling.
    instance.analyticsManager = analyticsManager;
  }
}
