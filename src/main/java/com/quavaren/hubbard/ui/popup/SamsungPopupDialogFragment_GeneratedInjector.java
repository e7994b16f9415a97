/*
 * Declares the one hook a component uses to inject a SamsungPopupDialogFragment.
 */
package com.quavaren.hubbard.ui.popup;

public interface SamsungPopupDialogFragment_GeneratedInjector {
  void injectSamsungPopupDialogFragment(SamsungPopupDialogFragment samsungPopupDialogFragment);
}
