/*
 * Binds one AdditionalAudioStream to a list row: its logo goes into the ImageView and its station
 * name into the TextView. Calls to setItem or invalidateAll set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears those bits, then
 * pushes the values into the two views. The row watches no observable fields, so only these two
 * calls trigger a refresh.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAltStreamsStreamBindingImpl extends ItemAltStreamsStreamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAltStreamsStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the row's 3 views: index 0 is the root ConstraintLayout, 1 the logo
        // ImageView and 2 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAltStreamsStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings uses to find views, leaving the
        // tags free for other uses.
        this.imagePodcastsPodcast.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPodcastsPodcastTitle.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings fills both views even if
        // setItem is never called.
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
            // Any set bit, item or invalidate-all, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the binding id of the "item" variable
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.AppConfig.AdditionalAudioStream) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.AppConfig.AdditionalAudioStream Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the item binding id (11) changed, then schedules
        // executeBindings to apply the new item.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so there is nothing observable to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setItem that runs during
            // the view update sets fresh bits and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLogo = null;
        java.lang.String itemStationName = null;
        com.quavaren.hubbard.data.hll.AppConfig.AdditionalAudioStream item = mItem;

        // Mask 0x3 covers both bits, so a new item and a full invalidate both reread the item.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and null is what the two views receive.
                if (item != null) {
                    // read item.stationName
                    itemStationName = item.getStationName();
                    // read item.logo
                    itemLogo = item.getLogo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imagePodcastsPodcast, itemLogo, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPodcastsPodcastTitle, itemStationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
      flag mapping end*/
}
