/*
 * Declares one method through which a ContestFragment gets its dependencies injected.
 */
package com.quavaren.hubbard.ui.rewards;

public interface ContestFragment_GeneratedInjector {
  void injectContestFragment(ContestFragment contestFragment);
}
