/*
 * Concrete binding for the slider layout, whose only bound view is the root ImageView. setItem
 * stores the item, sets dirty bit 0 and requests a rebind. executeBindings later takes and clears
 * the dirty bits under the lock and, if any relevant bit was set, pushes the item's title and src
 * into the image view. mDirtyFlags is the state these calls share: bit 0 stands for the item and
 * bit 1 for a full invalidation.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.data.api.SliderItem;

public class ItemDrawerSliderBindingImpl extends ItemDrawerSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ImageView mboundView0;

    public ItemDrawerSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's single bound view into an array, where slot 0 is the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDrawerSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, then invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 11, the same id setItem notifies with, is accepted; any other id returns false
        // and changes nothing.
        if (11 == variableId) {
            setItem((SliderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SliderItem Item) {
        // Stores the item before flagging bit 0 and requesting the rebind, so executeBindings
        // reads this value.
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
        java.lang.String itemSrc = null;
        java.lang.String itemTitle = null;
        com.quavaren.hubbard.data.api.SliderItem item = mItem;

        // Either bit 0 or bit 1 triggers the reads; with a null item, title and src stay null and
        // the view is bound to nulls.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.src
                    itemSrc = item.getSrc();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(itemTitle);
            }
            // bindSrcUrl receives only the view and src, and its other four arguments are null.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.mboundView0, itemSrc, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
