/*
 * Carries one required int, rewardId, between navigation destinations, stored as a map of named
 * values. Instances come from a Bundle or a SavedStateHandle through the static readers, which
 * throw when the key is absent, or from Builder. toBundle and toSavedStateHandle write the value
 * back under the same key, and equals, hashCode and toString read it through getRewardId.
 */
package com.quavaren.hubbard.ui.rewards;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("ALL")
public class GeolocationListActivityArgs implements NavArgs {
  /**
   * This is a raw map from argument name to boxed value. Every path that creates an instance puts
   * rewardId in it, so the unboxing casts below never see a missing key.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private GeolocationListActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private GeolocationListActivityArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static GeolocationListActivityArgs fromBundle(Bundle bundle) {
    GeolocationListActivityArgs __result = new GeolocationListActivityArgs();
    // Setting the class loader before reading lets the bundle unparcel its contents with the app's
    // classes.
    bundle.setClassLoader(GeolocationListActivityArgs.class.getClassLoader());
    if (bundle.containsKey("rewardId")) {
      int rewardId;
      // getInt returns 0 when the stored value is not an int, so a wrong-typed entry silently
      // becomes 0 instead of failing.
      rewardId = bundle.getInt("rewardId");
      __result.arguments.put("rewardId", rewardId);
    } else {
      throw new IllegalArgumentException("Required argument \"rewardId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static GeolocationListActivityArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    GeolocationListActivityArgs __result = new GeolocationListActivityArgs();
    if (savedStateHandle.contains("rewardId")) {
      int rewardId;
      // Here the value is unboxed from a generic get: a stored null throws NullPointerException,
      // and a non-Integer value throws ClassCastException.
      rewardId = savedStateHandle.get("rewardId");
      __result.arguments.put("rewardId", rewardId);
    } else {
      throw new IllegalArgumentException("Required argument \"rewardId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getRewardId() {
    // Unboxes the stored Integer; for example, after fromBundle with rewardId 7 this returns 7.
    return (int) arguments.get("rewardId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Because the key is always present, the output bundle always contains rewardId.
    if (arguments.containsKey("rewardId")) {
      int rewardId;
      rewardId = (int) arguments.get("rewardId");
      __result.putInt("rewardId", rewardId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("rewardId")) {
      int rewardId;
      rewardId = (int) arguments.get("rewardId");
      __result.set("rewardId", rewardId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    GeolocationListActivityArgs that = (GeolocationListActivityArgs) object;
    if (arguments.containsKey("rewardId") != that.arguments.containsKey("rewardId")) {
      return false;
    }
    if (getRewardId()
        != that.getRewardId()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-based accumulation over the single field; for rewardId 5 the result is 31
    // * 1 + 5 = 36.
    result = 31 * result + getRewardId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "GeolocationListActivityArgs{"
        + "rewardId=" + getRewardId()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The one required argument is taken by the constructor, so a Builder created this way always
     * has rewardId.
     */
    public Builder(int rewardId) {
      this.arguments.put("rewardId", rewardId);
    }

    @SuppressWarnings("unchecked")
    public Builder(GeolocationListActivityArgs original) {
      // Copies the original's entries into the builder's own map, so later setRewardId calls leave
      // the original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public GeolocationListActivityArgs build() {
      // The new args copy the builder's map, so reusing the builder after build() does not alter
      // the built instance.
      GeolocationListActivityArgs result = new GeolocationListActivityArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setRewardId(int rewardId) {
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getRewardId() {
      return (int) arguments.get("rewardId");
    }
  }
}
