/*
 * Holds the two navigation arguments for the poll result screen, pollId and isArchived, in a map
 * keyed by their names, and converts them to and from a Bundle or a SavedStateHandle. The readers
 * fromBundle and fromSavedStateHandle require both keys and throw IllegalArgumentException if
 * either is absent. The Builder takes both values up front, can change them, and build copies its
 * map into a new instance. The getters unbox the stored values, so they depend on the key being
 * present. equals, hashCode and toString use both values.
 */
package com.quavaren.hubbard.ui.feedback;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PollResultFragmentArgs implements NavArgs {
  /**
   * Raw map holding an Integer under pollId and a Boolean under isArchived; the casts in the
   * getters rely on those value types.
   */
  private final HashMap arguments = new HashMap();

  private PollResultFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PollResultFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later setter calls on the same Builder do not change this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PollResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PollResultFragmentArgs __result = new PollResultFragmentArgs();
    bundle.setClassLoader(PollResultFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pollId")) {
      int pollId;
      // getInt runs only after containsKey succeeds, so a missing key throws instead of silently
      // reading as 0.
      pollId = bundle.getInt("pollId");
      __result.arguments.put("pollId", pollId);
    } else {
      throw new IllegalArgumentException("Required argument \"pollId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isArchived")) {
      boolean isArchived;
      isArchived = bundle.getBoolean("isArchived");
      __result.arguments.put("isArchived", isArchived);
    } else {
      throw new IllegalArgumentException("Required argument \"isArchived\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PollResultFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PollResultFragmentArgs __result = new PollResultFragmentArgs();
    if (savedStateHandle.contains("pollId")) {
      int pollId;
      // The value is unboxed into an int; a null or non-Integer value saved under this key fails
      // here with a NullPointerException or ClassCastException.
      pollId = savedStateHandle.get("pollId");
      __result.arguments.put("pollId", pollId);
    } else {
      throw new IllegalArgumentException("Required argument \"pollId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isArchived")) {
      boolean isArchived;
      isArchived = savedStateHandle.get("isArchived");
      __result.arguments.put("isArchived", isArchived);
    } else {
      throw new IllegalArgumentException("Required argument \"isArchived\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getPollId() {
    // Unboxing cast; it throws NullPointerException if the map lacks pollId, but fromBundle,
    // fromSavedStateHandle and both Builder constructors always leave it set.
    return (int) arguments.get("pollId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsArchived() {
    return (boolean) arguments.get("isArchived");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys are written only when present in the map, so the output never carries placeholder
    // values.
    if (arguments.containsKey("pollId")) {
      int pollId = (int) arguments.get("pollId");
      __result.putInt("pollId", pollId);
    }
    if (arguments.containsKey("isArchived")) {
      boolean isArchived = (boolean) arguments.get("isArchived");
      __result.putBoolean("isArchived", isArchived);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("pollId")) {
      int pollId = (int) arguments.get("pollId");
      __result.set("pollId", pollId);
    }
    if (arguments.containsKey("isArchived")) {
      boolean isArchived = (boolean) arguments.get("isArchived");
      __result.set("isArchived", isArchived);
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
    PollResultFragmentArgs that = (PollResultFragmentArgs) object;
    if (arguments.containsKey("pollId") != that.arguments.containsKey("pollId")) {
      return false;
    }
    // Reached only after both objects agree on whether pollId is present; the unboxed values are
    // then compared.
    if (getPollId() != that.getPollId()) {
      return false;
    }
    if (arguments.containsKey("isArchived") != that.arguments.containsKey("isArchived")) {
      return false;
    }
    if (getIsArchived() != that.getIsArchived()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier combination: for pollId 7 and isArchived true, 31*1+7 = 38, then
    // 38*31+1 = 1179.
    result = 31 * result + getPollId();
    result = 31 * result + (getIsArchived() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PollResultFragmentArgs{"
        + "pollId=" + getPollId()
        + ", isArchived=" + getIsArchived()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PollResultFragmentArgs original) {
      // Copies the original's entries, so changes made through this Builder leave the original
      // instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int pollId, boolean isArchived) {
      this.arguments.put("pollId", pollId);
      this.arguments.put("isArchived", isArchived);
    }

    @NonNull
    public PollResultFragmentArgs build() {
      // build can be called more than once; each call copies the current map into a separate
      // instance.
      PollResultFragmentArgs result = new PollResultFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public PollResultFragmentArgs.Builder setPollId(int pollId) {
      this.arguments.put("pollId", pollId);
      return this;
    }

    @NonNull
    public PollResultFragmentArgs.Builder setIsArchived(boolean isArchived) {
      this.arguments.put("isArchived", isArchived);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getPollId() {
      return (int) arguments.get("pollId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsArchived() {
      return (boolean) arguments.get("isArchived");
    }
  }
}
