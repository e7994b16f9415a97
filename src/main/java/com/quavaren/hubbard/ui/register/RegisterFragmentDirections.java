/*
 * Builds the navigation actions that lead away from the register screen. Two local actions carry
 * arguments and one local action to the profile carries none. The global actions forward their
 * parameters unchanged to MobileNavigationDirections. Each argument-carrying action keeps its
 * values in a name-keyed map. getArguments turns that map into the Bundle the navigation library
 * delivers to the destination, and getActionId names the action to run. The login action uses the
 * same "dmr" and "rewardId" keys, with the same null and 0 defaults, as RegisterFragmentArgs.
 */
package com.quavaren.hubbard.ui.register;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.DmrArgs;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class RegisterFragmentDirections {
    /**
     * Only the static methods below create actions, so the class itself is never instantiated.
     */
    private RegisterFragmentDirections() {
    }

    /**
     * Starts with no arguments; unless setDmr or setRewardId is chained first, getArguments
     * supplies dmr as null and rewardId as 0.
     */
    public static ActionRegisterFragmentToLoginFragment actionRegisterFragmentToLoginFragment() {
        return new ActionRegisterFragmentToLoginFragment();
    }

    /**
     * rewardId is required and is stored at construction, while source stays optional and is set
     * through setSource.
     */
    public static ActionRegisterFragmentToRewardFragment actionRegisterFragmentToRewardFragment(
            int rewardId) {
        return new ActionRegisterFragmentToRewardFragment(rewardId);
    }

    /**
     * No arguments travel with this action, so a fixed ActionOnlyNavDirections holding just the
     * action id is enough.
     */
    public static NavDirections actionRegisterFragmentToNavigationProfile() {
        return new ActionOnlyNavDirections(R.id.action_registerFragment_to_navigation_profile);
    }

    /**
     * This and the following global actions delegate to MobileNavigationDirections with identical
     * parameters. The register screen therefore offers the same global destinations and argument
     * lists as that class.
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

    public static MobileNavigationDirections.ActionGlobalVideosFragment actionGlobalVideosFragment(
            ) {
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

    public static class ActionRegisterFragmentToLoginFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Private, so the only way to obtain this action is actionRegisterFragmentToLoginFragment;
         * its map starts empty.
         */
        private ActionRegisterFragmentToLoginFragment() {
        }

        /**
         * Setters return this so they can be chained before the action is handed to navigation.
         */
        @SuppressWarnings("unchecked")
        public ActionRegisterFragmentToLoginFragment setDmr(DmrArgs dmr) {
            this.arguments.put("dmr", dmr);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionRegisterFragmentToLoginFragment setRewardId(int rewardId) {
            this.arguments.put("rewardId", rewardId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("dmr")) {
                DmrArgs dmr = (DmrArgs) arguments.get("dmr");
                // A null dmr always goes through putParcelable. A non-null dmr is written as
                // Parcelable or as Serializable, according to what the declared DmrArgs type
                // implements, and the call throws if it implements neither.
                if (Parcelable.class.isAssignableFrom(DmrArgs.class) || dmr == null) {
                    __result.putParcelable("dmr", (Parcelable) Parcelable.class.cast(dmr));
                } else if (Serializable.class.isAssignableFrom(DmrArgs.class)) {
                    __result.putSerializable("dmr", (Serializable) Serializable.class.cast(dmr));
                } else {
                    throw new UnsupportedOperationException(DmrArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // With no dmr set, the key is still written with a null value, so the destination
                // sees it as present.
                __result.putSerializable("dmr", null);
            }
            if (arguments.containsKey("rewardId")) {
                int rewardId = (int) arguments.get("rewardId");
                __result.putInt("rewardId", rewardId);
            } else {
                // An unset rewardId is written as 0, the same default used when the arguments are
                // read back.
                __result.putInt("rewardId", 0);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public DmrArgs getDmr() {
            return (DmrArgs) arguments.get("dmr");
        }

        @SuppressWarnings("unchecked")
        public int getRewardId() {
            // Requires rewardId to have been set, since a missing entry cannot be unboxed to int;
            // getArguments instead falls back to 0.
            return (int) arguments.get("rewardId");
        }

        @Override
        public int getActionId() {
            return R.id.action_registerFragment_to_loginFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionRegisterFragmentToLoginFragment that = (ActionRegisterFragmentToLoginFragment) object;
            // Key presence is checked apart from the value, so an explicit null dmr does not equal
            // an unset dmr.
            if (this.arguments.containsKey("dmr") != that.arguments.containsKey("dmr")) {
                return false;
            }
            if (getDmr() != null ? !getDmr().equals(that.getDmr()) : that.getDmr() != null) {
                return false;
            }
            if (this.arguments.containsKey("rewardId") != that.arguments.containsKey("rewardId")) {
                return false;
            }
            if (getRewardId() != that.getRewardId()) {
                return false;
            }
            // The action id takes part in equality, and it is folded into hashCode in the same
            // way.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Fields are folded as 31*result+value starting from 1, in the order dmr, rewardId,
            // action id; a null dmr contributes 0.
            result = 31 * result + (getDmr() != null ? getDmr().hashCode() : 0);
            result = 31 * result + getRewardId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionRegisterFragmentToLoginFragment(actionId=" + getActionId() + "){"
                    + "dmr=" + getDmr()
                    + ", rewardId=" + getRewardId()
                    + "}";
        }
    }

    public static class ActionRegisterFragmentToRewardFragment implements NavDirections {
        /**
         * Always holds rewardId, stored by the only constructor; source appears only after
         * setSource is called.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionRegisterFragmentToRewardFragment(int rewardId) {
            this.arguments.put("rewardId", rewardId);
        }

        @SuppressWarnings("unchecked")
        public ActionRegisterFragmentToRewardFragment setRewardId(int rewardId) {
            this.arguments.put("rewardId", rewardId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionRegisterFragmentToRewardFragment setSource(String source) {
            this.arguments.put("source", source);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // This branch always runs, because the constructor stores rewardId, so no default is
            // written here.
            if (arguments.containsKey("rewardId")) {
                int rewardId = (int) arguments.get("rewardId");
                __result.putInt("rewardId", rewardId);
            }
            if (arguments.containsKey("source")) {
                String source = (String) arguments.get("source");
                __result.putString("source", source);
            } else {
                // An unset source is written as a null String, so the destination still finds the
                // key.
                __result.putString("source", null);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public int getRewardId() {
            return (int) arguments.get("rewardId");
        }

        @SuppressWarnings("unchecked")
        public String getSource() {
            return (String) arguments.get("source");
        }

        @Override
        public int getActionId() {
            return R.id.action_registerFragment_to_rewardFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionRegisterFragmentToRewardFragment that = (ActionRegisterFragmentToRewardFragment) object;
            if (this.arguments.containsKey("rewardId") != that.arguments.containsKey("rewardId")) {
                return false;
            }
            if (getRewardId() != that.getRewardId()) {
                return false;
            }
            if (this.arguments.containsKey("source") != that.arguments.containsKey("source")) {
                return false;
            }
            // Sources are compared by value, and two nulls count as equal.
            if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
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
            result = 31 * result + getRewardId();
            // Worked example before the action id is folded in: rewardId 3 and a null source give
            // 31*1+3 = 34, then 31*34+0 = 1054.
            result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionRegisterFragmentToRewardFragment(actionId=" + getActionId() + "){"
                    + "rewardId=" + getRewardId()
                    + ", source=" + getSource()
                    + "}";
        }
    }
}
