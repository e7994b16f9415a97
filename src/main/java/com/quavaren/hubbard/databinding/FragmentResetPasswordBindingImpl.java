/*
 * Binds a reset-password screen to its ResetPasswordViewModel. The new and confirm inputs mirror
 * the password and confirmPassword LiveData in both directions, a plain text view shows
 * currentEmail, one view triggers goBack and the save button triggers onSaveClick. setViewModel,
 * onFieldChange and invalidateAll record changes as bits in mDirtyFlags, and executeBindings
 * consumes them, redrawing only what the set bits cover. Field indexes 0 and 1 tie together
 * inputs, liveData, the LiveData registrations and the inverse listeners, and local field 2
 * belongs to currentEmail.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.profile.ResetPasswordViewModel;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 hold the two layouts, which have no expressions but must still be found.
        sViewsWithIds.put(R.id.til_reset_password_new, 6);
        sViewsWithIds.put(R.id.til_reset_password_confirm, 7);
    }

    // Inverse Binding Event Handlers: the fields' texts back into the view model's values
    private InverseBindingListener inverse(final int field) {
        return new InverseBindingListener() {
            @Override
            public void onChange() {
                ResetPasswordViewModel viewModel = mViewModel;
                // With no view model bound, the edit is dropped; with one bound, the LiveData
                // chosen by liveData is written directly.
                if (viewModel != null) {
                    liveData(viewModel, field).setValue(String.valueOf(inputs[field].getText()));
                }
            }
        };
    }

    private static MutableLiveData<String> liveData(ResetPasswordViewModel viewModel, int field) {
        // Only index 0 means password; any other index, including 1, gives confirmPassword.
        return field == 0 ? viewModel.getPassword() : viewModel.getConfirmPassword();
    }

    private final android.widget.TextView[] inputs;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root at 0, the email text view at 1, the goBack view at 2, the new and
        // confirm inputs at 3 and 4, the save button at 5 and the layouts at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // New comes first, so index 0 pairs with password and index 1 with confirmPassword,
        // matching liveData and bits 0x1 and 0x2.
        inputs = new android.widget.TextView[] { inputResetPasswordNew, inputResetPasswordConfirm };
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        for (android.widget.TextView input : inputs) {
            input.setTag(null);
        }
        this.buttonResetPasswordSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // These ids tell the two clicks apart: _internalCallbackOnClick treats sourceId 1 as back
        // and any other sourceId as save.
        mCallback2 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x10 alone; every check in executeBindings includes 0x10, so this bit
                // redraws everything and reattaches the listeners.
                mDirtyFlags = 0x10L;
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
        if (28 == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model as replaced, which redraws both inputs and the email
            // text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only ids 0 to 2, the three observed LiveData fields, with fieldId 0 mark anything dirty.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
                // viewModel.password 0x1L, confirmPassword 0x2L, currentEmail 0x4L
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResetPasswordViewModel viewModel = mViewModel;
        for (int field = 0; field < inputs.length; field++) {
            // For field 1 the mask is 0x18 | 0x2 = 0x1a, so the confirm input is redrawn when
            // confirmPassword fired, when the view model changed, or when everything was
            // invalidated.
            if ((dirtyFlags & (0x18L | (1L << field))) != 0) {
                // read viewModel.<field>.getValue()
                MutableLiveData<String> value = viewModel == null ? null : liveData(viewModel, field);
                updateLiveDataRegistration(field, value);
                TextViewBindingAdapter.setText(inputs[field], value == null ? null : value.getValue());
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // read viewModel.currentEmail.getValue()
            LiveData<String> currentEmail = viewModel == null ? null : viewModel.getCurrentEmail();
            // currentEmail uses local field 2, just past the two input indexes, so its observer
            // never shares a slot with theirs.
            updateLiveDataRegistration(2, currentEmail);
            // The email is shown read-only; mboundView1 gets no inverse listener.
            TextViewBindingAdapter.setText(this.mboundView1, currentEmail == null ? null : currentEmail.getValue());
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            for (int field = 0; field < inputs.length; field++) {
                // Watchers are attached only when bit 0x10 is set, so swapping the view model
                // alone does not add another watcher.
                TextViewBindingAdapter.setTextWatcher(inputs[field], null, null, null, inverse(field));
            }
            this.mboundView2.setOnClickListener(mCallback1);
            this.buttonResetPasswordSave.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ResetPasswordViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Source 1 is the view wired to mCallback1; every other source, which here is the save
        // button's mCallback2, saves.
        if (sourceId == 1) {
            viewModel.goBack();
        }
        else {
            viewModel.onSaveClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0-2 (0x1L-0x4L): viewModel.password, confirmPassword, currentEmail
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
}
