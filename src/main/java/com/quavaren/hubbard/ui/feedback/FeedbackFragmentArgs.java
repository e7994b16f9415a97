/*
 * Carries one optional String navigation argument under the key "type", which may be null. Both
 * readers always put the key, storing null when it is absent, and both writers always write the
 * key, null if it was never set. A Builder starts with an empty map, so build() without setType
 * gives an instance with no "type" key. getType then still returns null.
 */
package com.quavaren.hubbard.ui.feedback;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FeedbackFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FeedbackFragmentArgs() {
  }

  private FeedbackFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FeedbackFragmentArgs fromBundle(Bundle bundle) {
    FeedbackFragmentArgs __result = new FeedbackFragmentArgs();
    bundle.setClassLoader(FeedbackFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      String type;
      // getString also returns null when the stored value is not a String.
      type = bundle.getString("type");
      __result.arguments.put("type", type);
    } else {
      // Stores an explicit null so the key is present and compares equal to an instance read from
      // a Bundle holding a null "type".
      __result.arguments.put("type", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static FeedbackFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    FeedbackFragmentArgs __result = new FeedbackFragmentArgs();
    if (savedStateHandle.contains("type")) {
      String type;
      // The value is cast to String on assignment, so a non-String value under "type" throws
      // ClassCastException here.
      type = savedStateHandle.get("type");
      __result.arguments.put("type", type);
    } else {
      __result.arguments.put("type", null);
    }
    return __result;
  }

  public String getType() {
    return (String) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      String type = (String) arguments.get("type");
      __result.putString("type", type);
    } else {
      // Writes the key with null even when it was never set, so reading this Bundle back gives an
      // instance that has the key.
      __result.putString("type", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("type")) {
      String type = (String) arguments.get("type");
      __result.set("type", type);
    } else {
      __result.set("type", null);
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
    FeedbackFragmentArgs that = (FeedbackFragmentArgs) object;
    // A Builder instance without setType and one read from a Bundle with no "type" both return
    // null from getType, yet this check makes them unequal.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null type gives 31, and type "a" gives 31 + 97 = 128.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FeedbackFragmentArgs{"
        + "type=" + getType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * No argument is required because "type" is optional.
     */
    public Builder() {
    }

    public Builder(FeedbackFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public FeedbackFragmentArgs build() {
      FeedbackFragmentArgs result = new FeedbackFragmentArgs(arguments);
      return result;
    }

    /**
     * Null is accepted and stored, which puts the key in the map.
     */
    public Builder setType(String type) {
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getType() {
      return (String) arguments.get("type");
    }
  }
}
