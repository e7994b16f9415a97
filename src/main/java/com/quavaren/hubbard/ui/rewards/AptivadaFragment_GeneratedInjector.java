/*
 * Declares the one hook the dependency graph uses to inject an AptivadaFragment's fields.
 */
package com.quavaren.hubbard.ui.rewards;

public interface AptivadaFragment_GeneratedInjector {
  void injectAptivadaFragment(AptivadaFragment aptivadaFragment);
}
