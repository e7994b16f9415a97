/*
 * Binds one MaterialCheckBox, the layout's root, to an opt-in item's label, a two-way checked
 * state and a highlight colour. setChecked and setHighlightColor register their LiveData in local
 * field slots 0 and 1, so a value change reaches onFieldChange, which sets the matching dirty bit
 * and lets a rebind run. executeBindings then reads the current LiveData values and applies only
 * the parts whose bits are set. The reverse path runs through checkBoxCheckedAttrChanged: when the
 * user toggles the box, it copies isChecked into mChecked, whose change marks the checked bit
 * again.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ItemSettingsEmailOptInBindingImpl extends ItemSettingsEmailOptInBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkBoxCheckedAttrChanged = new InverseBindingListener() {
        // Reads mChecked when called, so a later setChecked takes effect; when no LiveData is set,
        // the toggle is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of checked
            //         is checked.setValue((boolean) callbackArg_0)
            boolean callbackArg0 = mboundView0.isChecked();
            // localize variables for thread safety
            // checked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemChecked = mChecked;
            // checked != null
            boolean ItemCheckedJavaLangObjectNull = false;



            ItemCheckedJavaLangObjectNull = (ItemChecked) != (null);
            if (ItemCheckedJavaLangObjectNull) {



                // MutableLiveData.setValue must run on the main thread, which holds for a checkbox
                // callback.
                ItemChecked.setValue(((java.lang.Boolean) (callbackArg0)));
            }
        }
    };

    public ItemSettingsEmailOptInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSettingsEmailOptInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for checked and slot 1 for highlightColor, the same indices
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it matches every mask in executeBindings and is the
                // only bit that installs the inverse listener.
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
        // Each id matches what the corresponding setter sends to notifyPropertyChanged: 11 item, 2
        // checked, 6 highlightColor.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.AppConfig.OptInBox) variable);
        }
        else if (2 == variableId) {
            setChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (6 == variableId) {
            setHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.AppConfig.OptInBox Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> Checked) {
        // Moves the observer onto the new LiveData before the field is replaced, so the old one
        // stops triggering rebinds; null just unregisters.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) Checked);
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setHighlightColor(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> HighlightColor) {
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<java.lang.Integer>) HighlightColor);
        this.mHighlightColor = HighlightColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Checked, int fieldId) {
        // LiveData value updates arrive with field id 0; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> HighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.quavaren.hubbard.data.hll.AppConfig.OptInBox item = mItem;
        boolean checkedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> checked = mChecked;
        java.lang.String itemLabel = null;
        java.lang.Integer highlightColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> highlightColor = mHighlightColor;

        // Masks: 0x9 is checked or full refresh, 0xc is item or full refresh, 0xa is
        // highlightColor or full refresh. Example: no LiveData or a null value both unbox to
        // false, so the box shows unchecked.
        if ((dirtyFlags & 0x9L) != 0) {

                // read checked.getValue(), null counts as false
                checkedGetValue = androidx.databinding.ViewDataBinding.safeUnbox((checked != null) ? checked.getValue() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (highlightColor != null) {
                    // read highlightColor.getValue()
                    highlightColorGetValue = highlightColor.getValue();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, checkedGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemLabel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Receives null when highlightColor or its current value is null.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckBoxColor(this.mboundView0, highlightColorGetValue);
        }
        // Runs only on a full refresh; passing null for the plain listener leaves only the
        // inverse-binding listener on the box.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView0, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): highlightColor
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
