/*
 * Holds the single required pollId argument for the live poll screen and moves it between Bundle,
 * SavedStateHandle and a Builder. Every way of creating an instance stores pollId: fromBundle and
 * fromSavedStateHandle throw IllegalArgumentException when the key is absent, and the Builder
 * starts from an int or a copy of another instance. toBundle and toSavedStateHandle write the
 * value back under the same "pollId" key the readers look for, so a round trip preserves it.
 */
package com.quavaren.hubbard.ui.feedback;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LivePollFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; the getters cast and unbox its entry.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private LivePollFragmentArgs() {
  }

  private LivePollFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LivePollFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LivePollFragmentArgs __result = new LivePollFragmentArgs();
    // Sets the class loader the Bundle uses to unparcel stored values, before any key is read.
    bundle.setClassLoader(LivePollFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pollId")) {
      int pollId;
      pollId = bundle.getInt("pollId");
      __result.arguments.put("pollId", pollId);
    } else {
      throw new IllegalArgumentException("Required argument \"pollId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LivePollFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LivePollFragmentArgs __result = new LivePollFragmentArgs();
    if (savedStateHandle.contains("pollId")) {
      int pollId;
      // The stored value is unboxed into an int, so the handle must hold a non-null Integer under
      // pollId.
      pollId = savedStateHandle.get("pollId");
      __result.arguments.put("pollId", pollId);
    } else {
      throw new IllegalArgumentException("Required argument \"pollId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getPollId() {
    // Unboxes the stored Integer; every creation path puts pollId, so the entry is present.
    return (int) arguments.get("pollId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("pollId")) {
      int pollId = (int) arguments.get("pollId");
      __result.putInt("pollId", pollId);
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
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LivePollFragmentArgs that = (LivePollFragmentArgs) object;
    if (arguments.containsKey("pollId") != that.arguments.containsKey("pollId")) {
      return false;
    }
    if (getPollId() != that.getPollId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For pollId 7 this gives 31 * 1 + 7 = 38.
    result = 31 * result + getPollId();
    return result;
  }

  @Override
  public String toString() {
    return "LivePollFragmentArgs{"
        + "pollId=" + getPollId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(LivePollFragmentArgs original) {
      // Copies the map contents, so later setters on the Builder do not change the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    public Builder(int pollId) {
      this.arguments.put("pollId", pollId);
    }

    @NonNull
    public LivePollFragmentArgs build() {
      // The constructor copies the map again, so further Builder changes do not affect instances
      // already built.
      LivePollFragmentArgs result = new LivePollFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPollId(int pollId) {
      this.arguments.put("pollId", pollId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getPollId() {
      return (int) arguments.get("pollId");
    }
  }
}
