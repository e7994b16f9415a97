/*
 * Static factory methods for every navigation that can start from the reward screen. There is an
 * action to the geolocation list carrying a rewardId, and an argument-free action back to the
 * rewards destination. The remaining methods forward to MobileNavigationDirections, so that code
 * on this screen can reach the global actions through this one class.
 * ActionRewardFragmentToGeolocationListActivity stores its rewardId in a map and reports it, with
 * its fixed action ID, as a Bundle.
 */
package com.quavaren.hubbard.ui.rewards;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalAlternateStreamsFragment;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalAptivadaFragment;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalArtistFragment;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalDialogRegisterPopup;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalDialogRewardPopup;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalDialogSplashScreen;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalEditProfileFragment;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalEpisodesFragment;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalLoginFragment;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalPodcastCardFragment;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalPostFragment;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalPostsFragment;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalRecoverPasswordFragment;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalRegisterFragment;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalRewardFragment;
import com.quavaren.hubbard.MobileNavigationDirections.ActionGlobalVideosFragment;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.util.HashMap;

public class RewardFragmentDirections {
  private RewardFragmentDirections() {
  }

  @NonNull
  public static ActionRewardFragmentToGeolocationListActivity actionRewardFragmentToGeolocationListActivity(
      int rewardId) {
    // The rewardId is placed in the action's map immediately, so getArguments on the result always
    // contains it.
    return new ActionRewardFragmentToGeolocationListActivity(rewardId);
  }

  @NonNull
  public static NavDirections actionRewardFragmentToNavigationRewards() {
    // ActionOnlyNavDirections carries just the action ID, so this navigation passes no arguments.
    return new ActionOnlyNavDirections(R.id.action_rewardFragment_to_navigation_rewards);
  }

  @NonNull
  public static ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(
      @Nullable String imageLink) {
    // Forwards the global action unchanged: imageLink, null included, goes straight to
    // MobileNavigationDirections.
    return MobileNavigationDirections.actionGlobalDialogSplashScreen(imageLink);
  }

  @NonNull
  public static ActionGlobalRewardFragment actionGlobalRewardFragment(int rewardId) {
    // This is the global counterpart of reopening this screen: the rewardId goes to the shared
    // factory rather than to a local action class.
    return MobileNavigationDirections.actionGlobalRewardFragment(rewardId);
  }

  @NonNull
  public static ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return MobileNavigationDirections.actionGlobalLoginFragment();
  }

  @NonNull
  public static ActionGlobalRegisterFragment actionGlobalRegisterFragment() {
    return MobileNavigationDirections.actionGlobalRegisterFragment();
  }

  @NonNull
  public static ActionGlobalEditProfileFragment actionGlobalEditProfileFragment() {
    return MobileNavigationDirections.actionGlobalEditProfileFragment();
  }

  @NonNull
  public static ActionGlobalEpisodesFragment actionGlobalEpisodesFragment(int podcastId) {
    // podcastId is passed through as given, with no checking here.
    return MobileNavigationDirections.actionGlobalEpisodesFragment(podcastId);
  }

  @NonNull
  public static ActionGlobalPodcastCardFragment actionGlobalPodcastCardFragment() {
    return MobileNavigationDirections.actionGlobalPodcastCardFragment();
  }

  @NonNull
  public static ActionGlobalArtistFragment actionGlobalArtistFragment(String artistId) {
    // artistId is a String here, unlike the int IDs of the other destinations.
    return MobileNavigationDirections.actionGlobalArtistFragment(artistId);
  }

  @NonNull
  public static ActionGlobalVideosFragment actionGlobalVideosFragment() {
    return MobileNavigationDirections.actionGlobalVideosFragment();
  }

  @NonNull
  public static ActionGlobalPostsFragment actionGlobalPostsFragment() {
    return MobileNavigationDirections.actionGlobalPostsFragment();
  }

  @NonNull
  public static ActionGlobalPostFragment actionGlobalPostFragment(int postId) {
    return MobileNavigationDirections.actionGlobalPostFragment(postId);
  }

  @NonNull
  public static NavDirections actionGlobalNavigationHome() {
    return MobileNavigationDirections.actionGlobalNavigationHome();
  }

  @NonNull
  public static NavDirections actionGlobalNavigationMenu() {
    return MobileNavigationDirections.actionGlobalNavigationMenu();
  }

  @NonNull
  public static ActionGlobalDialogRewardPopup actionGlobalDialogRewardPopup(
      @NonNull RewardPopupData reward) {
    // reward is declared non-null and is passed on without a check in this method.
    return MobileNavigationDirections.actionGlobalDialogRewardPopup(reward);
  }

  @NonNull
  public static ActionGlobalDialogRegisterPopup actionGlobalDialogRegisterPopup(boolean rewards,
      @Nullable String message) {
    // Both values, the rewards flag and a possibly null message, are forwarded in the same order.
    return MobileNavigationDirections.actionGlobalDialogRegisterPopup(rewards, message);
  }

  @NonNull
  public static NavDirections actionGlobalDialogSamsungPopup() {
    return MobileNavigationDirections.actionGlobalDialogSamsungPopup();
  }

  @NonNull
  public static ActionGlobalAptivadaFragment actionGlobalAptivadaFragment() {
    return MobileNavigationDirections.actionGlobalAptivadaFragment();
  }

  @NonNull
  public static ActionGlobalAlternateStreamsFragment actionGlobalAlternateStreamsFragment(
      @NonNull String title) {
    // title is required (@NonNull) for this destination and is forwarded as is.
    return MobileNavigationDirections.actionGlobalAlternateStreamsFragment(title);
  }

  @NonNull
  public static ActionGlobalRecoverPasswordFragment actionGlobalRecoverPasswordFragment() {
    return MobileNavigationDirections.actionGlobalRecoverPasswordFragment();
  }

  /**
   * Navigation from the reward screen to the geolocation list. The rewardId is set at construction
   * and can be replaced through setRewardId before the action is used.
   */
  public static class ActionRewardFragmentToGeolocationListActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionRewardFragmentToGeolocationListActivity(int rewardId) {
        this.arguments.put("rewardId", rewardId);
    }

    @NonNull
    public ActionRewardFragmentToGeolocationListActivity setRewardId(int rewardId) {
        // This overwrites the stored value and returns the same object, so calls can be chained.
        this.arguments.put("rewardId", rewardId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores rewardId, so this branch always writes it into the Bundle.
      if (arguments.containsKey("rewardId")) {
        int rewardId = (int) arguments.get("rewardId");
        __result.putInt("rewardId", rewardId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action ID is constant for this class, and equals and hashCode include it alongside
      // rewardId.
      return R.id.action_rewardFragment_to_geolocationListActivity;
    }

    public int getRewardId() {
      return (int) arguments.get("rewardId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRewardFragmentToGeolocationListActivity that = (ActionRewardFragmentToGeolocationListActivity) object;
      // Key presence is compared first; after that, getRewardId can unbox on both sides because
      // every instance stores rewardId.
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
      // For example, rewardId 7 gives 31 * (31 + 7) = 1178, and the action ID is added after that.
      result = 31 * result + getRewardId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as
      // "ActionRewardFragmentToGeolocationListActivity(actionId=<id>){rewardId=7}".
      return "ActionRewardFragmentToGeolocationListActivity(actionId=" + getActionId() + "){"
          + "rewardId=" + getRewardId()
          + "}";
    }
  }
}
