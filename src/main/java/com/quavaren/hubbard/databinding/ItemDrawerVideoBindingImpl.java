/*
 * Concrete binding for the item_drawer_video layout: a root ConstraintLayout plus an image, a date
 * view and a title view. setItem records the item in dirty bit 0 and requests a rebind.
 * executeBindings takes and clears the dirty bits under the lock; if bit 0 or the
 * full-invalidation bit 1 was set, it reads four item properties and pushes them to the three
 * views. The constructor schedules the first bind through invalidateAll, which sets bit 1.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.api.VideoItem;

public class ItemDrawerVideoBindingImpl extends ItemDrawerVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDrawerVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has four bound views, which mapBindings collects into an array indexed by
        // binding slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDrawerVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow parameter order: slot 1 is the image, slot 3 the date and slot 2 the
        // title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = -1;
        // Clears each bound view's tag once the views are mapped; setRootTag then attaches this
        // binding to the root.
        this.imageDrawerVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDrawerVideoDate.setTag(null);
        this.textDrawerVideoTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending item bit is dropped; bit 1 alone still
                // refreshes every view because executeBindings tests the 0x3 mask.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is waiting for executeBindings.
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
            setItem((VideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable VideoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change reports false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date itemDate = null;
        java.lang.String itemCleanTitle = null;
        java.lang.String itemImageUrl = null;
        java.lang.String itemTitle = null;
        com.quavaren.hubbard.data.api.VideoItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all four values stay null and the views are bound to nulls.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.cleanTitle
                    itemCleanTitle = item.getCleanTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The raw title becomes the image's content description, while the visible title text
            // uses cleanTitle.
            if(getBuildSdkInt() >= 4) {
                this.imageDrawerVideo.setContentDescription(itemTitle);
            }
            // bindSrcUrl receives the margin_normal dimension in pixels and the video_placeholder
            // drawable as its third and fourth arguments; the last two are null.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageDrawerVideo, itemImageUrl, this.imageDrawerVideo.getResources().getDimension(R.dimen.margin_normal), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageDrawerVideo.getContext(), R.drawable.video_placeholder), null, null);
            // The date is formatted with the home_videos_date_format string, and the last argument
            // is null.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textDrawerVideoDate, itemDate, this.textDrawerVideoDate.getResources().getString(R.string.home_videos_date_format), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDrawerVideoTitle, itemCleanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
