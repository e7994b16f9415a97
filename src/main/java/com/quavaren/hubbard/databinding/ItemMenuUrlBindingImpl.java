/*
 * Binds one menu entry to a single TextView: a MenuItem's label becomes its text and a
 * MenuViewModel's textColor LiveData its color. Either setter, or a textColor emission, sets a
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock and
 * rewrites only the property whose inputs changed.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMenuUrlBindingImpl extends ItemMenuUrlBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemMenuUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, the TextView at index 0, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMenuUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: local field 0, the textColor LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.textMenuItemInApp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0xa, 0xd) includes 0x8, so this one bit reruns
                // both the text and the color.
                mDirtyFlags = 0x8L;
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
        // Id 11 takes a MenuItem and id 28 the MenuViewModel; other ids return false.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.api.MenuItem) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.menu.MenuViewModel) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reruns the color section, which re-registers observation on the new view model's
     * textColor LiveData.
     */
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.menu.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; any other value returns false and leaves the color alone.
     */
    private boolean onChangeViewModelTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Mask 0xa (item, invalidateAll) drives the label and 0xd (textColor, viewModel,
     * invalidateAll) drives the color. For example, setItem alone leaves dirtyFlags at 0x2, so
     * only the text is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLabel = null;
        com.quavaren.hubbard.data.api.MenuItem item = mItem;
        int viewModelTextColorValue = 0;
        java.lang.Integer viewModelTextColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextColor = null;
        com.quavaren.hubbard.ui.menu.MenuViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                }


                    updateLiveDataRegistration(0, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.getValue()
                        viewModelTextColorGetValue = viewModelTextColor.getValue();
                    }


                    // read safeUnbox(viewModel.textColor.getValue())
                    viewModelTextColorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextColorGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMenuItemInApp, itemLabel);
        }
        // safeUnbox turns a missing LiveData or null value into 0, which setTextColor takes as
        // ARGB 0x00000000, fully transparent.
        if ((dirtyFlags & 0xdL) != 0) {

            this.textMenuItemInApp.setTextColor(viewModelTextColorValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.textColor
        0x2L: item
        0x4L: viewModel
        0x8L: invalidateAll
    flag mapping end*/
}
