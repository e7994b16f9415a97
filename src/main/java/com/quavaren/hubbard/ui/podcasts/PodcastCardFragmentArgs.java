/*
 * Holds the four navigation arguments of the podcast card screen (an episode, a play flag, an
 * episode array and an episode id) in one map keyed by argument name. Instances come from
 * fromBundle, fromSavedStateHandle or the Builder, and leave through toBundle or
 * toSavedStateHandle, which write the same key names the from methods read. The from methods store
 * null, or false for play, under any key the source lacks, so their results always hold all four
 * entries.
 */
package com.quavaren.hubbard.ui.podcasts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.quavaren.hubbard.data.api.PodcastEpisode;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class PodcastCardFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value, so every getter casts on read; a key may be present with
   * a null value, and equals treats that differently from an absent key.
   */
  private final HashMap arguments = new HashMap();

  private PodcastCardFragmentArgs() {
  }

  /**
   * Copies the Builder's entries so later setter calls on that Builder leave this instance
   * unchanged; the copy is shallow, so an episode array is shared.
   */
  @SuppressWarnings("unchecked")
  private PodcastCardFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PodcastCardFragmentArgs fromBundle(Bundle bundle) {
    PodcastCardFragmentArgs __result = new PodcastCardFragmentArgs();
    // The class loader is set before any read so the Bundle can rebuild PodcastEpisode objects
    // from app classes; without it, unparceling can fail to find the class.
    bundle.setClassLoader(PodcastCardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("episodeItem")) {
      PodcastEpisode episodeItem;
      if (Parcelable.class.isAssignableFrom(PodcastEpisode.class) || Serializable.class.isAssignableFrom(PodcastEpisode.class)) {
        // Bundle.get returns whatever was stored, Parcelable or Serializable; a value of another
        // type under this key fails the cast with ClassCastException.
        episodeItem = (PodcastEpisode) bundle.get("episodeItem");
      } else {
        throw new UnsupportedOperationException(PodcastEpisode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("episodeItem", episodeItem);
    } else {
      // A missing key is stored as null rather than skipped, so later containsKey checks, toBundle
      // and equals all see it as present.
      __result.arguments.put("episodeItem", null);
    }
    if (bundle.containsKey("play")) {
      boolean play;
      play = bundle.getBoolean("play");
      __result.arguments.put("play", play);
    } else {
      __result.arguments.put("play", false);
    }
    if (bundle.containsKey("episodeList")) {
      PodcastEpisode[] episodeList;
      // The Bundle returns a Parcelable[], which need not be a PodcastEpisode[] at runtime, so the
      // elements are copied into a typed array; three stored episodes give a new PodcastEpisode[3]
      // holding the same three objects, and arraycopy throws ArrayStoreException if any element is
      // another type.
      Parcelable[] __array = bundle.getParcelableArray("episodeList");
      if (__array != null) {
        episodeList = new PodcastEpisode[__array.length];
        System.arraycopy(__array, 0,episodeList, 0, __array.length);
      } else {
        episodeList = null;
      }
      __result.arguments.put("episodeList", episodeList);
    } else {
      __result.arguments.put("episodeList", null);
    }
    if (bundle.containsKey("episodeId")) {
      String episodeId;
      episodeId = bundle.getString("episodeId");
      __result.arguments.put("episodeId", episodeId);
    } else {
      __result.arguments.put("episodeId", null);
    }
    return __result;
  }

  /**
   * Reads the same four keys with the same defaults as fromBundle, but takes each value by a
   * direct cast, with no class loader setup or element copy.
   */
  @SuppressWarnings("unchecked")
  public static PodcastCardFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    PodcastCardFragmentArgs __result = new PodcastCardFragmentArgs();
    if (savedStateHandle.contains("episodeItem")) {
      PodcastEpisode episodeItem;
      episodeItem = (PodcastEpisode) savedStateHandle.get("episodeItem");
      __result.arguments.put("episodeItem", episodeItem);
    } else {
      __result.arguments.put("episodeItem", null);
    }
    if (savedStateHandle.contains("play")) {
      boolean play;
      play = savedStateHandle.get("play");
      __result.arguments.put("play", play);
    } else {
      __result.arguments.put("play", false);
    }
    if (savedStateHandle.contains("episodeList")) {
      PodcastEpisode[] episodeList;
      episodeList = savedStateHandle.get("episodeList");
      __result.arguments.put("episodeList", episodeList);
    } else {
      __result.arguments.put("episodeList", null);
    }
    if (savedStateHandle.contains("episodeId")) {
      String episodeId;
      episodeId = savedStateHandle.get("episodeId");
      __result.arguments.put("episodeId", episodeId);
    } else {
      __result.arguments.put("episodeId", null);
    }
    return __result;
  }

  /**
   * Object getters return null when the key is absent or holds null; a value of the wrong type
   * under the key fails the cast.
   */
  @SuppressWarnings("unchecked")
  public PodcastEpisode getEpisodeItem() {
    return (PodcastEpisode) arguments.get("episodeItem");
  }

  /**
   * Unboxes the stored flag; instances made by the from methods always hold one, false by default.
   */
  @SuppressWarnings("unchecked")
  public boolean getPlay() {
    return (boolean) arguments.get("play");
  }

  @SuppressWarnings("unchecked")
  public PodcastEpisode[] getEpisodeList() {
    return (PodcastEpisode[]) arguments.get("episodeList");
  }

  @SuppressWarnings("unchecked")
  public String getEpisodeId() {
    return (String) arguments.get("episodeId");
  }

  /**
   * Writes all four keys, substituting null or false for absent ones, so fromBundle on the result
   * finds every key it reads.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("episodeItem")) {
      PodcastEpisode episodeItem = (PodcastEpisode) arguments.get("episodeItem");
      // A null episode also takes this branch because Class.cast accepts null, so the key is
      // written with a null Parcelable.
      if (Parcelable.class.isAssignableFrom(PodcastEpisode.class) || episodeItem == null) {
        __result.putParcelable("episodeItem", (Parcelable) Parcelable.class.cast(episodeItem));
      } else if (Serializable.class.isAssignableFrom(PodcastEpisode.class)) {
        __result.putSerializable("episodeItem", (Serializable) Serializable.class.cast(episodeItem));
      } else {
        throw new UnsupportedOperationException(PodcastEpisode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("episodeItem", null);
    }
    if (arguments.containsKey("play")) {
      boolean play = (boolean) arguments.get("play");
      __result.putBoolean("play", play);
    } else {
      __result.putBoolean("play", false);
    }
    if (arguments.containsKey("episodeList")) {
      PodcastEpisode[] episodeList = (PodcastEpisode[]) arguments.get("episodeList");
      __result.putParcelableArray("episodeList", episodeList);
    } else {
      __result.putParcelableArray("episodeList", null);
    }
    if (arguments.containsKey("episodeId")) {
      String episodeId = (String) arguments.get("episodeId");
      __result.putString("episodeId", episodeId);
    } else {
      __result.putString("episodeId", null);
    }
    return __result;
  }

  /**
   * Mirrors toBundle key by key with the same absent-key defaults, but stores each value in a
   * SavedStateHandle as it is.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("episodeItem")) {
      PodcastEpisode episodeItem = (PodcastEpisode) arguments.get("episodeItem");
      if (Parcelable.class.isAssignableFrom(PodcastEpisode.class) || episodeItem == null) {
        __result.set("episodeItem", (Parcelable) Parcelable.class.cast(episodeItem));
      } else if (Serializable.class.isAssignableFrom(PodcastEpisode.class)) {
        __result.set("episodeItem", (Serializable) Serializable.class.cast(episodeItem));
      } else {
        throw new UnsupportedOperationException(PodcastEpisode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("episodeItem", null);
    }
    if (arguments.containsKey("play")) {
      boolean play = (boolean) arguments.get("play");
      __result.set("play", play);
    } else {
      __result.set("play", false);
    }
    if (arguments.containsKey("episodeList")) {
      PodcastEpisode[] episodeList = (PodcastEpisode[]) arguments.get("episodeList");
      __result.set("episodeList", episodeList);
    } else {
      __result.set("episodeList", null);
    }
    if (arguments.containsKey("episodeId")) {
      String episodeId = (String) arguments.get("episodeId");
      __result.set("episodeId", episodeId);
    } else {
      __result.set("episodeId", null);
    }
    return __result;
  }

  /**
   * Checks, per argument, first whether each side holds the key and then the values; an instance
   * built without setEpisodeId therefore differs from a fromBundle one holding episodeId mapped to
   * null, though both getters return null.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PodcastCardFragmentArgs that = (PodcastCardFragmentArgs) object;
    if (arguments.containsKey("episodeItem") != that.arguments.containsKey("episodeItem")) {
      return false;
    }
    if (getEpisodeItem() != null ? !getEpisodeItem().equals(that.getEpisodeItem()) : that.getEpisodeItem() != null) {
      return false;
    }
    if (arguments.containsKey("play") != that.arguments.containsKey("play")) {
      return false;
    }
    if (getPlay() != that.getPlay()) {
      return false;
    }
    if (arguments.containsKey("episodeList") != that.arguments.containsKey("episodeList")) {
      return false;
    }
    if (getEpisodeList() != null ? !getEpisodeList().equals(that.getEpisodeList()) : that.getEpisodeList() != null) {
      return false;
    }
    if (arguments.containsKey("episodeId") != that.arguments.containsKey("episodeId")) {
      return false;
    }
    if (getEpisodeId() != null ? !getEpisodeId().equals(that.getEpisodeId()) : that.getEpisodeId() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the four values with multiplier 31 from a start of 1, null counting as 0 and play as 1
   * or 0; all objects null with play false gives 31^4 = 923521, and play true gives 924482.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getEpisodeItem() != null ? getEpisodeItem().hashCode() : 0);
    result = 31 * result + (getPlay() ? 1 : 0);
    result = 31 * result + Arrays.hashCode(getEpisodeList());
    result = 31 * result + (getEpisodeId() != null ? getEpisodeId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PodcastCardFragmentArgs{"
        + "episodeItem=" + getEpisodeItem()
        + ", play=" + getPlay()
        + ", episodeList=" + getEpisodeList()
        + ", episodeId=" + getEpisodeId()
        + "}";
  }

  /**
   * Collects arguments in its own map until build copies them into a new instance, so one Builder
   * can produce several instances; only keys whose setters were called are present.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(PodcastCardFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public PodcastCardFragmentArgs build() {
      PodcastCardFragmentArgs result = new PodcastCardFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setEpisodeItem(PodcastEpisode episodeItem) {
      this.arguments.put("episodeItem", episodeItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setPlay(boolean play) {
      this.arguments.put("play", play);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setEpisodeList(PodcastEpisode[] episodeList) {
      this.arguments.put("episodeList", episodeList);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setEpisodeId(String episodeId) {
      this.arguments.put("episodeId", episodeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public PodcastEpisode getEpisodeItem() {
      return (PodcastEpisode) arguments.get("episodeItem");
    }

    @SuppressWarnings("unchecked")
    public boolean getPlay() {
      return (boolean) arguments.get("play");
    }

    @SuppressWarnings("unchecked")
    public PodcastEpisode[] getEpisodeList() {
      return (PodcastEpisode[]) arguments.get("episodeList");
    }

    @SuppressWarnings("unchecked")
    public String getEpisodeId() {
      return (String) arguments.get("episodeId");
    }
  }
}
