/*
 * Gives the home screen typed navigation actions for the Navigation component. Only the video
 * action is defined here, as a nested NavDirections class that holds its videoId argument. Every
 * other method forwards unchanged to MobileNavigationDirections, so home code can reach the global
 * destinations through this class. Navigation reads each returned object's getActionId() and
 * getArguments().
 */
package com.quavaren.hubbard.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.util.HashMap;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  /**
   * Returns a new object on each call and throws IllegalArgumentException for a null videoId.
   */
  @NonNull
  public static ActionNavigationHomeToVideoActivity actionNavigationHomeToVideoActivity(
      @NonNull String videoId) {
    return new ActionNavigationHomeToVideoActivity(videoId);
  }

  /**
   * The global actions below add nothing of their own. Their parameters, nullability and return
   * types mirror MobileNavigationDirections, so a change there must be matched here.
   */
  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(
      @Nullable String imageLink) {
    // imageLink is the only nullable argument among these actions, and a null value is passed on
    // as it is.
    return MobileNavigationDirections.actionGlobalDialogSplashScreen(imageLink);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalRewardFragment actionGlobalRewardFragment(
      int rewardId) {
    return MobileNavigationDirections.actionGlobalRewardFragment(rewardId);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return MobileNavigationDirections.actionGlobalLoginFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalRegisterFragment actionGlobalRegisterFragment(
      ) {
    return MobileNavigationDirections.actionGlobalRegisterFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalEditProfileFragment actionGlobalEditProfileFragment(
      ) {
    return MobileNavigationDirections.actionGlobalEditProfileFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalEpisodesFragment actionGlobalEpisodesFragment(
      int podcastId) {
    return MobileNavigationDirections.actionGlobalEpisodesFragment(podcastId);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalPodcastCardFragment actionGlobalPodcastCardFragment(
      ) {
    return MobileNavigationDirections.actionGlobalPodcastCardFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalArtistFragment actionGlobalArtistFragment(
      @NonNull String artistId) {
    return MobileNavigationDirections.actionGlobalArtistFragment(artistId);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalVideosFragment actionGlobalVideosFragment(
      ) {
    return MobileNavigationDirections.actionGlobalVideosFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalPostsFragment actionGlobalPostsFragment() {
    return MobileNavigationDirections.actionGlobalPostsFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalPostFragment actionGlobalPostFragment(
      int postId) {
    return MobileNavigationDirections.actionGlobalPostFragment(postId);
  }

  /**
   * Some argument-free actions come back typed only as NavDirections, while others, such as
   * actionGlobalLoginFragment, keep a named type. The return type follows
   * MobileNavigationDirections.
   */
  @NonNull
  public static NavDirections actionGlobalNavigationHome() {
    return MobileNavigationDirections.actionGlobalNavigationHome();
  }

  @NonNull
  public static NavDirections actionGlobalNavigationMenu() {
    return MobileNavigationDirections.actionGlobalNavigationMenu();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogRewardPopup actionGlobalDialogRewardPopup(
      @NonNull RewardPopupData reward) {
    return MobileNavigationDirections.actionGlobalDialogRewardPopup(reward);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogRegisterPopup actionGlobalDialogRegisterPopup(
      boolean rewards, @NonNull String message) {
    return MobileNavigationDirections.actionGlobalDialogRegisterPopup(rewards, message);
  }

  @NonNull
  public static NavDirections actionGlobalDialogSamsungPopup() {
    return MobileNavigationDirections.actionGlobalDialogSamsungPopup();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalAptivadaFragment actionGlobalAptivadaFragment(
      ) {
    return MobileNavigationDirections.actionGlobalAptivadaFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalAlternateStreamsFragment actionGlobalAlternateStreamsFragment(
      @NonNull String title) {
    return MobileNavigationDirections.actionGlobalAlternateStreamsFragment(title);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalRecoverPasswordFragment actionGlobalRecoverPasswordFragment(
      ) {
    return MobileNavigationDirections.actionGlobalRecoverPasswordFragment();
  }

  /**
   * Action from home to the video destination, carrying one required String argument, videoId.
   */
  public static class ActionNavigationHomeToVideoActivity implements NavDirections {
    /**
     * A raw map, so values are stored as Object and cast back when read. The key "videoId" is used
     * both for the map and for the Bundle key in getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationHomeToVideoActivity(@NonNull String videoId) {
      // Checked at run time because @NonNull is only a static hint. Because setVideoId checks too,
      // the map always holds a non-null videoId.
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoId", videoId);
    }

    /**
     * Replaces the stored videoId in place and returns this for chaining. The object is mutable,
     * so its equals and hashCode results change after this call.
     */
    @NonNull
    public ActionNavigationHomeToVideoActivity setVideoId(@NonNull String videoId) {
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoId", videoId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call and copies only the keys present in the map. The
      // constructor always stores videoId, so videoId "abc" yields a Bundle mapping "videoId" to
      // "abc".
      Bundle __result = new Bundle();
      if (arguments.containsKey("videoId")) {
        String videoId = (String) arguments.get("videoId");
        __result.putString("videoId", videoId);
      }
      return __result;
    }

    @NonNull
    public String getVideoId() {
      // The cast holds because every put for this key stores a String.
      return (String) arguments.get("videoId");
    }

    @Override
    public int getActionId() {
      // A fixed resource id, the same for every instance, that names this action in the navigation
      // graph.
      return R.id.action_navigation_home_to_videoActivity;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationHomeToVideoActivity that = (ActionNavigationHomeToVideoActivity) object;
      // Compares key presence, then videoId with null handled on either side, then the action id.
      // Two separately built actions with videoId "a" are equal.
      if (arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
        return false;
      }
      if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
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
      // Combines the videoId hash and the action id with the usual 31 multiplier. These are the
      // same values equals compares, so equal objects hash alike.
      result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationHomeToVideoActivity(actionId=" + getActionId() + "){"
          + "videoId=" + getVideoId()
          + "}";
    }
  }
}
