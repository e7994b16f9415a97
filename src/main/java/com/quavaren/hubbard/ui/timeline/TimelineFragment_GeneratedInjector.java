/*
 * Declares the single method that the dependency injector calls to fill the fields of a
 * TimelineFragment.
 */
package com.quavaren.hubbard.ui.timeline;

public interface TimelineFragment_GeneratedInjector {
  void injectTimelineFragment(TimelineFragment timelineFragment);
}
