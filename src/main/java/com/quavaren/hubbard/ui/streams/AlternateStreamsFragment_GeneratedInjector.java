/*
 * Declares the single method that the dependency injector calls to fill the fields of an
 * AlternateStreamsFragment.
 */
package com.quavaren.hubbard.ui.streams;

public interface AlternateStreamsFragment_GeneratedInjector {
  void injectAlternateStreamsFragment(AlternateStreamsFragment alternateStreamsFragment);
}
