/*
 * Declares the hook the injection graph calls to fill a SettingsFragment.
 */
package com.quavaren.hubbard.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
