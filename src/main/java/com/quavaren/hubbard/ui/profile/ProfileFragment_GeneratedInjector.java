/*
 * Declares the one method through which a ProfileFragment instance has its dependencies injected.
 */
package com.quavaren.hubbard.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
