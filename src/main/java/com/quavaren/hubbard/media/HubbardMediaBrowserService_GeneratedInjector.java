/*
 * Declares one method that receives a HubbardMediaBrowserService so an implementer can set its
 * injected fields.
 */
package com.quavaren.hubbard.media;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface HubbardMediaBrowserService_GeneratedInjector {
  void injectHubbardMediaBrowserService(HubbardMediaBrowserService hubbardMediaBrowserService);
}
