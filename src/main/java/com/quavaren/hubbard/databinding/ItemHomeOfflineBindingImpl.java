/*
 * Drives the offline card: the downloads button is shown only while the HomeViewModel's
 * isDownloadsAvailable LiveData holds true, and clicks on it go to onViewDownloadsClicked. setItem
 * and emissions of that LiveData set bits in mDirtyFlags and request a rebind. executeBindings
 * swaps the bits out under the lock, reads and registers the LiveData again, and applies the
 * visibility. The single click listener is created once and attached only on a full rebind.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.BR;
import com.quavaren.hubbard.R;

public class ItemHomeOfflineBindingImpl extends ItemHomeOfflineBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // text_home_offline has no binding expression, so it is found by id and placed in slot 2
        // of the bindings array.
        sViewsWithIds.put(R.id.text_home_offline, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback156;

    public ItemHomeOfflineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, the button in 1 and the id-only text view in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeOfflineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field slot, 0, holds item.isDownloadsAvailable.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonHomeOfflineDownloads.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback156 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Resets the all-ones initial flags to the full-rebind bit 0x4, which also lies in the 0x7
        // mask, so the first pass sets both the listener and the visibility.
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
        // 11 is the id setItem passes to notifyPropertyChanged; any other id returns false.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.ui.home.HomeViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 lies in the 0x7 mask, so a new view model makes its isDownloadsAvailable
            // LiveData be read and registered again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsDownloadsAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsDownloadsAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ItemIsDownloadsAvailable, int fieldId) {
        // Only a whole-object change marks the flag dirty; any other id returns false and causes
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        com.quavaren.hubbard.ui.home.HomeViewModel item = mItem;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemIsDownloadsAvailable = null;
        java.lang.Boolean itemIsDownloadsAvailableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadsAvailableGetValue = false;
        int itemIsDownloadsAvailableViewVISIBLEViewGONE = 0;

        // Example: the LiveData emits true and onFieldChange sets 0x1. Since 0x1 & 0x7 is nonzero,
        // the value is read, safeUnbox gives true and the button becomes VISIBLE. Since 0x1 & 0x4
        // is zero, the listener is not set again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.isDownloadsAvailable()
                    itemIsDownloadsAvailable = item.isDownloadsAvailable();
                }
                // Registered on each pass, so slot 0 follows the current item's LiveData, or none
                // when item is null.
                updateLiveDataRegistration(0, itemIsDownloadsAvailable);


                if (itemIsDownloadsAvailable != null) {
                    // read item.isDownloadsAvailable().getValue()
                    itemIsDownloadsAvailableGetValue = itemIsDownloadsAvailable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isDownloadsAvailable().getValue())
                androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadsAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemIsDownloadsAvailableGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadsAvailableGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isDownloadsAvailable().getValue()) ? View.VISIBLE : View.GONE
                itemIsDownloadsAvailableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemIsDownloadsAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full rebind attaches the listener, since the callback instance never changes
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonHomeOfflineDownloads.setOnClickListener(mCallback156);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.buttonHomeOfflineDownloads.setVisibility(itemIsDownloadsAvailableViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quavaren.hubbard.ui.home.HomeViewModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is copied to a local and then checked, so a click before setItem or after
        // setItem(null) does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onViewDownloadsClicked();
        }
    }
    // dirty flag: 0x1 item.isDownloadsAvailable, 0x2 item, 0x4 full rebind,
    // 0x8 item.isDownloadsAvailable.getValue() == false, 0x10 item.isDownloadsAvailable.getValue() == true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
