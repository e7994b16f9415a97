/*
 * Carries one required, non-null FeedbackItem navigation argument under the key "item" between a
 * Bundle or SavedStateHandle and typed access. fromBundle and fromSavedStateHandle read and check
 * it, while toBundle and toSavedStateHandle write it back as Parcelable or Serializable, chosen by
 * testing the FeedbackItem class rather than the value. The Builder fills its own map and hands it
 * to the private map constructor, which copies it, so later Builder changes do not reach a built
 * instance. Equality, hash and text depend only on the item.
 */
package com.quavaren.hubbard.ui.feedback;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.quavaren.hubbard.data.api.FeedbackItem;

import java.io.Serializable;
import java.util.HashMap;

public class FeedbackFormFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "item" is the only key any method here reads or writes.
   */
  private final HashMap arguments = new HashMap();

  private FeedbackFormFragmentArgs() {
  }

  /**
   * Copies the entries so this instance and the Builder that built it do not share one map.
   */
  private FeedbackFormFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FeedbackFormFragmentArgs fromBundle(Bundle bundle) {
    FeedbackFormFragmentArgs __result = new FeedbackFormFragmentArgs();
    // The Bundle needs a class loader that can see FeedbackItem before it can unmarshal the stored
    // object.
    bundle.setClassLoader(FeedbackFormFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("item")) {
      // Tests the FeedbackItem class, not the stored value, so this throws before anything is read
      // if the type can be stored neither way.
      if (!Parcelable.class.isAssignableFrom(FeedbackItem.class) && !Serializable.class.isAssignableFrom(FeedbackItem.class)) {
        throw new UnsupportedOperationException(FeedbackItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      FeedbackItem item;
      // The untyped get is cast here, so a value of another type under "item" ends in
      // ClassCastException.
      item = (FeedbackItem) bundle.get("item");
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("item", item);
    } else {
      // There is no default, so a missing key is rejected rather than left null.
      throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static FeedbackFormFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    FeedbackFormFragmentArgs __result = new FeedbackFormFragmentArgs();
    if (savedStateHandle.contains("item")) {
      FeedbackItem item;
      // Unlike fromBundle, no class loader or storability check runs here; the handle already
      // holds objects.
      item = savedStateHandle.get("item");
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("item", item);
    } else {
      throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public FeedbackItem getItem() {
    return (FeedbackItem) arguments.get("item");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("item")) {
      FeedbackItem item = (FeedbackItem) arguments.get("item");
      // Class.cast(null) returns null, so a null item takes the Parcelable branch whatever
      // FeedbackItem implements.
      if (Parcelable.class.isAssignableFrom(FeedbackItem.class) || item == null) {
        __result.putParcelable("item", (Parcelable) Parcelable.class.cast(item));
      } else if (Serializable.class.isAssignableFrom(FeedbackItem.class)) {
        __result.putSerializable("item", (Serializable) Serializable.class.cast(item));
      } else {
        throw new UnsupportedOperationException(FeedbackItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("item")) {
      FeedbackItem item = (FeedbackItem) arguments.get("item");
      // Same branch order as toBundle, so both outputs store the item the same way.
      if (Parcelable.class.isAssignableFrom(FeedbackItem.class) || item == null) {
        __result.set("item", (Parcelable) Parcelable.class.cast(item));
      } else if (Serializable.class.isAssignableFrom(FeedbackItem.class)) {
        __result.set("item", (Serializable) Serializable.class.cast(item));
      } else {
        throw new UnsupportedOperationException(FeedbackItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    FeedbackFormFragmentArgs that = (FeedbackFormFragmentArgs) object;
    // Key presence is compared before the values, so an instance without the key is never equal to
    // one with it.
    if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
      return false;
    }
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With an item whose hashCode is h the result is 31 + h, and with no item it is 31.
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FeedbackFormFragmentArgs{"
        + "item=" + getItem()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Requiring the item here means every instance made by build() from this constructor has the
     * "item" key.
     */
    public Builder(FeedbackItem item) {
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item", item);
    }

    /**
     * Copies the original's map, so setItem on this Builder leaves the original unchanged.
     */
    public Builder(FeedbackFormFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public FeedbackFormFragmentArgs build() {
      FeedbackFormFragmentArgs result = new FeedbackFormFragmentArgs(arguments);
      return result;
    }

    public Builder setItem(FeedbackItem item) {
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item", item);
      return this;
    }

    @SuppressWarnings("unchecked")
    public FeedbackItem getItem() {
      return (FeedbackItem) arguments.get("item");
    }
  }
}
