/*
 * Supplies the navigation actions the Aptivada screen can start. One action leads locally to the
 * rewards destination and takes no arguments. Each other method passes its arguments unchanged to
 * the same-named factory in MobileNavigationDirections and returns that result, so these global
 * actions behave the same here as from any other screen. The class has only static methods and a
 * private constructor.
 */
package com.quavaren.hubbard.ui.rewards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.RewardPopupData;

public class AptivadaFragmentDirections {
  private AptivadaFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAptivadaFragmentToNavigationRewards() {
    // The returned directions carry just this action id and no arguments.
    return new ActionOnlyNavDirections(R.id.action_aptivadaFragment_to_navigation_rewards);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(
      @Nullable String imageLink) {
    // imageLink may be null and is forwarded as is; the returned action object carries it.
    return MobileNavigationDirections.actionGlobalDialogSplashScreen(imageLink);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalRewardFragment actionGlobalRewardFragment(
      int rewardId) {
    // rewardId is a primitive int, so a value is always passed.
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
    // artistId is declared non-null, unlike the nullable string arguments of the other actions.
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

  @NonNull
  public static NavDirections actionGlobalNavigationHome() {
    // Returns plain NavDirections, because this global action has no action-specific type.
    return MobileNavigationDirections.actionGlobalNavigationHome();
  }

  @NonNull
  public static NavDirections actionGlobalNavigationMenu() {
    return MobileNavigationDirections.actionGlobalNavigationMenu();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogRewardPopup actionGlobalDialogRewardPopup(
      @NonNull RewardPopupData reward) {
    // The reward data is declared non-null and passed through unchanged to the rewards popup
    // action.
    return MobileNavigationDirections.actionGlobalDialogRewardPopup(reward);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogRegisterPopup actionGlobalDialogRegisterPopup(
      boolean rewards, @NonNull String message) {
    // Both values go to the register popup action: the rewards flag and a non-null message.
    return MobileNavigationDirections.actionGlobalDialogRegisterPopup(rewards, message);
  }

  @NonNull
  public static NavDirections actionGlobalDialogSamsungPopup() {
    return MobileNavigationDirections.actionGlobalDialogSamsungPopup();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalAptivadaFragment actionGlobalAptivadaFragment(
      ) {
    // Lets this screen reach the Aptivada destination again through the global action; no
    // arguments are passed here.
    return MobileNavigationDirections.actionGlobalAptivadaFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalAlternateStreamsFragment actionGlobalAlternateStreamsFragment(
      @Nullable String title) {
    // title may be null and is forwarded unchanged.
    return MobileNavigationDirections.actionGlobalAlternateStreamsFragment(title);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalRecoverPasswordFragment actionGlobalRecoverPasswordFragment(
      ) {
    return MobileNavigationDirections.actionGlobalRecoverPasswordFragment();
  }
}
