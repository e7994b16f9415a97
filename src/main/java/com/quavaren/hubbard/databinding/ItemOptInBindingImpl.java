/*
 * Binds the item_opt_in layout to an AppConfig.OptInBox and an OptInViewModel. The item's label
 * goes into the text, its isDefaultOn value sets the switch, and switch toggles are forwarded to
 * the view model with the item. Each setter ORs its own dirty bit (item 0x1, view model 0x2) and
 * requests a rebind, and invalidateAll sets 0x4. executeBindings copies and clears the bits under
 * the instance lock. Text and checked state update on 0x5, and the listener updates on any bit.
 * One OnCheckedChangeListenerImpl instance is created lazily and retargeted on later passes
 * instead of being recreated.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class ItemOptInBindingImpl extends ItemOptInBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Both the switch and the text are found by id, into slots 1 and 2, so only the root (slot
        // 0) had a binding tag to clear.
        sViewsWithIds.put(R.id.switch_opt_in, 1);
        sViewsWithIds.put(R.id.text_opt_in, 2);
    }

    public ItemOptInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, switch 1, text 2, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOptInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.view.ViewGroup) bindings[0]).setTag(null);
        // Marks the root view so bind(view) can find this binding later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit. Each mask in executeBindings (0x5 and 0x7) contains
                // 0x4, so text, checked state and listener are all refreshed.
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
        // Id 11 goes to setItem and id 28 to setViewModel, matching what each setter passes to
        // notifyPropertyChanged. Any other id returns false.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.AppConfig.OptInBox) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.widget.binding.OptInViewModel) variable);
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
            // ORed, so earlier bits survive. For example, setViewModel then setItem leaves 0x3 for
            // one combined pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.widget.binding.OptInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x5 mask does not include this bit, so a view-model-only change (flags 0x2)
            // leaves the text and switch state untouched and only updates the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock, so a setter that runs after this point schedules another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.hll.AppConfig.OptInBox item = mItem;
        com.quavaren.hubbard.widget.binding.OptInViewModel viewModel = mViewModel;
        OnCheckedChangeListenerImpl viewModelOnOptInCheckedChanged = null;

        // A listener is built or retargeted only when both viewModel and item are non-null. The
        // cached instance is reused, and setValue updates its view model and item in place.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null && item != null) {
            // listener: viewModel.onOptInCheckedChanged(item, checked)
            viewModelOnOptInCheckedChanged = (mViewModelOnOptInCheckedChanged == null
                ? (mViewModelOnOptInCheckedChanged = new OnCheckedChangeListenerImpl()) : mViewModelOnOptInCheckedChanged).setValue(viewModel, item);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // read item.label, item.isDefaultOn
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOptIn, item != null ? item.getLabel() : null);
            // A null item clears the label and unchecks the switch, because the short-circuit
            // yields false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOptIn, item != null && item.isDefaultOn());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any bit. When viewModel or item is null, the local stays null and the
            // switch's listener is removed, so a listener that is attached always holds a non-null
            // view model.
            this.switchOptIn.setOnCheckedChangeListener(viewModelOnOptInCheckedChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * The view model that receives toggles, set only through setValue.
         */
        private com.quavaren.hubbard.widget.binding.OptInViewModel value;
        private com.quavaren.hubbard.data.hll.AppConfig.OptInBox item;
        /**
         * Returns this so the caller can create, cache and assign the listener in one expression.
         */
        public OnCheckedChangeListenerImpl setValue(com.quavaren.hubbard.widget.binding.OptInViewModel value, com.quavaren.hubbard.data.hll.AppConfig.OptInBox item) {
            this.value = value;
            this.item = item;
            return this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Passes the stored item with the new checked state, so the view model learns which
            // opt-in box changed.
            this.value.onOptInCheckedChanged(item, arg1);
        }
    }
    /**
     * Lazily created on the first pass with both variables present and reused afterwards, so
     * repeated rebinds allocate no new listener.
     */
    private OnCheckedChangeListenerImpl mViewModelOnOptInCheckedChanged;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
    flag mapping end*/
}
