/*
 * Holds the reward screen's arguments, a required int rewardId and an optional String source, in a
 * name-keyed map, and converts them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read incoming state, reject a missing rewardId and record a missing source
 * as null. Builder creates or copies instances in code, and toBundle and toSavedStateHandle write
 * the values back out. equals and hashCode compare both values.
 */
package com.quavaren.hubbard.ui.rewards;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class RewardFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; whether a key is present matters in its own right,
   * because equals compares key presence as well as values.
   */
  private final HashMap arguments = new HashMap();

  private RewardFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RewardFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static RewardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RewardFragmentArgs __result = new RewardFragmentArgs();
    // The class loader is set before any value is read, so that Parcelable entries in the bundle
    // can be resolved with the app's classes.
    bundle.setClassLoader(RewardFragmentArgs.class.getClassLoader());
    // rewardId has no default, so its absence is a hard failure rather than a silent zero.
    if (bundle.containsKey("rewardId")) {
      int rewardId;
      rewardId = bundle.getInt("rewardId");
      __result.arguments.put("rewardId", rewardId);
    } else {
      throw new IllegalArgumentException("Required argument \"rewardId\" is missing and does not have an android:defaultValue");
    }
    // A missing source is stored as an explicit null, so instances from this path always contain
    // the "source" key.
    if (bundle.containsKey("source")) {
      @Nullable
      String source;
      source = bundle.getString("source");
      __result.arguments.put("source", source);
    } else {
      __result.arguments.put("source", null);
    }
    return __result;
  }

  @NonNull
  public static RewardFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RewardFragmentArgs __result = new RewardFragmentArgs();
    if (savedStateHandle.contains("rewardId")) {
      int rewardId;
      // get returns a boxed value that is unboxed into the int here.
      rewardId = savedStateHandle.get("rewardId");
      __result.arguments.put("rewardId", rewardId);
    } else {
      throw new IllegalArgumentException("Required argument \"rewardId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("source")) {
      @Nullable
      String source;
      source = savedStateHandle.get("source");
      __result.arguments.put("source", source);
    } else {
      __result.arguments.put("source", null);
    }
    return __result;
  }

  public int getRewardId() {
    // The cast unboxes the stored Integer; every construction path shown puts rewardId into the
    // map first.
    return (int) arguments.get("rewardId");
  }

  @Nullable
  public String getSource() {
    return (String) arguments.get("source");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // rewardId is written only if present, but source is always written, as null when absent, so
    // fromBundle on the result finds both keys.
    if (arguments.containsKey("rewardId")) {
      int rewardId = (int) arguments.get("rewardId");
      __result.putInt("rewardId", rewardId);
    }
    if (arguments.containsKey("source")) {
      @Nullable
      String source = (String) arguments.get("source");
      __result.putString("source", source);
    } else {
      __result.putString("source", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("rewardId")) {
      int rewardId = (int) arguments.get("rewardId");
      __result.set("rewardId", rewardId);
    }
    if (arguments.containsKey("source")) {
      @Nullable
      String source = (String) arguments.get("source");
      __result.set("source", source);
    } else {
      __result.set("source", null);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("deprecation")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RewardFragmentArgs that = (RewardFragmentArgs) object;
    if (arguments.containsKey("rewardId") != that.arguments.containsKey("rewardId")) {
      return false;
    }
    if (getRewardId() != that.getRewardId()) {
      return false;
    }
    // Key presence is compared before the value. A Builder instance whose setSource was never
    // called differs from a fromBundle instance with a null source, even though both return null
    // from getSource.
    if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
      return false;
    }
    // This is a null-aware comparison: two null sources match, and a null source never equals a
    // non-null one.
    if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, rewardId 5 with a null source gives 31 * (31 * 1 + 5) + 0 = 1116.
    result = 31 * result + getRewardId();
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RewardFragmentArgs{"
        + "rewardId=" + getRewardId()
        + ", source=" + getSource()
        + "}";
  }

  /**
   * Builder keeps its own map, seeded either from an existing instance or from a rewardId, so that
   * edits never touch the source object.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(RewardFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int rewardId) {
      this.arguments.put("rewardId", rewardId);
    }

    @NonNull
    public RewardFragmentArgs build() {
      // The private constructor copies the map with putAll, so later setter calls on this builder
      // do not change instances already built.
      RewardFragmentArgs result = new RewardFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRewardId(int rewardId) {
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    @NonNull
    public Builder setSource(@Nullable String source) {
      this.arguments.put("source", source);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getRewardId() {
      return (int) arguments.get("rewardId");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getSource() {
      return (String) arguments.get("source");
    }
  }
}
