/*
 * Implements the episodes header binding: it ties the title text to the view model's title
 * LiveData and sends back-button clicks to onBackClick. The constructor maps the views, clears
 * their tags, creates the click callback and marks the binding for a full refresh. setItem sets
 * bit 0x2, a title change reported through onFieldChange sets bit 0x1, and executeBindings clears
 * the bits under the lock and applies them. mItem is shared state, read both by executeBindings
 * and by the click callback.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class ItemEpisodesHeaderBindingImpl extends ItemEpisodesHeaderBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_episodes_header_background, 3);
        sViewsWithIds.put(R.id.image_episodes_header_artwork, 4);
    }

    public ItemEpisodesHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEpisodesHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the title LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.buttonEpisodesHeaderBack.setTag(null);
        ((android.view.ViewGroup) bindings[0]).setTag(null);
        this.textEpisodesHeaderTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which acts as a full refresh: 0x4 & 0x7 and 0x4 & 0x4 are both
                // non-zero, so the title is read and the listener is attached.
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
        // 11 is the binding id of the "item" variable
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.ui.podcasts.EpisodesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.ui.podcasts.EpisodesViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: right after construction the flags are 0x4. setItem makes them 0x6, so the
            // next pass rereads the title and, because 0x4 is still set, also attaches the
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title LiveData registered in executeBindings. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.lifecycle.LiveData<java.lang.String> ItemTitle, int fieldId) {
        // fieldId 0 is how the library reports a LiveData value change. Only then is bit 0x1 set,
        // so the title is rebound without touching the listener.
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
        com.quavaren.hubbard.ui.podcasts.EpisodesViewModel item = mItem;
        androidx.lifecycle.LiveData<java.lang.String> itemTitle = null;
        java.lang.String itemTitleGetValue = null;

        // Any of the three bits means the title must be reread, because the item, its title
        // LiveData or the whole binding may have changed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
                // Moves observation onto the current LiveData, or drops it when the item or its
                // title is null. LiveData is only observed once a lifecycle owner has been set on
                // the binding.
                updateLiveDataRegistration(0, itemTitle);

                // getValue returns the current value at once, so a title LiveData that holds no
                // value yet gives null text.
                if (itemTitle != null) {
                    // read item.title.getValue()
                    itemTitleGetValue = itemTitle.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh, since the same callback object works for every
            // item.
            this.buttonEpisodesHeaderBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value clears the title, for example after setItem(null).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEpisodesHeaderTitle, itemTitleGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavaren.hubbard.ui.podcasts.EpisodesViewModel item = mItem;
        // A click does nothing while no item is set.
        if (item != null) {
            item.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item
        flag 2 (0x3L): null
    flag mapping end*/

    @Nullable
    private final android.view.View.OnClickListener mCallback1;
}
