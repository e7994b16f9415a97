/*
 * Declares the entry point a component uses to inject the members of a ResetPasswordFragment.
 */
package com.quavaren.hubbard.ui.profile;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
