/*
 * Concrete binding for the item_eligible_song layout: a root LinearLayout holding an image and
 * three texts. setItem stores the item, sets dirty bit 0 and requests a rebind. executeBindings
 * snapshots and clears the dirty bits under the lock, reads the item's name, artist name, image
 * and type, formats the artist text, and derives two visibilities from the type. The dirty bits
 * are the only state these calls share; bit 1 is the full invalidation set by invalidateAll.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

public class ItemEligibleSongBindingImpl extends ItemEligibleSongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemEligibleSongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the five bound views, and slot 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEligibleSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mDirtyFlags = -1;
        // Clears each bound view's tag after mapping, then attaches this binding to the root and
        // schedules a full bind.
        this.imageEligibleSong.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textEligibleSongAny.setTag(null);
        this.textEligibleSongArtist.setTag(null);
        this.textEligibleSongName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 1 alone; executeBindings still refreshes every view
                // because it tests the 0x3 mask.
                mDirtyFlags = 2;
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
        // Only id 11, the one setItem notifies with, is handled; other ids return false.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.Reward.SmackTheTrackData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.Reward.SmackTheTrackData Item) {
        // Writes the item before flagging bit 0 and requesting the rebind that reads it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable fields are tracked, so this always returns false.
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
        int artistVisibility = 0;
        java.lang.String itemName = null;
        java.lang.String artistText = null;
        java.lang.String itemImage = null;
        java.lang.String itemArtistName = null;
        com.quavaren.hubbard.data.hll.Reward.SmackTheTrackType itemType = null;
        boolean itemTypeTRACK = false;
        int anyVisibility = 0;
        com.quavaren.hubbard.data.hll.Reward.SmackTheTrackData item = mItem;
        boolean itemTypeARTIST = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves name, artist name, image and type null; the artist text is
                // still formatted, with a null argument.
                if (item != null) {
                    // read item.artistName
                    itemArtistName = item.getArtistName();
                    // read item.name
                    itemName = item.getName();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.type
                    itemType = item.getType();
                }


                // format the artist line from item.artistName
                artistText = textEligibleSongArtist.getResources().getString(R.string.reward_eligible_song_artist_format, itemArtistName);


                // read item.type == ARTIST
                itemTypeARTIST = (itemType) == (com.quavaren.hubbard.data.hll.Reward.SmackTheTrackType.ARTIST);
                // read item.type == TRACK
                itemTypeTRACK = (itemType) == (com.quavaren.hubbard.data.hll.Reward.SmackTheTrackType.TRACK);
            // Records in the local flags which side of each type test was taken, matching the flag
            // mapping at the end of the class.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTypeARTIST) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTypeTRACK) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read itemTypeARTIST ? View.VISIBLE : View.GONE
                anyVisibility = ((itemTypeARTIST) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemTypeTRACK ? View.VISIBLE : View.GONE
                artistVisibility = ((itemTypeTRACK) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: type ARTIST makes textEligibleSongAny VISIBLE and textEligibleSongArtist GONE,
        // and type TRACK does the reverse. A null item, or any type other than these two, makes
        // both GONE because both comparisons are false.
        if ((dirtyFlags & 0x3L) != 0) {

            // The item name doubles as the image's content description, which is set only on build
            // SDK level 4 or higher.
            if(getBuildSdkInt() >= 4) {
                this.imageEligibleSong.setContentDescription(itemName);
            }
            // bindSrcUrl receives only the view and the image URL, and its other four arguments
            // are null.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageEligibleSong, itemImage, null, null, null, null);
            this.textEligibleSongAny.setVisibility(anyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEligibleSongArtist, artistText);
            this.textEligibleSongArtist.setVisibility(artistVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEligibleSongName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.type != TRACK
        flag 3 (0x8L): item.type == TRACK
        flag 4 (0x10L): item.type != ARTIST
        flag 5 (0x20L): item.type == ARTIST
    flag mapping end*/
}
