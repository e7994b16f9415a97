/*
 * Declares one method that receives a HubbardMessagingService so an implementer can set its
 * fields.
 */
package com.quavaren.hubbard.messaging;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface HubbardMessagingService_GeneratedInjector {
  void injectHubbardMessagingService(HubbardMessagingService hubbardMessagingService);
}
