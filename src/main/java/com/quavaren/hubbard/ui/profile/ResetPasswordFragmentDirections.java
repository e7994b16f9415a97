/*
 * Supplies the navigation actions offered from the reset-password screen. One action, to the login
 * screen, is defined here. It keeps optional dmr and rewardId arguments in a map and turns them
 * into a Bundle with defaults when navigation calls getArguments. Every other static method
 * forwards its arguments unchanged to MobileNavigationDirections, so the app-wide actions can also
 * be reached through this class.
 */
package com.quavaren.hubbard.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.DmrArgs;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.io.Serializable;
import java.util.HashMap;

public class ResetPasswordFragmentDirections {
  private ResetPasswordFragmentDirections() {
  }

  /**
   * The returned action starts with no arguments set, and its setters return the same object so
   * calls can be chained.
   */
  public static ActionResetPasswordFragmentToLoginFragment actionResetPasswordFragmentToLoginFragment(
      ) {
    return new ActionResetPasswordFragmentToLoginFragment();
  }

  /**
   * From here on, each method delegates with its arguments untouched, so the action type and its
   * defaults come from MobileNavigationDirections.
   */
  public static MobileNavigationDirections.ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(
      String imageLink) {
    return MobileNavigationDirections.actionGlobalDialogSplashScreen(imageLink);
  }

  public static MobileNavigationDirections.ActionGlobalRewardFragment actionGlobalRewardFragment(int rewardId) {
    return MobileNavigationDirections.actionGlobalRewardFragment(rewardId);
  }

