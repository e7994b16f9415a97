/*
 * Holds two optional string arguments, uuid and code, in a private map and converts them to and
 * from a Bundle or a SavedStateHandle for navigation. fromBundle and fromSavedStateHandle read
 * each key and store null when it is missing, so the instances they return always contain both
 * keys. toBundle and toSavedStateHandle always write both keys, using null for any key not in the
 * map. The Builder fills its own map and copies it into a new instance on build. Equality compares
 * key presence and values, while hashing uses only values.
 */
package com.quavaren.hubbard.ui.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RecoverPasswordFragmentArgs implements NavArgs {
  /**
   * Keys are argument names. A Builder-built instance lacks any key whose setter was never called,
   * whereas parsed instances hold both keys, possibly with null values.
   */
  private final HashMap arguments = new HashMap();

  private RecoverPasswordFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RecoverPasswordFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RecoverPasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RecoverPasswordFragmentArgs __result = new RecoverPasswordFragmentArgs();
    // Sets the loader before any read so the bundle unmarshals its contents with this class's
    // loader.
    bundle.setClassLoader(RecoverPasswordFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("uuid")) {
      String uuid;
      uuid = bundle.getString("uuid");
      __result.arguments.put("uuid", uuid);
    } else {
      // A missing key is recorded as null; for a bundle holding only code "123", getUuid returns
      // null and getCode returns "123".
      __result.arguments.put("uuid", null);
    }
    if (bundle.containsKey("code")) {
      String code;
      code = bundle.getString("code");
      __result.arguments.put("code", code);
    } else {
      __result.arguments.put("code", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RecoverPasswordFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RecoverPasswordFragmentArgs __result = new RecoverPasswordFragmentArgs();
    if (savedStateHandle.contains("uuid")) {
      String uuid;
      uuid = savedStateHandle.get("uuid");
      __result.arguments.put("uuid", uuid);
    } else {
      __result.arguments.put("uuid", null);
    }
    if (savedStateHandle.contains("code")) {
      String code;
      code = savedStateHandle.get("code");
      __result.arguments.put("code", code);
    } else {
      __result.arguments.put("code", null);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getUuid() {
    return (String) arguments.get("uuid");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getCode() {
    return (String) arguments.get("code");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("uuid")) {
      String uuid = (String) arguments.get("uuid");
      __result.putString("uuid", uuid);
    } else {
      // Writes null rather than skipping the key, so the resulting bundle always carries both
      // keys.
      __result.putString("uuid", null);
    }
    if (arguments.containsKey("code")) {
      String code = (String) arguments.get("code");
      __result.putString("code", code);
    } else {
      __result.putString("code", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("uuid")) {
      String uuid = (String) arguments.get("uuid");
      __result.set("uuid", uuid);
    } else {
      __result.set("uuid", null);
    }
    if (arguments.containsKey("code")) {
      String code = (String) arguments.get("code");
      __result.set("code", code);
    } else {
      __result.set("code", null);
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
    RecoverPasswordFragmentArgs that = (RecoverPasswordFragmentArgs) object;
    // Key presence counts here: a Builder instance whose uuid was never set is not equal to a
    // parsed one whose uuid is null, even though both getters return null.
    if (arguments.containsKey("uuid") != that.arguments.containsKey("uuid")) {
      return false;
    }
    if (getUuid() != null ? !getUuid().equals(that.getUuid()) : that.getUuid() != null) {
      return false;
    }
    if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
      return false;
    }
    if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Ignores key presence, so unequal instances that differ only in it share a hash; with both
    // values null the result is 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
    result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecoverPasswordFragmentArgs{"
        + "uuid=" + getUuid()
        + ", code=" + getCode()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(RecoverPasswordFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public RecoverPasswordFragmentArgs build() {
      // The constructor copies the map, so the builder can be changed or reused afterwards without
      // affecting the returned instance.
      RecoverPasswordFragmentArgs result = new RecoverPasswordFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUuid(@Nullable String uuid) {
      // Storing null still marks the key as present, which affects equals.
      this.arguments.put("uuid", uuid);
      return this;
    }

    @NonNull
    public Builder setCode(@Nullable String code) {
      this.arguments.put("code", code);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUuid() {
      return (String) arguments.get("uuid");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCode() {
      return (String) arguments.get("code");
    }
  }
}
