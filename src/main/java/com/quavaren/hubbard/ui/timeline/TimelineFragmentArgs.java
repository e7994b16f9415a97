/*
 * Holds the single optional String argument command for the timeline screen in a map and converts
 * it to and from a Bundle or a SavedStateHandle. Both readers always store a command key, set to
 * null when it is absent, while the Builder adds the key only when setCommand is called. equals
 * compares whether the key is present as well as its value; hashCode uses only the value.
 */
package com.quavaren.hubbard.ui.timeline;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TimelineFragmentArgs implements NavArgs {
  /**
   * This raw map is keyed by argument name; whether a key is present counts in equals apart from
   * its value.
   */
  private final HashMap arguments = new HashMap();

  private TimelineFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TimelineFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static TimelineFragmentArgs fromBundle(Bundle bundle) {
    TimelineFragmentArgs __result = new TimelineFragmentArgs();
    // The bundle's class loader is set to this class's loader before any value is read from it.
    bundle.setClassLoader(TimelineFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("command")) {
      String command;
      command = bundle.getString("command");
      __result.arguments.put("command", command);
    } else {
      // A missing key is stored as an explicit null, so getCommand returns null while the key
      // still counts as present.
      __result.arguments.put("command", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static TimelineFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    TimelineFragmentArgs __result = new TimelineFragmentArgs();
    if (savedStateHandle.contains("command")) {
      String command;
      command = savedStateHandle.get("command");
      __result.arguments.put("command", command);
    } else {
      // This branch matches fromBundle, so both sources give equal instances when command is
      // missing.
      __result.arguments.put("command", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getCommand() {
    return (String) arguments.get("command");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("command")) {
      String command = (String) arguments.get("command");
      __result.putString("command", command);
    } else {
      // An absent key is written out as a null string, so the resulting Bundle always contains a
      // command key.
      __result.putString("command", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("command")) {
      String command = (String) arguments.get("command");
      __result.set("command", command);
    } else {
      // An absent key is likewise set to null, so the handle always contains a command entry after
      // this call.
      __result.set("command", null);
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
    TimelineFragmentArgs that = (TimelineFragmentArgs) object;
    // Example: a result from an empty Builder has no key, while fromBundle on an empty Bundle
    // stores the key with null. Both return null from getCommand, yet equals returns false at this
    // line.
    if (arguments.containsKey("command") != that.arguments.containsKey("command")) {
      return false;
    }
    if (getCommand() != null ? !getCommand().equals(that.getCommand()) : that.getCommand() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null command gives 31 * 1 + 0 = 31, the same value whether or not the key is
    // present.
    result = 31 * result + (getCommand() != null ? getCommand().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TimelineFragmentArgs{"
        + "command=" + getCommand()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(TimelineFragmentArgs original) {
      // The original's map is copied, so later setCommand calls on this builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public TimelineFragmentArgs build() {
      // The private constructor copies the builder's map, so editing the builder after build does
      // not change instances already built.
      TimelineFragmentArgs result = new TimelineFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setCommand(String command) {
      this.arguments.put("command", command);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getCommand() {
      return (String) arguments.get("command");
    }
  }
}
