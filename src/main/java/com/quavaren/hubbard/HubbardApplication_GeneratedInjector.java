/*
 * Interface with one method taking a HubbardApplication instance to inject into.
 */
package com.quavaren.hubbard;

public interface HubbardApplication_GeneratedInjector {
  void injectHubbardApplication(HubbardApplication hubbardApplication);
}
