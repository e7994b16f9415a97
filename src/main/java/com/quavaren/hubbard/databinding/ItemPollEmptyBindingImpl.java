/*
 * Shows one message in an empty-state row, choosing between polls_no_live_polls and
 * polls_no_previous_results from the Boolean item. Setting the item sets dirty bit 0x1 and
 * schedules a rebind, and invalidateAll sets 0x4. executeBindings takes and clears the bits under
 * the lock and rewrites the text when either bit is pending. The view model is stored without
 * marking any bit, so it never affects what is shown.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.feedback.PollsViewModel;

public class ItemPollEmptyBindingImpl extends ItemPollEmptyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemPollEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 means the root TextView itself is index 0, and no child views are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPollEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The full-refresh bit guarantees that the first pass picks one of the two messages even
        // if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 11 and 28 map to the two variables; any other id is rejected with false.
        if (11 == variableId) {
            setItem((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setViewModel((PollsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.Boolean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PollsViewModel ViewModel) {
        // Nothing here reads mViewModel, so this assignment has no visible effect on the row.
        this.mViewModel = ViewModel;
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
        java.lang.Boolean item = mItem;

        // 0x5 covers the item bit 0x1 and the full-refresh bit 0x4; the view-model bit 0x2 is
        // never set in this class.
        if ((dirtyFlags & 0x5L) != 0) {

            // read item ? @string/polls_no_live_polls : @string/polls_no_previous_results
            this.mboundView0.setText(androidx.databinding.ViewDataBinding.safeUnbox(item) ? R.string.polls_no_live_polls : R.string.polls_no_previous_results);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
