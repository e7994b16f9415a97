/*
 * Builds the navigation actions that leave the rewards screen. Three nested action classes carry
 * their own destination id and arguments. The other static methods only forward to
 * MobileNavigationDirections, so global actions can be reached from this one entry point. Each
 * action class keeps its arguments in a raw HashMap keyed by argument name. A private constructor
 * and chainable setters fill that map, and getArguments turns it into a Bundle when navigation
 * reads it. equals and hashCode compare the argument values and the action id, so two instances
 * with the same destination and arguments are interchangeable.
 */
package com.quavaren.hubbard.ui.rewards;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.AptivadaPromo;
import com.quavaren.hubbard.data.hll.Contest;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.io.Serializable;
import java.util.HashMap;

public class RewardsFragmentDirections {
  /**
   * The private constructor keeps this holder of static factories from being instantiated.
   */
  private RewardsFragmentDirections() {
  }

  /**
   * rewardId is required, so it is fixed at construction; source is optional and can be added
   * later through setSource on the returned object.
   */
  public static ActionNavigationRewardsToRewardFragment actionNavigationRewardsToRewardFragment(
      int rewardId) {
    return new ActionNavigationRewardsToRewardFragment(rewardId);
  }

  /**
   * contest is required; passing null throws IllegalArgumentException from the constructor before
   * any navigation starts.
   */
  public static ActionNavigationRewardsToContestFragment actionNavigationRewardsToContestFragment(
      Contest contest) {
    return new ActionNavigationRewardsToContestFragment(contest);
  }

  /**
   * Takes no arguments because promo and promoId are both optional and receive defaults in
   * getArguments.
   */
  public static ActionNavigationRewardsToAptivadaFragment actionNavigationRewardsToAptivadaFragment(
      ) {
    return new ActionNavigationRewardsToAptivadaFragment();
  }

  /**
   * Every method from here on delegates to MobileNavigationDirections, so the returned object, its
   * action id and its argument handling are defined there rather than in this class.
   */
  public static MobileNavigationDirections.ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(
      String imageLink) {
    return MobileNavigationDirections.actionGlobalDialogSplashScreen(imageLink);
  }

  public static MobileNavigationDirections.ActionGlobalRewardFragment actionGlobalRewardFragment(
      int rewardId) {
    return MobileNavigationDirections.actionGlobalRewardFragment(rewardId);
  }

