/*
 * Connects a MenuItem and a HelpViewModel to the help row's one TextView: the item's label becomes
 * its text, and a click hands the item to the view model. Setters set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and updates only
 * what they cover. The click listener is built once in the constructor, attached on the first full
 * bind, and reads the current fields when clicked.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHelpUrlBindingImpl extends ItemHelpUrlBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.View.OnClickListener mCallback128;

    public ItemHelpUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHelpUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.textHelpItemUrl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Runs after the listener is created, so the first executeBindings, which sees the 0x4
        // bit, attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone selects both branches of
                // executeBindings, which already cover the item label.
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
        // 11: item, 28: viewModel
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.api.MenuItem) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.help.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.api.MenuItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // Example: with flags at 0 after a bind, setItem leaves 0x1. executeBindings then finds
        // 0x1 & 0x5 nonzero and refreshes the text, but 0x1 & 0x4 is zero, so the listener is not
        // attached again.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.help.HelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter that runs during this pass
        // puts its bit into the fresh value instead of having it wiped here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLabel = null;
        com.quavaren.hubbard.data.api.MenuItem item = mItem;
        com.quavaren.hubbard.ui.help.HelpViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves itemLabel null, and setText below receives null.
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.textHelpItemUrl.setOnClickListener(mCallback128);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHelpItemUrl, itemLabel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quavaren.hubbard.data.api.MenuItem item = mItem;
        // viewModel
        com.quavaren.hubbard.ui.help.HelpViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null view model makes the click do nothing; a null item is still passed on when the
        // view model exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onMenuItemClick(item);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
