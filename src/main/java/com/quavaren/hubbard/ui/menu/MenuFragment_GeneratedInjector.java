/*
 * Declares the method through which a Hilt component injects a MenuFragment's fields.
 */
package com.quavaren.hubbard.ui.menu;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
