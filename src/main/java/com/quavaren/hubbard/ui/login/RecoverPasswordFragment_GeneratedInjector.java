/*
 * Declares the entry point that fills in a RecoverPasswordFragment's injected fields.
 */
package com.quavaren.hubbard.ui.login;

public interface RecoverPasswordFragment_GeneratedInjector {
  void injectRecoverPasswordFragment(RecoverPasswordFragment recoverPasswordFragment);
}
