/*
 * Binds one post row in a drawer list from a post item and a separate image URL LiveData. Each
 * setter sets a bit in mDirtyFlags: 0x1 for the image URL, 0x2 for the item. invalidateAll sets
 * 0x4. executeBindings takes and clears the bits under a lock and updates only the matching views.
 * The image URL LiveData is observed in slot 0, so a new value sets bit 0x1 and reloads only the
 * image.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

public class ItemDrawerPostBindingImpl extends ItemDrawerPostBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All bound views carry binding expressions, so none need lookup by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDrawerPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, then the image, title and date views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDrawerPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, holds the image URL LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageDrawerPost.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDrawerPostDate.setTag(null);
        this.textDrawerPostTitle.setTag(null);
        setRootTag(root);
        // Only bit 0x4 is set, and it falls in both masks, so the first pass binds everything.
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

    /**
     * Id 11 is item and id 8 is imageUrl. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.api.PostItem) variable);
        }
        else if (8 == variableId) {
            setImageUrl((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.api.PostItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Unlike the item, the LiveData is registered at once in slot 0, before it is stored. Passing
     * null drops the earlier observation.
     */
    public void setImageUrl(@Nullable androidx.lifecycle.LiveData<java.lang.String> ImageUrl) {
        updateLiveDataRegistration(0, ImageUrl);
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Any change on slot 0 sets bit 0x1, so only the image reloads. Returning true asks for a
     * rebind.
     */
    private boolean onChangeImageUrl(androidx.lifecycle.LiveData<java.lang.String> ImageUrl, int fieldId) {
        if (fieldId == 0) {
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
        // Taking and clearing the bits under the lock keeps changes made during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.api.PostItem item = mItem;
        java.util.Date ItemDate = null;
        java.lang.String itemTitleToString = null;
        androidx.lifecycle.LiveData<java.lang.String> imageUrl = mImageUrl;
        com.quavaren.hubbard.data.api.RenderedString itemTitle = null;
        java.lang.String imageUrlGetValue = null;

        // Mask 0x6 is item (0x2) or full refresh (0x4). A null item leaves the date and title
        // null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.date
                    ItemDate = item.getDate();
                    // read item.title
                    itemTitle = item.getTitle();
                }


                if (itemTitle != null) {
                    // read item.title.toString()
                    itemTitleToString = itemTitle.toString();
                }
        }
        // Mask 0x5 is image URL (0x1) or full refresh. A null LiveData or an unset value gives a
        // null URL.
        if ((dirtyFlags & 0x5L) != 0) {



                if (imageUrl != null) {
                    // read imageUrl.getValue()
                    imageUrlGetValue = imageUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The post title also serves as the image's content description.
            if (getBuildSdkInt() >= 4) {
                this.imageDrawerPost.setContentDescription(itemTitleToString);
            }
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textDrawerPostDate, ItemDate, this.textDrawerPostDate.getResources().getString(R.string.home_posts_date_format), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDrawerPostTitle, itemTitleToString);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only an image URL change or a full refresh reloads the image. For example, bits 0x1
            // alone skip the date and title.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageDrawerPost, imageUrlGetValue, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
