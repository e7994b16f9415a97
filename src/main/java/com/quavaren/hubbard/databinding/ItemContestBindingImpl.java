/*
 * Fills a contest row from a Contest item and a boolean flag. setItem and setContest set dirty
 * bits 0x1 and 0x2 and request a rebind. executeBindings then takes and clears those bits and
 * refreshes only the affected views. The item drives the image, its content description and the
 * title, while the flag picks one of two label strings. No observables are registered, so
 * onFieldChange never causes a rebind.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class ItemContestBindingImpl extends ItemContestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar and hours text are found by id in slots 4 and 5; executeBindings never
        // writes to either of them.
        sViewsWithIds.put(R.id.progress_reward_item, 4);
        sViewsWithIds.put(R.id.text_reward_item_hours, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemContestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemContestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, because neither variable is a LiveData.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageRewardItem.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.textRewardItemLabel.setTag(null);
        this.textRewardItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside both masks, 0x5 and 0x6, yet satisfies each one, so a full
                // refresh redraws both the item views and the label.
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
            setItem((com.quavaren.hubbard.data.hll.Contest) variable);
        }
        else if (3 == variableId) {
            // The value must be a non-null Boolean: it is unboxed into setContest's primitive
            // parameter, and a null throws NullPointerException.
            setContest((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.Contest Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setContest(boolean Contest) {
        this.mContest = Contest;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits together under the lock, so a setter racing this pass
            // leaves fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.hll.Contest item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemPhoto = null;
        boolean contest = mContest;
        java.lang.String textRewardItemLabelAndroidStringReward_list = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the title and photo null, and those nulls are passed to the
                // image and title views.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.photo
                    itemPhoto = item.getPhoto();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if(contest) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        // For example, a true flag selects reward_listen_to_win and false selects
        // reward_enter_to_win, both read from the label view's resources.
        if ((dirtyFlags & 0x6L) != 0) {

                // read contest ? @string/reward_listen_to_win : @string/reward_enter_to_win
                textRewardItemLabelAndroidStringReward_list = ((contest) ? (textRewardItemLabel.getResources().getString(R.string.reward_listen_to_win)) : (textRewardItemLabel.getResources().getString(R.string.reward_enter_to_win)));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // setContentDescription exists only from API level 4; the contest title doubles as the
            // image's description.
            if (getBuildSdkInt() >= 4) {
                this.imageRewardItem.setContentDescription(itemTitle);
            }
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageRewardItem, itemPhoto, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardItemTitle, itemTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only when the flag changed or on a full refresh, so a new item alone leaves the
            // label unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardItemLabel, textRewardItemLabelAndroidStringReward_list);
        }
    }

}
