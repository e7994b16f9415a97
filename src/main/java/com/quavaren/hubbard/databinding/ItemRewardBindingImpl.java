/*
 * Fills the reward item views from the bound Reward and its progress LiveData. A bit set in
 * mDirtyFlags records what changed: 0x1 for the progress LiveData being replaced or emitting, 0x2
 * for the item, and 0x4 for a full invalidate. Setters and the LiveData observer set a bit and
 * request a rebind. executeBindings then takes and clears the bits under a lock and updates only
 * the views that depend on them. The progress bar is shown only when the LiveData holds a non-null
 * value and the item is time based.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRewardBindingImpl extends ItemRewardBinding {

    /**
     * Both are null, so the layout has no included layouts and no views found only by id, and
     * mapBindings locates all six views through their tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the root plus five bound views into a six-slot array, indexed as the private
     * constructor reads it.
     */
    public ItemRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, index 0, for the progress LiveData; bindings[4]
        // is the hours view and bindings[3] the label view, in the order the superclass expects.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The tags were only needed to locate the views, so they are cleared once each view is
        // held in a field.
        this.imageRewardItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressRewardItem.setTag(null);
        this.textRewardItemHours.setTag(null);
        this.textRewardItemLabel.setTag(null);
        this.textRewardItemTitle.setTag(null);
        // Storing the binding on the root lets a later bind call on the same view find this
        // instance; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value with just the
                // full-rebind bit, which every mask in executeBindings (0x5, 0x6, 0x7) includes.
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
        // Returns false for any other id, so the caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        // 11: item, 23: rewardProgress
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.Reward) variable);
        }
        else if (23 == variableId) {
            setRewardProgress((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.Reward Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item-dependent work; an item change leaves the progress value already
            // on the bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setRewardProgress(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> RewardProgress) {
        // Moves the observer from the previous LiveData to this one in slot 0 before the field is
        // replaced, so emissions from the old object stop driving this binding.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) RewardProgress);
        this.mRewardProgress = RewardProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id reports no change and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRewardProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRewardProgress(androidx.lifecycle.LiveData<java.lang.Integer> RewardProgress, int fieldId) {
        // A LiveData emission arrives with fieldId 0; setting the progress bit and returning true
        // has the base class schedule a rebind.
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
        // Taking and clearing the bits under the same lock the setters use means a setter running
        // during binding leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.hll.Reward item = mItem;
        androidx.lifecycle.LiveData<java.lang.Integer> rewardProgress = mRewardProgress;
        boolean rewardHasProgress = false;
        java.lang.Integer rewardProgressGetValue1 = null;
        java.lang.String itemPhoto = null;
        java.lang.Integer rewardProgressGetValue = null;
        int progressValue = 0;
        boolean showProgress = false;
        int progressVisibility = 0;
        com.quavaren.hubbard.data.hll.Reward.RewardType itemType = null;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, photo, title and type stay null and are passed to the views as
                // null.
                if (item != null) {
                    // read item.photo
                    itemPhoto = item.getPhoto();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.type
                    itemType = item.getType();
                }
        }
        // The value is read whenever anything changed, because visibility depends on both the item
        // and the progress.
        if ((dirtyFlags & 0x7L) != 0) {


            if (rewardProgress != null) {
                // read rewardProgress.getValue()
                rewardProgressGetValue = rewardProgress.getValue();
            }

            // safeUnbox turns a null value into 0, so the bar never receives null.
            if ((dirtyFlags & 0x5L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(rewardProgress.getValue())
                    progressValue = androidx.databinding.ViewDataBinding.safeUnbox(rewardProgressGetValue);
            }


            rewardProgressGetValue1 = (rewardProgressGetValue);

            rewardHasProgress = (rewardProgressGetValue1) != null;
            // Bits 0x40 and 0x20 exist only in this local copy and record which branch applies;
            // 0x40 decides below whether isTimeBased is read.
            if((dirtyFlags & 0x7L) != 0) {
                if(rewardHasProgress) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // read item.isTimeBased
        if ((dirtyFlags & 0x40L) != 0) {

                // A null item leaves showProgress false, which hides the bar.
                if (item != null) {
                    // read item.isTimeBased()
                    showProgress = item.isTimeBased();
                }
        }
        // read (rewardHasProgress) ? (item.isTimeBased()) : (false)
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: value 40 on a time-based item gives true; a null value gives false
                // whatever the item says.
                showProgress = ((rewardHasProgress) ? (showProgress) : (false));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if(showProgress) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        // the progress bar is only shown for time-based rewards that have a progress value
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: value 40 on a time-based item gives VISIBLE with progress 40; a null
                // value gives progress 0 and GONE.
                progressVisibility = ((showProgress) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setContentDescription is available only from SDK level 4, hence the version check.
            if (getBuildSdkInt() >= 4) {
                this.imageRewardItem.setContentDescription(itemTitle);
            }
            // The four trailing nulls leave bindSrcUrl's other parameters unset for this layout.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageRewardItem, itemPhoto, null, null, null, null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindRewardProgressColor(this.progressRewardItem, itemType);
            // These adapters receive the whole item, which can be null here.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindRewardHours(this.textRewardItemHours, item);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindRewardLabel(this.textRewardItemLabel, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardItemTitle, itemTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Guarded by 0x5, so changing only the item keeps the current progress value.
            this.progressRewardItem.setProgress(progressValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressRewardItem.setVisibility(progressVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
