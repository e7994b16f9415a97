/*
 * Keeps a recover-password screen and its RecoverPasswordViewModel in step in both directions.
 * Bits in mDirtyFlags record what changed: setViewModel, an observed LiveData firing through
 * onFieldChange, or invalidateAll. executeBindings later reads and clears those bits and redraws
 * only the parts they cover. The four text inputs share one field index, 0 to 3, across inputs,
 * liveData, the LiveData registrations and the inverse listeners, and that index ties each input
 * to email, code, password or confirmPassword. Edits flow back to the view model through the
 * inverse listeners, and a click on the save button calls onSaveClick.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.login.RecoverPasswordViewModel;

public class FragmentRecoverPasswordBindingImpl extends FragmentRecoverPasswordBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four TextInputLayout ids, which carry no binding expression, to slots 6 to 9 of
        // the bindings array so that mapBindings still finds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.til_recover_password_email, 6);
        sViewsWithIds.put(R.id.til_recover_password_code, 7);
        sViewsWithIds.put(R.id.til_recover_password_new, 8);
        sViewsWithIds.put(R.id.til_recover_password_confirm, 9);
    }

    // Inverse Binding Event Handlers: the fields' texts back into the view model's values
    private InverseBindingListener inverse(final int field) {
        return new InverseBindingListener() {
            @Override
            public void onChange() {
                RecoverPasswordViewModel viewModel = mViewModel;
                // Reads the view model when the edit happens, not when the listener is made, so
                // the text goes to whichever view model is bound now; with none bound, the edit is
                // dropped.
                MutableLiveData<String> value = viewModel == null ? null : liveData(viewModel, field);
                if (value != null) {
                    // Writing the LiveData makes its observer mark the field dirty and rebind;
                    // TextViewBindingAdapter.setText then leaves the input alone when its text
                    // already matches, which keeps the round trip from looping.
                    value.setValue(String.valueOf(inputs[field].getText()));
                }
            }
        };
    }

    /**
     * Resolves a field index to its LiveData: 0 is email, 1 is code, 2 is password, and any other
     * index, including 3, falls to confirmPassword.
     */
    private static MutableLiveData<String> liveData(RecoverPasswordViewModel viewModel, int field) {
        switch (field) {
            case 0: return viewModel.getEmail();
            case 1: return viewModel.getCode();
            case 2: return viewModel.getPassword();
            default: return viewModel.getConfirmPassword();
        }
    }

    private final android.widget.TextView[] inputs;

    public FragmentRecoverPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRecoverPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 local fields, ids 0 to 4, for the four text values plus highlightColor, which
        // are the ids updateLiveDataRegistration uses below.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // The order here fixes the field index used everywhere else, so it must match liveData's
        // switch and the low bits of mDirtyFlags, or edits would land in the wrong LiveData.
        inputs = new android.widget.TextView[] {
            inputRecoverPasswordEmail, inputRecoverPasswordCode, inputRecoverPasswordNew, inputRecoverPasswordConfirm
        };
        ((View) bindings[0]).setTag(null);
        for (android.widget.TextView input : inputs) {
            input.setTag(null);
        }
        this.buttonRecoverPasswordSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40; every mask checked in executeBindings includes 0x40, so this
                // one bit redraws all texts and the color and reattaches the listeners.
                mDirtyFlags = 0x40L;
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
        // Only variable id 28, the view model, is accepted; any other id returns false and leaves
        // the binding unchanged.
        if (28 == variableId) {
            setViewModel((RecoverPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecoverPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 marks the view model as replaced; every text mask and the color mask
            // include it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Rejects any fieldId other than 0 and any id outside the five observed LiveData fields,
        // reporting no change.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized(this) {
                // viewModel.email 0x1L, code 0x2L, password 0x4L, confirmPassword 0x8L, highlightColor 0x10L
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the flags under the lock, so a change that arrives during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecoverPasswordViewModel viewModel = mViewModel;
        for (int field = 0; field < inputs.length; field++) {
            // For field 2 the mask is 0x60 | 0x4 = 0x64, so the password input is redrawn when
            // password fired, when the view model was replaced, or when everything was
            // invalidated.
            if ((dirtyFlags & (0x60L | (1L << field))) != 0) {
                // read viewModel.<field>.getValue()
                MutableLiveData<String> value = viewModel == null ? null : liveData(viewModel, field);
                // Moves this field id's observer onto the current LiveData and drops the one from
                // a replaced view model; a null value leaves the field unobserved.
                updateLiveDataRegistration(field, value);
                TextViewBindingAdapter.setText(inputs[field], value == null ? null : value.getValue());
            }
        }
        // 0x70 covers highlightColor (0x10), the view model (0x20) and full invalidation (0x40).
        if ((dirtyFlags & 0x70L) != 0) {
            // read viewModel.highlightColor.getValue()
            androidx.lifecycle.LiveData<java.lang.Integer> highlightColor = viewModel == null ? null : viewModel.getHighlightColor();
            updateLiveDataRegistration(4, highlightColor);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonRecoverPasswordSave, highlightColor == null ? null : highlightColor.getValue(), null);
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            for (int field = 0; field < inputs.length; field++) {
                // Watchers are attached only when bit 0x40 is set, so replacing the view model
                // does not add a second watcher to each input.
                TextViewBindingAdapter.setTextWatcher(inputs[field], null, null, null, inverse(field));
            }
            this.buttonRecoverPasswordSave.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        RecoverPasswordViewModel viewModel = mViewModel;
        // A click with no view model bound does nothing.
        if (viewModel != null) {
            viewModel.onSaveClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0-3 (0x1L-0x8L): viewModel.email, code, password, confirmPassword
        flag 4 (0x10L): viewModel.highlightColor
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/

    @Nullable
    private final android.view.View.OnClickListener mCallback1;
}
