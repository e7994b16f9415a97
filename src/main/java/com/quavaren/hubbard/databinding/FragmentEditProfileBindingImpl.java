/*
 * Connects the edit-profile screen's views to an EditProfileViewModel in both directions. During
 * executeBindings, values flow from the view model's LiveData fields into the nine text inputs,
 * the profile image and the colours of eight buttons. In the other direction, edits typed into
 * those inputs flow back into the matching MutableLiveData through inverse-binding listeners, and
 * six buttons route clicks through small listener objects into one dispatch method. A single long
 * of dirty bits records which LiveData fields, the view model itself or the first full pass need
 * refreshing. Setters and field-change handlers set those bits under a lock and request a rebind,
 * and executeBindings takes and clears them.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

/**
 * Implements the Listener interface so each button's OnClickListener can report a numeric source
 * id back to this object, where one switch handles all six clicks.
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array;
     * these slots run from 20 to 31, after the expression-bearing views at slots 0 to 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_edit_profile_heading, 20);
        sViewsWithIds.put(R.id.til_edit_profile_first_name, 21);
        sViewsWithIds.put(R.id.til_edit_profile_last_name, 22);
        sViewsWithIds.put(R.id.til_edit_profile_date_of_birth, 23);
        sViewsWithIds.put(R.id.text_edit_profile_gender_label, 24);
        // The gender toggle group takes slot 25 and is passed to the base class, but no expression
        // in this class updates the group itself.
        sViewsWithIds.put(R.id.group_edit_profile_gender, 25);
        sViewsWithIds.put(R.id.til_edit_profile_email, 26);
        sViewsWithIds.put(R.id.til_edit_profile_address, 27);
        sViewsWithIds.put(R.id.til_edit_profile_city, 28);
        sViewsWithIds.put(R.id.til_edit_profile_state, 29);
        sViewsWithIds.put(R.id.til_edit_profile_zip_code, 30);
        sViewsWithIds.put(R.id.til_edit_profile_phone, 31);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputEditProfileAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on every text change in the address input, typed or set during a rebind, and
        // copies the current text into viewModel.address.
        @Override
        public void onChange() {
            // Inverse of viewModel.address.getValue()
            java.lang.String inputEditProfileAddressandroidTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditProfileAddress);
            // Reads mViewModel once into a local, so the null check and the later call use the
            // same instance even if setViewModel runs in between.
            com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
            // With no view model bound, the typed text is dropped rather than stored.
            if (viewModel != null) {
                // viewModel.address.setValue(dataSet)
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = viewModel.getAddress();
                // A view model whose getAddress returns null likewise drops the edit.
                if (viewModelAddress != null) {
                    // If this LiveData is being observed, the new value comes back through
                    // onChangeViewModelAddress as bit 0x20, and the next pass writes the same text
                    // back; TextViewBindingAdapter.setText leaves a view alone when its text
                    // already matches, which keeps this round trip from looping.
                    viewModelAddress.setValue(inputEditProfileAddressandroidTextValue);
                }
            }
        }
    };
    /**
     * Same pattern as the address listener, writing the city input's text into viewModel.city; a
     * change there returns as dirty bit 0x200.
     */
    private androidx.databinding.InverseBindingListener inputEditProfileCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city.getValue()
            java.lang.String inputEditProfileCityandroidTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditProfileCity);
            com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.city.setValue(dataSet)
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = viewModel.getCity();
                if (viewModelCity != null) {
                    viewModelCity.setValue(inputEditProfileCityandroidTextValue);
                }
            }
        }
    };
    /**
     * Writes the date-of-birth input's text into viewModel.dateOfBirth; the resulting change
     * returns as dirty bit 0x400.
     */
    private androidx.databinding.InverseBindingListener inputEditProfileDateOfBirthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dateOfBirth.getValue()
            java.lang.String inputEditProfileDateOfBirthandroidTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditProfileDateOfBirth);
            com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.dateOfBirth.setValue(dataSet)
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateOfBirth = viewModel.getDateOfBirth();
                if (viewModelDateOfBirth != null) {
                    viewModelDateOfBirth.setValue(inputEditProfileDateOfBirthandroidTextValue);
                }
            }
        }
    };
    /**
     * Writes the email input's text into viewModel.email; the resulting change returns as dirty
     * bit 0x8.
     */
    private androidx.databinding.InverseBindingListener inputEditProfileEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            java.lang.String inputEditProfileEmailandroidTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditProfileEmail);
            com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.email.setValue(dataSet)
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(inputEditProfileEmailandroidTextValue);
                }
            }
        }
    };
    /**
     * Writes the first-name input's text into viewModel.firstName; the resulting change returns as
     * dirty bit 0x100.
     */
    private androidx.databinding.InverseBindingListener inputEditProfileFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.getValue()
            java.lang.String inputEditProfileFirstNameandroidTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditProfileFirstName);
            com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.firstName.setValue(dataSet)
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = viewModel.getFirstName();
                if (viewModelFirstName != null) {
                    viewModelFirstName.setValue(inputEditProfileFirstNameandroidTextValue);
                }
            }
        }
    };
    /**
     * Writes the last-name input's text into viewModel.lastName; the resulting change returns as
     * dirty bit 0x80.
     */
    private androidx.databinding.InverseBindingListener inputEditProfileLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            java.lang.String inputEditProfileLastNameandroidTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditProfileLastName);
            com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.lastName.setValue(dataSet)
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = viewModel.getLastName();
                if (viewModelLastName != null) {
                    viewModelLastName.setValue(inputEditProfileLastNameandroidTextValue);
                }
            }
        }
    };
    /**
     * Writes the phone input's text into viewModel.phone; the resulting change returns as dirty
     * bit 0x10.
     */
    private androidx.databinding.InverseBindingListener inputEditProfilePhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            java.lang.String inputEditProfilePhoneandroidTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditProfilePhone);
            com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.phone.setValue(dataSet)
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(inputEditProfilePhoneandroidTextValue);
                }
            }
        }
    };
    /**
     * Writes the state input's text into viewModel.state; the resulting change returns as dirty
     * bit 0x2.
     */
    private androidx.databinding.InverseBindingListener inputEditProfileStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.state.getValue()
            java.lang.String inputEditProfileStateandroidTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditProfileState);
            com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.state.setValue(dataSet)
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelState = viewModel.getState();
                if (viewModelState != null) {
                    viewModelState.setValue(inputEditProfileStateandroidTextValue);
                }
            }
        }
    };
    /**
     * Writes the zip-code input's text into viewModel.zipCode; the resulting change returns as
     * dirty bit 0x40.
     */
    private androidx.databinding.InverseBindingListener inputEditProfileZipCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.zipCode.getValue()
            java.lang.String inputEditProfileZipCodeandroidTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditProfileZipCode);
            com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.zipCode.setValue(dataSet)
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCode = viewModel.getZipCode();
                if (viewModelZipCode != null) {
                    viewModelZipCode.setValue(inputEditProfileZipCodeandroidTextValue);
                }
            }
        }
    };
    // dirty flag bits: 0x1-0x400 live data fields, 0x800 view model, 0x1000 initial binding
    private long mDirtyFlags = -1L;
    // Listeners
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Each of these fields holds one OnClickListener built in the constructor with a source id.
     * The number in a field's name differs from its id: mCallback113 carries id 1, and
     * mCallback118 carries id 6.
     */
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback115;

    /**
     * Public entry point. mapBindings walks the inflated tree and fills a 32-slot array with one
     * slot per tagged or id-bearing view, which the private constructor then unpacks.
     */
    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed to the base class is the number of LiveData fields this binding can observe;
     * it matches localFieldId 0 to 10 in onFieldChange and the registration slots used in
     * executeBindings.
     */
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            );
        // Clears each bound view's tag once the view has been collected into a field; no code in
        // this class reads those tags again.
        this.buttonEditProfileBack.setTag(null);
        this.buttonEditProfileDeleteAccount.setTag(null);
        this.buttonEditProfileRemovePhoto.setTag(null);
        this.buttonEditProfileResetPassword.setTag(null);
        this.buttonEditProfileSubmit.setTag(null);
        this.buttonEditProfileUploadPhoto.setTag(null);
        this.genderFemale.setTag(null);
        this.genderMale.setTag(null);
        this.genderOther.setTag(null);
        this.imageEditProfile.setTag(null);
        this.inputEditProfileAddress.setTag(null);
        this.inputEditProfileCity.setTag(null);
        this.inputEditProfileDateOfBirth.setTag(null);
        this.inputEditProfileEmail.setTag(null);
        this.inputEditProfileFirstName.setTag(null);
        this.inputEditProfileLastName.setTag(null);
        this.inputEditProfilePhone.setTag(null);
        this.inputEditProfileState.setTag(null);
        this.inputEditProfileZipCode.setTag(null);
        // The root ScrollView sits at slot 0 and is kept in a field of this class.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the data binding library can find the binding
        // from the view later.
        setRootTag(root);
        // listeners
        mCallback116 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 4);
        mCallback117 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 5);
        mCallback113 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback118 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 6);
        mCallback114 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback115 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        // invalidateAll must come after the listener objects above are built. It sets the
        // initial-binding bit 0x1000 and requests a rebind, and the first executeBindings is where
        // the click listeners and text watchers get attached.
        invalidateAll();
    }

    /**
     * Forces a refresh of every bound value on the next executeBindings and reinstalls the
     * listeners there.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the bits instead of ORing them. Every mask tested in
                // executeBindings includes 0x1000, so this one bit still makes every section run.
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations made before the pass are handled in one pass.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including before the first pass; executeBindings
     * clears the bits, and this then returns false until another change arrives.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 28, the same id setViewModel passes to notifyPropertyChanged. Any
     * other id is ignored and reported by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            // A value of the wrong type fails this cast with ClassCastException; null passes and
            // leaves no view model bound.
            setViewModel((com.quavaren.hubbard.ui.profile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the view model sets bit 0x800. Every per-field mask in executeBindings includes
     * 0x800, so all eleven LiveData fields are read again and re-registered from the new instance.
     */
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.profile.EditProfileViewModel ViewModel) {
        // The field is assigned outside the lock; only the dirty bits are guarded by synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells property-change observers of this binding that variable 28 changed.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration: slot 0 is userPhoto, 3 is email, and so on up to 10 for
     * dateOfBirth. Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserPhoto((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelZipCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDateOfBirth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot changes no bit and requests no rebind.
        return false;
    }
    /**
     * Each handler turns its slot n into dirty bit 1 << n, so userPhoto at slot 0 sets 0x1.
     */
    private boolean onChangeViewModelUserPhoto(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserPhoto, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks the bit; any other field id is
        // ignored and reported with false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule executeBindings.
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2. For example, dirty bits of 0x2 alone later match only mask 0x1802, so
     * only the state input is read and refreshed.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4. This colour drives eight views, so one colour change refreshes all
     * eight in the same pass.
     */
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8 for email.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10 for phone.
     */
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20 for address.
     */
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40 for zip code.
     */
    private boolean onChangeViewModelZipCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80 for last name.
     */
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100 for first name.
     */
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200 for city.
     */
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400 (1 << 10 = 1024 = 0x400) for date of birth, the highest LiveData bit,
     * just below the view-model bit 0x800.
     */
    private boolean onChangeViewModelDateOfBirth(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each LiveData whose own bit, the view-model bit 0x800 or the initial bit 0x1000 is
     * set, re-registers observation on it, then writes the values into views whose write masks
     * match. Each write block tests the same mask as its read block, so a view is written only in
     * a pass that has just read its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a LiveData is null: text fields then receive
        // null, and the unboxed colour stays 0.
        java.lang.String viewModelUserPhotoGetValue = null;
        java.lang.String viewModelStateGetValue = null;
        int viewModelHighlightColorGetValueGetColor = 0;
        com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelPhoneGetValue = null;
        java.lang.String viewModelDateOfBirthGetValue = null;
        java.lang.String viewModelFirstNameGetValue = null;
        java.lang.String viewModelLastNameGetValue = null;
        java.lang.String viewModelCityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserPhoto = null;
        java.lang.String viewModelZipCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelState = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateOfBirth = null;
        java.lang.String viewModelAddressGetValue = null;

        // 0x1fff covers all thirteen bits from 0x1 to 0x1000, so the reading section is skipped
        // only when nothing is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Mask 0x1801 is userPhoto's 0x1 plus 0x800 and 0x1000. For example, dirty bits of
            // 0x800 from setViewModel match it, so the photo LiveData is fetched again from the
            // new view model.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPhoto
                        viewModelUserPhoto = viewModel.getUserPhoto();
                    }
                    // Points slot 0's observer at the current LiveData, or drops it when that is
                    // null, so the LiveData of a replaced view model stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelUserPhoto);


                    // A missing LiveData leaves the URL null, and that null still reaches
                    // bindSrcUrl below.
                    if (viewModelUserPhoto != null) {
                        // read viewModel.userPhoto.getValue()
                        viewModelUserPhotoGetValue = viewModelUserPhoto.getValue();
                    }
            }
            // State section, mask 0x1802: bit 0x2 plus the view-model and initial bits.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }
            }
            // Highlight colour section, mask 0x1804. Both the boxed Integer and an int copy are
            // kept, because the colour adapters below take the Integer and setTextColor takes the
            // int.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlightColor
                        viewModelHighlightColor = viewModel.getHighlightColor();
                    }
                    updateLiveDataRegistration(2, viewModelHighlightColor);


                    // When the LiveData or its value is null, the safeUnbox call that follows
                    // yields 0 instead of throwing.
                    if (viewModelHighlightColor != null) {
                        // read viewModel.highlightColor.getValue()
                        viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.highlightColor.getValue())
                    viewModelHighlightColorGetValueGetColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightColorGetValue);
            }
            // Email section, mask 0x1808 = 0x1000 | 0x800 | 0x8.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(3, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            // Phone section, mask 0x1810 = 0x1000 | 0x800 | 0x10.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(4, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            // Address section, mask 0x1820 = 0x1000 | 0x800 | 0x20.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateLiveDataRegistration(5, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.getValue()
                        viewModelAddressGetValue = viewModelAddress.getValue();
                    }
            }
            // Zip-code section, mask 0x1840 = 0x1000 | 0x800 | 0x40.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zipCode
                        viewModelZipCode = viewModel.getZipCode();
                    }
                    updateLiveDataRegistration(6, viewModelZipCode);


                    if (viewModelZipCode != null) {
                        // read viewModel.zipCode.getValue()
                        viewModelZipCodeGetValue = viewModelZipCode.getValue();
                    }
            }
            // Last-name section, mask 0x1880 = 0x1000 | 0x800 | 0x80.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateLiveDataRegistration(7, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
            }
            // First-name section, mask 0x1900 = 0x1000 | 0x800 | 0x100.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateLiveDataRegistration(8, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
            }
            // City section, mask 0x1a00 = 0x1000 | 0x800 | 0x200.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    updateLiveDataRegistration(9, viewModelCity);


                    if (viewModelCity != null) {
                        // read viewModel.city.getValue()
                        viewModelCityGetValue = viewModelCity.getValue();
                    }
            }
            // Date-of-birth section, mask 0x1c00 = 0x1000 | 0x800 | 0x400; its two upper bits
            // overlap with the slot's own bit only through that sum, not through any other field.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateOfBirth
                        viewModelDateOfBirth = viewModel.getDateOfBirth();
                    }
                    updateLiveDataRegistration(10, viewModelDateOfBirth);


                    if (viewModelDateOfBirth != null) {
                        // read viewModel.dateOfBirth.getValue()
                        viewModelDateOfBirthGetValue = viewModelDateOfBirth.getValue();
                    }
            }
        }
        // Listeners are attached only in a pass that carries the initial bit. A view-model swap
        // (0x800) does not reattach them, and needs no reattachment, because the click and inverse
        // listeners read mViewModel when they fire.
        if ((dirtyFlags & 0x1000L) != 0) {

            // Each button gets the listener whose source id matches its case in
            // _internalCallbackOnClick: back id 1, delete account 6, remove photo 3, reset
            // password 4, submit 5, upload photo 2.
            this.buttonEditProfileBack.setOnClickListener(mCallback113);
            this.buttonEditProfileDeleteAccount.setOnClickListener(mCallback118);
            this.buttonEditProfileRemovePhoto.setOnClickListener(mCallback115);
            this.buttonEditProfileResetPassword.setOnClickListener(mCallback116);
            this.buttonEditProfileSubmit.setOnClickListener(mCallback117);
            this.buttonEditProfileUploadPhoto.setOnClickListener(mCallback114);
            // Installs each input's inverse listener as a text watcher with no before, on or after
            // callbacks; after this, a text change in any of the nine inputs writes back to the
            // view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditProfileAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditProfileCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileDateOfBirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditProfileDateOfBirthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditProfileEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditProfileFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditProfileLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfilePhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditProfilePhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditProfileStateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileZipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditProfileZipCodeandroidTextAttrChanged);
        }
        // The write blocks follow a different order from the read blocks, which does not change
        // the result since each block touches its own views. The date-of-birth input is written
        // only when mask 0x1c00 matched during reading.
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileDateOfBirth, viewModelDateOfBirthGetValue);
        }
        // First-name input, written when mask 0x1900 matched.
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileFirstName, viewModelFirstNameGetValue);
        }
        // Email input, written when mask 0x1808 matched.
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileEmail, viewModelEmailGetValue);
        }
        // Last-name input, written when mask 0x1880 matched.
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileLastName, viewModelLastNameGetValue);
        }
        // City input, written when mask 0x1a00 matched; dirty bits of 0x200 alone refresh this
        // input and no other.
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileCity, viewModelCityGetValue);
        }
        // Colour writes: two text colours, three button backgrounds and three gender buttons, all
        // taken from the same highlight value read above.
        if ((dirtyFlags & 0x1804L) != 0) {

            // setTextColor gets the unboxed int, so a null colour arrives as 0.
            this.buttonEditProfileDeleteAccount.setTextColor(viewModelHighlightColorGetValueGetColor);
            this.buttonEditProfileResetPassword.setTextColor(viewModelHighlightColorGetValueGetColor);
            // The background adapter receives the boxed colour, which may be null, plus null for
            // its third argument.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonEditProfileRemovePhoto, viewModelHighlightColorGetValue, null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonEditProfileSubmit, viewModelHighlightColorGetValue, null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonEditProfileUploadPhoto, viewModelHighlightColorGetValue, null);
            // The three gender buttons receive the boxed colour through a separate
            // checkable-button adapter.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckableButtonColor(this.genderFemale, viewModelHighlightColorGetValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckableButtonColor(this.genderMale, viewModelHighlightColorGetValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckableButtonColor(this.genderOther, viewModelHighlightColorGetValue);
        }
        // Photo write, mask 0x1801, matching the userPhoto read block.
        if ((dirtyFlags & 0x1801L) != 0) {

            // Passes the current URL, which may be null, along with the user_blank drawable loaded
            // with this image view's context; the three remaining arguments are null.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageEditProfile, viewModelUserPhotoGetValue, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageEditProfile.getContext(), R.drawable.user_blank), null, null);
        }
        // Address input, written when mask 0x1820 matched.
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileAddress, viewModelAddressGetValue);
        }
        // Phone input, written when mask 0x1810 matched.
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfilePhone, viewModelPhoneGetValue);
        }
        // State input, written when mask 0x1802 matched.
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileState, viewModelStateGetValue);
        }
        // Zip-code input, written when mask 0x1840 matched.
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileZipCode, viewModelZipCodeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Switches on the source id set in the constructor: 1 back, 2 upload photo, 3 remove
        // photo, 4 reset password, 5 submit, 6 delete account. An id outside 1 to 6 matches no
        // case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
                // A click made before any view model is bound, or after it is set to null, calls
                // nothing.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goBack();
                }
                break;
            }
            // Id 4 comes from the reset-password button and calls onResetPasswordClick.
            case 4: {
                // localize variables for thread safety
                com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onResetPasswordClick();
                }
                break;
            }
            // Id 5 comes from the submit button and calls onSaveClick.
            case 5: {
                // localize variables for thread safety
                com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSaveClick();
                }
                break;
            }
            // Id 6 comes from the delete-account button and calls onDeleteClick.
            case 6: {
                // localize variables for thread safety
                com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDeleteClick();
                }
                break;
            }
            // Id 2 comes from the upload-photo button and calls onUploadPhotoClick.
            case 2: {
                // localize variables for thread safety
                com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onUploadPhotoClick();
                }
                break;
            }
            // Id 3 comes from the remove-photo button and calls onRemovePhotoClick.
            case 3: {
                // localize variables for thread safety
                com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRemovePhotoClick();
                }
                break;
            }
        }
    }
}
