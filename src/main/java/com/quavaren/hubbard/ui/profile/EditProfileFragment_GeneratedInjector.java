/*
 * Declares the one method through which an EditProfileFragment instance has its dependencies
 * injected.
 */
package com.quavaren.hubbard.ui.profile;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
