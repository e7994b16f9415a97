/*
 * Binds the load-more footer to a notifications view model. The button's visibility follows
 * item.isLoadMoreAvailable(), its background tint follows item.getHighlightColor(), and a click
 * calls item.onLoadMoreClick(). Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits and updates just the views they cover.
 * The two LiveData objects are watched through local field slots 0 and 1, which onFieldChange maps
 * back to their bits.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class ItemNotificationsFooterBindingImpl extends ItemNotificationsFooterBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the label's id in slot 1 so mapBindings returns the TextView at bindings[1]; the
        // root frame lands in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_notifications_load_more, 1);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemNotificationsFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNotificationsFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives one observer slot to each LiveData read in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.buttonNotificationsLoadMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8. A full rebind therefore attaches the listener and
                // selected state, and because masks 0xd and 0xe include 0x8, it also recomputes
                // visibility and tint.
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
            setItem((com.quavaren.hubbard.ui.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.ui.notifications.NotificationsViewModel Item) {
        // The model is stored before bit 0x4 is set, so the next pass reads the new model and
        // moves both LiveData observers onto it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is loadMoreAvailable and slot 1 is highlightColor, matching the
        // updateLiveDataRegistration calls; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLoadMoreAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLoadMoreAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ItemLoadMoreAvailable, int fieldId) {
        // Only a change reported with field id 0 marks the bit; any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeItemHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ItemHighlightColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving while views update sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> itemHighlightColor = null;
        int VISIBLEBUTTONNOTIFICATIONSLOADMOREAndroidViewViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemLoadMoreAvailableBoolean0 = null;
        java.lang.Integer itemHighlightColorGetValue0 = null;
        com.quavaren.hubbard.ui.notifications.NotificationsViewModel item = mItem;
        boolean itemLoadMoreAvailableBooleanUnboxedItemLoadMoreAvailableGetValue0 = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd covers loadMoreAvailable, item and full rebind. Example: a null item,
                // or a LiveData holding null, makes safeUnbox yield false and the button GONE; a
                // true value makes it VISIBLE.
                if ((dirtyFlags & 0xdL) != 0) {
                        if(item != null) {
                            // read item.loadMoreAvailable
                            itemLoadMoreAvailableBoolean0 = item.isLoadMoreAvailable();
                        }
                    updateLiveDataRegistration(0, itemLoadMoreAvailableBoolean0);


                    // read item.loadMoreAvailable.getValue()
                    itemLoadMoreAvailableBooleanUnboxedItemLoadMoreAvailableGetValue0 = androidx.databinding.ViewDataBinding.safeUnbox(itemLoadMoreAvailableBoolean0 != null ? itemLoadMoreAvailableBoolean0.getValue() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemLoadMoreAvailableBooleanUnboxedItemLoadMoreAvailableGetValue0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read itemLoadMoreAvailableBooleanUnboxedItemLoadMoreAvailableGetValue0 ? android.view.View.VISIBLE : android.view.View.GONE
                    VISIBLEBUTTONNOTIFICATIONSLOADMOREAndroidViewViewGONE = (itemLoadMoreAvailableBooleanUnboxedItemLoadMoreAvailableGetValue0) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Mask 0xe covers highlightColor, item and full rebind; a null item or LiveData
                // leaves the color null, which bindBackgroundTint receives as is.
                if ((dirtyFlags & 0xeL) != 0) {
                        if(item != null) {
                            // read item.highlightColor
                            itemHighlightColor = item.getHighlightColor();
                        }
                    updateLiveDataRegistration(1, itemHighlightColor);


                        if(itemHighlightColor != null) {
                            // read item.highlightColor.getValue()
                            itemHighlightColorGetValue0 = itemHighlightColor.getValue();
                        }
                }
        }
        // The listener and selected state depend on no variable, so they are applied only on a
        // full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonNotificationsLoadMore.setOnClickListener(mCallback2);
            this.buttonNotificationsLoadMore.setSelected(true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.buttonNotificationsLoadMore.setVisibility(VISIBLEBUTTONNOTIFICATIONSLOADMOREAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.buttonNotificationsLoadMore, itemHighlightColorGetValue0, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavaren.hubbard.ui.notifications.NotificationsViewModel item = mItem;
        // item.onLoadMoreClick
        if (item != null) {
            // With no model bound a click does nothing. The model is read at click time, so a new
            // setItem takes effect before any rebind.
            item.onLoadMoreClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.loadMoreAvailable
        flag 1 (0x2L): item.highlightColor
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
