/*
 * Declares the hook a Dagger component uses to inject a HelpFragment's fields.
 */
package com.quavaren.hubbard.ui.help;

public interface HelpFragment_GeneratedInjector {
  void injectHelpFragment(HelpFragment helpFragment);
}
