/*
 * Copies a Reward.Geolocation's address and label into the two text views of a row layout. setItem
 * sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings snapshots and clears these bits,
 * and when either is set it re-reads both strings and rewrites both texts. Nothing is observed, so
 * only setItem or invalidateAll triggers a rebind.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGeolocationBindingImpl extends ItemGeolocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every view is found through its binding tag and no layouts are
        // included.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGeolocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the label, 2 the address.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGeolocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slot 2 goes to the address parameter and slot 1 to the label,
        // following the superclass constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textGeolocationItemAddress.setTag(null);
        this.textGeolocationItemLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the item variable. Other ids are ignored and return false, and a value of
        // another type fails the cast.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.Reward.Geolocation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.Reward.Geolocation Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock leaves a setItem arriving mid-bind with its own bit for a
            // later pass.
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.hll.Reward.Geolocation item = mItem;
        java.lang.String itemAddress = null;
        java.lang.String itemLabel = null;

        // For example, after setItem the flags are 0x1, and 0x1 & 0x3 is 1, so both strings are
        // read. If item is null, both stay null and both texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGeolocationItemAddress, itemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGeolocationItemLabel, itemLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
