/*
 * Holds the image viewer's two required navigation arguments, a non-null artistId string and an
 * int page, in one untyped map keyed by argument name. fromBundle and fromSavedStateHandle
 * validate their input and fill the map. toBundle and toSavedStateHandle write the map back under
 * the same keys. Builder creates or copies instances and applies the same non-null check to
 * artistId.
 */
package com.quavaren.hubbard.ui.artist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ImageViewerActivityArgs implements NavArgs {
  /**
   * Raw map from argument name to value; every read casts back to String or Integer, so the key
   * strings and value types must match across all methods.
   */
  private final HashMap arguments = new HashMap();

  private ImageViewerActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private ImageViewerActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ImageViewerActivityArgs fromBundle(@NonNull Bundle bundle) {
    ImageViewerActivityArgs __result = new ImageViewerActivityArgs();
    // Sets the class loader before any read so the bundle can unparcel its contents with the app's
    // classes.
    bundle.setClassLoader(ImageViewerActivityArgs.class.getClassLoader());
    // A missing key and a key present with a null value are both rejected, each with its own
    // message.
    if (bundle.containsKey("artistId")) {
      String artistId;
      artistId = bundle.getString("artistId");
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("artistId", artistId);
    } else {
      throw new IllegalArgumentException("Required argument \"artistId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("page")) {
      int page;
      // The key is checked first because getInt returns 0 for an absent key instead of failing.
      page = bundle.getInt("page");
      __result.arguments.put("page", page);
    } else {
      throw new IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ImageViewerActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ImageViewerActivityArgs __result = new ImageViewerActivityArgs();
    if (savedStateHandle.contains("artistId")) {
      String artistId;
      artistId = savedStateHandle.get("artistId");
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("artistId", artistId);
    } else {
      throw new IllegalArgumentException("Required argument \"artistId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("page")) {
      int page;
      // The stored value is unboxed to int here, so a page key holding null throws
      // NullPointerException.
      page = savedStateHandle.get("page");
      __result.arguments.put("page", page);
    } else {
      throw new IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getArtistId() {
    return (String) arguments.get("artistId");
  }

  public int getPage() {
    // Unboxes the stored Integer; fromBundle, fromSavedStateHandle and both Builder constructors
    // all store page.
    return (int) arguments.get("page");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes each stored argument under the key fromBundle reads, so passing the result back to
    // fromBundle gives an equal instance.
    if (arguments.containsKey("artistId")) {
      String artistId = (String) arguments.get("artistId");
      __result.putString("artistId", artistId);
    }
    if (arguments.containsKey("page")) {
      int page = (int) arguments.get("page");
      __result.putInt("page", page);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Same round trip as toBundle, but the values are written into a fresh SavedStateHandle with
    // set.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("artistId")) {
      String artistId = (String) arguments.get("artistId");
      __result.set("artistId", artistId);
    }
    if (arguments.containsKey("page")) {
      int page = (int) arguments.get("page");
      __result.set("page", page);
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
    ImageViewerActivityArgs that = (ImageViewerActivityArgs) object;
    // Key presence is compared before values; artistId is then compared with equals and page as a
    // plain int.
    if (arguments.containsKey("artistId") != that.arguments.containsKey("artistId")) {
      return false;
    }
    if (getArtistId() != null ? !getArtistId().equals(that.getArtistId()) : that.getArtistId() != null) {
      return false;
    }
    if (arguments.containsKey("page") != that.arguments.containsKey("page")) {
      return false;
    }
    if (getPage() != that.getPage()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31 multiplier: an artistId hash h and page 3 give 31*(31+h)+3 = 964+31*h,
    // with int overflow wrapping, so equal instances hash equally.
    result = 31 * result + (getArtistId() != null ? getArtistId().hashCode() : 0);
    result = 31 * result + getPage();
    return result;
  }

  @Override
  public String toString() {
    return "ImageViewerActivityArgs{"
        + "artistId=" + getArtistId()
        + ", page=" + getPage()
        + "}";
  }

  public static final class Builder {
    /**
     * The builder keeps its own map, and build copies it into the new instance, so setter calls
     * after build do not change instances already built.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ImageViewerActivityArgs original) {
      // Copies the original's entries so the builder can change them without altering the
      // original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String artistId, int page) {
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artistId", artistId);
      this.arguments.put("page", page);
    }

    @NonNull
    public ImageViewerActivityArgs build() {
      ImageViewerActivityArgs result = new ImageViewerActivityArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setArtistId(@NonNull String artistId) {
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artistId", artistId);
      return this;
    }

    @NonNull
    public Builder setPage(int page) {
      // No range check: any int, including a negative one, is stored as page.
      this.arguments.put("page", page);
      return this;
    }

    @NonNull
    public String getArtistId() {
      return (String) arguments.get("artistId");
    }

    @SuppressWarnings("unchecked")
    public int getPage() {
      return (int) arguments.get("page");
    }
  }
}
