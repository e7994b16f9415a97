/*
 * Holds the single navigation argument rewardId for the edit-profile screen in a key-value map,
 * and converts it to and from a Bundle or a SavedStateHandle. The two static readers and the two
 * writers all substitute 0 when the key is absent, so a value written by toBundle and read back by
 * fromBundle comes out the same. Builder fills its own map and build passes that map to the
 * private constructor, which copies it, so later Builder changes do not reach an instance already
 * built.
 */
package com.quavaren.hubbard.ui.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditProfileFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; an instance built from a Builder that never called setRewardId
   * has no rewardId entry here.
   */
  private final HashMap arguments = new HashMap();

  private EditProfileFragmentArgs() {
  }

  private EditProfileFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EditProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditProfileFragmentArgs __result = new EditProfileFragmentArgs();
    // Sets the class loader before any value is read so that values of app classes stored in the
    // bundle can be resolved.
    bundle.setClassLoader(EditProfileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("rewardId")) {
      int rewardId;
      rewardId = bundle.getInt("rewardId");
      __result.arguments.put("rewardId", rewardId);
    } else {
      // An absent key is stored as 0 rather than left out, so getRewardId on an instance from this
      // method always finds a value.
      __result.arguments.put("rewardId", 0);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  public static EditProfileFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    EditProfileFragmentArgs __result = new EditProfileFragmentArgs();
    if (savedStateHandle.contains("rewardId")) {
      int rewardId;
      // The stored value is unboxed to int here, so a rewardId key that holds null would throw.
      rewardId = savedStateHandle.get("rewardId");
      __result.arguments.put("rewardId", rewardId);
    } else {
      __result.arguments.put("rewardId", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getRewardId() {
    // Unboxes the stored Integer, so the key must be present: instances from fromBundle,
    // fromSavedStateHandle, or a Builder after setRewardId meet this.
    return (int) arguments.get("rewardId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("rewardId")) {
      int rewardId = (int) arguments.get("rewardId");
      __result.putInt("rewardId", rewardId);
    } else {
      // An absent key is written as 0, the same default both readers use.
      __result.putInt("rewardId", 0);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "CheckResult"})
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("rewardId")) {
      int rewardId = (int) arguments.get("rewardId");
      __result.set("rewardId", rewardId);
    } else {
      __result.set("rewardId", 0);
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
    EditProfileFragmentArgs that = (EditProfileFragmentArgs) object;
    // Presence is compared before value; with both present, rewardId 3 against 3 is equal and 3
    // against 4 is not.
    if (arguments.containsKey("rewardId") != that.arguments.containsKey("rewardId")) {
      return false;
    }
    if (getRewardId() != that.getRewardId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For rewardId 5 this gives 31 * 1 + 5 = 36.
    result = 31 * result + getRewardId();
    return result;
  }

  @Override
  public String toString() {
    return "EditProfileFragmentArgs{"
        + "rewardId=" + getRewardId()
        + "}";
  }

  /**
   * Starts either empty or from a copy of an existing instance's map; setRewardId returns the
   * builder so calls can be chained before build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(EditProfileFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public EditProfileFragmentArgs build() {
      EditProfileFragmentArgs result = new EditProfileFragmentArgs(arguments);
      return result;
    }

    @NonNull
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
