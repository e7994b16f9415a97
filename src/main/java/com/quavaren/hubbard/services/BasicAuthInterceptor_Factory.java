/*
 * Supplies BasicAuthInterceptor instances for Dagger: create returns one shared factory, while
 * each get() or newInstance call builds a new interceptor with no arguments.
 */
package com.quavaren.hubbard.services;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BasicAuthInterceptor_Factory implements Factory<BasicAuthInterceptor> {
  @Override
  public BasicAuthInterceptor get() {
    return newInstance();
  }

  public static BasicAuthInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasicAuthInterceptor newInstance() {
    return new BasicAuthInterceptor();
  }

  // The holder class is initialised only on the first create() call, and JVM class initialisation
  // guarantees a single factory instance.
  private static final class InstanceHolder {
    private static final BasicAuthInterceptor_Factory INSTANCE = new BasicAuthInterceptor_Factory();
  }
}
