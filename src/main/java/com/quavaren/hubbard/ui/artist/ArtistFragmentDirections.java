/*
 * Supplies the NavDirections objects for leaving the artist screen. There is one local action that
 * opens the image viewer with an artistId and a page. The static pass-throughs return the shared
 * global actions from MobileNavigationDirections unchanged. The local action takes both values at
 * construction, refuses a null artistId there and in its setter, and keeps both values in a
 * private map. That map's keys drive getArguments, equals, hashCode and toString.
 */
package com.quavaren.hubbard.ui.artist;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.util.HashMap;

public class ArtistFragmentDirections {
  private ArtistFragmentDirections() {
  }

  /**
   * Both values are required up front; a null artistId throws IllegalArgumentException before any
   * object is returned.
   */
  public static ActionArtistFragmentToImageViewerActivity actionArtistFragmentToImageViewerActivity(
      String artistId, int page) {
    return new ActionArtistFragmentToImageViewerActivity(artistId, page);
  }

  /**
   * This and every later static method forwards to the same-named method on
   * MobileNavigationDirections and returns its result unchanged, so those actions and their
   * argument rules live there.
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
   * The direction to the image viewer, holding an artistId String and an int page under the keys
   * "artistId" and "page".
   */
  public static class ActionArtistFragmentToImageViewerActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The constructor puts both keys, so every instance has them and getArguments writes both.
     */
    private ActionArtistFragmentToImageViewerActivity(String artistId, int page) {
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artistId", artistId);
      // The int is boxed to an Integer in the raw map and unboxed again when read.
      this.arguments.put("page", page);
    }

    public ActionArtistFragmentToImageViewerActivity setArtistId(String artistId) {
      // The null check is repeated here so the non-null rule holds after construction too.
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artistId", artistId);
      return this;
    }

    /**
     * No range check is made, so any int, including negatives, is stored and passed on.
     */
    public ActionArtistFragmentToImageViewerActivity setPage(int page) {
      this.arguments.put("page", page);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_artistFragment_to_imageViewerActivity;
    }

    @Override
    public Bundle getArguments() {
      // Copies the map into a fresh Bundle with typed puts, a String for artistId and an int for
      // page, on each call.
      Bundle __result = new Bundle();
      if (arguments.containsKey("artistId")) {
        String artistId = (String) arguments.get("artistId");
        __result.putString("artistId", artistId);
      }
      if (arguments.containsKey("page")) {
        // Unboxes the Integer stored by the constructor or by setPage.
        int page = (int) arguments.get("page");
        __result.putInt("page", page);
      }
      return __result;
    }

    public String getArtistId() {
      return (String) arguments.get("artistId");
    }

    @SuppressWarnings("unchecked")
    public int getPage() {
      // Casting the stored Object to int unboxes it.
      return (int) arguments.get("page");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionArtistFragmentToImageViewerActivity that = (ActionArtistFragmentToImageViewerActivity) object;
      // The comparison goes in key order: artistId presence and value, then page presence and
      // value, then the action id.
      if (arguments.containsKey("artistId") != that.arguments.containsKey("artistId")) {
        return false;
      }
      if (getArtistId() != null ? !getArtistId().equals(that.getArtistId()) : that.getArtistId() != null) {
        return false;
      }
      if (arguments.containsKey("page") != that.arguments.containsKey("page")) {
        return false;
      }
      if (getPage() != that.getPage()) {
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
      // With artistId "a" (hash 97) and page 2, the result is (31 plus 97) times 31 plus 2, which
      // is 3970, then times 31 is 123070, plus the action id.
      result = 31 * result + (getArtistId() != null ? getArtistId().hashCode() : 0);
      result = 31 * result + getPage();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The output lists the action id, the artistId and the page, which helps when logging a
      // navigation call.
      return "ActionArtistFragmentToImageViewerActivity(actionId=" + getActionId() + "){"
          + "artistId=" + getArtistId()
          + ", page=" + getPage()
          + "}";
    }
  }
}
