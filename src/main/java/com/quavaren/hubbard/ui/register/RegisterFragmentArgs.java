/*
 * Holds the register screen's two navigation arguments in a raw map keyed by name: a DmrArgs value
 * under "dmr" and an int under "rewardId". The map can be read from, and written to, either a
 * Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle always fill both keys, using
 * null and 0 when a key is absent. toBundle and toSavedStateHandle write both keys back with the
 * same defaults. The Builder edits its own map and hands a copy of it to the private map
 * constructor. equals, hashCode and toString all read values through the getters.
 */
package com.quavaren.hubbard.ui.register;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.quavaren.hubbard.data.hll.DmrArgs;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class RegisterFragmentArgs implements NavArgs {
    /**
     * Equality looks at which keys are present as well as at their values, so every factory path
     * fills both keys explicitly.
     */
    private final HashMap arguments = new HashMap();

    private RegisterFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private RegisterFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later changes to the Builder's map do not reach this instance.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static RegisterFragmentArgs fromBundle(Bundle bundle) {
        RegisterFragmentArgs __result = new RegisterFragmentArgs();
        // The class loader is set before reading so that a Parcelable DmrArgs can be rebuilt from
        // the bundle with this app's classes.
        bundle.setClassLoader(RegisterFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("dmr")) {
            // The check is made on the declared DmrArgs type, not on the stored value, so it gives
            // the same result for every bundle that carries the key.
            if (Parcelable.class.isAssignableFrom(DmrArgs.class) || Serializable.class.isAssignableFrom(DmrArgs.class)) {
                DmrArgs dmr = (DmrArgs) bundle.get("dmr");
                __result.arguments.put("dmr", dmr);
            } else {
                throw new UnsupportedOperationException(DmrArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key still stores null, so the map always holds a "dmr" entry and getDmr
            // returns null.
            __result.arguments.put("dmr", null);
        }
        if (bundle.containsKey("rewardId")) {
            int rewardId = bundle.getInt("rewardId");
            __result.arguments.put("rewardId", rewardId);
        } else {
            // An absent rewardId defaults to 0; for example, an empty bundle gives dmr null and
            // rewardId 0.
            __result.arguments.put("rewardId", 0);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static RegisterFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        RegisterFragmentArgs __result = new RegisterFragmentArgs();
        if (savedStateHandle.contains("dmr")) {
            DmrArgs dmr = savedStateHandle.get("dmr");
            __result.arguments.put("dmr", dmr);
        } else {
            __result.arguments.put("dmr", null);
        }
        if (savedStateHandle.contains("rewardId")) {
            // The stored value is unboxed to int, so rewardId must be saved as a non-null Integer.
            int rewardId = savedStateHandle.get("rewardId");
            __result.arguments.put("rewardId", rewardId);
        } else {
            __result.arguments.put("rewardId", 0);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public DmrArgs getDmr() {
        return (DmrArgs) arguments.get("dmr");
    }

    @SuppressWarnings("unchecked")
    public int getRewardId() {
        return (int) arguments.get("rewardId");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("dmr")) {
            DmrArgs dmr = (DmrArgs) arguments.get("dmr");
            // A null dmr always takes the Parcelable branch, whatever DmrArgs implements, because
            // putParcelable accepts null.
            if (Parcelable.class.isAssignableFrom(DmrArgs.class) || dmr == null) {
                __result.putParcelable("dmr", (Parcelable) Parcelable.class.cast(dmr));
            } else if (Serializable.class.isAssignableFrom(DmrArgs.class)) {
                __result.putSerializable("dmr", (Serializable) Serializable.class.cast(dmr));
            } else {
                throw new UnsupportedOperationException(DmrArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Reached only by an instance built without setDmr; the key is still written, with a
            // null value.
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
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("dmr")) {
            DmrArgs dmr = (DmrArgs) arguments.get("dmr");
            if (Parcelable.class.isAssignableFrom(DmrArgs.class) || dmr == null) {
                // Mirrors toBundle, storing the same keys with the same defaults so either form
                // reads back identically.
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
            __result.set("rewardId", 0);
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
        RegisterFragmentArgs that = (RegisterFragmentArgs) object;
        // Key presence is compared before the values, so an explicit null dmr and a missing dmr
        // are unequal even though getDmr returns null for both.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked example: dmr null and rewardId 5 give 31*1+0 = 31, then 31*31+5 = 966.
        result = 31 * result + (getDmr() != null ? getDmr().hashCode() : 0);
        result = 31 * result + getRewardId();
        return result;
    }

    @Override
    public String toString() {
        return "RegisterFragmentArgs{"
                + "dmr=" + getDmr()
                + ", rewardId=" + getRewardId()
                + "}";
    }

    /**
     * Mutable staging map. The no-argument constructor starts empty, the copy constructor starts
     * from an existing instance's entries, and build snapshots the map so the Builder can keep
     * changing afterwards.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(RegisterFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public RegisterFragmentArgs build() {
            RegisterFragmentArgs result = new RegisterFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setDmr(DmrArgs dmr) {
            this.arguments.put("dmr", dmr);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setRewardId(int rewardId) {
            this.arguments.put("rewardId", rewardId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public DmrArgs getDmr() {
            return (DmrArgs) arguments.get("dmr");
        }

        @SuppressWarnings("unchecked")
        public int getRewardId() {
            // Requires rewardId to have been set, because a missing entry cannot be unboxed to
            // int.
            return (int) arguments.get("rewardId");
        }
    }
}
