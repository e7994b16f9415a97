/*
 * Declares how a component injects the fields of a RegisterFragment.
 */
package com.quavaren.hubbard.ui.register;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
