/*
 * Declares the hook a Dagger component uses to inject a HomeFragment's fields.
 */
package com.quavaren.hubbard.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
