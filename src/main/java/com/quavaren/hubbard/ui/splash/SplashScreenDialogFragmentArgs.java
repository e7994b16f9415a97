/*
 * Holds the one required argument of the splash screen dialog, an image link string, in a map
 * under the key "imageLink". fromBundle and fromSavedStateHandle read that key and throw
 * IllegalArgumentException when it is missing or null. The Builder rejects a null link in the same
 * way. toBundle and toSavedStateHandle write the value back under the same key, and equals and
 * hashCode look only at that entry.
 */
package com.quavaren.hubbard.ui.splash;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SplashScreenDialogFragmentArgs implements NavArgs {
  /**
   * A raw map, which is why the methods that read or copy it suppress unchecked warnings.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; the from methods fill it after checking their input.
   */
  private SplashScreenDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SplashScreenDialogFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so changing a Builder after build() does not change arguments that were
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SplashScreenDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SplashScreenDialogFragmentArgs __result = new SplashScreenDialogFragmentArgs();
    // Sets the class loader before reading, so any parcelled values in the bundle are resolved
    // with this class's loader.
    bundle.setClassLoader(SplashScreenDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("imageLink")) {
      String imageLink;
      imageLink = bundle.getString("imageLink");
      // A key that is present but mapped to null, as after putString("imageLink", null), is
      // rejected the same way as a missing key.
      if (imageLink == null) {
        throw new IllegalArgumentException("Argument \"imageLink\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("imageLink", imageLink);
    } else {
      throw new IllegalArgumentException("Required argument \"imageLink\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SplashScreenDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SplashScreenDialogFragmentArgs __result = new SplashScreenDialogFragmentArgs();
    if (savedStateHandle.contains("imageLink")) {
      String imageLink;
      // The value is cast to String when assigned, so a value of another type stored under this
      // key throws ClassCastException here.
      imageLink = savedStateHandle.get("imageLink");
      if (imageLink == null) {
        throw new IllegalArgumentException("Argument \"imageLink\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("imageLink", imageLink);
    } else {
      throw new IllegalArgumentException("Required argument \"imageLink\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getImageLink() {
    return (String) arguments.get("imageLink");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key check keeps an absent entry from being written to the bundle as an explicit null.
    if (arguments.containsKey("imageLink")) {
      String imageLink = (String) arguments.get("imageLink");
      __result.putString("imageLink", imageLink);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("imageLink")) {
      String imageLink = (String) arguments.get("imageLink");
      __result.set("imageLink", imageLink);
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
    SplashScreenDialogFragmentArgs that = (SplashScreenDialogFragmentArgs) object;
    // Two instances differ if only one of them holds the key, even before their values are
    // compared.
    if (arguments.containsKey("imageLink") != that.arguments.containsKey("imageLink")) {
      return false;
    }
    // Compares the values in a null-safe way: two null links count as equal.
    if (getImageLink() != null ? !getImageLink().equals(that.getImageLink()) : that.getImageLink() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, a link whose hash is 97 gives 31 * 1 + 97 = 128.
    result = 31 * result + (getImageLink() != null ? getImageLink().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SplashScreenDialogFragmentArgs{"
        + "imageLink=" + getImageLink()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SplashScreenDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String imageLink) {
      if (imageLink == null) {
        throw new IllegalArgumentException("Argument \"imageLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageLink", imageLink);
    }

    @NonNull
    public SplashScreenDialogFragmentArgs build() {
      // The private constructor copies the map, so the builder can be reused after building.
      SplashScreenDialogFragmentArgs result = new SplashScreenDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setImageLink(@NonNull String imageLink) {
      // The setter repeats the constructor's null check, so a built instance cannot hold a null
      // link.
      if (imageLink == null) {
        throw new IllegalArgumentException("Argument \"imageLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageLink", imageLink);
      return this;
    }

    @NonNull
    public String getImageLink() {
      return (String) arguments.get("imageLink");
    }
  }
}
