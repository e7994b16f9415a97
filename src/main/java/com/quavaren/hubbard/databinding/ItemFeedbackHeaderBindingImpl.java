/*
 * Writes the title and message LiveData of a FeedbackViewModel into the two TextViews of a
 * LinearLayout. setItem, LiveData change callbacks and invalidateAll each set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the text views whose bits are set. Reading each LiveData there also registers it
 * in its local field slot, so its next emission comes back through onFieldChange.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.ui.feedback.FeedbackViewModel;

public class ItemFeedbackHeaderBindingImpl extends ItemFeedbackHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemFeedbackHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has three views (the root and two texts), so mapBindings fills a three-slot
        // array; there are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for item.title and 1 for item.message, the same indices that
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, which lies in both masks
        // 0xd and 0xe, so the first executeBindings fills both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 11 is the id that setItem reports through notifyPropertyChanged; any other id returns
        // false, telling the caller that this layout has no such variable.
        if (11 == variableId) {
            setItem((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FeedbackViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 lies in both the title mask 0xd and the message mask 0xe, because a new view
            // model can change both LiveData sources.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.lifecycle.LiveData<java.lang.String> ItemTitle, int fieldId) {
        // Only field id 0 marks the title dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMessage(androidx.lifecycle.LiveData<java.lang.String> ItemMessage, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitleGet = null;
        java.lang.String itemMessageGet = null;
        androidx.lifecycle.LiveData<java.lang.String> itemTitle = null;
        com.quavaren.hubbard.ui.feedback.FeedbackViewModel item = mItem;
        androidx.lifecycle.LiveData<java.lang.String> itemMessage = null;

        // 0xf covers every flag, so this block runs on any pending change; the inner masks then
        // pick which LiveData to read again.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a title emission sets 0x1. Then 0x1 & 0xd is nonzero while 0x1 & 0xe is
            // zero, so only the title is read and only mboundView1 is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
                    // Runs even when itemTitle is null, so slot 0 follows whatever title LiveData
                    // the current item has, including none.
                    updateLiveDataRegistration(0, itemTitle);


                    if (itemTitle != null) {
                        // read item.title.getValue()
                        itemTitleGet = itemTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.message
                        itemMessage = item.getMessage();
                    }
                    updateLiveDataRegistration(1, itemMessage);


                    if (itemMessage != null) {
                        // read item.message.getValue()
                        itemMessageGet = itemMessage.getValue();
                    }
            }
        }
        // With a null item or a null LiveData, itemTitleGet stays null, and that null is what
        // reaches setText.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMessageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item.message
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
