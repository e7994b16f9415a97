/*
 * Formats one Date into the timeline day TextView. setItem stores the date, sets bit 0x1 and
 * requests a rebind; executeBindings then clears the bits and formats the date with the
 * show_day_format pattern. Nothing is observed, so a rebind comes only from setItem or
 * invalidateAll.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTimelineDayBindingImpl extends ItemTimelineDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the layout has no included layouts and no id-only views.
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemTimelineDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view at index 0: the root TextView, which is also textTimelineDay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTimelineDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots, since the Date is a plain value.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.textTimelineDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; the mask 0x3 in executeBindings covers it
                // together with the setItem bit 0x1.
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
        // Id 11 is the one setItem passes to notifyPropertyChanged; any other id returns false.
        if (11 == variableId) {
            setItem((java.util.Date) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.util.Date Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots, no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock keeps a setItem made during binding for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.util.Date item = mItem;

        // A null date is passed through to bindDateFormat unchanged, and the format string is read
        // again from resources on each pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // format the date with the show_day_format pattern
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textTimelineDay, item, this.textTimelineDay.getResources().getString(com.quavaren.hubbard.R.string.show_day_format), null);
        }
    }
}