  public static MobileNavigationDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return MobileNavigationDirections.actionGlobalLoginFragment();
  }

  public static MobileNavigationDirections.ActionGlobalRegisterFragment actionGlobalRegisterFragment() {
    return MobileNavigationDirections.actionGlobalRegisterFragment();
  }

  public static MobileNavigationDirections.ActionGlobalEditProfileFragment actionGlobalEditProfileFragment() {
    return MobileNavigationDirections.actionGlobalEditProfileFragment();
  }

  public static MobileNavigationDirections.ActionGlobalEpisodesFragment actionGlobalEpisodesFragment(int podcastId) {
    return MobileNavigationDirections.actionGlobalEpisodesFragment(podcastId);
  }

  public static MobileNavigationDirections.ActionGlobalPodcastCardFragment actionGlobalPodcastCardFragment() {
    return MobileNavigationDirections.actionGlobalPodcastCardFragment();
  }

  public static MobileNavigationDirections.ActionGlobalArtistFragment actionGlobalArtistFragment(String artistId) {
    return MobileNavigationDirections.actionGlobalArtistFragment(artistId);
  }

  public static MobileNavigationDirections.ActionGlobalVideosFragment actionGlobalVideosFragment() {
    return MobileNavigationDirections.actionGlobalVideosFragment();
  }

  public static MobileNavigationDirections.ActionGlobalPostsFragment actionGlobalPostsFragment() {
    return MobileNavigationDirections.actionGlobalPostsFragment();
  }

  public static MobileNavigationDirections.ActionGlobalPostFragment actionGlobalPostFragment(int postId) {
    return MobileNavigationDirections.actionGlobalPostFragment(postId);
  }

  /**
   * The declared return type is plain NavDirections, so callers get no setters for adding
   * arguments.
   */
  public static NavDirections actionGlobalNavigationHome() {
    return MobileNavigationDirections.actionGlobalNavigationHome();
  }

  public static NavDirections actionGlobalNavigationMenu() {
    return MobileNavigationDirections.actionGlobalNavigationMenu();
  }

  public static MobileNavigationDirections.ActionGlobalDialogRewardPopup actionGlobalDialogRewardPopup(
      RewardPopupData reward) {
    return MobileNavigationDirections.actionGlobalDialogRewardPopup(reward);
  }

  public static MobileNavigationDirections.ActionGlobalDialogRegisterPopup actionGlobalDialogRegisterPopup(boolean rewards,
      String message) {
    return MobileNavigationDirections.actionGlobalDialogRegisterPopup(rewards, message);
  }

  public static NavDirections actionGlobalDialogSamsungPopup() {
    return MobileNavigationDirections.actionGlobalDialogSamsungPopup();
  }

  public static MobileNavigationDirections.ActionGlobalAptivadaFragment actionGlobalAptivadaFragment() {
    return MobileNavigationDirections.actionGlobalAptivadaFragment();
  }

  public static MobileNavigationDirections.ActionGlobalAlternateStreamsFragment actionGlobalAlternateStreamsFragment(
      String title) {
    return MobileNavigationDirections.actionGlobalAlternateStreamsFragment(title);
  }

  public static MobileNavigationDirections.ActionGlobalRecoverPasswordFragment actionGlobalRecoverPasswordFragment() {
    return MobileNavigationDirections.actionGlobalRecoverPasswordFragment();
  }

  /**
   * Stores arguments in an untyped HashMap keyed by argument name. A key exists only after its
   * setter has run, and getArguments and equals both test that presence.
   */
  public static class ActionResetPasswordFragmentToLoginFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionResetPasswordFragmentToLoginFragment() {
    }

    /**
     * A null value is stored as well, so the key still counts as set.
     */
    public ActionResetPasswordFragmentToLoginFragment setDmr(DmrArgs value) {
      this.arguments.put("dmr", value);
      return this;
    }

    /**
     * The int is boxed into the map and unboxed again by getRewardId and getArguments.
     */
    public ActionResetPasswordFragmentToLoginFragment setRewardId(int value) {
      this.arguments.put("rewardId", value);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so setter calls made after one call show up in the
      // next.
      Bundle __result = new Bundle();
      if (arguments.containsKey("dmr")) {
        DmrArgs dmr = (DmrArgs) arguments.get("dmr");
        // DmrArgs is written as a Parcelable if the class implements Parcelable, and otherwise as
        // a Serializable. A null value always takes the Parcelable branch, because casting null
        // succeeds for either type.
        if (Parcelable.class.isAssignableFrom(DmrArgs.class) || dmr == null) {
          __result.putParcelable("dmr", Parcelable.class.cast(dmr));
        } else if (Serializable.class.isAssignableFrom(DmrArgs.class)) {
          __result.putSerializable("dmr", Serializable.class.cast(dmr));
        } else {
          // The type check looks at the class, not the value, so this fails when navigation reads
          // the arguments rather than when setDmr is called.
          throw new UnsupportedOperationException(DmrArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Without setDmr, the bundle still holds a dmr key whose value is null.
        __result.putSerializable("dmr", null);
      }
      if (arguments.containsKey("rewardId")) {
        int rewardId = (int) arguments.get("rewardId");
        __result.putInt("rewardId", rewardId);
      } else {
        // Without setRewardId, the destination receives 0. For example, calling only setDmr(x)
        // gives dmr=x and rewardId=0.
        __result.putInt("rewardId", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This is the resource id that identifies the action in the navigation graph.
      return R.id.action_resetPasswordFragment_to_loginFragment;
    }

    @SuppressWarnings("unchecked")
    public DmrArgs getDmr() {
      // Returns null both when dmr was never set and when it was set to null.
      return (DmrArgs) arguments.get("dmr");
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
      ActionResetPasswordFragmentToLoginFragment that = (ActionResetPasswordFragmentToLoginFragment) object;
      // Presence is compared before value. An unset dmr and a dmr set to null are therefore
      // unequal, even though getDmr returns null for both.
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
      // Combines dmr, rewardId and the action id using the multiplier 31. With dmr null and
      // rewardId 5, the result is 31*(31*(31*1+0)+5)+actionId, which is 29946 + actionId.
      int result = 1;
      result = 31 * result + (getDmr() != null ? getDmr().hashCode() : 0);
      result = 31 * result + getRewardId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The output is built from the getters, so it shows the values stored in the map, not the
      // Bundle defaults.
      return "ActionResetPasswordFragmentToLoginFragment(actionId=" + getActionId() + "){"
          + "dmr=" + getDmr()
          + ", rewardId=" + getRewardId()
          + "}";
    }
  }
}
