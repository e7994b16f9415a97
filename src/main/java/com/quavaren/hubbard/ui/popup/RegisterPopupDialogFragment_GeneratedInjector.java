/*
 * Declares one method that injects a RegisterPopupDialogFragment's dependencies.
 */
package com.quavaren.hubbard.ui.popup;

public interface RegisterPopupDialogFragment_GeneratedInjector {
  void injectRegisterPopupDialogFragment(RegisterPopupDialogFragment registerPopupDialogFragment);
}
