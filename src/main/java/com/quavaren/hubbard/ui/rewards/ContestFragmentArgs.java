/*
 * Carries one required navigation argument, a non-null Contest, for the contest screen. It
 * converts that argument to and from a Bundle or SavedStateHandle under the key "contest". The
 * argument has no default: both factories throw IllegalArgumentException when the key is absent or
 * its value is null. The Builder checks for null in its contest constructor and in its setter.
 * Objects made by these paths therefore hold a non-null contest for getContest to return.
 */
package com.quavaren.hubbard.ui.rewards;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.quavaren.hubbard.data.hll.Contest;

import java.io.Serializable;
import java.util.HashMap;

public class ContestFragmentArgs implements NavArgs {
  /**
   * Holds the single key "contest" mapped to the Contest object.
   */
  private final HashMap arguments = new HashMap();

  private ContestFragmentArgs() {
  }

  private ContestFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ContestFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ContestFragmentArgs __result = new ContestFragmentArgs();
    // The class loader is set first so a parcelled Contest can be unmarshalled with the app's
    // classes.
    bundle.setClassLoader(ContestFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("contest")) {
      Contest contest;
      // Decided from the declared class, so every bundle gets the same branch.
      if (Parcelable.class.isAssignableFrom(Contest.class) || Serializable.class.isAssignableFrom(Contest.class)) {
        contest = (Contest) bundle.get("contest");
      } else {
        throw new UnsupportedOperationException(Contest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A bundle can hold the key with a null value, so key presence alone doesn't satisfy the
      // non-null rule.
      if (contest == null) {
        throw new IllegalArgumentException("Argument \"contest\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contest", contest);
    } else {
      // A missing key is an error because this argument has no default value.
      throw new IllegalArgumentException("Required argument \"contest\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
  public static ContestFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ContestFragmentArgs __result = new ContestFragmentArgs();
    if (savedStateHandle.contains("contest")) {
      Contest contest;
      // If the handle holds a value of another type, this assignment throws ClassCastException.
      contest = savedStateHandle.get("contest");
      if (contest == null) {
        throw new IllegalArgumentException("Argument \"contest\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contest", contest);
    } else {
      throw new IllegalArgumentException("Required argument \"contest\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public Contest getContest() {
    return (Contest) arguments.get("contest");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is present in every instance made by the factories or the Builder; without it, the
    // bundle would stay empty.
    if (arguments.containsKey("contest")) {
      Contest contest = (Contest) arguments.get("contest");
      // A null contest takes the Parcelable branch because the cast of null returns null.
      if (Parcelable.class.isAssignableFrom(Contest.class) || contest == null) {
        __result.putParcelable("contest", (Parcelable) Parcelable.class.cast(contest));
      } else if (Serializable.class.isAssignableFrom(Contest.class)) {
        __result.putSerializable("contest", (Serializable) Serializable.class.cast(contest));
      } else {
        throw new UnsupportedOperationException(Contest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("contest")) {
      Contest contest = (Contest) arguments.get("contest");
      if (Parcelable.class.isAssignableFrom(Contest.class) || contest == null) {
        __result.set("contest", (Parcelable) Parcelable.class.cast(contest));
      } else if (Serializable.class.isAssignableFrom(Contest.class)) {
        __result.set("contest", (Serializable) Serializable.class.cast(contest));
      } else {
        throw new UnsupportedOperationException(Contest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ContestFragmentArgs that = (ContestFragmentArgs) object;
    // Compares key presence first and then the contest values with equals.
    if (arguments.containsKey("contest") != that.arguments.containsKey("contest")) {
      return false;
    }
    if (getContest() != null ? !getContest().equals(that.getContest()) : that.getContest() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // Example: a contest whose hashCode is h gives 31 * 1 + h = 31 + h.
    __result = 31 * __result + (getContest() != null ? getContest().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "ContestFragmentArgs{"
        + "contest=" + getContest()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * This constructor starts from scratch and requires the contest, so build() on a builder made
     * this way always has the key.
     */
    public Builder(@NonNull Contest contest) {
      if (contest == null) {
        throw new IllegalArgumentException("Argument \"contest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contest", contest);
    }

    public Builder(@NonNull ContestFragmentArgs original) {
      // Copies the original's entries as they are, without checking them again.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ContestFragmentArgs build() {
      ContestFragmentArgs result = new ContestFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setContest(@NonNull Contest contest) {
      // The same null check as the constructor, so a builder cannot be switched to a null contest.
      if (contest == null) {
        throw new IllegalArgumentException("Argument \"contest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contest", contest);
      return this;
    }

    @NonNull
    public Contest getContest() {
      return (Contest) arguments.get("contest");
    }
  }
}
