/*
 * Carries the single optional "alarm" navigation argument for AlarmDialogFragment and converts it
 * between a Bundle, a SavedStateHandle and a map held by each instance. fromBundle and
 * fromSavedStateHandle read the key into the map, storing null when it is absent, and toBundle and
 * toSavedStateHandle write it back out. The Builder fills its own map and copies it into a new
 * instance on build. equals looks at whether the key is present as well as its value, so an
 * instance with no key differs from one holding an explicit null.
 */
package com.quavaren.hubbard.ui.alarm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.quavaren.hubbard.data.Alarm;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments for {@link AlarmDialogFragment}.
 */
public class AlarmDialogFragmentArgs implements NavArgs {
  /**
   * Holds at most one entry, "alarm"; the value may be null, and the presence of the key is itself
   * part of equality.
   */
  private final HashMap arguments = new HashMap();

  private AlarmDialogFragmentArgs() {
  }

  private AlarmDialogFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AlarmDialogFragmentArgs fromBundle(Bundle bundle) {
    AlarmDialogFragmentArgs __result = new AlarmDialogFragmentArgs();
    // Setting the class loader lets the Bundle rebuild an Alarm from parcelled data; without it,
    // reading a custom type can fail to find the class.
    bundle.setClassLoader(AlarmDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("alarm")) {
      // The check is made on the Alarm type, not the value, so if Alarm were neither Parcelable
      // nor Serializable every bundle carrying the key would throw.
      if (Parcelable.class.isAssignableFrom(Alarm.class) || Serializable.class.isAssignableFrom(Alarm.class)) {
        Alarm alarm = (Alarm) bundle.get("alarm");
        __result.arguments.put("alarm", alarm);
      } else {
        throw new UnsupportedOperationException(Alarm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is stored as null, so getAlarm later returns null instead of failing, and
      // the key counts as present for equals.
      __result.arguments.put("alarm", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static AlarmDialogFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    AlarmDialogFragmentArgs __result = new AlarmDialogFragmentArgs();
    if (savedStateHandle.contains("alarm")) {
      Alarm alarm = savedStateHandle.get("alarm");
      __result.arguments.put("alarm", alarm);
    } else {
      __result.arguments.put("alarm", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Alarm getAlarm() {
    return (Alarm) arguments.get("alarm");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("alarm")) {
      Alarm alarm = (Alarm) arguments.get("alarm");
      // A null alarm takes this branch whatever Alarm implements, because Class.cast(null) returns
      // null and the key is written with a null value.
      if (Parcelable.class.isAssignableFrom(Alarm.class) || alarm == null) {
        __outBundle.putParcelable("alarm", (Parcelable) Parcelable.class.cast(alarm));
      } else if (Serializable.class.isAssignableFrom(Alarm.class)) {
        __outBundle.putSerializable("alarm", (Serializable) Serializable.class.cast(alarm));
      } else {
        throw new UnsupportedOperationException(Alarm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Even with no entry, the key is written as null, so reading this bundle back with
      // fromBundle gives an instance whose key is present.
      __outBundle.putSerializable("alarm", null);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("alarm")) {
      Alarm alarm = (Alarm) arguments.get("alarm");
      if (Parcelable.class.isAssignableFrom(Alarm.class) || alarm == null) {
        __outSavedStateHandle.set("alarm", (Parcelable) Parcelable.class.cast(alarm));
      } else if (Serializable.class.isAssignableFrom(Alarm.class)) {
        __outSavedStateHandle.set("alarm", (Serializable) Serializable.class.cast(alarm));
      } else {
        throw new UnsupportedOperationException(Alarm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __outSavedStateHandle.set("alarm", null);
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AlarmDialogFragmentArgs that = (AlarmDialogFragmentArgs) object;
    // Example: an instance from the no-argument Builder has no key, while one from fromBundle with
    // an empty bundle holds "alarm"=null; this check makes them unequal.
    if (arguments.containsKey("alarm") != that.arguments.containsKey("alarm")) {
      return false;
    }
    if (getAlarm() != null ? !getAlarm().equals(that.getAlarm()) : that.getAlarm() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the value feeds the hash; the two instances above hash alike but are unequal, which the
    // equals/hashCode contract permits.
    result = 31 * result + (getAlarm() != null ? getAlarm().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AlarmDialogFragmentArgs{"
        + "alarm=" + getAlarm()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the entries, so setting values on this builder leaves the original arguments
     * untouched.
     */
    public Builder(AlarmDialogFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    public AlarmDialogFragmentArgs build() {
      // The constructor copies the builder's map, so later setAlarm calls do not change arguments
      // already built.
      AlarmDialogFragmentArgs result = new AlarmDialogFragmentArgs(arguments);
      return result;
    }

    /**
     * Passing null still adds the key, which affects equals compared with a builder that never set
     * it.
     */
    public Builder setAlarm(Alarm alarm) {
      this.arguments.put("alarm", alarm);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Alarm getAlarm() {
      return (Alarm) arguments.get("alarm");
    }
  }
}
