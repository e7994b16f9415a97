/*
 * Creates the NavDirections objects that describe where navigation can go from the feedback
 * fragment. These are an action without arguments to the polls destination, an action carrying a
 * FeedbackItem to the feedback form, and static pass-throughs to the app-wide actions in
 * MobileNavigationDirections. The outer class has a private constructor and only static factories,
 * so callers treat it as a namespace. The form action keeps its argument in a map and turns it
 * into a Bundle only when getArguments is called. That call is where FeedbackItem's Parcelable or
 * Serializable support is checked.
 */
package com.quavaren.hubbard.ui.feedback;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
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
import com.quavaren.hubbard.data.api.FeedbackItem;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.io.Serializable;
import java.util.HashMap;

public class FeedbackFragmentDirections {
  /**
   * Private, so the class is never instantiated; every member is static or a nested type.
   */
  private FeedbackFragmentDirections() {
  }

  /**
   * ActionOnlyNavDirections carries only the action id and an empty argument Bundle, because this
   * action takes no arguments.
   */
  public static NavDirections actionFeedbackFragmentToPollsFragment() {
    return new ActionOnlyNavDirections(R.id.action_feedbackFragment_to_pollsFragment);
  }

  /**
   * Hands the item to the private constructor of the nested class, which throws
   * IllegalArgumentException on null.
   */
  public static ActionFeedbackFragmentToFeedbackFormFragment actionFeedbackFragmentToFeedbackFormFragment(
      @NonNull FeedbackItem item) {
    return new ActionFeedbackFragmentToFeedbackFormFragment(item);
  }

  /**
   * This and the following factories forward unchanged to MobileNavigationDirections, so global
   * actions are reachable through this class with the same argument rules and return types as the
   * shared definitions.
   */
  public static ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(
      @NonNull String imageLink) {
    return MobileNavigationDirections.actionGlobalDialogSplashScreen(imageLink);
  }

  public static ActionGlobalRewardFragment actionGlobalRewardFragment(int rewardId) {
    return MobileNavigationDirections.actionGlobalRewardFragment(rewardId);
  }

