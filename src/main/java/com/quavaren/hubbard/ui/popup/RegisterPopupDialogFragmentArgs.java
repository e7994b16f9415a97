/*
 * Carries the two navigation arguments of the register popup, a boolean rewards flag and a message
 * string, in an untyped HashMap keyed by the argument names. Instances come from a Bundle or a
 * SavedStateHandle, where both keys are required, or from the Builder. toBundle and
 * toSavedStateHandle write the same keys back out. equals, hashCode and toString read the values
 * through the typed getters.
 */
package com.quavaren.hubbard.ui.popup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RegisterPopupDialogFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names. The values are a Boolean for rewards and a String, possibly null,
   * for message.
   */
  private final HashMap arguments = new HashMap();

  private RegisterPopupDialogFragmentArgs() {
  }

  private RegisterPopupDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RegisterPopupDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RegisterPopupDialogFragmentArgs __result = new RegisterPopupDialogFragmentArgs();
    // Setting this class's loader on the bundle before any read lets it unparcel stored values
    // with the app's classes.
    bundle.setClassLoader(RegisterPopupDialogFragmentArgs.class.getClassLoader());
    // A missing key throws IllegalArgumentException instead of falling back to a default. rewards
    // is checked before message, so when both are absent the error names rewards.
    if (bundle.containsKey("rewards")) {
      boolean rewards;
      rewards = bundle.getBoolean("rewards");
      __result.arguments.put("rewards", rewards);
    } else {
      throw new IllegalArgumentException("Required argument \"rewards\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("message")) {
      String message;
      // Only the key's presence is checked, so a message stored as null is kept as null.
      message = bundle.getString("message");
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RegisterPopupDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RegisterPopupDialogFragmentArgs __result = new RegisterPopupDialogFragmentArgs();
    if (savedStateHandle.contains("rewards")) {
      boolean rewards;
      rewards = savedStateHandle.get("rewards");
      __result.arguments.put("rewards", rewards);
    } else {
      throw new IllegalArgumentException("Required argument \"rewards\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("message")) {
      String message;
      message = savedStateHandle.get("message");
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getRewards() {
    // The stored Boolean is unboxed here. Every instance built by the factories and builders shown
    // holds this key.
    return (boolean) arguments.get("rewards");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMessage() {
    return (String) arguments.get("message");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("rewards")) {
      boolean rewards = (boolean) arguments.get("rewards");
      __result.putBoolean("rewards", rewards);
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.putString("message", message);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("rewards")) {
      boolean rewards = (boolean) arguments.get("rewards");
      __result.set("rewards", rewards);
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.set("message", message);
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
    RegisterPopupDialogFragmentArgs that = (RegisterPopupDialogFragmentArgs) object;
    // Key presence is compared first, then the values through the getters. message uses equals
    // with a null check, so two null messages match.
    if (arguments.containsKey("rewards") != that.arguments.containsKey("rewards")) {
      return false;
    }
    if (getRewards() != that.getRewards()) {
      return false;
    }
    if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in each field with a factor of 31. For rewards true and message Hi:
    // 31*1+1=32, then 31*32+2337=3329, since Hi hashes to 2337.
    result = 31 * result + (getRewards() ? 1 : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RegisterPopupDialogFragmentArgs{"
        + "rewards=" + getRewards()
        + ", message=" + getMessage()
        + "}";
  }

  /**
   * Collects argument values for a new RegisterPopupDialogFragmentArgs. build copies this map, so
   * later setter calls on the builder do not change objects already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(RegisterPopupDialogFragmentArgs original) {
      // Copies the original's entries, so editing this builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean rewards, @NonNull String message) {
      this.arguments.put("rewards", rewards);
      this.arguments.put("message", message);
    }

    @NonNull
    public RegisterPopupDialogFragmentArgs build() {
      RegisterPopupDialogFragmentArgs result = new RegisterPopupDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRewards(boolean rewards) {
      this.arguments.put("rewards", rewards);
      return this;
    }

    @NonNull
    public Builder setMessage(@NonNull String message) {
      this.arguments.put("message", message);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getRewards() {
      return (boolean) arguments.get("rewards");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMessage() {
      return (String) arguments.get("message");
    }
  }
}
