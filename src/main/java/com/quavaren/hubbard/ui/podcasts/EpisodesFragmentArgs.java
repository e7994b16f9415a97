/*
 * Carries the episodes screen's one required navigation argument, podcastId, and converts it
 * between a Bundle, a SavedStateHandle and a typed object. Values live in an untyped HashMap under
 * the key "podcastId". fromBundle and fromSavedStateHandle reject a source that lacks that key.
 * The Builder's int constructor always sets it. Equality, hashing and toString all read the id
 * through getPodcastId.
 */
package com.quavaren.hubbard.ui.podcasts;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EpisodesFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, holding boxed Integers that the getters unbox with casts;
   * every path that creates an instance puts podcastId here first.
   */
  private final HashMap arguments = new HashMap();

  private EpisodesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EpisodesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EpisodesFragmentArgs fromBundle(Bundle bundle) {
    EpisodesFragmentArgs __result = new EpisodesFragmentArgs();
    bundle.setClassLoader(EpisodesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("podcastId")) {
      int podcastId;
      // getInt returns 0 when the stored value is not an int, so a wrongly typed podcastId is read
      // as 0 rather than failing.
      podcastId = bundle.getInt("podcastId");
      __result.arguments.put("podcastId", podcastId);
    } else {
      throw new IllegalArgumentException("Required argument \"podcastId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static EpisodesFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    EpisodesFragmentArgs __result = new EpisodesFragmentArgs();
    if (savedStateHandle.contains("podcastId")) {
      int podcastId;
      // The stored value is unboxed to int, so a null or non-Integer value under podcastId throws
      // here instead of falling back to 0 as the Bundle path does.
      podcastId = savedStateHandle.get("podcastId");
      __result.arguments.put("podcastId", podcastId);
    } else {
      throw new IllegalArgumentException("Required argument \"podcastId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getPodcastId() {
    return (int) arguments.get("podcastId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("podcastId")) {
      int podcastId = (int) arguments.get("podcastId");
      // Written under the same key that fromBundle reads, so toBundle followed by fromBundle
      // returns the same id, for example 42 in and 42 out.
      __result.putInt("podcastId", podcastId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("podcastId")) {
      int podcastId = (int) arguments.get("podcastId");
      __result.set("podcastId", podcastId);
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
    EpisodesFragmentArgs that = (EpisodesFragmentArgs) object;
    // Two instances differ if only one of them holds the key; once both hold it, they are compared
    // by int value.
    if (arguments.containsKey("podcastId") != that.arguments.containsKey("podcastId")) {
      return false;
    }
    if (getPodcastId() != that.getPodcastId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Multiplies by 31 in the usual way; for podcastId 7 the result is 31 * 1 + 7 = 38, so equal
    // args hash equally.
    result = 31 * result + getPodcastId();
    return result;
  }

  @Override
  public String toString() {
    return "EpisodesFragmentArgs{"
        + "podcastId=" + getPodcastId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The required id is taken up front, so build never yields args without it.
     */
    public Builder(int podcastId) {
      this.arguments.put("podcastId", podcastId);
    }

    @SuppressWarnings("unchecked")
    public Builder(EpisodesFragmentArgs original) {
      // Copies the entries, so changes made through this builder leave the original args
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    public EpisodesFragmentArgs build() {
      // The private constructor copies the map, so later setPodcastId calls on this builder do not
      // alter args that were already built.
      EpisodesFragmentArgs result = new EpisodesFragmentArgs(arguments);
      return result;
    }

    public Builder setPodcastId(int podcastId) {
      this.arguments.put("podcastId", podcastId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getPodcastId() {
      return (int) arguments.get("podcastId");
    }
  }
}