  public static ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return MobileNavigationDirections.actionGlobalLoginFragment();
  }

  public static ActionGlobalRegisterFragment actionGlobalRegisterFragment() {
    return MobileNavigationDirections.actionGlobalRegisterFragment();
  }

  public static ActionGlobalEditProfileFragment actionGlobalEditProfileFragment() {
    return MobileNavigationDirections.actionGlobalEditProfileFragment();
  }

  public static ActionGlobalEpisodesFragment actionGlobalEpisodesFragment(int podcastId) {
    return MobileNavigationDirections.actionGlobalEpisodesFragment(podcastId);
  }

  public static ActionGlobalPodcastCardFragment actionGlobalPodcastCardFragment() {
    return MobileNavigationDirections.actionGlobalPodcastCardFragment();
  }

  public static ActionGlobalArtistFragment actionGlobalArtistFragment(@NonNull String artistId) {
    return MobileNavigationDirections.actionGlobalArtistFragment(artistId);
  }

  public static ActionGlobalVideosFragment actionGlobalVideosFragment() {
    return MobileNavigationDirections.actionGlobalVideosFragment();
  }

  public static ActionGlobalPostsFragment actionGlobalPostsFragment() {
    return MobileNavigationDirections.actionGlobalPostsFragment();
  }

  public static ActionGlobalPostFragment actionGlobalPostFragment(int postId) {
    return MobileNavigationDirections.actionGlobalPostFragment(postId);
  }

  /**
   * Global actions that take no arguments come back as plain NavDirections rather than a dedicated
   * class.
   */
  public static NavDirections actionGlobalNavigationHome() {
    return MobileNavigationDirections.actionGlobalNavigationHome();
  }

  public static NavDirections actionGlobalNavigationMenu() {
    return MobileNavigationDirections.actionGlobalNavigationMenu();
  }

  public static ActionGlobalDialogRewardPopup actionGlobalDialogRewardPopup(
      @NonNull RewardPopupData reward) {
    return MobileNavigationDirections.actionGlobalDialogRewardPopup(reward);
  }

  public static ActionGlobalDialogRegisterPopup actionGlobalDialogRegisterPopup(boolean rewards,
      @NonNull String message) {
    return MobileNavigationDirections.actionGlobalDialogRegisterPopup(rewards, message);
  }

  public static NavDirections actionGlobalDialogSamsungPopup() {
    return MobileNavigationDirections.actionGlobalDialogSamsungPopup();
  }

  public static ActionGlobalAptivadaFragment actionGlobalAptivadaFragment() {
    return MobileNavigationDirections.actionGlobalAptivadaFragment();
  }

  public static ActionGlobalAlternateStreamsFragment actionGlobalAlternateStreamsFragment(
      @NonNull String title) {
    return MobileNavigationDirections.actionGlobalAlternateStreamsFragment(title);
  }

  public static ActionGlobalRecoverPasswordFragment actionGlobalRecoverPasswordFragment() {
    return MobileNavigationDirections.actionGlobalRecoverPasswordFragment();
  }

  /**
   * Navigation request for the feedback form holding one required FeedbackItem; the constructor is
   * private, so instances come only from actionFeedbackFragmentToFeedbackFormFragment.
   */
  public static class ActionFeedbackFragmentToFeedbackFormFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the only key ever stored is "item", and it is present from
     * construction on.
     */
    private final HashMap arguments = new HashMap();

    private ActionFeedbackFragmentToFeedbackFormFragment(@NonNull FeedbackItem item) {
      // @NonNull is only an annotation, so this check enforces the contract at runtime.
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item", item);
    }

    /**
     * Replaces the stored item and returns this so calls can be chained; null is rejected just as
     * in the constructor.
     */
    @NonNull
    public ActionFeedbackFragmentToFeedbackFormFragment setItem(@NonNull FeedbackItem item) {
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("item", item);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The branch depends on FeedbackItem's declared class, not on the runtime object. A
      // Parcelable class is stored with putParcelable; otherwise a Serializable class is stored
      // with putSerializable.
      if (arguments.containsKey("item")) {
        FeedbackItem item = (FeedbackItem) arguments.get("item");
        if (Parcelable.class.isAssignableFrom(FeedbackItem.class) || item == null) {
          __result.putParcelable("item", Parcelable.class.cast(item));
        } else if (Serializable.class.isAssignableFrom(FeedbackItem.class)) {
          __result.putSerializable("item", Serializable.class.cast(item));
        } else {
          // Reached only when FeedbackItem implements neither interface; the failure comes when
          // the arguments are read, not when the action is built.
          throw new UnsupportedOperationException(FeedbackItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FeedbackItem getItem() {
      // Returns the stored instance itself; the constructor and setItem both reject null, so the
      // result is never null.
      return (FeedbackItem) arguments.get("item");
    }

    @Override
    public int getActionId() {
      // Fixed resource id of the graph action this request triggers; the destination and any
      // navigation options come from the navigation graph, not from this class.
      return R.id.action_feedbackFragment_to_feedbackFormFragment;
    }

    @Override
    public boolean equals(Object object) {
      // Equal when the other object is the same class, both hold or both lack the item key, the
      // items match by FeedbackItem.equals, and the action ids match.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFeedbackFragmentToFeedbackFormFragment that = (ActionFeedbackFragmentToFeedbackFormFragment) object;
      if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
        return false;
      }
      if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hash with multiplier 31 over the item hash and the action id. For an item hash of 5 and
      // action id A, the result is (31 + 5) * 31 + A = 1116 + A, wrapping on int overflow.
      int result = 1;
      result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and the item's own toString, for logging and debugging.
      return "ActionFeedbackFragmentToFeedbackFormFragment(actionId=" + getActionId() + "){"
          + "item=" + getItem()
          + "}";
    }
  }
}
