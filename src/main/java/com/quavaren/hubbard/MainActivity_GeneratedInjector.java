/*
 * Declares the method through which a component injects the main activity's fields.
 */
package com.quavaren.hubbard;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
