/*
 * Fills MainActivity's five @Inject fields from Dagger providers. The providers come in through
 * the constructor, or through create, which does the same. injectMembers calls get() on each
 * provider in turn and stores each result through a static method for that field. These static
 * methods can also be used alone to set a single field; the two qualified ones carry the same
 * @Named qualifier as their field. Until injectMembers has run, reading any of these lateinit
 * fields in MainActivity throws UninitializedPropertyAccessException.
 */
package com.quavaren.hubbard;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.repository.NowPlayingRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // get() is called once per injectMembers call, so whether activities share an instance depends
  // on how each binding is scoped.
  private final Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MutableStateFlow<Boolean>> mainActivityRunningProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public MainActivity_MembersInjector(Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MutableStateFlow<Boolean>> mainActivityRunningProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.nowPlayingRepositoryProvider = nowPlayingRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mainActivityRunningProvider = mainActivityRunningProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MutableStateFlow<Boolean>> mainActivityRunningProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new MainActivity_MembersInjector(nowPlayingRepositoryProvider, analyticsManagerProvider, userRepositoryProvider, mainActivityRunningProvider, applicationScopeProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set in MainActivity's declaration order, each get() happening just before its
    // field is assigned.
    injectNowPlayingRepository(instance, nowPlayingRepositoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMainActivityRunning(instance, mainActivityRunningProvider.get());
    injectApplicationScope(instance, applicationScopeProvider.get());
  }

  public static void injectNowPlayingRepository(MainActivity instance,
      NowPlayingRepository nowPlayingRepository) {
    // A lateinit @Inject property exposes its backing field with the property's visibility, which
    // is why a plain field assignment from Java reaches it.
    instance.nowPlayingRepository = nowPlayingRepository;
  }

  public static void injectAnalyticsManager(MainActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectUserRepository(MainActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  // @InjectedFieldSignature names the Kotlin field this method fills, and @Named repeats that
  // field's qualifier.
  @InjectedFieldSignature("com.quavaren.hubbard.MainActivity.mainActivityRunning")
  @Named("mainActivityRunning")
  public static void injectMainActivityRunning(MainActivity instance,
      MutableStateFlow<Boolean> mainActivityRunning) {
    instance.mainActivityRunning = mainActivityRunning;
  }

  @InjectedFieldSignature("com.quavaren.hubbard.MainActivity.applicationScope")
  @Named("ApplicationScope")
  public static void injectApplicationScope(MainActivity instance, CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }
}
