/*
 * Supplies the NavDirections objects for leaving the alarm screen. There is one local action that
 * opens the alarm dialog with an optional Alarm argument. The static pass-throughs return the
 * shared global actions from MobileNavigationDirections unchanged. A caller gets a direction
 * object from a static method, optionally fills in arguments with setters, and then hands it to
 * navigation, which reads getActionId and getArguments. The local action keeps its arguments in a
 * private map, so an argument that was never set can be told apart from one explicitly set to
 * null.
 */
package com.quavaren.hubbard.ui.alarm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.Alarm;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.io.Serializable;
import java.util.HashMap;

public class AlarmFragmentDirections {
  /**
   * The private constructor blocks instantiation, so the class is used only through its static
   * factory methods.
   */
  private AlarmFragmentDirections() {
  }

  /**
   * Returns a fresh action with no alarm set; getArguments on such an action still writes an
   * "alarm" entry whose value is null.
   */
  public static ActionAlarmFragmentToDialogAlarm actionAlarmFragmentToDialogAlarm() {
    return new ActionAlarmFragmentToDialogAlarm();
  }

  /**
   * This and every later static method forwards to the same-named method on
   * MobileNavigationDirections and returns its result as is, so those actions, their ids and their
   * argument checks are defined there, not here.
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

  /**
   * The direction to the alarm dialog, whose only argument is stored under the "alarm" key.
   */
  public static class ActionAlarmFragmentToDialogAlarm implements NavDirections {
    /**
     * The raw map records whether "alarm" was set at all, and equals depends on that, so a null
     * value and an absent key are not the same state.
     */
    private final HashMap arguments = new HashMap();

    private ActionAlarmFragmentToDialogAlarm() {
    }

    /**
     * Stores the value even when it is null, which marks the key as present; returning this lets
     * calls be chained.
     */
    public ActionAlarmFragmentToDialogAlarm setAlarm(Alarm alarm) {
      this.arguments.put("alarm", alarm);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_alarmFragment_to_dialog_alarm;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes to the returned bundle do not feed back
      // into this object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("alarm")) {
        Alarm alarm = (Alarm) arguments.get("alarm");
        // Chooses the bundle type at runtime. If Alarm implements Parcelable, or the value is
        // null, it is stored with putParcelable, since casting null succeeds. Otherwise it is
        // stored with putSerializable when Alarm is Serializable, and anything else throws.
        if (Parcelable.class.isAssignableFrom(Alarm.class) || alarm == null) {
          __result.putParcelable("alarm", Parcelable.class.cast(alarm));
        } else if (Serializable.class.isAssignableFrom(Alarm.class)) {
          __result.putSerializable("alarm", Serializable.class.cast(alarm));
        } else {
          throw new UnsupportedOperationException(Alarm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When setAlarm was never called, the key is still written with a null value, so the
        // receiving side finds "alarm" in the bundle but gets null from it.
        __result.putSerializable("alarm", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public Alarm getAlarm() {
      // Returns null both when the alarm was never set and when it was set to null; only the map's
      // key tells these apart.
      return (Alarm) arguments.get("alarm");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAlarmFragmentToDialogAlarm that = (ActionAlarmFragmentToDialogAlarm) object;
      // Two actions differ if only one of them has the key, even though getAlarm returns null for
      // both. The alarms are then compared with equals, and the action ids last.
      if (arguments.containsKey("alarm") != that.arguments.containsKey("alarm")) {
        return false;
      }
      if (getAlarm() != null ? !getAlarm().equals(that.getAlarm()) : that.getAlarm() != null) {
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
      // The hash is 31 times (31 plus the alarm hash) plus the action id; with a null alarm that
      // is 961 plus the id. It ignores key presence, which stays consistent with equals.
      result = 31 * result + (getAlarm() != null ? getAlarm().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Gives the action id and the alarm in one line, for example
      // "ActionAlarmFragmentToDialogAlarm(actionId=…){alarm=null}" when none is set.
      return "ActionAlarmFragmentToDialogAlarm(actionId=" + getActionId() + "){"
          + "alarm=" + getAlarm()
          + "}";
    }
  }
}
