/*
 * Supplies the navigation actions available from the edit-profile screen as NavDirections objects,
 * each pairing an action id with the arguments its destination expects. The one screen-specific
 * action that carries arguments, going to login, has its own class that collects an optional dmr
 * value and a rewardId in a map and turns them into a Bundle in getArguments. The reset-password
 * action carries no arguments, and every global action is forwarded unchanged to
 * MobileNavigationDirections, so changes to those shared actions belong there.
 */
package com.quavaren.hubbard.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.DmrArgs;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.io.Serializable;
import java.util.HashMap;

public class EditProfileFragmentDirections {
  /**
   * Private constructor; the class offers only static factory methods.
   */
  private EditProfileFragmentDirections() {
  }

  @NonNull
  public static ActionEditProfileFragmentToLoginFragment actionEditProfileFragmentToLoginFragment() {
    // Returns a fresh action with nothing set; callers chain setDmr and setRewardId on it before
    // navigating.
    return new ActionEditProfileFragmentToLoginFragment();
  }

  @NonNull
  public static NavDirections actionEditProfileFragmentToResetPasswordFragment() {
    // No arguments travel with this action, so a plain holder of the action id is enough.
    return new ActionOnlyNavDirections(R.id.action_editProfileFragment_to_resetPasswordFragment);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalRegisterFragment actionGlobalRegisterFragment(
      ) {
    // This and each global factory below pass their parameters unchanged to
    // MobileNavigationDirections and return its result, so the returned type and the argument
    // handling are decided there.
    return MobileNavigationDirections.actionGlobalRegisterFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalEditProfileFragment actionGlobalEditProfileFragment(
      ) {
    return MobileNavigationDirections.actionGlobalEditProfileFragment();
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
  public static NavDirections actionGlobalNavigationHome() {
    return MobileNavigationDirections.actionGlobalNavigationHome();
  }

  @NonNull
  public static NavDirections actionGlobalNavigationMenu() {
    return MobileNavigationDirections.actionGlobalNavigationMenu();
  }

  @NonNull
  public static NavDirections actionGlobalDialogSamsungPopup() {
    return MobileNavigationDirections.actionGlobalDialogSamsungPopup();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalRecoverPasswordFragment actionGlobalRecoverPasswordFragment(
      ) {
    return MobileNavigationDirections.actionGlobalRecoverPasswordFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(
      @Nullable String imageLink) {
    return MobileNavigationDirections.actionGlobalDialogSplashScreen(imageLink);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalRewardFragment actionGlobalRewardFragment(
      int rewardId) {
    return MobileNavigationDirections.actionGlobalRewardFragment(rewardId);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalLoginFragment actionGlobalLoginFragment(
      ) {
    return MobileNavigationDirections.actionGlobalLoginFragment();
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
  public static MobileNavigationDirections.ActionGlobalDialogRewardPopup actionGlobalDialogRewardPopup(
      @Nullable RewardPopupData reward) {
    return MobileNavigationDirections.actionGlobalDialogRewardPopup(reward);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogRegisterPopup actionGlobalDialogRegisterPopup(
      boolean rewards, @NonNull String message) {
    return MobileNavigationDirections.actionGlobalDialogRegisterPopup(rewards, message);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalPostFragment actionGlobalPostFragment(
      int postId) {
    return MobileNavigationDirections.actionGlobalPostFragment(postId);
  }

  public static class ActionEditProfileFragmentToLoginFragment implements NavDirections {
    /**
     * Stores only values that were explicitly set; a missing key and a key set to null are
     * different states, and both getArguments and equals observe the difference.
     */
    private final HashMap arguments = new HashMap();

    private ActionEditProfileFragmentToLoginFragment() {
    }

    @NonNull
    public ActionEditProfileFragmentToLoginFragment setDmr(@Nullable DmrArgs dmr) {
      // Null is accepted and stored, which marks dmr as set even though it holds no value.
      this.arguments.put("dmr", dmr);
      return this;
    }

    @NonNull
    public ActionEditProfileFragmentToLoginFragment setRewardId(int rewardId) {
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle from the map on every call, filling in defaults for keys that were
      // never set.
      Bundle __result = new Bundle();
      if (arguments.containsKey("dmr")) {
        DmrArgs dmr = (DmrArgs) arguments.get("dmr");
        // The type test is on the declared class DmrArgs, not on the runtime value, so apart from
        // null the same branch is taken on every call; a null dmr always goes through
        // putParcelable, where casting null succeeds.
        if (Parcelable.class.isAssignableFrom(DmrArgs.class) || dmr == null) {
          __result.putParcelable("dmr", (Parcelable) Parcelable.class.cast(dmr));
        } else if (Serializable.class.isAssignableFrom(DmrArgs.class)) {
          __result.putSerializable("dmr", (Serializable) Serializable.class.cast(dmr));
        } else {
          // Reached only when dmr is non-null and DmrArgs is neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(DmrArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset dmr still produces a dmr key mapped to null, so the receiving side always finds
        // the key.
        __result.putSerializable("dmr", null);
      }
      if (arguments.containsKey("rewardId")) {
        int rewardId = (int) arguments.get("rewardId");
        __result.putInt("rewardId", rewardId);
      } else {
        // An unset rewardId is sent as 0.
        __result.putInt("rewardId", 0);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public DmrArgs getDmr() {
      // Returns null both when dmr was never set and when it was set to null.
      return (DmrArgs) arguments.get("dmr");
    }

    @SuppressWarnings("unchecked")
    public int getRewardId() {
      // Unboxes the stored Integer, so setRewardId must have been called first; equals, hashCode
      // and toString all go through this method and share that requirement, while getArguments
      // does not.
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
      ActionEditProfileFragmentToLoginFragment that = (ActionEditProfileFragmentToLoginFragment) object;
      // Presence is compared before value, so an unset dmr and a dmr set to null are not equal
      // even though getDmr returns null for both.
      if (arguments.containsKey("dmr") != that.arguments.containsKey("dmr")) {
        return false;
      }
      // Null-aware comparison: two nulls match, one null against a value does not, and otherwise
      // DmrArgs.equals decides.
      if (getDmr() != null ? !getDmr().equals(that.getDmr()) : that.getDmr() != null) {
        return false;
      }
      if (arguments.containsKey("rewardId") != that.arguments.containsKey("rewardId")) {
        return false;
      }
      if (getRewardId() != that.getRewardId()) {
        return false;
      }
      // getActionId returns a single constant, so this check passes whenever both objects are of
      // this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds dmr, rewardId and the action id with the multiply-by-31 step, a null dmr counting as
      // 0; with dmr null and rewardId 2 the result is 31 * (31 * 31 + 2) + actionId, which is
      // 29853 plus the action id.
      result = 31 * result + (getDmr() != null ? getDmr().hashCode() : 0);
      result = 31 * result + getRewardId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEditProfileFragmentToLoginFragment(actionId=" + getActionId() + "){"
          + "dmr=" + getDmr()
          + ", rewardId=" + getRewardId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource id that identifies this action in the navigation graph.
      return R.id.action_editProfileFragment_to_loginFragment;
    }
  }
}
