/*
 * Binds item_podcasts_podcast to a PodcastItem. The item's rendered title becomes both the title
 * text and the image's content description, and the artwork URL from its meta is loaded into the
 * image. setItem stores the item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * 0x2. executeBindings copies and clears the bits under the instance lock, then walks item, title
 * and meta with a null check at each step. A missing link yields null values that clear the text
 * and pass a null URL.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPodcastsPodcastBindingImpl extends ItemPodcastsPodcastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. All three views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemPodcastsPodcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, title 1, image 2, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPodcastsPodcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once the views are held in fields.
        this.imagePodcastsPodcast.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPodcastsPodcastTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit, which the 0x3 masks in executeBindings include, so
                // every view is refreshed.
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
        // 11 is the id setItem reports through notifyPropertyChanged. Any other id returns false.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.api.PodcastItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.api.PodcastItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed, so a pending full rebind is kept, and flags 0x3 still run a single pass.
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
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock, so a later setItem sets new bits and schedules another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.api.PodcastItem item = mItem;
        java.lang.String mImageUrl = null;
        com.quavaren.hubbard.data.api.PodcastMeta ItemMeta = null;
        com.quavaren.hubbard.data.api.RenderedString itemTitle = null;
        java.lang.String itemTitleRendered = null;

        // Runs for bit 0x1 or 0x2. A null item leaves title and meta null, which skips both reads
        // below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.meta
                    ItemMeta = item.getMeta();
                }


                // Runs when the item has a title. Otherwise itemTitleRendered stays null and both
                // the text and the content description are cleared.
                if (itemTitle != null) {
                    // read item.title.rendered
                    itemTitleRendered = itemTitle.getRendered();
                }


                // Runs when the item has meta. Otherwise mImageUrl stays null and the image
                // adapter receives a null URL.
                if (ItemMeta != null) {
                    // read item.meta.artworkUrl
                    mImageUrl = ItemMeta.getArtworkUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Sets the content description only when the SDK level reported for the build is at
            // least 4.
            if (getBuildSdkInt() >= 4) {
                this.imagePodcastsPodcast.setContentDescription(itemTitleRendered);
            }
            // Only the URL is supplied, and the adapter's other four arguments are passed as null.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imagePodcastsPodcast, mImageUrl, null, null, null, null);
            // Uses the same rendered title as the content description above, so the visible title
            // and the accessibility label match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPodcastsPodcastTitle, itemTitleRendered);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
