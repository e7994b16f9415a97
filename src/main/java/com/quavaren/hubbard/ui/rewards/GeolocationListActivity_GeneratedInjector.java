/*
 * Declares one method through which a GeolocationListActivity gets its dependencies injected.
 */
package com.quavaren.hubbard.ui.rewards;

public interface GeolocationListActivity_GeneratedInjector {
  void injectGeolocationListActivity(GeolocationListActivity geolocationListActivity);
}
