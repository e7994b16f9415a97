/*
 * Binds one in-app menu row: a LinearLayout holding an ImageView and a TextView, filled from a
 * MenuItem and a MenuViewModel. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose inputs changed. The item's label drives the text and the image's
 * content description, the item's screen plus the view model's icon color drive the icon, and the
 * view model's text color drives the text color. The two color LiveData are observed through local
 * field slots 0 and 1, which route changes back through onFieldChange.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMenuInAppBindingImpl extends ItemMenuInAppBinding {

    /**
     * Both are null, telling mapBindings there are no included layouts and no views located by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ItemMenuInAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root, 1 the image and 2 the text, as the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMenuInAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching LiveData slots 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageMenuItemInApp.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textMenuItemInApp.setTag(null);
        setRootTag(root);
        // Schedules the first full binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value with bit 4,
                // which is in every mask executeBindings tests (0x14, 0x1e, 0x19, 0x1f), so every
                // view gets bound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 28 match those passed to notifyPropertyChanged by setItem and setViewModel;
        // any other id returns false so the caller knows this binding has no such variable.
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
            // Bit 0x4 falls in masks 0x14 and 0x1e, so the label, content description and icon are
            // refreshed but not the text color.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.menu.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in masks 0x1e and 0x19, so both colors are re-read and both LiveData
            // registrations follow the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the text-color LiveData and slot 1 the icon-color LiveData, as registered in
        // executeBindings; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIconColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTextColor, int fieldId) {
        // Only fieldId 0 marks the binding dirty; returning true lets the caller schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIconColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule as the text color, on bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means changes arriving during binding set fresh
        // bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.api.MenuItem item = mItem;
        java.lang.String itemLabelItemIcon = null;
        java.lang.String itemIconScreen = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextColor = null;
        com.quavaren.hubbard.ui.menu.MenuViewModel viewModel = mViewModel;
        int viewModelTextColorGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIconColor = null;
        java.lang.Integer viewModelIconColorGetValue = null;

        if ((dirtyFlags & 0x1eL) != 0) {


            // The label is read only for item or full rebinds (0x14).
            if (((dirtyFlags & 0x14L) != 0)) {

                    if (item != null) {
                        // read item.label
                        itemLabelItemIcon = item.getLabel();
                    }
            }

                // The screen is read under the wider 0x1e mask because the icon call also runs
                // when only the icon color or view model changed, and it would otherwise get a
                // null screen.
                if (item != null) {
                    // read item.screen
                    itemIconScreen = item.getScreen();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a textColor LiveData update sets 0x1; 0x1 & 0x19 is non-zero while 0x1 &
            // 0x1e and 0x1 & 0x14 are zero, so only this branch and setTextColor run.
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                    }
                    // Runs even with a null LiveData so slot 0 tracks the current view model's
                    // LiveData or none.
                    updateLiveDataRegistration(0, viewModelTextColor);


                    // safeUnbox turns a null value into 0, the same value used when the view model
                    // or LiveData is null.
                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.getValue()
                        viewModelTextColorGetValue = ViewDataBinding.safeUnbox(viewModelTextColor.getValue());
                    }
            }
            if (((dirtyFlags & 0x1eL) != 0)) {

                if (viewModel != null) {
                    // read viewModel.iconColor
                    viewModelIconColor = viewModel.getIconColor();
                }
                updateLiveDataRegistration(1, viewModelIconColor);


                // Unlike the text color, the icon color stays a nullable Integer and reaches
                // bindAppScreen as null when absent.
                if (viewModelIconColor != null) {
                    // read viewModel.iconColor.getValue()
                    viewModelIconColorGetValue = viewModelIconColor.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                // The icon's content description uses the same label as the row's text.
                this.imageMenuItemInApp.setContentDescription(itemLabelItemIcon);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMenuItemInApp, itemLabelItemIcon);
        }
        // Both the screen and the icon color were refreshed under this same mask, so bindAppScreen
        // always gets current values for both.
        if ((dirtyFlags & 0x1eL) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindAppScreen(this.imageMenuItemInApp, itemIconScreen, viewModelIconColorGetValue, true);
        }
        // Mask 0x19 covers the text-color LiveData, the view model and a full rebind.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.textMenuItemInApp.setTextColor(viewModelTextColorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textColor
        flag 1 (0x2L): viewModel.iconColor
        flag 2 (0x4L): item
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
