/*
 * Builds the navigation requests the polls screen can issue: two local actions, to a live poll and
 * to a poll's results, each carrying typed arguments, plus pass-through factories for app-wide
 * actions defined in MobileNavigationDirections. Each local action object keeps its arguments in a
 * HashMap keyed by argument name. Setters overwrite entries and return the same object for
 * chaining, and getArguments copies the entries into a Bundle under the same keys. A caller gets
 * an action from a static factory, may adjust it with setters, and hands it to navigation, which
 * reads getActionId and getArguments. equals, hashCode and toString all work from the same stored
 * values, so two actions with equal arguments compare equal.
 */
package com.quavaren.hubbard.ui.feedback;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.util.HashMap;

@SuppressWarnings("unused")
public class PollsFragmentDirections {
  /**
   * The private constructor leaves the class usable only as a holder of static factories and
   * nested action types.
   */
  private PollsFragmentDirections() {
  }

  /**
   * The action's constructor is private, so this factory is the only way to get a live-poll
   * action. The id is stored at once, so the pollId entry is present from the start.
   */
  public static ActionPollsFragmentToLivePollFragment actionPollsFragmentToLivePollFragment(
      int pollId) {
    return new ActionPollsFragmentToLivePollFragment(pollId);
  }

  public static ActionPollsFragmentToPollResultFragment actionPollsFragmentToPollResultFragment(
      int pollId, boolean isArchived) {
    return new ActionPollsFragmentToPollResultFragment(pollId, isArchived);
  }

  /**
   * From here down, each method forwards unchanged to MobileNavigationDirections, so global
   * destinations can be reached through this class with the same arguments and return types.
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

  public static MobileNavigationDirections.ActionGlobalVideosFragment actionGlobalVideosFragment()
      {
    return MobileNavigationDirections.actionGlobalVideosFragment();
  }

  public static MobileNavigationDirections.ActionGlobalPostsFragment actionGlobalPostsFragment()
      {
    return MobileNavigationDirections.actionGlobalPostsFragment();
  }

  public static MobileNavigationDirections.ActionGlobalPostFragment actionGlobalPostFragment(
      int postId) {
    return MobileNavigationDirections.actionGlobalPostFragment(postId);
  }

  /**
   * Home and menu, like the Samsung popup below, take no arguments and return plain NavDirections
   * instead of a dedicated action type.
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

  public static class ActionPollsFragmentToLivePollFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value. The constructor always puts pollId and nothing
     * removes it, so getPollId's unboxing always finds a value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPollsFragmentToLivePollFragment(int pollId) {
      arguments.put("pollId", pollId);
    }

    @SuppressWarnings("unchecked")
    public ActionPollsFragmentToLivePollFragment setPollId(int pollId) {
      arguments.put("pollId", pollId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each call builds a fresh Bundle, so later setter calls don't change a Bundle that was
      // already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("pollId")) {
        // The map holds an Integer from autoboxing; the cast unboxes it back to a primitive for
        // putInt.
        int pollId = (Integer) arguments.get("pollId");
        __result.putInt("pollId", pollId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getPollId() {
      return (int) arguments.get("pollId");
    }

    @Override
    public int getActionId() {
      // Fixed per class: every instance of this type triggers the same graph action, whatever its
      // arguments.
      return R.id.action_pollsFragment_to_livePollFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPollsFragmentToLivePollFragment that = (ActionPollsFragmentToLivePollFragment) object;
      // Both sides must agree on whether pollId is present before the values are compared; after
      // that the id values and then the action ids decide equality.
      if (arguments.containsKey("pollId") != that.arguments.containsKey("pollId")) {
        return false;
      }
      if (getPollId() != that.getPollId()) {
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
      // The hash uses the usual multiply-by-31 mix. For pollId 5, result becomes 31*1+5 = 36, and
      // the next line gives 31*36 + actionId = 1116 + actionId.
      result = 31 * result + getPollId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPollsFragmentToLivePollFragment(actionId=" + getActionId() + "){"
          + "pollId=" + getPollId()
          + "}";
    }
  }

  public static class ActionPollsFragmentToPollResultFragment implements NavDirections {
    /**
     * Same layout as the live-poll action, but the constructor stores two entries, pollId and
     * isArchived.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPollsFragmentToPollResultFragment(int pollId, boolean isArchived) {
      arguments.put("pollId", pollId);
      arguments.put("isArchived", isArchived);
    }

    @SuppressWarnings("unchecked")
    public ActionPollsFragmentToPollResultFragment setPollId(int pollId) {
      arguments.put("pollId", pollId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionPollsFragmentToPollResultFragment setIsArchived(boolean isArchived) {
      // Replaces only the archived flag, leaving pollId as it was, and returns this for chaining.
      arguments.put("isArchived", isArchived);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Copies each present entry into the Bundle with its typed putter: pollId as an int,
      // isArchived as a boolean.
      Bundle __result = new Bundle();
      if (arguments.containsKey("pollId")) {
        int pollId = (Integer) arguments.get("pollId");
        __result.putInt("pollId", pollId);
      }
      if (arguments.containsKey("isArchived")) {
        boolean isArchived = (Boolean) arguments.get("isArchived");
        __result.putBoolean("isArchived", isArchived);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getPollId() {
      return (int) arguments.get("pollId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsArchived() {
      // Unboxes the stored Boolean, which the constructor always puts in the map.
      return (boolean) arguments.get("isArchived");
    }

    @Override
    public int getActionId() {
      return R.id.action_pollsFragment_to_pollResultFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPollsFragmentToPollResultFragment that = (ActionPollsFragmentToPollResultFragment) object;
      if (arguments.containsKey("pollId") != that.arguments.containsKey("pollId")) {
        return false;
      }
      if (getPollId() != that.getPollId()) {
        return false;
      }
      // The archived flag is checked the same way as pollId: presence first, then value.
      if (arguments.containsKey("isArchived") != that.arguments.containsKey("isArchived")) {
        return false;
      }
      if (getIsArchived() != that.getIsArchived()) {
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
      result = 31 * result + getPollId();
      // Booleans enter the hash as 1 or 0. For pollId 5 and isArchived true, 36 becomes 31*36+1 =
      // 1117, and the last line gives 31*1117 + actionId = 34627 + actionId.
      result = 31 * result + (getIsArchived() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPollsFragmentToPollResultFragment(actionId=" + getActionId() + "){"
          + "pollId=" + getPollId()
          + ", isArchived=" + getIsArchived()
          + "}";
    }
  }
}
