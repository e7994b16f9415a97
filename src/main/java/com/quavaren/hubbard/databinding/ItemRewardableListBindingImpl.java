/*
 * Binds a titled rewards section: from the RewardDrawerWrapper item it writes the drawer's label
 * into the title, and writes the description into a second text view that is hidden when the
 * description is null. Nothing here is observed, so only setItem or invalidateAll trigger work.
 * executeBindings snapshots and clears mDirtyFlags and applies all three view updates together.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class ItemRewardableListBindingImpl extends ItemRewardableListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is located by id, in slot 3; slots 0 to 2 come from binding tags
        // and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.list_rewards_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ItemRewardableListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRewardableListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        // The description TextView has no public field, so it is kept privately as mboundView2.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textRewardsListTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full invalidate re-reads the item and
                // rewrites every view.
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
        // Any other id returns false, meaning the variable is not part of this layout.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.ui.rewards.RewardDrawerWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.ui.rewards.RewardDrawerWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, no field change ever requests a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String itemDescription = null;
        com.quavaren.hubbard.data.api.RewardDrawer itemDrawer = null;
        int itemDescriptionIsNullInt = 0;
        java.lang.String itemDrawerLabel = null;
        boolean itemDescriptionIsNull = false;
        int itemDescriptionIsNullViewGONEViewVISIBLE = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setItem that arrives during this pass sets 0x1 again
            // and gets a pass of its own.
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.rewards.RewardDrawerWrapper item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves description, drawer and label null, so both texts are cleared
                // and the description view is hidden.
                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.drawer
                    itemDrawer = item.getDrawer();
                }


                // read item.description == null
                itemDescriptionIsNull = (itemDescription) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDescriptionIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A null drawer gives a null label, which clears the title instead of failing.
                if (itemDrawer != null) {
                    // read item.drawer.label
                    itemDrawerLabel = itemDrawer.getLabel();
                }


                // read item.description == null ? View.GONE : View.VISIBLE
                itemDescriptionIsNullViewGONEViewVISIBLE = ((itemDescriptionIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.description == null ? View.GONE : View.VISIBLE
                itemDescriptionIsNullInt = itemDescriptionIsNullViewGONEViewVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDescription);
            this.mboundView2.setVisibility(itemDescriptionIsNullInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardsListTitle, itemDrawerLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.description == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): item.description == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
