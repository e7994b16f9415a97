/*
 * Holds the single required string argument, title, for the alternate streams screen, converting
 * it between a Bundle or SavedStateHandle and typed access. fromBundle and fromSavedStateHandle
 * throw IllegalArgumentException when the key is missing or null, and toBundle and
 * toSavedStateHandle write it back under the same "title" key. Builder either copies an existing
 * instance or starts from a title, and build copies its map into a new instance, so later Builder
 * changes do not reach objects already built. Equality and hashing depend only on the title.
 */
package com.quavaren.hubbard.ui.streams;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AlternateStreamsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Only "title" is stored, and every public way in rejects a missing or
   * null value, so getTitle returns non-null for any instance made here.
   */
  private final HashMap arguments = new HashMap();

  private AlternateStreamsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AlternateStreamsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AlternateStreamsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AlternateStreamsFragmentArgs __result = new AlternateStreamsFragmentArgs();
    // Sets the class loader before the bundle is read, the usual step for unpacking Parcelable
    // values.
    bundle.setClassLoader(AlternateStreamsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AlternateStreamsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AlternateStreamsFragmentArgs __result = new AlternateStreamsFragmentArgs();
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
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
    AlternateStreamsFragmentArgs that = (AlternateStreamsFragmentArgs) object;
    // A missing key never equals a present one, even before the values are compared.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes the same field that equals compares, so equal args get equal hashes; a null title
    // would give 31.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AlternateStreamsFragmentArgs{"
        + "title=" + getTitle()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AlternateStreamsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String title) {
      // This runtime check is needed because @NonNull does not stop Java callers from passing
      // null.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    public AlternateStreamsFragmentArgs build() {
      // The constructor copies the map, so the built args are independent of this builder.
      AlternateStreamsFragmentArgs result = new AlternateStreamsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }
  }
}
