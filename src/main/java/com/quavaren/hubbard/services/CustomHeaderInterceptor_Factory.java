/*
 * Supplies CustomHeaderInterceptor instances for Dagger: create always hands back one shared
 * factory, and each get() or newInstance call constructs a new interceptor taking no arguments.
 */
package com.quavaren.hubbard.services;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomHeaderInterceptor_Factory implements Factory<CustomHeaderInterceptor> {
  @Override
  public CustomHeaderInterceptor get() {
    return newInstance();
  }

  public static CustomHeaderInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomHeaderInterceptor newInstance() {
    return new CustomHeaderInterceptor();
  }

  // Loaded lazily on first create() call; JVM class initialisation makes INSTANCE a single factory
  // shared by all callers.
  private static final class InstanceHolder {
    private static final CustomHeaderInterceptor_Factory INSTANCE = new CustomHeaderInterceptor_Factory();
  }
}
