/*
 * Binds item_home_posts_container to a DrawerWrapper: the item's label goes into the title, and
 * See All clicks call the item's onSeeAllClick. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later copies and clears the dirty bits under the instance
 * lock, then updates only the views whose bits are set. The click listener is a single object made
 * in the constructor and attached only on a full rebind (bit 0x2). It reads the current item when
 * the click happens, not when binding ran.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class ItemHomePostsContainerBindingImpl extends ItemHomePostsContainerBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is found by id, into slot 3. The root (slot 0), title (slot 1) and See All
        // (slot 2) are found through their binding tags.
        sViewsWithIds.put(R.id.list_home_container, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;

    public ItemHomePostsContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexed as the casts in the private constructor expect: root 0, title 1, See
        // All 2, list 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomePostsContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.textHomeContainerSeeAll.setTag(null);
        this.textHomeContainerTitle.setTag(null);
        // Marks the root view so bind(view) can later find this binding.
        setRootTag(root);
        // listeners
        mCallback154 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-rebind bit. Because both masks in
                // executeBindings include 0x2, this refreshes both the title and the click
                // listener.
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
        // 11 is the id setItem reports through notifyPropertyChanged. Any other id returns false
        // and leaves the binding unchanged.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.ui.home.DrawerWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.ui.home.DrawerWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed, so a pending full rebind (0x2) survives. Flags 0x3 then run both steps in one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock, so a setItem that arrives after this point sets new bits
            // and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.home.DrawerWrapper item = mItem;
        java.lang.String itemLabel = null;

        // Runs for bit 0x1 or 0x2. For example, flags 0x1 after setItem reads the label, and a
        // null item leaves itemLabel null, which clears the title.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getLabel()
                    itemLabel = item.getLabel();
                }
        }
        // Only a full rebind reattaches the listener, because mCallback154 never changes after
        // construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.textHomeContainerSeeAll.setOnClickListener(mCallback154);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeContainerTitle, itemLabel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quavaren.hubbard.ui.home.DrawerWrapper item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // If the item is null at click time, the click does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onSeeAllClick();
        }
    }
    // dirty flag: 0x1 item, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
