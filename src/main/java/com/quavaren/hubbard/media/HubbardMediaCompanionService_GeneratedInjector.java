/*
 * Declares one method that receives a HubbardMediaCompanionService so an implementer can set its
 * injected fields.
 */
package com.quavaren.hubbard.media;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface HubbardMediaCompanionService_GeneratedInjector {
  void injectHubbardMediaCompanionService(HubbardMediaCompanionService hubbardMediaCompanionService);
}
