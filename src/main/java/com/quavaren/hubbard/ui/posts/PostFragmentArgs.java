/*
 * Holds the navigation arguments for the post screen: a single required int postId, kept in a raw
 * map. Instances come from a Bundle, a SavedStateHandle or the Builder, and can be written back to
 * either container. Each route either stores postId or throws, so every instance carries it, and
 * the getters, equals and hashCode rely on that.
 */
package com.quavaren.hubbard.ui.posts;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PostFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; values are boxed Integers, read back by casting.
   */
  private final HashMap arguments = new HashMap();

  private PostFragmentArgs() {
  }

  /**
   * Used only by Builder.build, which copies the builder's map, so later setter calls do not
   * change a built instance.
   */
  private PostFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static PostFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PostFragmentArgs __result = new PostFragmentArgs();
    // Set before reading so that any parcelled values in the bundle load with this app's class
    // loader.
    bundle.setClassLoader(PostFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("postId")) {
      int postId;
      postId = bundle.getInt("postId");
      __result.arguments.put("postId", postId);
    } else {
      // postId has no default, so an absent key fails here rather than later in getPostId.
      throw new IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static PostFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    PostFragmentArgs __result = new PostFragmentArgs();
    if (savedStateHandle.contains("postId")) {
      int postId;
      // The stored value is unboxed to int, so it must be a non-null Integer.
      postId = savedStateHandle.get("postId");
      __result.arguments.put("postId", postId);
    } else {
      throw new IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getPostId() {
    return (int) arguments.get("postId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("postId")) {
      int postId = (int) arguments.get("postId");
      __result.putInt("postId", postId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("postId")) {
      int postId = (int) arguments.get("postId");
      __result.set("postId", postId);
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
    PostFragmentArgs that = (PostFragmentArgs) object;
    if (arguments.containsKey("postId") != that.arguments.containsKey("postId")) {
      return false;
    }
    // Both sides always hold postId, so this comparison decides equality.
    if (getPostId() != that.getPostId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For postId 7 this gives 31 * 1 + 7 = 38.
    result = 31 * result + getPostId();
    return result;
  }

  @Override
  public String toString() {
    return "PostFragmentArgs{"
        + "postId=" + getPostId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so edits made through this builder leave the original unchanged.
     */
    public Builder(@SuppressWarnings("unused") @NonNull PostFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(int postId) {
      this.arguments.put("postId", postId);
    }

    @NonNull
    public PostFragmentArgs build() {
      PostFragmentArgs result = new PostFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPostId(int postId) {
      this.arguments.put("postId", postId);
      return this;
    }

    public int getPostId() {
      return (int) arguments.get("postId");
    }
  }
}
