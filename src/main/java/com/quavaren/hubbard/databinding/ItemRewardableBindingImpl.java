/*
 * Binds one rewardable item row: the item's photo, title, type and hours go to the image and text
 * views, and the observed reward-progress LiveData drives the progress bar's value and visibility.
 * Setters and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, then touches only the views whose inputs changed. Branch bits
 * 0x8 to 0x40 are added to the local copy during a pass to record which side of each condition was
 * taken.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRewardableBindingImpl extends ItemRewardableBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; all six slots come from binding tags, which is why every
        // view's tag is cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRewardableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, and 1 to 5 are the image, progress bar, label, hours and
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRewardableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 of the single local field is the rewardProgress LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.imageRewardItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressRewardItem.setTag(null);
        this.textRewardItemHours.setTag(null);
        this.textRewardItemLabel.setTag(null);
        this.textRewardItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass, since it falls inside every mask
                // executeBindings tests (0x5, 0x6 and 0x7).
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
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.Rewardable) variable);
        }
        else if (23 == variableId) {
            setRewardProgress((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.Rewardable Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setRewardProgress(@Nullable androidx.lifecycle.LiveData<Integer> RewardProgress) {
        // Unregisters the observer from the previous LiveData in slot 0 and observes the new one,
        // or none when it is null, before the field is replaced.
        updateLiveDataRegistration(0, RewardProgress);
        this.mRewardProgress = RewardProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRewardProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRewardProgress(androidx.lifecycle.LiveData<java.lang.Integer> RewardProgress, int fieldId) {
        // Only field id 0 marks flag 0x1; the 0x5 and 0x7 blocks then re-read the value.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.Rewardable item = mItem;
        androidx.lifecycle.LiveData<java.lang.Integer> rewardProgress = mRewardProgress;
        java.lang.Integer rewardProgressGetValue = null;
        int rewardProgressInt = 0;
        java.lang.String itemPhoto = null;
        java.lang.String itemTitle = null;
        com.quavaren.hubbard.data.hll.Reward.RewardType itemType = null;
        boolean rewardProgressBoolean = false;
        boolean itemIsTimeBased = false;
        int progressVisibility = 0;

        // 0x6 means the item changed or a full pass; the item's getters run only then, so a
        // progress-only change leaves these locals null and skips the views that use them.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.getPhoto()
                    itemPhoto = item.getPhoto();
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                    // read item.getType()
                    itemType = item.getType();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (rewardProgress != null) {
                    // read rewardProgress.getValue()
                    rewardProgressGetValue = rewardProgress.getValue();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    // safeUnbox turns a null value into 0, so setProgress gets 0 instead of
                    // failing on unboxing.
                    rewardProgressInt = androidx.databinding.ViewDataBinding.safeUnbox(rewardProgressGetValue);
                }

                // read rewardProgress.getValue() != null
                rewardProgressBoolean = rewardProgressGetValue != null;
            // Records which branch was taken: 0x40 when the progress value is non-null and 0x20
            // otherwise; only 0x40 leads to reading isTimeBased.
            if((dirtyFlags & 0x7L) != 0) {
                if(rewardProgressBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Reads isTimeBased from mItem even on a progress-only pass, so visibility always reflects
        // the current item.
        if ((dirtyFlags & 0x40L) != 0) {

                if (item != null) {
                    // read item.isTimeBased()
                    itemIsTimeBased = item.isTimeBased();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // the progress bar is shown only for time-based items with a known progress value
                itemIsTimeBased = rewardProgressBoolean ? itemIsTimeBased : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(itemIsTimeBased) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Example: a value of 42 on a time-based item sets 0x40 then 0x10, giving VISIBLE
                // with progress 42; a null value sets 0x20, keeps the flag false, and gives GONE
                // with progress 0.
                progressVisibility = ((itemIsTimeBased) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The content description is set only when the build SDK level is at least 4.
            if(getBuildSdkInt() >= 4) {

                this.imageRewardItem.setContentDescription(itemTitle);
            }
            // The four trailing nulls leave the adapter's remaining parameters unset; a null photo
            // URL is passed through unchanged.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageRewardItem, itemPhoto, null, null, null, null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindRewardProgressColor(this.progressRewardItem, itemType);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindRewardHours(this.textRewardItemHours, item);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindRewardableLabel(this.textRewardItemLabel, item);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindRewardableTitle(this.textRewardItemTitle, item);
        }
        // 0x5 means rewardProgress changed or a full pass, so an item-only change leaves the
        // progress value untouched, while the 0x7 block below still recomputes visibility because
        // isTimeBased may differ.
        if ((dirtyFlags & 0x5L) != 0) {

            this.progressRewardItem.setProgress(rewardProgressInt);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressRewardItem.setVisibility(progressVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewardProgress
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isTimeBased() shown == false
        flag 4 (0x10L): item.isTimeBased() shown == true
        flag 5 (0x20L): rewardProgress.getValue() != null == false
        flag 6 (0x40L): rewardProgress.getValue() != null == true
    flag mapping end*/
}
