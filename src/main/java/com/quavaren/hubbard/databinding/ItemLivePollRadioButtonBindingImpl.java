/*
 * Binds a live-poll row whose root is a single MaterialRadioButton: the String item becomes the
 * button text, and the view model's highlightColor LiveData value goes to bindRadioButtonColor.
 * mDirtyFlags ties the parts together. setItem, setViewModel, invalidateAll and a reported
 * LiveData change each set their own bit. executeBindings clears the bits under the lock and
 * refreshes only the properties whose masks match. The highlightColor LiveData is held as observed
 * local field 0 and is re-registered whenever the view model side is refreshed.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLivePollRadioButtonBindingImpl extends ItemLivePollRadioButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton mboundView0;

    public ItemLivePollRadioButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: the radio button at index 0, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLivePollRadioButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is reserved, the slot that updateLiveDataRegistration(0, ...)
        // uses for highlightColor.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 & 0xa and 0x8 & 0xd are both nonzero, so invalidateAll refreshes both the
                // text and the colour.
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
        // 11 selects item and 28 selects viewModel; any other id returns false.
        if (11 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.feedback.LivePollViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls only in the 0xa mask, so a new item updates the text without
            // re-reading the colour.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.feedback.LivePollViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in the 0xd mask, so a new view model re-reads highlightColor and
            // re-registers its observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the highlightColor LiveData, and no other local field is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false and leaves the flags as they
        // are.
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
            // Snapshot and reset under the lock, so a change that arrives while views update sets
            // a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        com.quavaren.hubbard.ui.feedback.LivePollViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;

        // 0xd = 0x1 | 0x4 | 0x8, covering a LiveData change, a new view model or invalidateAll;
        // for example, after setViewModel the flags are 0x4, 0x4 & 0xd = 0x4 runs this path, and
        // 0x4 & 0xa = 0 skips the text.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                // Runs even when viewModelHighlightColor is null, which drops the observer held on
                // a previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelHighlightColor);


                // The value stays null while the LiveData holds none, and that null is still
                // passed to bindRadioButtonColor.
                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                }
        }
        // 0xa = 0x2 | 0x8, covering a new item or invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, item);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindRadioButtonColor(this.mboundView0, viewModelHighlightColorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.highlightColor
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag mapping end*/
}
