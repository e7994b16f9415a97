/*
 * Connects the alarm footer's add button to the view model stored as item. The constructor creates
 * one click callback, the first executeBindings after invalidateAll attaches it, and a click calls
 * onAddAlarmClick on whatever item is set at that moment.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.ui.alarm.AlarmViewModel;

public class ItemAlarmFooterBindingImpl extends ItemAlarmFooterBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemAlarmFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: bindings[0] is the root and bindings[1] is the add button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAlarmFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.buttonAlarmAdd.setTag(null);
        setRootTag(root);
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the one flag executeBindings tests, so this pass just attaches
                // the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 11 is accepted; other ids return false without storing anything.
        if (11 != variableId) return false;
        setItem((AlarmViewModel) variable);
        return true;
    }

    @Override
    public void setItem(@Nullable AlarmViewModel Item) {
        // Stores the view model and announces property 11 without setting a flag. The button reads
        // the item only when clicked, so no rebind is needed.
        this.mItem = Item;
        notifyPropertyChanged(11);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only under the invalidate flag; the callback is final, so attaching it once is
        // enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonAlarmAdd.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        AlarmViewModel item = mItem;
        // A click before setItem, or after the item is cleared, does nothing.
        if (item != null) {
            item.onAddAlarmClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
