/*
 * Carries the single required String argument artistId into the artist screen and converts it to
 * and from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle read the value and
 * reject a missing or null entry with IllegalArgumentException. toBundle and toSavedStateHandle
 * write it back only when the key is present. The Builder copies or creates the argument map, and
 * build passes that map to the private constructor, which copies it again.
 */
package com.quavaren.hubbard.ui.artist;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ArtistFragmentArgs implements NavArgs {
  /**
   * The map is keyed by argument name, with values held as Object and cast back on each read.
   */
  private final HashMap arguments = new HashMap();

  private ArtistFragmentArgs() {
  }

  private ArtistFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ArtistFragmentArgs fromBundle(Bundle bundle) {
    ArtistFragmentArgs __result = new ArtistFragmentArgs();
    // Sets the class loader the bundle uses to unparcel its values before any key is read.
    bundle.setClassLoader(ArtistFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("artistId")) {
      String artistId;
      artistId = bundle.getString("artistId");
      // A key that is present with a null value is rejected just like a missing key; only the
      // message differs, naming a null value instead of a missing argument.
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("artistId", artistId);
    } else {
      throw new IllegalArgumentException("Required argument \"artistId\" is missing and"
          + " does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ArtistFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    ArtistFragmentArgs __result = new ArtistFragmentArgs();
    if (savedStateHandle.contains("artistId")) {
      String artistId;
      artistId = savedStateHandle.get("artistId");
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("artistId", artistId);
    } else {
      throw new IllegalArgumentException("Required argument \"artistId\" is missing and"
          + " does not have an android:defaultValue");
    }
    return __result;
  }

  public String getArtistId() {
    return (String) arguments.get("artistId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key check keeps an absent artistId out of the output instead of writing a null entry.
    if (arguments.containsKey("artistId")) {
      String artistId = (String) arguments.get("artistId");
      __result.putString("artistId", artistId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("artistId")) {
      String artistId = (String) arguments.get("artistId");
      __result.set("artistId", artistId);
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
    ArtistFragmentArgs that = (ArtistFragmentArgs) object;
    // The key presence is compared first, then the artistId values with null treated as equal only
    // to null.
    if (arguments.containsKey("artistId") != that.arguments.containsKey("artistId")) {
      return false;
    }
    if (getArtistId() != null ? !getArtistId().equals(that.getArtistId()) : that.getArtistId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For an artistId of "a", whose String hash is 97, the result is 31 plus 97, which is 128.
    result = 31 * result + (getArtistId() != null ? getArtistId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ArtistFragmentArgs{"
        + "artistId=" + getArtistId()
        + "}";
  }

  /**
   * Builds an ArtistFragmentArgs from an existing instance or from a fresh artistId, refusing null
   * in both the constructor and setArtistId.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ArtistFragmentArgs original) {
      // Copies the original's map, so setters on this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(String artistId) {
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artistId", artistId);
    }

    public ArtistFragmentArgs build() {
      // The private constructor copies the map again, so later setter calls on this builder do not
      // alter an instance already built, and the builder can be reused.
      ArtistFragmentArgs result = new ArtistFragmentArgs(arguments);
      return result;
    }

    public Builder setArtistId(String artistId) {
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artistId", artistId);
      return this;
    }

    public String getArtistId() {
      return (String) arguments.get("artistId");
    }
  }
}
