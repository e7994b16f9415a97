/*
 * Binds a timeline show to one row: a root LinearLayout holding an ImageView and two TextViews.
 * setItem stores the Show, sets a dirty bit and asks for a rebind, and executeBindings later reads
 * the show's photo, name and full time. It loads the photo by URL into the image through
 * bindSrcUrl, uses the name as the image's content description and writes the name and time into
 * the two texts. mDirtyFlags is the state shared between the setters and the binding pass, and
 * every method reads and writes it under the object's lock.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTimelineShowBindingImpl extends ItemTimelineShowBinding  {

    /**
     * Both stay null: the layout has no included layouts and no extra views with ids to pass to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTimelineShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views, indexed as the private constructor reads them: 0 the root,
        // 1 the name text, 2 the image, 3 the time text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTimelineShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the row observes no LiveData or observable fields, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The mapped views' tags are cleared, and setRootTag then ties the root view to this
        // binding.
        this.imageTimelineShow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTimelineShowName.setTag(null);
        this.textTimelineShowTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass runs even before an item is set, binding
        // null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and it replaces any pending bits; the 0x3
                // checks in executeBindings accept either this bit or the item bit.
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
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.Show) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.hll.Show Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; the OR keeps a pending full-rebind bit.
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
            // The flags are copied and cleared in one locked step, so a setItem arriving during
            // the pass sets a fresh bit and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.hll.Show item = mItem;
        java.lang.String itemPhoto = null;
        java.lang.String itemName = null;
        java.lang.String itemFullTime = null;

        // Example: after a lone setItem, dirtyFlags is 0x1, and 0x1 & 0x3 is not 0, so all three
        // values are read and written. A null item leaves them null, which blanks both texts and
        // passes a null URL to bindSrcUrl.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.photo
                    itemPhoto = item.getPhoto();
                    // read item.name
                    itemName = item.getName();
                    // read item.fullTime
                    itemFullTime = item.getFullTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The content description is only set when the build SDK int is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.imageTimelineShow.setContentDescription(itemName);
            }
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageTimelineShow, itemPhoto, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTimelineShowName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTimelineShowTime, itemFullTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
