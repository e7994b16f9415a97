/*
 * Fills a liked song or artist row by copying the bound LikedItem's name into the text view and
 * the image's content description, and its photo into the image source. All pending work is
 * tracked in the mDirtyFlags bitmask. setItem and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates the views
 * whenever either of the two bits is set. No observable fields are watched, so the views change
 * only after setItem or invalidateAll.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLikedSongArtistBindingImpl extends ItemLikedSongArtistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLikedSongArtistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views of the layout into an array, which the private
        // constructor reads at indices 0 for the root, 1 for the text and 2 for the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLikedSongArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange below returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags left from mapping leaves the views untagged, and setRootTag then marks
        // the root so that bind can find this binding from the view.
        this.imageItemLiked.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textItemLiked.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes the current item to the
        // views even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone suffices because executeBindings tests the
                // 0x3 mask, so either bit triggers a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock the setters use keeps this consistent with a concurrent
            // setItem.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 selects item; any other id returns false so the caller learns the variable is not
        // part of this layout.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.LikedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.LikedItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any bit already pending from invalidateAll until executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setItem arriving during the view updates
            // sets a fresh bit and is applied on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.hll.LikedItem item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemPhoto = null;

        // 0x3 covers both the item bit and the invalidateAll bit; for example, after setItem the
        // flags are 0x1 and 0x1 & 0x3 = 0x1, so the name and photo are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null and are still written to the views
                // below.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.photo
                    itemPhoto = item.getPhoto();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Content description is only set when getBuildSdkInt reports at least 4.
            if (getBuildSdkInt() >= 4) {

                this.imageItemLiked.setContentDescription(itemName);
            }
            // Only the photo URL is supplied; the adapter's four further parameters get null.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageItemLiked, itemPhoto, null, null, null, null);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textItemLiked, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
