/*
 * Holds the optional navigation arguments for the posts list, a nullable title and a nullable
 * categoryIds string, in a raw map. Instances are read from a Bundle or SavedStateHandle, or
 * assembled by the Builder, and can be written back to either container. Reading fills a missing
 * key with an explicit null, while the Builder leaves unset keys absent. The getters return null
 * in both cases, but equals tells the two apart.
 */
package com.quavaren.hubbard.ui.posts;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PostsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; a key may map to null, and containsKey tracks whether the argument was
   * set at all.
   */
  private final HashMap arguments = new HashMap();

  private PostsFragmentArgs() {
  }

  private PostsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static PostsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PostsFragmentArgs __result = new PostsFragmentArgs();
    // Set before reading so that parcelled values resolve with this app's class loader.
    bundle.setClassLoader(PostsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      // No default is required: a missing title is stored as null, so the key is always present
      // after fromBundle.
      __result.arguments.put("title", null);
    }
    if (bundle.containsKey("categoryIds")) {
      String categoryIds;
      categoryIds = bundle.getString("categoryIds");
      __result.arguments.put("categoryIds", categoryIds);
    } else {
      __result.arguments.put("categoryIds", null);
    }
    return __result;
  }

  @NonNull
  public static PostsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    PostsFragmentArgs __result = new PostsFragmentArgs();
    if (savedStateHandle.contains("title")) {
      String title;
      // A stored value that is not a String fails the cast here.
      title = savedStateHandle.get("title");
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", null);
    }
    if (savedStateHandle.contains("categoryIds")) {
      String categoryIds;
      categoryIds = savedStateHandle.get("categoryIds");
      __result.arguments.put("categoryIds", categoryIds);
    } else {
      __result.arguments.put("categoryIds", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCategoryIds() {
    return (String) arguments.get("categoryIds");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      // Reached only for builder-made instances without a title; the bundle still gets an explicit
      // null entry, so reading it back yields null.
      __result.putString("title", null);
    }
    if (arguments.containsKey("categoryIds")) {
      String categoryIds = (String) arguments.get("categoryIds");
      __result.putString("categoryIds", categoryIds);
    } else {
      __result.putString("categoryIds", null);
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
      // As in toBundle, an unset key is written as null, so the handle always has both keys.
      __result.set("title", null);
    }
    if (arguments.containsKey("categoryIds")) {
      String categoryIds = (String) arguments.get("categoryIds");
      __result.set("categoryIds", categoryIds);
    } else {
      __result.set("categoryIds", null);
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
    PostsFragmentArgs that = (PostsFragmentArgs) object;
    // A builder instance that never set title differs here from one read from an empty bundle,
    // even though both report a null title.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    // Null-safe comparison: two nulls match, while a null and a value do not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("categoryIds") != that.arguments.containsKey("categoryIds")) {
      return false;
    }
    if (getCategoryIds() != null ? !getCategoryIds().equals(that.getCategoryIds()) : that.getCategoryIds() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null contributes 0; for title null and categoryIds "a" the result is 31 * (31 * 1 + 0) +
    // 97 = 1058.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getCategoryIds() != null ? getCategoryIds().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PostsFragmentArgs{"
        + "title=" + getTitle()
        + ", categoryIds=" + getCategoryIds()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@SuppressWarnings("unused") @NonNull PostsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with no keys, so any argument not set stays absent until build.
     */
    public Builder() {
    }

    @NonNull
    public PostsFragmentArgs build() {
      // The new instance copies the map, so later setter calls do not reach it.
      PostsFragmentArgs result = new PostsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setCategoryIds(@Nullable String categoryIds) {
      this.arguments.put("categoryIds", categoryIds);
      return this;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getCategoryIds() {
      return (String) arguments.get("categoryIds");
    }
  }
}
