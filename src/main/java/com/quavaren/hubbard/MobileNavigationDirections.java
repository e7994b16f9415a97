/*
 * Builds the navigation requests for the app's global actions and carries their arguments. Each
 * static factory returns one of two things: an ActionOnlyNavDirections for an action without
 * arguments, or an instance of a nested NavDirections class. Required arguments are passed to the
 * factory, and optional ones are added with chained setters. Each nested class keeps its arguments
 * in a private map keyed by argument name, and getArguments copies that map into a fresh Bundle,
 * writing defaults for optional arguments never set. equals and hashCode cover every argument plus
 * the action id, so two requests for the same action with the same values compare equal.
 */
package com.quavaren.hubbard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.data.api.PodcastEpisode;
import com.quavaren.hubbard.data.hll.AptivadaPromo;
import com.quavaren.hubbard.data.hll.DmrArgs;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds only static factories and nested direction types. The private constructor below means no
 * instance of the outer class can be created.
 */
public class MobileNavigationDirections {
  private MobileNavigationDirections() {
  }

  /**
   * The image link is required. A null value throws IllegalArgumentException here, in the nested
   * constructor, rather than later when the Bundle is built.
   */
  public static ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(
      @NonNull String imageLink) {
    return new ActionGlobalDialogSplashScreen(imageLink);
  }

  /**
   * The reward id is the only required value. Source stays unset and is sent as a null string
   * unless setSource is chained on the result.
   */
  public static ActionGlobalRewardFragment actionGlobalRewardFragment(int rewardId) {
    return new ActionGlobalRewardFragment(rewardId);
  }

