/*
 * Holds the Aptivada screen's two optional navigation arguments, a promo object and an integer
 * promo id, in one key-value map. It converts that map to and from a Bundle or a SavedStateHandle.
 * The static fromBundle and fromSavedStateHandle factories fill the map, storing null for an
 * absent promo and 0 for an absent id, so instances they create always hold both keys. The getters
 * read the map, and toBundle and toSavedStateHandle write it back under the same "promo" and
 * "promoId" keys. The Builder fills its own map and hands it to the private constructor, so the
 * values set there become the built object's arguments.
 */
package com.quavaren.hubbard.ui.rewards;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.quavaren.hubbard.data.hll.AptivadaPromo;

import java.io.Serializable;
import java.util.HashMap;

public class AptivadaFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names "promo" and "promoId"; values are an AptivadaPromo (possibly null)
   * and a boxed Integer.
   */
  private final HashMap arguments = new HashMap();

  private AptivadaFragmentArgs() {
  }

  private AptivadaFragmentArgs(@NonNull HashMap argumentsMap) {
    // The entries are copied into this instance's own map, so later Builder setter calls don't
    // change an object that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AptivadaFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AptivadaFragmentArgs __result = new AptivadaFragmentArgs();
    // The class loader is set before any value is read so the bundle can unmarshal the app's own
    // promo class.
    bundle.setClassLoader(AptivadaFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("promo")) {
      AptivadaPromo promo;
      // The test depends only on the declared class, so it gives the same outcome for every
      // bundle; a null stored under "promo" passes through to the map as null.
      if (Parcelable.class.isAssignableFrom(AptivadaPromo.class) || Serializable.class.isAssignableFrom(AptivadaPromo.class)) {
        promo = (AptivadaPromo) bundle.get("promo");
      } else {
        throw new UnsupportedOperationException(AptivadaPromo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("promo", promo);
    } else {
      __result.arguments.put("promo", null);
    }
    if (bundle.containsKey("promoId")) {
      int promoId;
      promoId = bundle.getInt("promoId");
      __result.arguments.put("promoId", promoId);
    } else {
      // Example: a bundle without "promoId" takes this branch, and getPromoId() then returns 0.
      __result.arguments.put("promoId", 0);
    }
    return __result;
  }

  @NonNull
  @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
  public static AptivadaFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AptivadaFragmentArgs __result = new AptivadaFragmentArgs();
    if (savedStateHandle.contains("promo")) {
      AptivadaPromo promo;
      // SavedStateHandle.get does no type check here, unlike the bundle path; the stored value is
      // cast on assignment.
      promo = savedStateHandle.get("promo");
      __result.arguments.put("promo", promo);
    } else {
      __result.arguments.put("promo", null);
    }
    if (savedStateHandle.contains("promoId")) {
      int promoId;
      promoId = savedStateHandle.get("promoId");
      __result.arguments.put("promoId", promoId);
    } else {
      __result.arguments.put("promoId", 0);
    }
    return __result;
  }

  @Nullable
  public AptivadaPromo getPromo() {
    return (AptivadaPromo) arguments.get("promo");
  }

  @SuppressWarnings("unchecked")
  public int getPromoId() {
    // Unboxes the stored Integer; both factories always store one, 0 by default.
    return (int) arguments.get("promoId");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("promo")) {
      AptivadaPromo promo = (AptivadaPromo) arguments.get("promo");
      // A null promo always takes the Parcelable branch, because Parcelable.class.cast(null)
      // returns null and putParcelable accepts null.
      if (Parcelable.class.isAssignableFrom(AptivadaPromo.class) || promo == null) {
        __result.putParcelable("promo", (Parcelable) Parcelable.class.cast(promo));
      } else if (Serializable.class.isAssignableFrom(AptivadaPromo.class)) {
        __result.putSerializable("promo", (Serializable) Serializable.class.cast(promo));
      } else {
        throw new UnsupportedOperationException(AptivadaPromo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no "promo" key in the map, the bundle still gets an explicit null entry, so readers
      // find the key present.
      __result.putSerializable("promo", null);
    }
    if (arguments.containsKey("promoId")) {
      int promoId = (int) arguments.get("promoId");
      __result.putInt("promoId", promoId);
    } else {
      // A missing id is written as 0, the same default the factories use when reading.
      __result.putInt("promoId", 0);
    }
    return __result;
  }

  @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("promo")) {
      AptivadaPromo promo = (AptivadaPromo) arguments.get("promo");
      // Uses the same branch rule as toBundle, so both outputs store a given promo the same way.
      if (Parcelable.class.isAssignableFrom(AptivadaPromo.class) || promo == null) {
        __result.set("promo", (Parcelable) Parcelable.class.cast(promo));
      } else if (Serializable.class.isAssignableFrom(AptivadaPromo.class)) {
        __result.set("promo", (Serializable) Serializable.class.cast(promo));
      } else {
        throw new UnsupportedOperationException(AptivadaPromo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("promo", null);
    }
    if (arguments.containsKey("promoId")) {
      int promoId = (int) arguments.get("promoId");
      __result.set("promoId", promoId);
    } else {
      __result.set("promoId", 0);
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
    AptivadaFragmentArgs that = (AptivadaFragmentArgs) object;
    // Key presence is compared before the values, so an instance holding a null promo is not equal
    // to one with no "promo" key, even though getPromo returns null for both.
    if (arguments.containsKey("promo") != that.arguments.containsKey("promo")) {
      return false;
    }
    if (getPromo() != null ? !getPromo().equals(that.getPromo()) : that.getPromo() != null) {
      return false;
    }
    if (arguments.containsKey("promoId") != that.arguments.containsKey("promoId")) {
      return false;
    }
    if (getPromoId() != that.getPromoId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // Combines the fields with multiplier 31; example: a null promo and promoId 5 give 31 * (31 *
    // 1 + 0) + 5 = 966.
    __result = 31 * __result + (getPromo() != null ? getPromo().hashCode() : 0);
    __result = 31 * __result + getPromoId();
    return __result;
  }

  @Override
  public String toString() {
    return "AptivadaFragmentArgs{"
        + "promo=" + getPromo()
        + ", promoId=" + getPromoId()
        + "}";
  }

  /**
   * The no-argument constructor starts with an empty map, and the copy constructor copies the
   * original's entries. Setters overwrite entries and return the builder so calls can be chained.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull AptivadaFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public AptivadaFragmentArgs build() {
      AptivadaFragmentArgs result = new AptivadaFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPromo(@Nullable AptivadaPromo promo) {
      this.arguments.put("promo", promo);
      return this;
    }

    @NonNull
    public Builder setPromoId(int promoId) {
      this.arguments.put("promoId", promoId);
      return this;
    }

    @Nullable
    public AptivadaPromo getPromo() {
      return (AptivadaPromo) arguments.get("promo");
    }

    @SuppressWarnings("unchecked")
    public int getPromoId() {
      return (int) arguments.get("promoId");
    }
  }
}
