/*
 * Carries the two optional string arguments of the videos screen, title and sourceIds, between
 * navigation Bundles, SavedStateHandles and code. fromBundle and fromSavedStateHandle read each
 * key into one internal map and store null for a missing key, so both keys are present afterwards.
 * toBundle and toSavedStateHandle write both keys back out. Builder starts empty or copies an
 * existing instance, and build copies its map into a new instance. equals and hashCode compare
 * values with null checks, and equals also compares which keys are present.
 */
package com.quavaren.hubbard.ui.videos;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VideosFragmentArgs implements NavArgs {
  /**
   * Holds at most the keys "title" and "sourceIds". A key mapped to null differs from an absent
   * key only in equals; the getters return null either way.
   */
  private final HashMap arguments = new HashMap();

  private VideosFragmentArgs() {
  }

  private VideosFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VideosFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VideosFragmentArgs __result = new VideosFragmentArgs();
    // Sets the class loader before reading so any parceled values in the bundle resolve against
    // this app's classes.
    bundle.setClassLoader(VideosFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      // Storing an explicit null marks the key as present. That keeps equals consistent with other
      // instances read from a Bundle.
      __result.arguments.put("title", null);
    }
    if (bundle.containsKey("sourceIds")) {
      String sourceIds;
      sourceIds = bundle.getString("sourceIds");
      __result.arguments.put("sourceIds", sourceIds);
    } else {
      __result.arguments.put("sourceIds", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VideosFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VideosFragmentArgs __result = new VideosFragmentArgs();
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", null);
    }
    if (savedStateHandle.contains("sourceIds")) {
      String sourceIds;
      sourceIds = savedStateHandle.get("sourceIds");
      __result.arguments.put("sourceIds", sourceIds);
    } else {
      __result.arguments.put("sourceIds", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTitle() {
    // The cast only holds because every path into the map stores a String or null under this key.
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSourceIds() {
    return (String) arguments.get("sourceIds");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      // Only reached by instances built from an empty Builder, so the produced Bundle always
      // carries both keys.
      __result.putString("title", null);
    }
    if (arguments.containsKey("sourceIds")) {
      String sourceIds = (String) arguments.get("sourceIds");
      __result.putString("sourceIds", sourceIds);
    } else {
      __result.putString("sourceIds", null);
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
    } else {
      __result.set("title", null);
    }
    if (arguments.containsKey("sourceIds")) {
      String sourceIds = (String) arguments.get("sourceIds");
      __result.set("sourceIds", sourceIds);
    } else {
      __result.set("sourceIds", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VideosFragmentArgs that = (VideosFragmentArgs) object;
    // An instance built from an empty Builder has no "title" key, while one read from an empty
    // Bundle maps it to null. Both return null from getTitle, but they are unequal here.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("sourceIds") != that.arguments.containsKey("sourceIds")) {
      return false;
    }
    if (getSourceIds() != null ? !getSourceIds().equals(that.getSourceIds()) : that.getSourceIds() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: title "a" (hash 97) and sourceIds null give 31*1+97 = 128, then 31*128+0 = 3968.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSourceIds() != null ? getSourceIds().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VideosFragmentArgs{"
        + "title=" + getTitle()
        + ", sourceIds=" + getSourceIds()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(VideosFragmentArgs original) {
      // putAll copies the entries, so later setters on the builder never change the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public VideosFragmentArgs build() {
      // The constructor copies the map, so the builder can keep being changed and reused after
      // build without affecting results already built.
      VideosFragmentArgs result = new VideosFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setSourceIds(@Nullable String sourceIds) {
      this.arguments.put("sourceIds", sourceIds);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSourceIds() {
      return (String) arguments.get("sourceIds");
    }
  }
}
