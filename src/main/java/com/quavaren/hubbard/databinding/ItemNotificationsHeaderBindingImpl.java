/*
 * Binds the notifications header so a tap on the mark-all-read button calls
 * item.onMarkAllReadClick(). No model data is observed, so onFieldChange never reports a change
 * and executeBindings only attaches the click listener. setItem just stores the model, which the
 * click handler reads at the moment of the tap.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNotificationsHeaderBindingImpl extends ItemNotificationsHeaderBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the views come only from mapBindings' slots: the root LinearLayout in
        // slot 0 and the button in slot 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;

    public ItemNotificationsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNotificationsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is watched; the 2 given to mapBindings
        // is the number of view slots.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.buttonNotificationsMarkAllRead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the one bit executeBindings acts on.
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
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.ui.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.ui.notifications.NotificationsViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 triggers a rebind, but no view changes for it, since the click handler reads
            // mItem directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.notifications.NotificationsViewModel item = mItem;

        // The listener is attached only on a full rebind and stays attached across model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonNotificationsMarkAllRead.setOnClickListener(mCallback110);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavaren.hubbard.ui.notifications.NotificationsViewModel item = mItem;
        // item.onMarkAllReadClick
        if (item != null) {
            // With no model bound the tap does nothing; sourceId is not checked because this
            // binding has a single callback.
            item.onMarkAllReadClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
