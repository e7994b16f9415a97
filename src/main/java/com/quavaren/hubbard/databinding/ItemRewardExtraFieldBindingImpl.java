/*
 * Binds the extra-field checkbox to a reward extra field and a reward view model. setItem and
 * setViewModel store their value, set a dirty bit under the lock and request a rebind.
 * executeBindings then takes and clears the bits and sets the checked state and label from the
 * item. It also sets the tint from the view model's highlight-color LiveData, which is observed
 * through slot 0. A click forwards the item and the checkbox's new checked state to the view
 * model.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRewardExtraFieldBindingImpl extends ItemRewardExtraFieldBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views and no includes, because the checkbox is itself the layout root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback150;

    /**
     * Bits are 0x1 for a highlight color value, 0x2 for the item, 0x4 for the view model and 0x8
     * for a full rebind. -1 marks everything dirty until invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemRewardExtraFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is enough, since the root checkbox is the only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRewardExtraFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[0]
            );
        // Once the checkbox is held in a field, the tag that mapBindings used to find it is reset
        // to null.
        this.checkboxRewardExtraField.setTag(null);
        setRootTag(root);
        // listeners
        mCallback150 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Makes sure the first pass attaches the click listener and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every update block's mask contains 0x8, so this one bit reruns them all.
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
        // Ids match those passed to notifyPropertyChanged; any other id returns false and changes
        // nothing.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.Reward.ExtraField) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.rewards.RewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.Reward.ExtraField Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 feeds mask 0xa, which applies the checked state and label again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.rewards.RewardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 feeds mask 0xd, which re-reads the highlight color and registers it again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Only a change of the LiveData value (fieldId 0) sets 0x1 and asks for a rebind.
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
        // Clearing under the lock lets updates made during this pass set bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.hll.Reward.ExtraField item = mItem;
        com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;

        boolean itemDefaultOn = false;
        java.lang.String itemLabel = null;

        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;

        // Mask 0xa means the item or a full rebind. A null item gives an unchecked box and a null
        // label.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.defaultOn
                    itemDefaultOn = item.isDefaultOn();
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        // Mask 0xd: for example, a color change sets 0x1, and 0x1 & 0xd is nonzero, while setItem
        // alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
            // Points slot 0 at the current LiveData, so its later changes reach onFieldChange.
            updateLiveDataRegistration(0, viewModelHighlightColor);


                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Every item change resets the checked state to the item's default, replacing any tick
            // the user made earlier. Setting it from code does not fire the click listener, so the
            // view model is not called here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxRewardExtraField, itemDefaultOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkboxRewardExtraField, itemLabel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.checkboxRewardExtraField.setOnClickListener(mCallback150);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null color is passed when the view model or its value is absent.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckBoxColor(this.checkboxRewardExtraField, viewModelHighlightColorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ((CheckBox) callbackArg_0).isChecked()
                boolean viewCheckBoxIsChecked = false;
                // (CheckBox) callbackArg_0
                android.widget.CheckBox viewCheckBox = null;
                // item
                com.quavaren.hubbard.data.hll.Reward.ExtraField item = mItem;



                // Only the view model and the view are null-checked, and item is passed as held
                // even when null. The listener runs after the toggle, so isChecked gives the new
                // state.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewCheckBox = (android.widget.CheckBox) callbackArg_0;
                    if (viewCheckBox != null) {


                        viewCheckBoxIsChecked = viewCheckBox.isChecked();
                        viewModel.onExtraFieldCheckedChanged(item, viewCheckBoxIsChecked);
                    }
                }
    }
}
