/*
 * Factory for ListeningStateRepository, whose only dependency is a Context. The provider stored by
 * `create` or the constructor is queried on each `get`, and `newInstance` passes its value to the
 * constructor. A separate repository comes back per call unless the binding is scoped elsewhere.
 */
package com.quavaren.hubbard.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ListeningStateRepository_Factory implements Factory<ListeningStateRepository> {
  private final Provider<Context> contextProvider;

  public ListeningStateRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ListeningStateRepository get() {
    return newInstance(contextProvider.get());
  }

  public static ListeningStateRepository_Factory create(Provider<Context> contextProvider) {
    return new ListeningStateRepository_Factory(contextProvider);
  }

  public static ListeningStateRepository newInstance(Context context) {
    return new ListeningStateRepository(context);
  }
}
