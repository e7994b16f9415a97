/*
 * Holds one required string argument, "videoId", in a map and converts it to and from a Bundle or
 * a SavedStateHandle. fromBundle and fromSavedStateHandle throw IllegalArgumentException when the
 * key is missing or maps to null. The Builder starts from an existing instance or a video id, and
 * build copies its map into a new instance. Equality and hashing depend only on videoId.
 */
package com.quavaren.hubbard.video;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VideoActivityArgs implements NavArgs {
  /**
   * Values are keyed by argument name and cast back to String when read, so only strings may be
   * stored under "videoId".
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private VideoActivityArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later Builder changes do not reach an
    // instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  private VideoActivityArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VideoActivityArgs fromBundle(@NonNull Bundle bundle) {
    VideoActivityArgs __result = new VideoActivityArgs();
    // Sets the loader before reading, so that values unparceled from the bundle resolve with this
    // class's loader.
    bundle.setClassLoader(VideoActivityArgs.class.getClassLoader());
    // A missing key and a key mapped to null both throw, so every instance these factories return
    // holds a non-null videoId.
    if (bundle.containsKey("videoId")) {
      String videoId;
      videoId = bundle.getString("videoId");
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoId", videoId);
    } else {
      throw new IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VideoActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VideoActivityArgs __result = new VideoActivityArgs();
    if (savedStateHandle.contains("videoId")) {
      String videoId;
      // The generic get is inferred as String, so a stored value of another type fails with a
      // ClassCastException at this assignment.
      videoId = savedStateHandle.get("videoId");
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoId", videoId);
    } else {
      throw new IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getVideoId() {
    // Returns null only when the key is absent, which none of the public construction paths allow.
    return (String) arguments.get("videoId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // When the key is absent, nothing is written, rather than an explicit null.
    if (arguments.containsKey("videoId")) {
      String videoId = (String) arguments.get("videoId");
      __result.putString("videoId", videoId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("videoId")) {
      String videoId = (String) arguments.get("videoId");
      __result.set("videoId", videoId);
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
    VideoActivityArgs that = (VideoActivityArgs) object;
    // Compares key presence first, so an instance lacking the key never equals one that holds it.
    if (arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
      return false;
    }
    if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Only videoId contributes: for example, a hash h gives 31 * 1 + h, and a null id gives 31.
    result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "VideoActivityArgs{"
        + "videoId=" + getVideoId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull VideoActivityArgs original) {
      // Copies the original's map, so setVideoId on this builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String videoId) {
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoId", videoId);
    }

    @NonNull
    public VideoActivityArgs build() {
      // Each call takes a fresh snapshot of the current map, so one builder can produce several
      // independent instances.
      VideoActivityArgs result = new VideoActivityArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setVideoId(@NonNull String videoId) {
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier value and returns this builder for chaining.
      this.arguments.put("videoId", videoId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVideoId() {
      return (String) arguments.get("videoId");
    }
  }
}