  /**
   * Starts with no arguments stored. getArguments then sends a null dmr and a rewardId of 0 unless
   * setDmr or setRewardId is chained first.
   */
  public static ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return new ActionGlobalLoginFragment();
  }

  /**
   * Same argument set and defaults as the login direction: dmr defaults to null and rewardId to 0.
   * The only difference is the action id.
   */
  public static ActionGlobalRegisterFragment actionGlobalRegisterFragment() {
    return new ActionGlobalRegisterFragment();
  }

  /**
   * Only rewardId is optional here, and it is sent as 0 when never set.
   */
  public static ActionGlobalEditProfileFragment actionGlobalEditProfileFragment() {
    return new ActionGlobalEditProfileFragment();
  }

  /**
   * The podcast id is required and is stored boxed in the map at construction time.
   */
  public static ActionGlobalEpisodesFragment actionGlobalEpisodesFragment(int podcastId) {
    return new ActionGlobalEpisodesFragment(podcastId);
  }

  /**
   * All four arguments are optional. When unset they are sent as a null episode, play false, a
   * null episode array and a null episode id.
   */
  public static ActionGlobalPodcastCardFragment actionGlobalPodcastCardFragment() {
    return new ActionGlobalPodcastCardFragment();
  }

  /**
   * A null artist id throws IllegalArgumentException at once, so a returned direction always holds
   * a non-null string.
   */
  public static ActionGlobalArtistFragment actionGlobalArtistFragment(@NonNull String artistId) {
    return new ActionGlobalArtistFragment(artistId);
  }

  /**
   * Title and sourceIds are both optional strings. Each is sent as null unless its setter is
   * chained.
   */
  public static ActionGlobalVideosFragment actionGlobalVideosFragment() {
    return new ActionGlobalVideosFragment();
  }

  /**
   * Title and categoryIds are both optional strings. Each is sent as null unless its setter is
   * chained.
   */
  public static ActionGlobalPostsFragment actionGlobalPostsFragment() {
    return new ActionGlobalPostsFragment();
  }

  /**
   * The post id is required and has no default, because the constructor always stores it.
   */
  public static ActionGlobalPostFragment actionGlobalPostFragment(int postId) {
    return new ActionGlobalPostFragment(postId);
  }

  /**
   * This action takes no arguments, so a library ActionOnlyNavDirections holding just the action
   * id is enough and no nested class is needed.
   */
  public static NavDirections actionGlobalNavigationHome() {
    return new ActionOnlyNavDirections(R.id.action_global_navigation_home);
  }

  /**
   * Like the home action, this one carries only its action id.
   */
  public static NavDirections actionGlobalNavigationMenu() {
    return new ActionOnlyNavDirections(R.id.action_global_navigation_menu);
  }

  /**
   * The reward data must be non-null. The nested constructor rejects null with
   * IllegalArgumentException before anything is stored.
   */
  public static ActionGlobalDialogRewardPopup actionGlobalDialogRewardPopup(
      @NonNull RewardPopupData reward) {
    return new ActionGlobalDialogRewardPopup(reward);
  }

  /**
   * Both values are stored together at construction. A null message is therefore still a present
   * key, and it goes into the Bundle as a null string.
   */
  public static ActionGlobalDialogRegisterPopup actionGlobalDialogRegisterPopup(boolean rewards,
      @Nullable String message) {
    return new ActionGlobalDialogRegisterPopup(rewards, message);
  }

  /**
   * This action has no arguments either, so it is a plain ActionOnlyNavDirections like the home
   * and menu actions.
   */
  public static NavDirections actionGlobalDialogSamsungPopup() {
    return new ActionOnlyNavDirections(R.id.action_global_dialog_samsung_popup);
  }

  /**
   * Both of this direction's arguments start unset. They are sent as a null promo and a promoId of
   * 0 unless their setters are chained.
   */
  public static ActionGlobalAptivadaFragment actionGlobalAptivadaFragment() {
    return new ActionGlobalAptivadaFragment();
  }

  /**
   * A non-null title is required. Null throws IllegalArgumentException in the nested constructor.
   */
  public static ActionGlobalAlternateStreamsFragment actionGlobalAlternateStreamsFragment(
      @NonNull String title) {
    return new ActionGlobalAlternateStreamsFragment(title);
  }

  /**
   * uuid and code are both optional strings. Each is sent as null when never set.
   */
  public static ActionGlobalRecoverPasswordFragment actionGlobalRecoverPasswordFragment() {
    return new ActionGlobalRecoverPasswordFragment();
  }

  /**
   * Direction with a single required string. The map always holds a non-null imageLink, because
   * both the constructor and the setter reject null before storing.
   */
  public static class ActionGlobalDialogSplashScreen implements NavDirections {
    /**
     * Raw map from argument name to boxed value. Whether a key is present, and not only its value,
     * matters to getArguments and equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalDialogSplashScreen(@NonNull String imageLink) {
      if (imageLink == null) {
        throw new IllegalArgumentException("Argument \"imageLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageLink", imageLink);
    }

    @NonNull
    public ActionGlobalDialogSplashScreen setImageLink(@NonNull String imageLink) {
      if (imageLink == null) {
        throw new IllegalArgumentException("Argument \"imageLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageLink", imageLink);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("imageLink")) {
        String imageLink = (String) arguments.get("imageLink");
        __outBundle.putString("imageLink", imageLink);
      }
      return __outBundle;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public String getImageLink() {
      return (String) arguments.get("imageLink");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalDialogSplashScreen that = (ActionGlobalDialogSplashScreen) object;
      if (arguments.containsKey("imageLink") != that.arguments.containsKey("imageLink")) {
        return false;
      }
      // Null-tolerant comparison: two nulls count as equal, and a null against a non-null counts
      // as different.
      if (getImageLink() != null ? !getImageLink().equals(that.getImageLink()) : that.getImageLink() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getImageLink() != null ? getImageLink().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id in parentheses followed by the arguments in braces, for example
      // ActionGlobalDialogSplashScreen(actionId=A){imageLink=x}.
      return "ActionGlobalDialogSplashScreen(actionId=" + getActionId() + "){"
          + "imageLink=" + getImageLink()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_dialog_splash_screen;
    }
  }

  /**
   * One required int, rewardId, plus one optional string, source.
   */
  public static class ActionGlobalRewardFragment implements NavDirections {
    /**
     * Same name-to-value map as the other directions. rewardId is stored by the constructor, and
     * source is stored only if its setter runs.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalRewardFragment(int rewardId) {
      this.arguments.put("rewardId", rewardId);
    }

    @NonNull
    public ActionGlobalRewardFragment setRewardId(int rewardId) {
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    @NonNull
    public ActionGlobalRewardFragment setSource(@Nullable String source) {
      this.arguments.put("source", source);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("rewardId")) {
        // The map holds an Integer autoboxed by the constructor or setter, and this cast unboxes
        // it for putInt.
        int rewardId = (Integer) arguments.get("rewardId");
        __outBundle.putInt("rewardId", rewardId);
      }
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        __outBundle.putString("source", source);
      } else {
        __outBundle.putString("source", null);
      }
      return __outBundle;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public int getRewardId() {
      return (Integer) arguments.get("rewardId");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @Nullable
    public String getSource() {
      return (String) arguments.get("source");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalRewardFragment that = (ActionGlobalRewardFragment) object;
      // Key presence is compared before value, so an unset argument and one set to its default do
      // not count as equal.
      if (arguments.containsKey("rewardId") != that.arguments.containsKey("rewardId")) {
        return false;
      }
      if (getRewardId() != that.getRewardId()) {
        return false;
      }
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example with rewardId 7, source unset and action id A: 31*(31*(31*1+7)+0)+A = 31*1178+A =
      // 36518+A.
      result = 31 * result + getRewardId();
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalRewardFragment(actionId=" + getActionId() + "){"
          + "rewardId=" + getRewardId()
          + ", source=" + getSource()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_rewardFragment;
    }
  }

  /**
   * Both arguments are optional and the constructor stores nothing. The Bundle still always gets a
   * dmr and a rewardId entry.
   */
  public static class ActionGlobalLoginFragment implements NavDirections {
    /**
     * Empty until setDmr or setRewardId runs. getArguments fills defaults for any key missing
     * here.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalLoginFragment() {
    }

    @NonNull
    public ActionGlobalLoginFragment setDmr(@Nullable DmrArgs dmr) {
      this.arguments.put("dmr", dmr);
      return this;
    }

    @NonNull
    public ActionGlobalLoginFragment setRewardId(int rewardId) {
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("dmr")) {
        DmrArgs dmr = (DmrArgs) arguments.get("dmr");
        // The null test lets a null dmr take the Parcelable path whatever DmrArgs implements.
        // Class.cast passes null through unchanged.
        if (Parcelable.class.isAssignableFrom(DmrArgs.class) || dmr == null) {
          __outBundle.putParcelable("dmr", (Parcelable) Parcelable.class.cast(dmr));
        } else if (Serializable.class.isAssignableFrom(DmrArgs.class)) {
          __outBundle.putSerializable("dmr", (Serializable) Serializable.class.cast(dmr));
        } else {
          throw new UnsupportedOperationException(DmrArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset dmr is still written, as a null Serializable, so the receiving side always
        // finds the key.
        __outBundle.putSerializable("dmr", null);
      }
      if (arguments.containsKey("rewardId")) {
        int rewardId = (Integer) arguments.get("rewardId");
        __outBundle.putInt("rewardId", rewardId);
      } else {
        // An unset rewardId defaults to 0 in the Bundle.
        __outBundle.putInt("rewardId", 0);
      }
      return __outBundle;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @Nullable
    public DmrArgs getDmr() {
      return (DmrArgs) arguments.get("dmr");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public int getRewardId() {
      return (Integer) arguments.get("rewardId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalLoginFragment that = (ActionGlobalLoginFragment) object;
      // dmr is compared with its own equals, so the result depends on how DmrArgs defines
      // equality.
      if (arguments.containsKey("dmr") != that.arguments.containsKey("dmr")) {
        return false;
      }
      if (getDmr() != null ? !getDmr().equals(that.getDmr()) : that.getDmr() != null) {
        return false;
      }
      if (arguments.containsKey("rewardId") != that.arguments.containsKey("rewardId")) {
        return false;
      }
      if (getRewardId() != that.getRewardId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // dmr contributes its own hashCode, or 0 when null, before rewardId and the action id are
      // folded in.
      result = 31 * result + (getDmr() != null ? getDmr().hashCode() : 0);
      result = 31 * result + getRewardId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalLoginFragment(actionId=" + getActionId() + "){"
          + "dmr=" + getDmr()
          + ", rewardId=" + getRewardId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_loginFragment;
    }
  }

  /**
   * Same two optional arguments and defaults as the login direction, under a different action id.
   */
  public static class ActionGlobalRegisterFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalRegisterFragment() {
    }

    @NonNull
    public ActionGlobalRegisterFragment setDmr(@Nullable DmrArgs dmr) {
      this.arguments.put("dmr", dmr);
      return this;
    }

    @NonNull
    public ActionGlobalRegisterFragment setRewardId(int rewardId) {
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("dmr")) {
        DmrArgs dmr = (DmrArgs) arguments.get("dmr");
        // A null dmr always takes this Parcelable path, because Class.cast returns null unchanged.
        if (Parcelable.class.isAssignableFrom(DmrArgs.class) || dmr == null) {
          __outBundle.putParcelable("dmr", (Parcelable) Parcelable.class.cast(dmr));
        } else if (Serializable.class.isAssignableFrom(DmrArgs.class)) {
          __outBundle.putSerializable("dmr", (Serializable) Serializable.class.cast(dmr));
        } else {
          throw new UnsupportedOperationException(DmrArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("dmr", null);
      }
      if (arguments.containsKey("rewardId")) {
        int rewardId = (Integer) arguments.get("rewardId");
        __outBundle.putInt("rewardId", rewardId);
      } else {
        // Default written when setRewardId was never called.
        __outBundle.putInt("rewardId", 0);
      }
      return __outBundle;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @Nullable
    public DmrArgs getDmr() {
      return (DmrArgs) arguments.get("dmr");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public int getRewardId() {
      return (Integer) arguments.get("rewardId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalRegisterFragment that = (ActionGlobalRegisterFragment) object;
      // Key presence and value are checked for each argument in declaration order, then the action
      // id.
      if (arguments.containsKey("dmr") != that.arguments.containsKey("dmr")) {
        return false;
      }
      if (getDmr() != null ? !getDmr().equals(that.getDmr()) : that.getDmr() != null) {
        return false;
      }
      if (arguments.containsKey("rewardId") != that.arguments.containsKey("rewardId")) {
        return false;
      }
      if (getRewardId() != that.getRewardId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDmr() != null ? getDmr().hashCode() : 0);
      result = 31 * result + getRewardId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalRegisterFragment(actionId=" + getActionId() + "){"
          + "dmr=" + getDmr()
          + ", rewardId=" + getRewardId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_registerFragment;
    }
  }

  /**
   * Single optional int argument, sent as 0 when never set.
   */
  public static class ActionGlobalEditProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalEditProfileFragment() {
    }

    @NonNull
    public ActionGlobalEditProfileFragment setRewardId(int rewardId) {
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Default 0 keeps the rewardId key in every Bundle built from this direction.
      if (arguments.containsKey("rewardId")) {
        int rewardId = (Integer) arguments.get("rewardId");
        __outBundle.putInt("rewardId", rewardId);
      } else {
        __outBundle.putInt("rewardId", 0);
      }
      return __outBundle;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public int getRewardId() {
      return (Integer) arguments.get("rewardId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalEditProfileFragment that = (ActionGlobalEditProfileFragment) object;
      if (arguments.containsKey("rewardId") != that.arguments.containsKey("rewardId")) {
        return false;
      }
      if (getRewardId() != that.getRewardId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example with rewardId 3 and action id A: 31*(31*1+3)+A = 1054+A.
      result = 31 * result + getRewardId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalEditProfileFragment(actionId=" + getActionId() + "){"
          + "rewardId=" + getRewardId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_editProfileFragment;
    }
  }

  /**
   * Single required int argument, stored at construction and replaceable through the setter.
   */
  public static class ActionGlobalEpisodesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalEpisodesFragment(int podcastId) {
      this.arguments.put("podcastId", podcastId);
    }

    @NonNull
    public ActionGlobalEpisodesFragment setPodcastId(int podcastId) {
      this.arguments.put("podcastId", podcastId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true, since the constructor stores podcastId, so no default branch is needed.
      if (arguments.containsKey("podcastId")) {
        int podcastId = (Integer) arguments.get("podcastId");
        __outBundle.putInt("podcastId", podcastId);
      }
      return __outBundle;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public int getPodcastId() {
      return (Integer) arguments.get("podcastId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalEpisodesFragment that = (ActionGlobalEpisodesFragment) object;
      if (arguments.containsKey("podcastId") != that.arguments.containsKey("podcastId")) {
        return false;
      }
      if (getPodcastId() != that.getPodcastId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example with podcastId 12 and action id A: 31*(31*1+12)+A = 1333+A.
      result = 31 * result + getPodcastId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalEpisodesFragment(actionId=" + getActionId() + "){"
          + "podcastId=" + getPodcastId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_episodesFragment;
    }
  }

  /**
   * Four optional arguments: a single episode, a play flag, an array of episodes and an episode id
   * string.
   */
  public static class ActionGlobalPodcastCardFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalPodcastCardFragment() {
    }

    @NonNull
    public ActionGlobalPodcastCardFragment setEpisodeItem(@Nullable PodcastEpisode episodeItem) {
      this.arguments.put("episodeItem", episodeItem);
      return this;
    }

    @NonNull
    public ActionGlobalPodcastCardFragment setPlay(boolean play) {
      this.arguments.put("play", play);
      return this;
    }

    @NonNull
    public ActionGlobalPodcastCardFragment setEpisodeList(@Nullable PodcastEpisode[] episodeList) {
      this.arguments.put("episodeList", episodeList);
      return this;
    }

    @NonNull
    public ActionGlobalPodcastCardFragment setEpisodeId(@Nullable String episodeId) {
      this.arguments.put("episodeId", episodeId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("episodeItem")) {
        PodcastEpisode episodeItem = (PodcastEpisode) arguments.get("episodeItem");
        // episodeItem is stored by its runtime type, the same way dmr is in the login direction. A
        // non-Parcelable, non-Serializable episode type throws when this Bundle is built.
        if (Parcelable.class.isAssignableFrom(PodcastEpisode.class) || episodeItem == null) {
          __outBundle.putParcelable("episodeItem", (Parcelable) Parcelable.class.cast(episodeItem));
        } else if (Serializable.class.isAssignableFrom(PodcastEpisode.class)) {
          __outBundle.putSerializable("episodeItem", (Serializable) Serializable.class.cast(episodeItem));
        } else {
          throw new UnsupportedOperationException(PodcastEpisode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("episodeItem", null);
      }
      if (arguments.containsKey("play")) {
        boolean play = (Boolean) arguments.get("play");
        __outBundle.putBoolean("play", play);
      } else {
        // An unset play flag is sent as false.
        __outBundle.putBoolean("play", false);
      }
      if (arguments.containsKey("episodeList")) {
        PodcastEpisode[] episodeList = (PodcastEpisode[]) arguments.get("episodeList");
        // Passing a PodcastEpisode[] where putParcelableArray expects Parcelable[] type-checks
        // only if PodcastEpisode is Parcelable. So the Parcelable branch above is the one used for
        // episodeItem.
        __outBundle.putParcelableArray("episodeList", episodeList);
      } else {
        __outBundle.putParcelableArray("episodeList", null);
      }
      if (arguments.containsKey("episodeId")) {
        String episodeId = (String) arguments.get("episodeId");
        __outBundle.putString("episodeId", episodeId);
      } else {
        __outBundle.putString("episodeId", null);
      }
      return __outBundle;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @Nullable
    public PodcastEpisode getEpisodeItem() {
      return (PodcastEpisode) arguments.get("episodeItem");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public boolean getPlay() {
      return (Boolean) arguments.get("play");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @Nullable
    public PodcastEpisode[] getEpisodeList() {
      return (PodcastEpisode[]) arguments.get("episodeList");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @Nullable
    public String getEpisodeId() {
      return (String) arguments.get("episodeId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalPodcastCardFragment that = (ActionGlobalPodcastCardFragment) object;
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
      // episodeList is compared with the array's own equals, which is reference identity. Two
      // directions holding separate arrays with the same episodes are therefore unequal.
      if (getEpisodeList() != null ? !getEpisodeList().equals(that.getEpisodeList()) : that.getEpisodeList() != null) {
        return false;
      }
      if (arguments.containsKey("episodeId") != that.arguments.containsKey("episodeId")) {
        return false;
      }
      if (getEpisodeId() != null ? !getEpisodeId().equals(that.getEpisodeId()) : that.getEpisodeId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEpisodeItem() != null ? getEpisodeItem().hashCode() : 0);
      result = 31 * result + (getPlay() ? 1 : 0);
      // Arrays.hashCode hashes the array by its elements and returns 0 for a null array. The play
      // flag adds 1 or 0.
      result = 31 * result + Arrays.hashCode(getEpisodeList());
      result = 31 * result + (getEpisodeId() != null ? getEpisodeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // episodeList prints in the array's default type-and-hash form, not as its elements.
      return "ActionGlobalPodcastCardFragment(actionId=" + getActionId() + "){"
          + "episodeItem=" + getEpisodeItem()
          + ", play=" + getPlay()
          + ", episodeList=" + getEpisodeList()
          + ", episodeId=" + getEpisodeId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_podcastCardFragment;
    }
  }

  /**
   * Single required string. A null value is rejected in both the constructor and the setter.
   */
  public static class ActionGlobalArtistFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalArtistFragment(@NonNull String artistId) {
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artistId", artistId);
    }

    @NonNull
    public ActionGlobalArtistFragment setArtistId(@NonNull String artistId) {
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artistId", artistId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true, since the constructor stores a non-null artistId.
      if (arguments.containsKey("artistId")) {
        String artistId = (String) arguments.get("artistId");
        __outBundle.putString("artistId", artistId);
      }
      return __outBundle;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public String getArtistId() {
      return (String) arguments.get("artistId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalArtistFragment that = (ActionGlobalArtistFragment) object;
      if (arguments.containsKey("artistId") != that.arguments.containsKey("artistId")) {
        return false;
      }
      if (getArtistId() != null ? !getArtistId().equals(that.getArtistId()) : that.getArtistId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The null guard never triggers in practice, because artistId cannot be null once
      // construction succeeds.
      result = 31 * result + (getArtistId() != null ? getArtistId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalArtistFragment(actionId=" + getActionId() + "){"
          + "artistId=" + getArtistId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_artistFragment;
    }
  }

  /**
   * Two optional strings, each sent as null when never set.
   */
  public static class ActionGlobalVideosFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalVideosFragment() {
    }

    @NonNull
    public ActionGlobalVideosFragment setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionGlobalVideosFragment setSourceIds(@Nullable String sourceIds) {
      this.arguments.put("sourceIds", sourceIds);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Both keys are written on every call. Missing values become null strings, so the receiving
      // side can tell a null from a missing key only through this map, not the Bundle.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      } else {
        __outBundle.putString("title", null);
      }
      if (arguments.containsKey("sourceIds")) {
        String sourceIds = (String) arguments.get("sourceIds");
        __outBundle.putString("sourceIds", sourceIds);
      } else {
        __outBundle.putString("sourceIds", null);
      }
      return __outBundle;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @Nullable
    public String getSourceIds() {
      return (String) arguments.get("sourceIds");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalVideosFragment that = (ActionGlobalVideosFragment) object;
      // An explicit null title differs from an unset one here, though both give the same Bundle.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("sourceIds") != that.arguments.containsKey("sourceIds")) {
        return false;
      }
      if (getSourceIds() != null ? !getSourceIds().equals(that.getSourceIds()) : that.getSourceIds() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getSourceIds() != null ? getSourceIds().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalVideosFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", sourceIds=" + getSourceIds()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_videosFragment;
    }
  }

  /**
   * Two optional strings, title and categoryIds, with null defaults. Apart from the second key and
   * the action id, this matches the videos direction.
   */
  public static class ActionGlobalPostsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalPostsFragment() {
    }

    @NonNull
    public ActionGlobalPostsFragment setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionGlobalPostsFragment setCategoryIds(@Nullable String categoryIds) {
      this.arguments.put("categoryIds", categoryIds);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Writes title and categoryIds on every call, using null for any that was never set.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      } else {
        __outBundle.putString("title", null);
      }
      if (arguments.containsKey("categoryIds")) {
        String categoryIds = (String) arguments.get("categoryIds");
        __outBundle.putString("categoryIds", categoryIds);
      } else {
        __outBundle.putString("categoryIds", null);
      }
      return __outBundle;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @Nullable
    public String getCategoryIds() {
      return (String) arguments.get("categoryIds");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalPostsFragment that = (ActionGlobalPostsFragment) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      // Key presence is compared before the values, so an unset categoryIds and an explicit null
      // are unequal.
      if (arguments.containsKey("categoryIds") != that.arguments.containsKey("categoryIds")) {
        return false;
      }
      if (getCategoryIds() != null ? !getCategoryIds().equals(that.getCategoryIds()) : that.getCategoryIds() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getCategoryIds() != null ? getCategoryIds().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalPostsFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", categoryIds=" + getCategoryIds()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_postsFragment;
    }
  }

  /**
   * Single required int, postId, stored by the constructor.
   */
  public static class ActionGlobalPostFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalPostFragment(int postId) {
      this.arguments.put("postId", postId);
    }

    @NonNull
    public ActionGlobalPostFragment setPostId(int postId) {
      this.arguments.put("postId", postId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true, because postId is stored at construction. There is no default branch.
      if (arguments.containsKey("postId")) {
        int postId = (Integer) arguments.get("postId");
        __outBundle.putInt("postId", postId);
      }
      return __outBundle;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public int getPostId() {
      return (Integer) arguments.get("postId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalPostFragment that = (ActionGlobalPostFragment) object;
      if (arguments.containsKey("postId") != that.arguments.containsKey("postId")) {
        return false;
      }
      if (getPostId() != that.getPostId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example with postId 5 and action id A: 31*(31*1+5)+A = 31*36+A = 1116+A.
      result = 31 * result + getPostId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalPostFragment(actionId=" + getActionId() + "){"
          + "postId=" + getPostId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_postFragment;
    }
  }

  /**
   * Single required object argument that must be non-null. It is checked in the constructor and
   * the setter before storing.
   */
  public static class ActionGlobalDialogRewardPopup implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalDialogRewardPopup(@NonNull RewardPopupData reward) {
      if (reward == null) {
        throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reward", reward);
    }

    @NonNull
    public ActionGlobalDialogRewardPopup setReward(@NonNull RewardPopupData reward) {
      if (reward == null) {
        throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reward", reward);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("reward")) {
        RewardPopupData reward = (RewardPopupData) arguments.get("reward");
        // reward is never null here, so which branch runs depends only on whether RewardPopupData
        // implements Parcelable or Serializable. If it implements neither, the method throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(RewardPopupData.class) || reward == null) {
          __outBundle.putParcelable("reward", (Parcelable) Parcelable.class.cast(reward));
        } else if (Serializable.class.isAssignableFrom(RewardPopupData.class)) {
          __outBundle.putSerializable("reward", (Serializable) Serializable.class.cast(reward));
        } else {
          throw new UnsupportedOperationException(RewardPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public RewardPopupData getReward() {
      return (RewardPopupData) arguments.get("reward");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalDialogRewardPopup that = (ActionGlobalDialogRewardPopup) object;
      if (arguments.containsKey("reward") != that.arguments.containsKey("reward")) {
        return false;
      }
      if (getReward() != null ? !getReward().equals(that.getReward()) : that.getReward() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The null guard stays in place but never applies, because reward cannot be null once
      // construction succeeds.
      result = 31 * result + (getReward() != null ? getReward().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalDialogRewardPopup(actionId=" + getActionId() + "){"
          + "reward=" + getReward()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_dialog_reward_popup;
    }
  }

  /**
   * Both arguments are given to the constructor: a boolean rewards flag and a message that may be
   * null.
   */
  public static class ActionGlobalDialogRegisterPopup implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Storing both keys here means getArguments always writes both of them, even when message is
     * null.
     */
    private ActionGlobalDialogRegisterPopup(boolean rewards, @Nullable String message) {
      this.arguments.put("rewards", rewards);
      this.arguments.put("message", message);
    }

    @NonNull
    public ActionGlobalDialogRegisterPopup setRewards(boolean rewards) {
      this.arguments.put("rewards", rewards);
      return this;
    }

    @NonNull
    public ActionGlobalDialogRegisterPopup setMessage(@Nullable String message) {
      this.arguments.put("message", message);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("rewards")) {
        // Unboxes the Boolean that the constructor or setRewards autoboxed.
        boolean rewards = (Boolean) arguments.get("rewards");
        __outBundle.putBoolean("rewards", rewards);
      }
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __outBundle.putString("message", message);
      }
      return __outBundle;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public boolean getRewards() {
      return (Boolean) arguments.get("rewards");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalDialogRegisterPopup that = (ActionGlobalDialogRegisterPopup) object;
      if (arguments.containsKey("rewards") != that.arguments.containsKey("rewards")) {
        return false;
      }
      if (getRewards() != that.getRewards()) {
        return false;
      }
      if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
        return false;
      }
      if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example with rewards true, message null and action id A: 31*(31*(31*1+1)+0)+A = 31*992+A =
      // 30752+A.
      result = 31 * result + (getRewards() ? 1 : 0);
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalDialogRegisterPopup(actionId=" + getActionId() + "){"
          + "rewards=" + getRewards()
          + ", message=" + getMessage()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_dialog_register_popup;
    }
  }

  /**
   * Two optional arguments, an object promo and an int promoId, which default to null and 0 in the
   * Bundle.
   */
  public static class ActionGlobalAptivadaFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalAptivadaFragment() {
    }

    @NonNull
    public ActionGlobalAptivadaFragment setPromo(@Nullable AptivadaPromo promo) {
      this.arguments.put("promo", promo);
      return this;
    }

    @NonNull
    public ActionGlobalAptivadaFragment setPromoId(int promoId) {
      this.arguments.put("promoId", promoId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("promo")) {
        AptivadaPromo promo = (AptivadaPromo) arguments.get("promo");
        // A null promo goes through the Parcelable path whatever AptivadaPromo implements.
        if (Parcelable.class.isAssignableFrom(AptivadaPromo.class) || promo == null) {
          __outBundle.putParcelable("promo", (Parcelable) Parcelable.class.cast(promo));
        } else if (Serializable.class.isAssignableFrom(AptivadaPromo.class)) {
          __outBundle.putSerializable("promo", (Serializable) Serializable.class.cast(promo));
        } else {
          throw new UnsupportedOperationException(AptivadaPromo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset promo is still written, as a null Serializable, so the key is always present.
        __outBundle.putSerializable("promo", null);
      }
      if (arguments.containsKey("promoId")) {
        int promoId = (Integer) arguments.get("promoId");
        __outBundle.putInt("promoId", promoId);
      } else {
        // Default for promoId when setPromoId was never called.
        __outBundle.putInt("promoId", 0);
      }
      return __outBundle;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @Nullable
    public AptivadaPromo getPromo() {
      return (AptivadaPromo) arguments.get("promo");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public int getPromoId() {
      return (Integer) arguments.get("promoId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalAptivadaFragment that = (ActionGlobalAptivadaFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPromo() != null ? getPromo().hashCode() : 0);
      // promoId is added as a plain int between the promo's hash and the action id.
      result = 31 * result + getPromoId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalAptivadaFragment(actionId=" + getActionId() + "){"
          + "promo=" + getPromo()
          + ", promoId=" + getPromoId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_aptivadaFragment;
    }
  }

  /**
   * Single required title string that must be non-null. A null value throws in the constructor or
   * setter.
   */
  public static class ActionGlobalAlternateStreamsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalAlternateStreamsFragment(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    public ActionGlobalAlternateStreamsFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Always writes title, because the constructor stores it and there is no default branch.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      }
      return __outBundle;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalAlternateStreamsFragment that = (ActionGlobalAlternateStreamsFragment) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example with title "a" (hashCode 97) and action id A: 31*(31*1+97)+A = 3968+A.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalAlternateStreamsFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_alternateStreamsFragment;
    }
  }

  /**
   * Two optional strings, uuid and code, both sent as null when never set.
   */
  public static class ActionGlobalRecoverPasswordFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalRecoverPasswordFragment() {
    }

    @NonNull
    public ActionGlobalRecoverPasswordFragment setUuid(@Nullable String uuid) {
      this.arguments.put("uuid", uuid);
      return this;
    }

    @NonNull
    public ActionGlobalRecoverPasswordFragment setCode(@Nullable String code) {
      this.arguments.put("code", code);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Writes both uuid and code on every call, using null for any that was never set.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("uuid")) {
        String uuid = (String) arguments.get("uuid");
        __outBundle.putString("uuid", uuid);
      } else {
        __outBundle.putString("uuid", null);
      }
      if (arguments.containsKey("code")) {
        String code = (String) arguments.get("code");
        __outBundle.putString("code", code);
      } else {
        __outBundle.putString("code", null);
      }
      return __outBundle;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @Nullable
    public String getUuid() {
      return (String) arguments.get("uuid");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @Nullable
    public String getCode() {
      return (String) arguments.get("code");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalRecoverPasswordFragment that = (ActionGlobalRecoverPasswordFragment) object;
      // Key presence is checked before value for uuid and then code, and the action id is compared
      // last.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Each null string contributes 0. Example with both unset and action id A:
      // 31*(31*(31*1+0)+0)+A = 29791+A.
      result = 31 * result + (getUuid() != null ? getUuid().hashCode() : 0);
      result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalRecoverPasswordFragment(actionId=" + getActionId() + "){"
          + "uuid=" + getUuid()
          + ", code=" + getCode()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_recoverPasswordFragment;
    }
  }
}
