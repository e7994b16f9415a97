/*
 * Carries the login screen's two navigation arguments in one string-keyed map: a nullable DmrArgs
 * under "dmr" and an int under "rewardId". fromBundle and fromSavedStateHandle read both keys and
 * store null or 0 for any absent key, so the instances they return always hold both keys. toBundle
 * and toSavedStateHandle write the map back out under the same keys. The nested Builder either
 * copies an existing instance's map or starts empty, and its setters fill the map before build
 * wraps it.
 */
package com.quavaren.hubbard.ui.login;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.quavaren.hubbard.data.hll.DmrArgs;

import java.io.Serializable;
import java.util.HashMap;

public class LoginFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; a key holding null is distinct from a missing key, and
     * equals checks that difference.
     */
    private final HashMap arguments = new HashMap();

    private LoginFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private LoginFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later setter calls on the Builder that passed this map in leave
        // the new instance unchanged.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static LoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LoginFragmentArgs __result = new LoginFragmentArgs();
        // Unparcelling a DmrArgs needs a class loader that can see the app's classes, so it is set
        // before the first read.
        bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("dmr")) {
            DmrArgs dmr;
            // The check depends only on the DmrArgs type, so every call takes the same branch; the
            // throw happens only if that type is neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(DmrArgs.class) || Serializable.class.isAssignableFrom(DmrArgs.class)) {
                dmr = (DmrArgs) bundle.get("dmr");
            } else {
                throw new UnsupportedOperationException(DmrArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("dmr", dmr);
        } else {
            __result.arguments.put("dmr", null);
        }
        if (bundle.containsKey("rewardId")) {
            int rewardId;
            rewardId = bundle.getInt("rewardId");
            __result.arguments.put("rewardId", rewardId);
        } else {
            __result.arguments.put("rewardId", 0);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static LoginFragmentArgs fromSavedStateHandle(
                    @NonNull SavedStateHandle savedStateHandle) {
        LoginFragmentArgs __result = new LoginFragmentArgs();
        if (savedStateHandle.contains("dmr")) {
            DmrArgs __savedDmr = (DmrArgs)savedStateHandle.get("dmr");
            __result.arguments.put("dmr", __savedDmr);
        } else {
            __result.arguments.put("dmr", null);
        }
        if (savedStateHandle.contains("rewardId")) {
            int rewardId;
            rewardId = savedStateHandle.get("rewardId");
            __result.arguments.put("rewardId", rewardId);
        } else {
            __result.arguments.put("rewardId", 0);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public DmrArgs getDmr() {
        return (DmrArgs) arguments.get("dmr");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public int getRewardId() {
        // Unboxes the stored Integer, so this throws NullPointerException when the map lacks
        // rewardId, as after an empty Builder's build without setRewardId; both factory methods
        // always store it.
        return (int) arguments.get("rewardId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("dmr")) {
            DmrArgs dmr = (DmrArgs) arguments.get("dmr");
            // A null dmr takes the Parcelable branch even when DmrArgs is not Parcelable, because
            // casting null succeeds, and the key is stored with a null value.
            if (Parcelable.class.isAssignableFrom(DmrArgs.class) || dmr == null) {
                __result.putParcelable("dmr", (Parcelable) Parcelable.class.cast(dmr));
            } else if (Serializable.class.isAssignableFrom(DmrArgs.class)) {
                __result.putSerializable("dmr", (Serializable) Serializable.class.cast(dmr));
            } else {
                throw new UnsupportedOperationException(DmrArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key is still written as null, so the bundle always carries both keys.
            __result.putSerializable("dmr", null);
        }
        if (arguments.containsKey("rewardId")) {
            int rewardId = (int) arguments.get("rewardId");
            __result.putInt("rewardId", rewardId);
        } else {
            __result.putInt("rewardId", 0);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("dmr")) {
            DmrArgs dmr = (DmrArgs) arguments.get("dmr");
            if (Parcelable.class.isAssignableFrom(DmrArgs.class) || dmr == null) {
                __result.set("dmr", (Parcelable) Parcelable.class.cast(dmr));
            } else if (Serializable.class.isAssignableFrom(DmrArgs.class)) {
                __result.set("dmr", (Serializable) Serializable.class.cast(dmr));
            } else {
                throw new UnsupportedOperationException(DmrArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("dmr", null);
        }
        if (arguments.containsKey("rewardId")) {
            int rewardId = (int) arguments.get("rewardId");
            __result.set("rewardId", rewardId);
        } else {
            __result.set("rewardId", (int)0);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LoginFragmentArgs that = (LoginFragmentArgs) object;
        // Key presence is compared before values: new Builder().setRewardId(0).build() lacks
        // "dmr", while fromBundle on an empty Bundle stores dmr as null, so the two are unequal
        // though both report null and 0.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Key presence is not hashed, so that unequal pair shares a hash. Example: dmr null and
        // rewardId 5 give 31*1+0=31, then 31*31+5=966.
        result = 31 * result + (getDmr() != null ? getDmr().hashCode() : 0);
        result = 31 * result + getRewardId();
        return result;
    }

    @Override
    public String toString() {
        return "LoginFragmentArgs{"
            + "dmr=" + getDmr()
            + ", rewardId=" + getRewardId()
        + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(LoginFragmentArgs original) {
            // Starts from the original's entries, including which keys are present, so setters
            // override only what they touch.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder() {
        }

        @NonNull
        public LoginFragmentArgs build() {
            LoginFragmentArgs result = new LoginFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setDmr(@Nullable DmrArgs dmr) {
            this.arguments.put("dmr", dmr);
            return this;
        }

        @NonNull
        public Builder setRewardId(int rewardId) {
            this.arguments.put("rewardId", rewardId);
            return this;
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        @Nullable
        public DmrArgs getDmr() {
            return (DmrArgs) arguments.get("dmr");
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        public int getRewardId() {
            // Same unboxing as the outer getter: on a Builder made without an original, calling
            // this before setRewardId throws NullPointerException.
            return (int) arguments.get("rewardId");
        }
    }
}