  public static MobileNavigationDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return MobileNavigationDirections.actionGlobalLoginFragment();
  }

  public static MobileNavigationDirections.ActionGlobalRegisterFragment actionGlobalRegisterFragment(
      ) {
    return MobileNavigationDirections.actionGlobalRegisterFragment();
  }

  public static MobileNavigationDirections.ActionGlobalEditProfileFragment actionGlobalEditProfileFragment(
      ) {
    return MobileNavigationDirections.actionGlobalEditProfileFragment();
  }

  public static MobileNavigationDirections.ActionGlobalEpisodesFragment actionGlobalEpisodesFragment(
      int podcastId) {
    return MobileNavigationDirections.actionGlobalEpisodesFragment(podcastId);
  }

  public static MobileNavigationDirections.ActionGlobalPodcastCardFragment actionGlobalPodcastCardFragment(
      ) {
    return MobileNavigationDirections.actionGlobalPodcastCardFragment();
  }

  public static MobileNavigationDirections.ActionGlobalArtistFragment actionGlobalArtistFragment(
      String artistId) {
    return MobileNavigationDirections.actionGlobalArtistFragment(artistId);
  }

  public static MobileNavigationDirections.ActionGlobalVideosFragment actionGlobalVideosFragment() {
    return MobileNavigationDirections.actionGlobalVideosFragment();
  }

  public static MobileNavigationDirections.ActionGlobalPostsFragment actionGlobalPostsFragment() {
    return MobileNavigationDirections.actionGlobalPostsFragment();
  }

  public static MobileNavigationDirections.ActionGlobalPostFragment actionGlobalPostFragment(
      int postId) {
    return MobileNavigationDirections.actionGlobalPostFragment(postId);
  }

  /**
   * The declared return type is plain NavDirections, which has no setters, so callers cannot
   * attach arguments to this action.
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

  /**
   * Both values are handed on unchanged in the same order, rewards first and message second.
   */
  public static MobileNavigationDirections.ActionGlobalDialogRegisterPopup actionGlobalDialogRegisterPopup(
      boolean rewards, String message) {
    return MobileNavigationDirections.actionGlobalDialogRegisterPopup(rewards, message);
  }

  public static NavDirections actionGlobalDialogSamsungPopup() {
    return MobileNavigationDirections.actionGlobalDialogSamsungPopup();
  }

  public static MobileNavigationDirections.ActionGlobalAptivadaFragment actionGlobalAptivadaFragment(
      ) {
    return MobileNavigationDirections.actionGlobalAptivadaFragment();
  }

  public static MobileNavigationDirections.ActionGlobalAlternateStreamsFragment actionGlobalAlternateStreamsFragment(
      String title) {
    return MobileNavigationDirections.actionGlobalAlternateStreamsFragment(title);
  }

  public static MobileNavigationDirections.ActionGlobalRecoverPasswordFragment actionGlobalRecoverPasswordFragment(
      ) {
    return MobileNavigationDirections.actionGlobalRecoverPasswordFragment();
  }

  /**
   * Action to the reward detail screen. rewardId is present in every instance because the
   * constructor stores it and nothing removes it.
   */
  public static class ActionNavigationRewardsToRewardFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; storing into this untyped map is what the
     * unchecked suppressions on the methods cover.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavigationRewardsToRewardFragment(int rewardId) {
      // The int is autoboxed to Integer here, and getRewardId and getArguments unbox it again.
      this.arguments.put("rewardId", rewardId);
    }

    @SuppressWarnings("unchecked")
    public ActionNavigationRewardsToRewardFragment setRewardId(int rewardId) {
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionNavigationRewardsToRewardFragment setSource(String source) {
      this.arguments.put("source", source);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing the map afterwards does not alter a Bundle
      // returned earlier.
      Bundle __result = new Bundle();
      if (arguments.containsKey("rewardId")) {
        int rewardId = (int) arguments.get("rewardId");
        __result.putInt("rewardId", rewardId);
      }
      // source is always written, even when unset, so the destination finds the key with a null
      // value instead of a missing key.
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        __result.putString("source", source);
      } else {
        __result.putString("source", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getRewardId() {
      // The constructor always stores rewardId, so this cast finds an Integer to unbox.
      return (int) arguments.get("rewardId");
    }

    @SuppressWarnings("unchecked")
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
      ActionNavigationRewardsToRewardFragment that = (ActionNavigationRewardsToRewardFragment) object;
      // Key presence is compared before the values, so an unset argument is never equal to a set
      // one.
      if (arguments.containsKey("rewardId") != that.arguments.containsKey("rewardId")) {
        return false;
      }
      if (getRewardId() != that.getRewardId()) {
        return false;
      }
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      // Null-aware comparison: two null sources match, and one null against a non-null source does
      // not.
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
        return false;
      }
      // Both objects already share a runtime class, so they return the same constant and this
      // check always passes at this point.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Standard multiply-by-31 hash. For rewardId 5, no source and action id A: 31*1+5 = 36, then
      // 31*36+0 = 1116, then 31*1116+A = 34596+A.
      result = 31 * result + getRewardId();
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationRewardsToRewardFragment(actionId=" + getActionId() + "){"
          + "rewardId=" + getRewardId()
          + ", source=" + getSource()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_rewards_to_rewardFragment;
    }
  }

  /**
   * Action to the contest screen. The constructor and setContest both reject null, so the stored
   * contest is always non-null.
   */
  public static class ActionNavigationRewardsToContestFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavigationRewardsToContestFragment(Contest contest) {
      if (contest == null) {
        throw new IllegalArgumentException("Argument \"contest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contest", contest);
    }

    @SuppressWarnings("unchecked")
    public ActionNavigationRewardsToContestFragment setContest(Contest contest) {
      if (contest == null) {
        throw new IllegalArgumentException("Argument \"contest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contest", contest);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("contest")) {
        Contest contest = (Contest) arguments.get("contest");
        // The Bundle encoding is chosen by whether the Contest class implements Parcelable or
        // Serializable. The test is on the class, not the instance, so every call takes the same
        // branch. The null alternative is never true here because null is refused on the way in.
        if (Parcelable.class.isAssignableFrom(Contest.class) || contest == null) {
          __result.putParcelable("contest", (Parcelable) Parcelable.class.cast(contest));
        } else if (Serializable.class.isAssignableFrom(Contest.class)) {
          __result.putSerializable("contest", (Serializable) Serializable.class.cast(contest));
        } else {
          // Reached only if Contest implements neither interface. The exception then surfaces when
          // getArguments runs, not when the action is built.
          throw new UnsupportedOperationException(Contest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public Contest getContest() {
      return (Contest) arguments.get("contest");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationRewardsToContestFragment that = (ActionNavigationRewardsToContestFragment) object;
      // Both instances always hold contest, so in practice this presence check always passes and
      // the value comparison below decides.
      if (arguments.containsKey("contest") != that.arguments.containsKey("contest")) {
        return false;
      }
      if (getContest() != null ? !getContest().equals(that.getContest()) : that.getContest() != null) {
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
      // A contest's hashCode feeds the result first, then the action id, following the same
      // multiply-by-31 scheme as the reward action.
      result = 31 * result + (getContest() != null ? getContest().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationRewardsToContestFragment(actionId=" + getActionId() + "){"
          + "contest=" + getContest()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_rewards_to_contestFragment;
    }
  }

  /**
   * Action to the promo screen. Both arguments are optional, and the constructor stores neither of
   * them.
   */
  public static class ActionNavigationRewardsToAptivadaFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavigationRewardsToAptivadaFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionNavigationRewardsToAptivadaFragment setPromo(AptivadaPromo promo) {
      // null is accepted. The key is still stored, so getArguments takes the Parcelable branch and
      // puts a null value under "promo".
      this.arguments.put("promo", promo);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionNavigationRewardsToAptivadaFragment setPromoId(int promoId) {
      this.arguments.put("promoId", promoId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("promo")) {
        AptivadaPromo promo = (AptivadaPromo) arguments.get("promo");
        // Same class-based choice of encoding as for Contest. A null promo goes to putParcelable
        // whatever interface the class implements.
        if (Parcelable.class.isAssignableFrom(AptivadaPromo.class) || promo == null) {
          __result.putParcelable("promo", (Parcelable) Parcelable.class.cast(promo));
        } else if (Serializable.class.isAssignableFrom(AptivadaPromo.class)) {
          __result.putSerializable("promo", (Serializable) Serializable.class.cast(promo));
        } else {
          throw new UnsupportedOperationException(AptivadaPromo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no promo set, the key is still written with null, so the destination always finds a
        // "promo" entry.
        __result.putSerializable("promo", null);
      }
      if (arguments.containsKey("promoId")) {
        int promoId = (int) arguments.get("promoId");
        __result.putInt("promoId", promoId);
      } else {
        // promoId defaults to 0 when unset. For example, calling only setPromo yields a Bundle
        // holding that promo and a promoId of 0.
        __result.putInt("promoId", 0);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public AptivadaPromo getPromo() {
      return (AptivadaPromo) arguments.get("promo");
    }

    @SuppressWarnings("unchecked")
    public int getPromoId() {
      return (int) arguments.get("promoId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationRewardsToAptivadaFragment that = (ActionNavigationRewardsToAptivadaFragment) object;
      // Presence is checked for promo and then for promoId, so setting one of them to its default
      // value still differs from leaving it unset.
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
      // A null promo contributes 0, so the hash then depends only on promoId and the action id.
      result = 31 * result + (getPromo() != null ? getPromo().hashCode() : 0);
      result = 31 * result + getPromoId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationRewardsToAptivadaFragment(actionId=" + getActionId() + "){"
          + "promo=" + getPromo()
          + ", promoId=" + getPromoId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_rewards_to_aptivadaFragment;
    }
  }
}
