/*
 * Carries the single required navigation argument of the reward popup, a non-null RewardPopupData
 * stored under the key reward in an untyped HashMap. Instances come from a Bundle, a
 * SavedStateHandle or the Builder. Each of those paths rejects a null reward with
 * IllegalArgumentException, so a built instance holds a non-null reward. toBundle and
 * toSavedStateHandle pick the Parcelable or Serializable form at runtime from the type of
 * RewardPopupData.
 */
package com.quavaren.hubbard.ui.popup;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.io.Serializable;
import java.util.HashMap;

public class RewardPopupDialogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RewardPopupDialogFragmentArgs() {
  }

  private RewardPopupDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RewardPopupDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RewardPopupDialogFragmentArgs __result = new RewardPopupDialogFragmentArgs();
    // The bundle needs this class's loader before reading so that a parcelled RewardPopupData can
    // be recreated.
    bundle.setClassLoader(RewardPopupDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("reward")) {
      RewardPopupData reward;
      // The check depends only on the RewardPopupData type, so every call takes the same branch. A
      // type that is neither Parcelable nor Serializable makes every read fail with
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(RewardPopupData.class) || Serializable.class.isAssignableFrom(RewardPopupData.class)) {
        // The untyped get returns the stored object, which is then cast. A value of another type
        // would fail the cast with ClassCastException.
        reward = (RewardPopupData) bundle.get("reward");
      } else {
        throw new UnsupportedOperationException(RewardPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key that holds null is rejected just like a missing key, but with a different
      // message.
      if (reward == null) {
        throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reward", reward);
    } else {
      throw new IllegalArgumentException("Required argument \"reward\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RewardPopupDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RewardPopupDialogFragmentArgs __result = new RewardPopupDialogFragmentArgs();
    if (savedStateHandle.contains("reward")) {
      RewardPopupData reward;
      // Unlike fromBundle, no Parcelable or Serializable check is made here; only null is
      // rejected.
      reward = savedStateHandle.get("reward");
      if (reward == null) {
        throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reward", reward);
    } else {
      throw new IllegalArgumentException("Required argument \"reward\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RewardPopupData getReward() {
    return (RewardPopupData) arguments.get("reward");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("reward")) {
      RewardPopupData reward = (RewardPopupData) arguments.get("reward");
      // Parcelable wins when the type implements both interfaces. A null reward would also go
      // through putParcelable, though the paths shown never store null.
      if (Parcelable.class.isAssignableFrom(RewardPopupData.class) || reward == null) {
        __result.putParcelable("reward", (Parcelable) reward);
      } else if (Serializable.class.isAssignableFrom(RewardPopupData.class)) {
        __result.putSerializable("reward", (Serializable) Serializable.class.cast(reward));
      } else {
        throw new UnsupportedOperationException(RewardPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("reward")) {
      RewardPopupData reward = (RewardPopupData) arguments.get("reward");
      if (Parcelable.class.isAssignableFrom(RewardPopupData.class) || reward == null) {
        __result.set("reward", (Parcelable) reward);
      } else if (Serializable.class.isAssignableFrom(RewardPopupData.class)) {
        __result.set("reward", (Serializable) Serializable.class.cast(reward));
      } else {
        throw new UnsupportedOperationException(RewardPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    RewardPopupDialogFragmentArgs that = (RewardPopupDialogFragmentArgs) object;
    if (arguments.containsKey("reward") != that.arguments.containsKey("reward")) {
      return false;
    }
    // Equality and hashing defer to RewardPopupData's own equals and hashCode. For a reward that
    // hashes to 5, hashCode returns 31*1+5=36.
    if (getReward() != null ? !getReward().equals(that.getReward()) : that.getReward() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getReward() != null ? getReward().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RewardPopupDialogFragmentArgs{"
        + "reward=" + getReward()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The annotation does not stop a null at runtime, so the constructor checks for it and throws
     * IllegalArgumentException.
     */
    public Builder(@NonNull RewardPopupData reward) {
      if (reward == null) {
        throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reward", reward);
    }

    /**
     * Copies the original's map, so changes made through this builder do not reach the original,
     * and build copies again for the new instance.
     */
    public Builder(RewardPopupDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public RewardPopupDialogFragmentArgs build() {
      RewardPopupDialogFragmentArgs result = new RewardPopupDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setReward(@NonNull RewardPopupData reward) {
      // Applies the same null rule as the constructor, so a builder never holds a null reward.
      if (reward == null) {
        throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reward", reward);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RewardPopupData getReward() {
      return (RewardPopupData) arguments.get("reward");
    }
  }
}
