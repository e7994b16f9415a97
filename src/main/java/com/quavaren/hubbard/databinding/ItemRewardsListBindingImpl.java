/*
 * Binds a RewardsListWrapper to the rewards row: the title shows the string resource named by the
 * wrapper's list type, and it is hidden when that id is 0. Setters and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later copies the bits,
 * clears them, and writes only the views whose inputs are marked. The constructor maps the
 * layout's views into a three-slot array before calling the superclass, then calls invalidateAll
 * so the first pass writes every view.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.rewards.RewardsListWrapper;

public class ItemRewardsListBindingImpl extends ItemRewardsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is the RecyclerView, located by id; the casts in the private constructor put the
        // root LinearLayout in slot 0 and the title in slot 1.
        sViewsWithIds.put(R.id.list_rewards_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRewardsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRewardsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags left on the views after mapping.
        this.mboundView0.setTag(null);
        this.textRewardsListTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with just the full-refresh bit 0x2, which still
        // matches the 0x3 mask in executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id setItem reports through notifyPropertyChanged; any other id returns false
        // and changes nothing.
        if (11 == variableId) {
            setItem((RewardsListWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RewardsListWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only variable is a plain object, not a registered observable, so no field change
        // ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter running during this pass sets fresh bits and
            // triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String textRewardsListTitledefaultEmptyString = null;
        int listTypeLabelRes = 0;
        com.quavaren.hubbard.ui.rewards.RewardsListWrapper item = mItem;
        boolean listTypeLabelResIsEmpty = false;
        java.lang.String context;
        context = null;
        int textRewardsListTitleVISIBILITY = 0;

        // Mask 0x3 covers a new item (0x1) or a full refresh (0x2); a null item or null list type
        // leaves listTypeLabelRes at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // read item.listType
                com.quavaren.hubbard.ui.rewards.RewardListType listType = null;
                if (item != null) {
                    listType = item.getListType();
                }


                if (listType != null) {
                    // read item.listType.labelRes
                    listTypeLabelRes = listType.getLabelResId();
                }


                // read item.listType.labelRes==0
                listTypeLabelResIsEmpty = (listTypeLabelRes)==(0);
            // These bits live only in the local copy; 0x8 marks a non-zero resource id so the
            // string lookup below runs just then.
            if((dirtyFlags & 0x3L) != 0) {
                if(listTypeLabelResIsEmpty) {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read item.listType.labelRes==0 ? View.GONE : View.VISIBLE
                textRewardsListTitleVISIBILITY = ((listTypeLabelResIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Reached only with a non-zero id, so getString is never asked for resource 0. Example:
        // labelRes 0 gives text "" and View.GONE; any other id gives that string and View.VISIBLE.
        if ((dirtyFlags & 0x8L) != 0) {
            // read getString(item.listType.labelRes)
            context = getRoot().getContext().getString(listTypeLabelRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read item.listType.labelRes==0 ? "" : getString(item.listType.labelRes)
                textRewardsListTitledefaultEmptyString = ((listTypeLabelResIsEmpty) ? ("") : (context));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardsListTitle, textRewardsListTitledefaultEmptyString);
            this.textRewardsListTitle.setVisibility(textRewardsListTitleVISIBILITY);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.listType.labelRes==0 ? "" : getString(item.listType.labelRes) == true
        flag 3 (0x8L): item.listType.labelRes==0 ? "" : getString(item.listType.labelRes) == false
        flag 4 (0x10L): item.listType.labelRes==0 ? View.GONE : View.VISIBLE == true
        flag 5 (0x20L): item.listType.labelRes==0 ? View.GONE : View.VISIBLE == false
    flag mapping end*/
}
