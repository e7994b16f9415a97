/*
 * Binds a TimelineViewModel to the timeline's load-more row: a ConstraintLayout holding a
 * MaterialButton and a ProgressBar. It watches two LiveData of the model, loading and
 * highlightColor, in the base class's observation slots 0 and 1. Their changes, setItem and
 * invalidateAll set bits in mDirtyFlags, and executeBindings turns the pending bits into view
 * updates. loading decides which of the button and the progress bar is visible, and highlightColor
 * colours the button through bindBackgroundColor. A button click comes back as
 * _internalCallbackOnClick with source id 1 and calls the model's onLoadMoreClick.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTimelineShowLoadMoreBindingImpl extends ItemTimelineShowLoadMoreBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mLoadMoreClickCallback;

    public ItemTimelineShowLoadMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views: 0 the root, 1 the button, 2 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTimelineShowLoadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the two LiveData slots that executeBindings fills with
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.buttonTimelineShowLoadMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressTimelineShowLoadMore.setTag(null);
        setRootTag(root);
        // listeners
        mLoadMoreClickCallback = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 the loading value changed, 0x2 the highlightColor value changed, 0x4
                // the item was replaced, 0x8 full rebind. Setting only 0x8 still passes the 0xd,
                // 0xe and 0x8 masks in executeBindings, so every view is rebound and the click
                // listener attached.
                mDirtyFlags = 0x8L;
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
            setItem((com.quavaren.hubbard.ui.timeline.TimelineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.ui.timeline.TimelineViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 makes both LiveData be reread from the new model; property id 11 is the same
            // one setVariable accepts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is loading and slot 1 is highlightColor, matching the updateLiveDataRegistration
        // calls; returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ItemLoading, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ItemHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets a new bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> itemLoading = null;
        int itemLoadingIntItemLoadingIntValue = 0;
        int itemLoadingIntItemLoadingIntValue2 = 0;
        com.quavaren.hubbard.ui.timeline.TimelineViewModel item = mItem;
        androidx.lifecycle.LiveData<java.lang.Integer> itemHighlightColor = null;
        java.lang.Boolean itemLoadingGetValue = null;
        boolean safeUnboxItemLoadingGetValue = false;
        java.lang.Integer itemHighlightColorGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The mask 0xd is 0x1 | 0x4 | 0x8: loading is reread when its value changed, the item
            // was replaced or everything is rebound, while a lone highlightColor change (0x2)
            // skips it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.loading
                        itemLoading = item.isLoading();
                    }
                    // Slot 0 now observes the current item's loading LiveData, which may be null
                    // when there is no item.
                    updateLiveDataRegistration(0, itemLoading);


                    // A null item, LiveData or value leaves itemLoadingGetValue null, and
                    // safeUnbox turns that into false. False shows the button and hides the
                    // progress bar; true does the reverse. Both use INVISIBLE, which keeps the
                    // hidden view's space.
                    if (itemLoading != null) {
                        // read item.loading.getValue()
                        itemLoadingGetValue = itemLoading.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(item.loading.getValue())
                    safeUnboxItemLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemLoadingGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(safeUnboxItemLoadingGetValue) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(item.loading.getValue()) ? View.INVISIBLE : View.VISIBLE
                    itemLoadingIntItemLoadingIntValue = ((safeUnboxItemLoadingGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read ViewDataBinding.safeUnbox(item.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    itemLoadingIntItemLoadingIntValue2 = ((safeUnboxItemLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The mask 0xe is 0x2 | 0x4 | 0x8, the highlightColor counterpart of 0xd.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (item != null) {
                        // read item.highlightColor
                        itemHighlightColor = item.getHighlightColor();
                    }
                    updateLiveDataRegistration(1, itemHighlightColor);


                    // With no item or no value, null is passed on to bindBackgroundColor.
                    if (itemHighlightColor != null) {
                        // read item.highlightColor.getValue()
                        itemHighlightColorGetValue = itemHighlightColor.getValue();
                    }
            }
        }
        // Only a full rebind attaches the listener. Replacing the item needs no reattaching, since
        // the callback reads mItem at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonTimelineShowLoadMore.setOnClickListener(mLoadMoreClickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonTimelineShowLoadMore.setVisibility(itemLoadingIntItemLoadingIntValue);
            this.progressTimelineShowLoadMore.setVisibility(itemLoadingIntItemLoadingIntValue2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonTimelineShowLoadMore, itemHighlightColorGetValue, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.quavaren.hubbard.ui.timeline.TimelineViewModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Because the model is read at click time, a click with no item set does nothing; the
        // sourceId is not checked.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onLoadMoreClick();
        }
    }
}
