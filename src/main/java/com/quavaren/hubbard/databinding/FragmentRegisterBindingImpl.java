/*
 * Binds a registration form to a RegisterViewModel in both directions. Values from the view
 * model's LiveData are pushed into text fields, labels, colors and visibilities. Text typed into
 * eleven input fields is copied back into the matching MutableLiveData by inverse listeners, and
 * five button clicks are forwarded to view model methods. The pieces share one bitmask,
 * mDirtyFlags: bits 0x1 to 0x80000 stand for the twenty observed LiveData, 0x100000 for a new view
 * model and 0x200000 for a full invalidation. Setters and change callbacks only set bits, and
 * executeBindings takes and clears them, then refreshes just the views whose masks match.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.DmrArgs;
import com.quavaren.hubbard.generated.callback.OnClickListener;
import com.quavaren.hubbard.ui.register.RegisterViewModel;
import com.quavaren.hubbard.widget.binding.BindingAdaptersKt;

/**
 * Implements OnClickListener.Listener so the five click listeners built in the constructor can
 * call back into _internalCallbackOnClick with a source id; every named view field it uses is
 * assigned by the superclass constructor from the bindings array.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements OnClickListener.Listener {

    /**
     * Left null, so mapBindings is given no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression; slots 32 through 48 are filled from this table, and the lower slots are located
     * by mapBindings without it.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index the private constructor reads for that view, for
        // example 34 for the social-buttons barrier and 45 for the gender toggle group; a mismatch
        // makes the constructor's cast fail or pick the wrong view.
        sViewsWithIds.put(R.id.text_register_have_account, 32);
        sViewsWithIds.put(R.id.text_register_long_description, 33);
        sViewsWithIds.put(R.id.barrier_social_buttons, 34);
        sViewsWithIds.put(R.id.til_register_first_name, 35);
        sViewsWithIds.put(R.id.til_register_last_name, 36);
        sViewsWithIds.put(R.id.til_register_email, 37);
        sViewsWithIds.put(R.id.til_register_password, 38);
        sViewsWithIds.put(R.id.til_register_confirm_password, 39);
        sViewsWithIds.put(R.id.til_register_address, 40);
        sViewsWithIds.put(R.id.til_register_city, 41);
        sViewsWithIds.put(R.id.til_register_state, 42);
        sViewsWithIds.put(R.id.til_register_zip_code, 43);
        sViewsWithIds.put(R.id.text_register_gender_label, 44);
        sViewsWithIds.put(R.id.group_register_gender, 45);
        sViewsWithIds.put(R.id.til_register_phone, 46);
        sViewsWithIds.put(R.id.container_register_opt_in, 47);
        // 48 is the highest slot, one below the array size of 49 that the public constructor
        // passes to mapBindings.
        sViewsWithIds.put(R.id.text_register_not_europe, 48);
    }
    // views
    private final ScrollView mboundView0;
    /**
     * The group at slot 11, which has no named field in the superclass; executeBindings sets its
     * visibility from the social-login state.
     */
    private final Group mboundView11;
    // listeners
    private final View.OnClickListener mCallback89;
    /**
     * Each listener carries a source id from 1 to 5 that _internalCallbackOnClick switches on; the
     * numbers in the field names do not match those ids, so check the constructor before rewiring
     * a button.
     */
    private final View.OnClickListener mCallback87;
    private final View.OnClickListener mCallback90;
    private final View.OnClickListener mCallback88;
    private final View.OnClickListener mCallback91;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputRegisterAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each change of the address field's text and copies it into the view model's
        // address LiveData, the reverse of the setText call near the end of executeBindings; with
        // no view model or a null LiveData the edit is dropped without error.
        @Override
        public void onChange() {
            // getTextString reads the current text as a String; the ten listeners below follow the
            // same read, look-up and setValue steps for their own field and LiveData.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputRegisterAddress);
            RegisterViewModel ViewModel = mViewModel;
            if (ViewModel != null) {
                MutableLiveData<String> ViewModelAddress = ViewModel.getAddress();
                if (ViewModelAddress != null) {
                    // setValue requires the main thread, which holds because text watchers fire
                    // there; the new value comes back through onChangeViewModelAddress and a
                    // rebind, and TextViewBindingAdapter.setText leaves the field alone when its
                    // text already matches, so the round trip stops there.
                    ViewModelAddress.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the city field; a new form field needs its own listener like this, a
     * setTextWatcher call in the invalidate-all block and a read block with its own dirty bit.
     */
    private InverseBindingListener inputRegisterCityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputRegisterCity);
            RegisterViewModel ViewModel = mViewModel;
            if (ViewModel != null) {
                MutableLiveData<String> ViewModelCity = ViewModel.getCity();
                if (ViewModelCity != null) {
                    ViewModelCity.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Feeds the confirm-password LiveData; this listener only copies text and does no comparison
     * with the password field.
     */
    private InverseBindingListener inputRegisterConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputRegisterConfirmPassword);
            RegisterViewModel ViewModel = mViewModel;
            if (ViewModel != null) {
                MutableLiveData<String> ViewModelConfirmPassword = ViewModel.getConfirmPassword();
                if (ViewModelConfirmPassword != null) {
                    ViewModelConfirmPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies whatever is typed without parsing, so the date-of-birth LiveData can hold partial
     * input such as a half-typed date.
     */
    private InverseBindingListener inputRegisterDateOfBirthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputRegisterDateOfBirth);
            RegisterViewModel ViewModel = mViewModel;
            if (ViewModel != null) {
                MutableLiveData<String> ViewModelDateOfBirth = ViewModel.getDateOfBirth();
                if (ViewModelDateOfBirth != null) {
                    ViewModelDateOfBirth.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Called on every keystroke, so observers of the email LiveData see each intermediate value,
     * not only the finished address.
     */
    private InverseBindingListener inputRegisterEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputRegisterEmail);
            RegisterViewModel ViewModel = mViewModel;
            if (ViewModel != null) {
                MutableLiveData<String> ViewModelEmail = ViewModel.getEmail();
                if (ViewModelEmail != null) {
                    ViewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the first-name text; with a null view model the typed text stays in the field but
     * reaches no LiveData.
     */
    private InverseBindingListener inputRegisterFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputRegisterFirstName);
            RegisterViewModel ViewModel = mViewModel;
            if (ViewModel != null) {
                MutableLiveData<String> ViewModelFirstName = ViewModel.getFirstName();
                if (ViewModelFirstName != null) {
                    ViewModelFirstName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the last-name text into its MutableLiveData by the same steps as the listeners above.
     */
    private InverseBindingListener inputRegisterLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputRegisterLastName);
            RegisterViewModel ViewModel = mViewModel;
            if (ViewModel != null) {
                MutableLiveData<String> ViewModelLastName = ViewModel.getLastName();
                if (ViewModelLastName != null) {
                    ViewModelLastName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the password text into the view model as a plain String, like every other field.
     */
    private InverseBindingListener inputRegisterPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputRegisterPassword);
            RegisterViewModel ViewModel = mViewModel;
            if (ViewModel != null) {
                MutableLiveData<String> ViewModelPassword = ViewModel.getPassword();
                if (ViewModelPassword != null) {
                    ViewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the phone text as typed; no digits are stripped or formatted here.
     */
    private InverseBindingListener inputRegisterPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputRegisterPhone);
            RegisterViewModel ViewModel = mViewModel;
            if (ViewModel != null) {
                MutableLiveData<String> ViewModelPhone = ViewModel.getPhone();
                if (ViewModelPhone != null) {
                    ViewModelPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the state text into the view model's state LiveData.
     */
    private InverseBindingListener inputRegisterStateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputRegisterState);
            RegisterViewModel ViewModel = mViewModel;
            if (ViewModel != null) {
                MutableLiveData<String> ViewModelState = ViewModel.getState();
                if (ViewModelState != null) {
                    ViewModelState.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the zip-code text into the view model, last of the eleven inverse listeners attached
     * in executeBindings.
     */
    private InverseBindingListener inputRegisterZipCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputRegisterZipCode);
            RegisterViewModel ViewModel = mViewModel;
            if (ViewModel != null) {
                MutableLiveData<String> ViewModelZipCode = ViewModel.getZipCode();
                if (ViewModelZipCode != null) {
                    ViewModelZipCode.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated root and returns an array of 49 views indexed by slot, which
     * the private constructor then unpacks into typed fields.
     */
    public FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Delegates so the array is built once before the superclass constructor runs, since a
        // constructor cannot compute it in a local first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the number of observable fields this binding tracks, matching the local field
        // ids 0 to 19 used by onFieldChange and updateLiveDataRegistration; the casts that follow
        // fix which slot feeds which superclass field.
        super(bindingComponent, root, 20
            , (Barrier) bindings[34]
            , (MaterialButton) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[31]
            , (MaterialButton) bindings[30]
            , (MaterialButton) bindings[10]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[47]
            , (MaterialButton) bindings[27]
            , (MaterialButton) bindings[26]
            , (MaterialButton) bindings[25]
            , (Group) bindings[29]
            , (Group) bindings[5]
            , (MaterialButtonToggleGroup) bindings[45]
            , (ImageView) bindings[2]
            , (TextInputEditText) bindings[18]
            , (TextInputEditText) bindings[19]
            , (TextInputEditText) bindings[17]
            , (TextInputEditText) bindings[24]
            , (TextInputEditText) bindings[15]
            , (TextInputEditText) bindings[13]
            , (TextInputEditText) bindings[14]
            , (TextInputEditText) bindings[16]
            , (TextInputEditText) bindings[28]
            , (TextInputEditText) bindings[20]
            , (TextInputEditText) bindings[21]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[44]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[48]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextInputLayout) bindings[40]
            , (TextInputLayout) bindings[41]
            , (TextInputLayout) bindings[39]
            , (TextInputLayout) bindings[23]
            , (TextInputLayout) bindings[37]
            , (TextInputLayout) bindings[35]
            , (TextInputLayout) bindings[36]
            , (TextInputLayout) bindings[38]
            , (TextInputLayout) bindings[46]
            , (TextInputLayout) bindings[42]
            , (TextInputLayout) bindings[43]
            );
        // Clears the tags that marked bound views in the layout once mapBindings has found them,
        // so each view's tag is free again.
        this.buttonRegisterFacebook.setTag(null);
        this.buttonRegisterLogin.setTag(null);
        this.buttonRegisterPrivacyPolicy.setTag(null);
        this.buttonRegisterSubmit.setTag(null);
        this.buttonRegisterTwitter.setTag(null);
        this.buttonRegisterWhy.setTag(null);
        this.genderFemale.setTag(null);
        this.genderMale.setTag(null);
        this.genderOther.setTag(null);
        this.groupRegisterComplete.setTag(null);
        this.groupRegisterDmr.setTag(null);
        this.imageDmrBanner.setTag(null);
        this.inputRegisterAddress.setTag(null);
        this.inputRegisterCity.setTag(null);
        this.inputRegisterConfirmPassword.setTag(null);
        this.inputRegisterDateOfBirth.setTag(null);
        this.inputRegisterEmail.setTag(null);
        this.inputRegisterFirstName.setTag(null);
        this.inputRegisterLastName.setTag(null);
        this.inputRegisterPassword.setTag(null);
        this.inputRegisterPhone.setTag(null);
        this.inputRegisterState.setTag(null);
        this.inputRegisterZipCode.setTag(null);
        // The root scroll view and the slot-11 group have no superclass field, so they are cast
        // and stored here before their tags are cleared like the rest.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (Group) bindings[11];
        this.mboundView11.setTag(null);
        this.textDmrMessage.setTag(null);
        this.textDmrTitle.setTag(null);
        this.textRegisterCustomCopy.setTag(null);
        this.textRegisterOrBelow.setTag(null);
        this.textRegisterTitle.setTag(null);
        this.textRegisterWith.setTag(null);
        this.tilRegisterDateOfBirth.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 3);
        // Source ids: 1 login, 2 Facebook, 3 Twitter, 4 submit, 5 privacy policy; they match both
        // the cases in _internalCallbackOnClick and the setOnClickListener calls in
        // executeBindings.
        mCallback87 = new OnClickListener(this, 1);
        mCallback90 = new OnClickListener(this, 4);
        mCallback88 = new OnClickListener(this, 2);
        mCallback91 = new OnClickListener(this, 5);
        // Must come after the listeners exist: it sets bit 0x200000, and that bit is what attaches
        // the click listeners and text watchers during the next binding pass.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of ORing them; bit 0x200000 alone is enough because every block
     * in executeBindings tests a mask that includes it, so all values are re-read and all views
     * rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // Schedules a later executeBindings pass rather than binding here, so several changes in a
        // row are handled together.
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that executeBindings uses to take and clear them, so
     * true means a pass is still owed; after a pass resets the flags to 0 this returns false until
     * the next change or setter call.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 28, the same id setViewModel announces through notifyPropertyChanged,
        // is accepted; any other id returns false and changes nothing, and a value of the wrong
        // type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RegisterViewModel ViewModel) {
        // The field is written before the flag so the scheduled pass reads the new view model; bit
        // 0x100000 is in every block's mask, so a swap re-reads all its LiveData and re-registers
        // observers on the new instances, while null makes every block fall back to null or false
        // and unregisters them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Notifies property-change callbacks registered on this binding under id 28.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Receives the local field id under which updateLiveDataRegistration registered a
        // LiveData; ids 0 to 19 map one to one onto dirty bits 0x1 to 0x80000, for example id 4,
        // the DMR arguments, sets 0x10. An id outside that range returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegisterCustomCopy((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelState((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelHighlightColor((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelDmrArgs((LiveData<DmrArgs>) object, fieldId);
            case 5 :
                return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelAddress((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelRegisterCta((LiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelZipCode((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelLastName((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewModelSocialInProgress((LiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelFirstName((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelShowDmrFields((LiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelCompleteRegistration((LiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelRegisterCtaLower((LiveData<String>) object, fieldId);
            case 15 :
                return onChangeViewModelRegisterTitle((LiveData<String>) object, fieldId);
            case 16 :
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
            case 17 :
                return onChangeViewModelConfirmPassword((MutableLiveData<String>) object, fieldId);
            case 18 :
                return onChangeViewModelCity((MutableLiveData<String>) object, fieldId);
            case 19 :
                return onChangeViewModelDateOfBirth((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each change method ORs in one bit under the lock and returns true only for fieldId 0, the id
     * a LiveData observer reports for a new value; other ids leave the flags alone. Here id 0 sets
     * 0x1, which reruns only the custom-copy text and its visibility.
     */
    private boolean onChangeViewModelRegisterCustomCopy(LiveData<String> ViewModelRegisterCustomCopy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the state block and the inputRegisterState write.
     */
    private boolean onChangeViewModelState(MutableLiveData<String> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches both the unboxed text color and the raw Integer given to the background and
     * checkable-button adapters, since both are computed in the block guarded by 0x300004.
     */
    private boolean onChangeViewModelHighlightColor(LiveData<Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8; an email edit ends up here through the inverse listener, so typing alone also
     * schedules a pass for this field.
     */
    private boolean onChangeViewModelEmail(MutableLiveData<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes title, message and banner together, because they all come from one
     * DmrArgs value.
     */
    private boolean onChangeViewModelDmrArgs(LiveData<DmrArgs> ViewModelDmrArgs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, phone field only.
     */
    private boolean onChangeViewModelPhone(MutableLiveData<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, address field only.
     */
    private boolean onChangeViewModelAddress(MutableLiveData<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 updates both the submit button's label and the formatted text that embeds the same
     * string.
     */
    private boolean onChangeViewModelRegisterCta(LiveData<String> ViewModelRegisterCta, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100, zip-code field only.
     */
    private boolean onChangeViewModelZipCode(MutableLiveData<String> ViewModelZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200, last-name field only.
     */
    private boolean onChangeViewModelLastName(MutableLiveData<String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reruns the whole social section, both button visibilities and the group, and
     * re-reads the Twitter and Facebook switches on the way.
     */
    private boolean onChangeViewModelSocialInProgress(LiveData<Boolean> ViewModelSocialInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800; 0x400 between last name and first name belongs to social progress, not to a text
     * field.
     */
    private boolean onChangeViewModelFirstName(MutableLiveData<String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives only the DMR group's visibility.
     */
    private boolean onChangeViewModelShowDmrFields(LiveData<Boolean> ViewModelShowDmrFields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 changes the completion group's visibility, the date-of-birth hint and the
     * confirm-password focus target in one pass.
     */
    private boolean onChangeViewModelCompleteRegistration(LiveData<Boolean> ViewModelCompleteRegistration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 rebuilds the formatted text under the social buttons.
     */
    private boolean onChangeViewModelRegisterCtaLower(LiveData<String> ViewModelRegisterCtaLower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000, title text only.
     */
    private boolean onChangeViewModelRegisterTitle(LiveData<String> ViewModelRegisterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000, password field only.
     */
    private boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000, confirm-password field only.
     */
    private boolean onChangeViewModelConfirmPassword(MutableLiveData<String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000, city field only.
     */
    private boolean onChangeViewModelCity(MutableLiveData<String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000, the highest LiveData bit; 0x100000 and 0x200000 above it are the view-model and
     * invalidate-all bits.
     */
    private boolean onChangeViewModelDateOfBirth(MutableLiveData<String> ViewModelDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes only what the pending flags call for; each read block tests its own bit plus
     * 0x300000, and the matching write block at the end tests the same mask, so every value
     * computed here is written and no placeholder is. For example, after only an email edit the
     * flags are 0x8, so only the email block runs and only inputRegisterEmail is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass works against one view model even if
        // setViewModel is called meanwhile.
        RegisterViewModel ViewModel = mViewModel;
        boolean ViewModelFacebookEnabled;
        boolean ViewModelFacebookDisabled;
        String ViewModelRegisterTitleValue;
        String ViewModelStateValue;
        String ViewModelRegisterCustomCopyValue;
        String ViewModelPhoneValue;
        int textRegisterCustomCopyVisibility;
        String ViewModelLastNameValue;
        String ViewModelRegisterCtaValue;
        String dateOfBirthHint;
        int groupRegisterDmrVisibility;
        String ViewModelZipCodeValue;
        String ViewModelPasswordValue;
        String ViewModelConfirmPasswordValue;
        String ViewModelDmrArgsBanner;
        int highlightTextColor;
        String ViewModelDmrArgsMessage;
        String ViewModelFirstNameValue;
        String registerOrBelowText;
        Integer ViewModelHighlightColorValue;
        String registerWithText;
        boolean ViewModelTwitterEnabled;
        int groupRegisterCompleteVisibility;
        String ViewModelDateOfBirthValue;
        String ViewModelEmailValue;
        int confirmPasswordNextFocusId;
        String ViewModelCityValue;
        String ViewModelAddressValue;
        String ViewModelDmrArgsTitle;
        // 0x3fffff covers bits 0 through 21; when none is set every local keeps a placeholder, and
        // since every write block tests bits inside this range or bits only set within it, no view
        // is touched.
        if ((dirtyFlags & 0x3fffffL) != 0L) {
            // Mask 0x300001: the custom copy changed, the view model was replaced or everything
            // was invalidated.
            long registerCustomCopyDirty = dirtyFlags & 0x300001L;
            if (registerCustomCopyDirty != 0L) {
                LiveData<String> ViewModelRegisterCustomCopy;
                if (ViewModel != null) {
                    ViewModelRegisterCustomCopy = ViewModel.getRegisterCustomCopy();
                } else {
                    ViewModelRegisterCustomCopy = null;
                }
                // Registers an observer on this LiveData under field id 0, replacing any earlier
                // one with that id, so later changes reach onFieldChange; a null argument removes
                // the observer, which is how a null view model stops updates.
                updateLiveDataRegistration(0, ViewModelRegisterCustomCopy);
                if (ViewModelRegisterCustomCopy != null) {
                    ViewModelRegisterCustomCopyValue = ViewModelRegisterCustomCopy.getValue();
                } else {
                    ViewModelRegisterCustomCopyValue = null;
                }
                // Only a null value hides the text, for instance when the LiveData has no value
                // yet or the view model is null; any non-null string keeps it visible.
                boolean customCopyMissing = ViewModelRegisterCustomCopyValue == null;
                if (registerCustomCopyDirty != 0L) {
                    dirtyFlags |= customCopyMissing ? 134217728L : 67108864L;
                }
                // hide the custom copy text when there is none
                if (customCopyMissing) {
                    textRegisterCustomCopyVisibility = View.GONE;
                } else {
                    textRegisterCustomCopyVisibility = View.VISIBLE;
                }
            } else {
                // Placeholder only: the custom-copy write block uses the same 0x300001 mask, so
                // this 0 is never applied to the view.
                textRegisterCustomCopyVisibility = 0;
                ViewModelRegisterCustomCopyValue = null;
            }
            if ((dirtyFlags & 0x300002L) != 0L) {
                MutableLiveData<String> ViewModelState;
                if (ViewModel != null) {
                    ViewModelState = ViewModel.getState();
                } else {
                    ViewModelState = null;
                }
                // Field id 1 ties this LiveData to onChangeViewModelState and bit 0x2.
                updateLiveDataRegistration(1, ViewModelState);
                if (ViewModelState != null) {
                    ViewModelStateValue = ViewModelState.getValue();
                } else {
                    ViewModelStateValue = null;
                }
            } else {
                ViewModelStateValue = null;
            }
            if ((dirtyFlags & 0x300004L) != 0L) {
                LiveData<Integer> ViewModelHighlightColor;
                if (ViewModel != null) {
                    ViewModelHighlightColor = ViewModel.getHighlightColor();
                } else {
                    ViewModelHighlightColor = null;
                }
                updateLiveDataRegistration(2, ViewModelHighlightColor);
                if (ViewModelHighlightColor != null) {
                    ViewModelHighlightColorValue = ViewModelHighlightColor.getValue();
                } else {
                    ViewModelHighlightColorValue = null;
                }
                // safeUnbox turns a missing color into 0, so the three text buttons receive 0,
                // while the adapters below still receive the raw and possibly null Integer.
                highlightTextColor = ViewDataBinding.safeUnbox(ViewModelHighlightColorValue);
            } else {
                ViewModelHighlightColorValue = null;
                highlightTextColor = 0;
            }
            if ((dirtyFlags & 0x300008L) != 0L) {
                MutableLiveData<String> ViewModelEmail;
                if (ViewModel != null) {
                    ViewModelEmail = ViewModel.getEmail();
                } else {
                    ViewModelEmail = null;
                }
                updateLiveDataRegistration(3, ViewModelEmail);
                if (ViewModelEmail != null) {
                    ViewModelEmailValue = ViewModelEmail.getValue();
                } else {
                    ViewModelEmailValue = null;
                }
            } else {
                ViewModelEmailValue = null;
            }
            if ((dirtyFlags & 0x300010L) != 0L) {
                LiveData<DmrArgs> ViewModelDmrArgs;
                if (ViewModel != null) {
                    ViewModelDmrArgs = ViewModel.getDmrArgs();
                } else {
                    ViewModelDmrArgs = null;
                }
                // One observer covers the whole DmrArgs object, so title, message and banner are
                // re-read together whenever it emits.
                updateLiveDataRegistration(4, ViewModelDmrArgs);
                DmrArgs ViewModelDmrArgsGetValue;
                if (ViewModelDmrArgs != null) {
                    ViewModelDmrArgsGetValue = ViewModelDmrArgs.getValue();
                } else {
                    ViewModelDmrArgsGetValue = null;
                }
                if (ViewModelDmrArgsGetValue != null) {
                    ViewModelDmrArgsTitle = ViewModelDmrArgsGetValue.getTitle();
                    ViewModelDmrArgsMessage = ViewModelDmrArgsGetValue.getMessage();
                    ViewModelDmrArgsBanner = ViewModelDmrArgsGetValue.getBanner();
                } else {
                    // A null DmrArgs blanks title and message and passes a null banner to
                    // bindSrcUrl.
                    ViewModelDmrArgsBanner = null;
                    ViewModelDmrArgsTitle = null;
                    ViewModelDmrArgsMessage = null;
                }
            } else {
                ViewModelDmrArgsBanner = null;
                ViewModelDmrArgsTitle = null;
                ViewModelDmrArgsMessage = null;
            }
            if ((dirtyFlags & 0x300020L) != 0L) {
                MutableLiveData<String> ViewModelPhone;
                if (ViewModel != null) {
                    ViewModelPhone = ViewModel.getPhone();
                } else {
                    ViewModelPhone = null;
                }
                updateLiveDataRegistration(5, ViewModelPhone);
                if (ViewModelPhone != null) {
                    ViewModelPhoneValue = ViewModelPhone.getValue();
                } else {
                    ViewModelPhoneValue = null;
                }
            } else {
                ViewModelPhoneValue = null;
            }
            if ((dirtyFlags & 0x300040L) != 0L) {
                MutableLiveData<String> ViewModelAddress;
                if (ViewModel != null) {
                    ViewModelAddress = ViewModel.getAddress();
                } else {
                    ViewModelAddress = null;
                }
                updateLiveDataRegistration(6, ViewModelAddress);
                if (ViewModelAddress != null) {
                    ViewModelAddressValue = ViewModelAddress.getValue();
                } else {
                    ViewModelAddressValue = null;
                }
            } else {
                ViewModelAddressValue = null;
            }
            if ((dirtyFlags & 0x300080L) != 0L) {
                LiveData<String> ViewModelRegisterCta;
                if (ViewModel != null) {
                    ViewModelRegisterCta = ViewModel.getRegisterCta();
                } else {
                    ViewModelRegisterCta = null;
                }
                updateLiveDataRegistration(7, ViewModelRegisterCta);
                if (ViewModelRegisterCta != null) {
                    ViewModelRegisterCtaValue = ViewModelRegisterCta.getValue();
                } else {
                    ViewModelRegisterCtaValue = null;
                }
                // The call-to-action string is both the submit label and the argument of
                // register_with_format, so both views change together under bit 0x80.
                registerWithText = textRegisterWith.getResources().getString(R.string.register_with_format, ViewModelRegisterCtaValue);
            } else {
                registerWithText = null;
                ViewModelRegisterCtaValue = null;
            }
            if ((dirtyFlags & 0x300100L) != 0L) {
                MutableLiveData<String> ViewModelZipCode;
                if (ViewModel != null) {
                    ViewModelZipCode = ViewModel.getZipCode();
                } else {
                    ViewModelZipCode = null;
                }
                updateLiveDataRegistration(8, ViewModelZipCode);
                if (ViewModelZipCode != null) {
                    ViewModelZipCodeValue = ViewModelZipCode.getValue();
                } else {
                    ViewModelZipCodeValue = null;
                }
            } else {
                ViewModelZipCodeValue = null;
            }
            if ((dirtyFlags & 0x300200L) != 0L) {
                MutableLiveData<String> ViewModelLastName;
                if (ViewModel != null) {
                    ViewModelLastName = ViewModel.getLastName();
                } else {
                    ViewModelLastName = null;
                }
                updateLiveDataRegistration(9, ViewModelLastName);
                if (ViewModelLastName != null) {
                    ViewModelLastNameValue = ViewModelLastName.getValue();
                } else {
                    ViewModelLastNameValue = null;
                }
            } else {
                ViewModelLastNameValue = null;
            }
            if ((dirtyFlags & 0x300800L) != 0L) {
                MutableLiveData<String> ViewModelFirstName;
                if (ViewModel != null) {
                    ViewModelFirstName = ViewModel.getFirstName();
                } else {
                    ViewModelFirstName = null;
                }
                // Field id 10 is skipped in this run of ids; the social-progress LiveData is
                // registered further down, once the Facebook and Twitter switches are known.
                updateLiveDataRegistration(11, ViewModelFirstName);
                if (ViewModelFirstName != null) {
                    ViewModelFirstNameValue = ViewModelFirstName.getValue();
                } else {
                    ViewModelFirstNameValue = null;
                }
            } else {
                ViewModelFirstNameValue = null;
            }
            long showDmrFieldsDirty = dirtyFlags & 0x301000L;
            if (showDmrFieldsDirty != 0L) {
                LiveData<Boolean> ViewModelShowDmrFields;
                if (ViewModel != null) {
                    ViewModelShowDmrFields = ViewModel.getShowDmrFields();
                } else {
                    ViewModelShowDmrFields = null;
                }
                updateLiveDataRegistration(12, ViewModelShowDmrFields);
                // safeUnbox maps a missing Boolean to false, so the DMR group stays GONE until the
                // LiveData holds true.
                boolean showDmrFields = ViewDataBinding.safeUnbox(ViewModelShowDmrFields != null ? ViewModelShowDmrFields.getValue() : null);
                if (showDmrFieldsDirty != 0L) {
                    dirtyFlags |= showDmrFields ? 8796093022208L : 4398046511104L;
                }
                if (!showDmrFields) {
                    groupRegisterDmrVisibility = View.GONE;
                } else {
                    groupRegisterDmrVisibility = View.VISIBLE;
                }
            } else {
                groupRegisterDmrVisibility = 0;
            }
            // Bit 0x400 belongs to the social-progress LiveData, yet this block reads the two
            // plain boolean switches; they are not observed, so they are re-read only when
            // progress changes, the view model is replaced or everything is invalidated.
            long socialDirty = dirtyFlags & 0x300400L;
            if (socialDirty != 0L) {
                if (ViewModel != null) {
                    ViewModelTwitterEnabled = ViewModel.isTwitterEnabled();
                    ViewModelFacebookEnabled = ViewModel.isFacebookEnabled();
                } else {
                    ViewModelTwitterEnabled = false;
                    ViewModelFacebookEnabled = false;
                }
                if (socialDirty != 0L) {
                    // 0x800000 is set when Twitter is enabled; it later decides, with the Facebook
                    // bit, whether social progress is read at all.
                    dirtyFlags |= ViewModelTwitterEnabled ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x300400L) != 0L) {
                    // 0x8000000000 is set when Facebook is enabled; together with the Twitter bit
                    // it forms the 0x8000800000 test below.
                    dirtyFlags |= ViewModelFacebookEnabled ? 549755813888L : 274877906944L;
                }
                ViewModelFacebookDisabled = !ViewModelFacebookEnabled;
                if ((dirtyFlags & 0x300400L) != 0L) {
                    if (ViewModelFacebookDisabled) {
                        // 0x800000000 marks Facebook as disabled and is the only route by which
                        // noSocialLogin becomes true further down.
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            } else {
                // Placeholders: with the social mask clear, none of the social views is written
                // later in this pass.
                ViewModelFacebookDisabled = false;
                ViewModelTwitterEnabled = false;
                ViewModelFacebookEnabled = false;
            }
            // Mask 0x302000; with a null view model or an empty LiveData the unboxed flag is
            // false.
            long completeRegistrationDirty = dirtyFlags & 0x302000L;
            if (completeRegistrationDirty != 0L) {
                LiveData<Boolean> ViewModelCompleteRegistration;
                if (ViewModel != null) {
                    ViewModelCompleteRegistration = ViewModel.isCompleteRegistration();
                } else {
                    ViewModelCompleteRegistration = null;
                }
                updateLiveDataRegistration(13, ViewModelCompleteRegistration);
                boolean completeRegistration = ViewDataBinding.safeUnbox(ViewModelCompleteRegistration != null
                        ? ViewModelCompleteRegistration.getValue() : null);
                if (completeRegistrationDirty != 0L) {
                    dirtyFlags |= completeRegistration ? 37391985278976L : 18695992639488L;
                }
                if (completeRegistration) {
                    groupRegisterCompleteVisibility = View.VISIBLE;
                } else {
                    groupRegisterCompleteVisibility = View.GONE;
                }
                // Worked case: completion false gives GONE for the completion group, the optional
                // hint and the zip-code field as next focus; true gives VISIBLE, the required hint
                // and the address field.
                dateOfBirthHint = tilRegisterDateOfBirth.getResources()
                        .getString(completeRegistration ? R.string.register_date_of_birth_required
                        : R.string.register_date_of_birth_optional);
                // the address fields only follow the password when registration is complete
                confirmPasswordNextFocusId = completeRegistration ? R.id.input_register_address : R.id.input_register_zip_code;
            } else {
                confirmPasswordNextFocusId = 0;
                groupRegisterCompleteVisibility = 0;
                dateOfBirthHint = null;
            }
            if ((dirtyFlags & 0x304000L) != 0L) {
                LiveData<String> ViewModelRegisterCtaLower;
                if (ViewModel != null) {
                    ViewModelRegisterCtaLower = ViewModel.getRegisterCtaLower();
                } else {
                    ViewModelRegisterCtaLower = null;
                }
                // Field id 14; the lower call-to-action is used only inside
                // register_or_below_format and is never shown alone.
                updateLiveDataRegistration(14, ViewModelRegisterCtaLower);
                String ViewModelRegisterCtaLowerValue = ViewModelRegisterCtaLower != null ? ViewModelRegisterCtaLower.getValue() : null;
                registerOrBelowText = textRegisterOrBelow.getResources().getString(R.string.register_or_below_format, ViewModelRegisterCtaLowerValue);
            } else {
                registerOrBelowText = null;
            }
            if ((dirtyFlags & 0x308000L) != 0L) {
                LiveData<String> ViewModelRegisterTitle;
                if (ViewModel != null) {
                    ViewModelRegisterTitle = ViewModel.getRegisterTitle();
                } else {
                    ViewModelRegisterTitle = null;
                }
                // Field id 15; the title value goes straight to textRegisterTitle with no
                // formatting.
                updateLiveDataRegistration(15, ViewModelRegisterTitle);
                if (ViewModelRegisterTitle != null) {
                    ViewModelRegisterTitleValue = ViewModelRegisterTitle.getValue();
                } else {
                    ViewModelRegisterTitleValue = null;
                }
            } else {
                ViewModelRegisterTitleValue = null;
            }
            if ((dirtyFlags & 0x310000L) != 0L) {
                MutableLiveData<String> ViewModelPassword;
                if (ViewModel != null) {
                    ViewModelPassword = ViewModel.getPassword();
                } else {
                    ViewModelPassword = null;
                }
                // Field id 16; this read is what puts the stored password back into the field
                // after the view model is replaced.
                updateLiveDataRegistration(16, ViewModelPassword);
                if (ViewModelPassword != null) {
                    ViewModelPasswordValue = ViewModelPassword.getValue();
                } else {
                    ViewModelPasswordValue = null;
                }
            } else {
                ViewModelPasswordValue = null;
            }
            if ((dirtyFlags & 0x320000L) != 0L) {
                MutableLiveData<String> ViewModelConfirmPassword;
                if (ViewModel != null) {
                    ViewModelConfirmPassword = ViewModel.getConfirmPassword();
                } else {
                    ViewModelConfirmPassword = null;
                }
                updateLiveDataRegistration(17, ViewModelConfirmPassword);
                if (ViewModelConfirmPassword != null) {
                    ViewModelConfirmPasswordValue = ViewModelConfirmPassword.getValue();
                } else {
                    ViewModelConfirmPasswordValue = null;
                }
            } else {
                ViewModelConfirmPasswordValue = null;
            }
            if ((dirtyFlags & 0x340000L) != 0L) {
                MutableLiveData<String> ViewModelCity;
                if (ViewModel != null) {
                    ViewModelCity = ViewModel.getCity();
                } else {
                    ViewModelCity = null;
                }
                // Field id 18, city.
                updateLiveDataRegistration(18, ViewModelCity);
                if (ViewModelCity != null) {
                    ViewModelCityValue = ViewModelCity.getValue();
                } else {
                    ViewModelCityValue = null;
                }
            } else {
                ViewModelCityValue = null;
            }
            if ((dirtyFlags & 0x380000L) != 0L) {
                MutableLiveData<String> ViewModelDateOfBirth;
                if (ViewModel != null) {
                    ViewModelDateOfBirth = ViewModel.getDateOfBirth();
                } else {
                    ViewModelDateOfBirth = null;
                }
                // Field id 19, the last registration in this block.
                updateLiveDataRegistration(19, ViewModelDateOfBirth);
                if (ViewModelDateOfBirth != null) {
                    ViewModelDateOfBirthValue = ViewModelDateOfBirth.getValue();
                } else {
                    ViewModelDateOfBirthValue = null;
                }
            } else {
                ViewModelDateOfBirthValue = null;
            }
        } else {
            // With no relevant bit set each local still gets a value because Java requires
            // definite assignment; all of them are guarded out of the write blocks below.
            ViewModelDmrArgsMessage = null;
            ViewModelCityValue = null;
            dateOfBirthHint = null;
            registerWithText = null;
            ViewModelAddressValue = null;
            groupRegisterDmrVisibility = 0;
            confirmPasswordNextFocusId = 0;
            ViewModelDmrArgsTitle = null;
            highlightTextColor = 0;
            ViewModelHighlightColorValue = null;
            ViewModelRegisterCtaValue = null;
            groupRegisterCompleteVisibility = 0;
            registerOrBelowText = null;
            ViewModelPasswordValue = null;
            ViewModelLastNameValue = null;
            ViewModelTwitterEnabled = false;
            ViewModelDmrArgsBanner = null;
            ViewModelFacebookEnabled = false;
            ViewModelFirstNameValue = null;
            ViewModelFacebookDisabled = false;
            ViewModelEmailValue = null;
            ViewModelDateOfBirthValue = null;
            ViewModelConfirmPasswordValue = null;
            ViewModelRegisterTitleValue = null;
            ViewModelZipCodeValue = null;
            textRegisterCustomCopyVisibility = 0;
            ViewModelStateValue = null;
            ViewModelRegisterCustomCopyValue = null;
            ViewModelPhoneValue = null;
        }
        // The social section runs after the main block because its tests depend on bits that block
        // added to the local flags, not on anything in mDirtyFlags.
        LiveData<Boolean> ViewModelSocialInProgress;
        Boolean ViewModelSocialInProgressValue;
        boolean socialInProgress;
        boolean socialIdle;
        // social progress is only read while twitter or facebook is enabled
        if ((dirtyFlags & 0x8000800000L) != 0L) {
            if (ViewModel != null) {
                ViewModelSocialInProgress = ViewModel.isSocialInProgress();
            } else {
                ViewModelSocialInProgress = null;
            }
            // Registered under field id 10, so a progress change sets bit 0x400 and reruns the
            // whole social section.
            updateLiveDataRegistration(10, ViewModelSocialInProgress);
            if (ViewModelSocialInProgress != null) {
                ViewModelSocialInProgressValue = ViewModelSocialInProgress.getValue();
            } else {
                ViewModelSocialInProgressValue = null;
            }
            socialInProgress = ViewDataBinding.safeUnbox(ViewModelSocialInProgressValue);
            socialIdle = !socialInProgress;
        } else {
            ViewModelSocialInProgress = null;
            ViewModelSocialInProgressValue = null;
            socialInProgress = false;
            socialIdle = false;
        }
        boolean noSocialLogin;
        // True only when 0x800000000 was set, meaning Facebook is disabled, and Twitter is
        // disabled too; with Facebook off but Twitter on it stays false.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            noSocialLogin = !ViewModelTwitterEnabled;
        } else {
            noSocialLogin = false;
        }
        long socialDirty = dirtyFlags & 0x300400L;
        int twitterVisibility;
        int facebookVisibility;
        if (socialDirty != 0L) {
            boolean showTwitter;
            // Twitter shows only while enabled and no social login is running; socialIdle is still
            // false here when neither switch caused progress to be read.
            if (ViewModelTwitterEnabled) {
                showTwitter = socialIdle;
            } else {
                showTwitter = false;
            }
            // Keeps noSocialLogin false whenever Facebook is enabled, matching the earlier test
            // that only assigns it with Facebook disabled.
            if (!ViewModelFacebookDisabled) {
                noSocialLogin = false;
            }
            // From here socialIdle is the Facebook decision: true only when Facebook is enabled
            // and no login is in progress.
            if (!ViewModelFacebookEnabled) {
                socialIdle = false;
            }
            if (socialDirty != 0L) {
                dirtyFlags |= showTwitter ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0x300400L) != 0L) {
                if (noSocialLogin) {
                    // 0x10000000 marks that at least one social login is enabled; it triggers the
                    // progress re-read below so the group follows the live value.
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x300400L) != 0L) {
                dirtyFlags |= socialIdle ? 2147483648L : 1073741824L;
            }
            // Continuing the worked case, showTwitter is true so Twitter is VISIBLE, while
            // socialIdle was cleared by the Facebook check so Facebook is GONE.
            twitterVisibility = showTwitter ? View.VISIBLE : View.GONE;
            facebookVisibility = socialIdle ? View.VISIBLE : View.GONE;
        } else {
            noSocialLogin = false;
            twitterVisibility = 0;
            facebookVisibility = 0;
        }
        // Re-reads the progress LiveData for the group decision; with a null view model the
        // earlier local is kept, and with a null LiveData the value read before is reused.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (ViewModel != null) {
                ViewModelSocialInProgress = ViewModel.isSocialInProgress();
            }
            updateLiveDataRegistration(10, ViewModelSocialInProgress);
            socialInProgress = ViewDataBinding.safeUnbox(ViewModelSocialInProgress != null ? ViewModelSocialInProgress.getValue() : ViewModelSocialInProgressValue);
        }
        long socialGroupDirty = dirtyFlags & 0x300400L;
        int socialGroupVisibility;
        if (socialGroupDirty != 0L) {
            // the social group is hidden without any social login or while one is running
            if (noSocialLogin) {
                // Overwrites the real progress value so one boolean decides the group; with both
                // switches off this gives GONE whatever the LiveData holds.
                socialInProgress = true;
            }
            if (socialGroupDirty != 0L) {
                dirtyFlags |= socialInProgress ? 137438953472L : 68719476736L;
            }
            socialGroupVisibility = socialInProgress ? View.GONE : View.VISIBLE;
        } else {
            socialGroupVisibility = 0;
        }
        // Listeners and text watchers are attached only on an invalidate-all pass, bit 0x200000,
        // not when the view model changes; they read mViewModel at event time, so a later
        // setViewModel needs no re-attachment.
        if ((dirtyFlags & 0x200000L) != 0L) {
            this.buttonRegisterFacebook.setOnClickListener(mCallback88);
            this.buttonRegisterLogin.setOnClickListener(mCallback87);
            this.buttonRegisterPrivacyPolicy.setOnClickListener(mCallback91);
            this.buttonRegisterSubmit.setOnClickListener(mCallback90);
            this.buttonRegisterTwitter.setOnClickListener(mCallback89);
            // Null before, on and after callbacks leave only the inverse listener, which runs on
            // each text change.
            TextViewBindingAdapter.setTextWatcher(this.inputRegisterAddress, null, null, null, inputRegisterAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputRegisterCity, null, null, null, inputRegisterCityandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputRegisterConfirmPassword, null, null, null, inputRegisterConfirmPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputRegisterDateOfBirth, null, null, null, inputRegisterDateOfBirthandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputRegisterEmail, null, null, null, inputRegisterEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputRegisterFirstName, null, null, null, inputRegisterFirstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputRegisterLastName, null, null, null, inputRegisterLastNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputRegisterPassword, null, null, null, inputRegisterPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputRegisterPhone, null, null, null, inputRegisterPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputRegisterState, null, null, null, inputRegisterStateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputRegisterZipCode, null, null, null, inputRegisterZipCodeandroidTextAttrChanged);
        }
        // All three social visibilities are written together, since one progress or switch change
        // can alter any of them.
        if ((dirtyFlags & 0x300400L) != 0L) {
            this.buttonRegisterFacebook.setVisibility(facebookVisibility);
            this.buttonRegisterTwitter.setVisibility(twitterVisibility);
            this.mboundView11.setVisibility(socialGroupVisibility);
        }
        if ((dirtyFlags & 0x300004L) != 0L) {
            // The three text buttons take the unboxed int, while the submit button and the three
            // gender toggles go through project adapters that take the Integer as is.
            this.buttonRegisterLogin.setTextColor(highlightTextColor);
            this.buttonRegisterPrivacyPolicy.setTextColor(highlightTextColor);
            BindingAdaptersKt.bindBackgroundColor(this.buttonRegisterSubmit, ViewModelHighlightColorValue, null);
            this.buttonRegisterWhy.setTextColor(highlightTextColor);
            BindingAdaptersKt.bindCheckableButtonColor(this.genderFemale, ViewModelHighlightColorValue);
            BindingAdaptersKt.bindCheckableButtonColor(this.genderMale, ViewModelHighlightColorValue);
            BindingAdaptersKt.bindCheckableButtonColor(this.genderOther, ViewModelHighlightColorValue);
        }
        if ((dirtyFlags & 0x300080L) != 0L) {
            // Writes the same call-to-action value as the label computed into registerWithText,
            // keeping the two in step.
            TextViewBindingAdapter.setText(this.buttonRegisterSubmit, ViewModelRegisterCtaValue);
            TextViewBindingAdapter.setText(this.textRegisterWith, registerWithText);
        }
        if ((dirtyFlags & 0x302000L) != 0L) {
            this.groupRegisterComplete.setVisibility(groupRegisterCompleteVisibility);
            this.tilRegisterDateOfBirth.setHint(dateOfBirthHint);
            // setNextFocusForwardId exists only from API level 11, so the call is skipped on older
            // builds.
            if (getBuildSdkInt() >= 11) {
                this.inputRegisterConfirmPassword.setNextFocusForwardId(confirmPasswordNextFocusId);
            }
        }
        if ((dirtyFlags & 0x301000L) != 0L) {
            this.groupRegisterDmr.setVisibility(groupRegisterDmrVisibility);
        }
        if ((dirtyFlags & 0x300010L) != 0L) {
            // The banner string goes to bindSrcUrl with fixed remaining arguments, while title and
            // message are set directly as text.
            BindingAdaptersKt.bindSrcUrl(this.imageDmrBanner, ViewModelDmrArgsBanner, null, null, true, null);
            TextViewBindingAdapter.setText(this.textDmrMessage, ViewModelDmrArgsMessage);
            TextViewBindingAdapter.setText(this.textDmrTitle, ViewModelDmrArgsTitle);
        }
        if ((dirtyFlags & 0x300040L) != 0L) {
            // Writing the text fires the field's watcher, which copies the same value back into
            // its LiveData; setValue then queues another pass for this field, where setText finds
            // the text unchanged and stops.
            TextViewBindingAdapter.setText(this.inputRegisterAddress, ViewModelAddressValue);
        }
        if ((dirtyFlags & 0x340000L) != 0L) {
            TextViewBindingAdapter.setText(this.inputRegisterCity, ViewModelCityValue);
        }
        if ((dirtyFlags & 0x320000L) != 0L) {
            TextViewBindingAdapter.setText(this.inputRegisterConfirmPassword, ViewModelConfirmPasswordValue);
        }
        if ((dirtyFlags & 0x380000L) != 0L) {
            TextViewBindingAdapter.setText(this.inputRegisterDateOfBirth, ViewModelDateOfBirthValue);
        }
        if ((dirtyFlags & 0x300008L) != 0L) {
            TextViewBindingAdapter.setText(this.inputRegisterEmail, ViewModelEmailValue);
        }
        if ((dirtyFlags & 0x300800L) != 0L) {
            TextViewBindingAdapter.setText(this.inputRegisterFirstName, ViewModelFirstNameValue);
        }
        if ((dirtyFlags & 0x300200L) != 0L) {
            TextViewBindingAdapter.setText(this.inputRegisterLastName, ViewModelLastNameValue);
        }
        if ((dirtyFlags & 0x310000L) != 0L) {
            // Under mask 0x310000 only; password and confirm password are refreshed independently
            // of each other.
            TextViewBindingAdapter.setText(this.inputRegisterPassword, ViewModelPasswordValue);
        }
        if ((dirtyFlags & 0x300020L) != 0L) {
            TextViewBindingAdapter.setText(this.inputRegisterPhone, ViewModelPhoneValue);
        }
        if ((dirtyFlags & 0x300002L) != 0L) {
            TextViewBindingAdapter.setText(this.inputRegisterState, ViewModelStateValue);
        }
        if ((dirtyFlags & 0x300100L) != 0L) {
            TextViewBindingAdapter.setText(this.inputRegisterZipCode, ViewModelZipCodeValue);
        }
        if ((dirtyFlags & 0x300001L) != 0L) {
            // Text and visibility are written together so a null copy both clears the text and
            // hides the view.
            TextViewBindingAdapter.setText(this.textRegisterCustomCopy, ViewModelRegisterCustomCopyValue);
            this.textRegisterCustomCopy.setVisibility(textRegisterCustomCopyVisibility);
        }
        if ((dirtyFlags & 0x304000L) != 0L) {
            TextViewBindingAdapter.setText(this.textRegisterOrBelow, registerOrBelowText);
        }
        if ((dirtyFlags & 0x308000L) != 0L) {
            TextViewBindingAdapter.setText(this.textRegisterTitle, ViewModelRegisterTitleValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids come from the OnClickListener objects built in the constructor; each case
        // forwards to the current view model and does nothing when none is set, and an id outside
        // 1 to 5 matches no case.
        switch(sourceId) {
            case 1: {
                RegisterViewModel ViewModel = mViewModel;
                if (ViewModel != null) {
                    // Id 1, the login button.
                    ViewModel.onLogInClick();
                }
                break;
            }
            case 4: {
                RegisterViewModel ViewModel = mViewModel;
                if (ViewModel != null) {
                    // Id 4, the submit button.
                    ViewModel.onRegisterClick();
                }
                break;
            }
            case 2: {
                RegisterViewModel ViewModel = mViewModel;
                if (ViewModel != null) {
                    // Id 2, the Facebook button, which executeBindings hides while a social login
                    // is in progress.
                    ViewModel.onRegisterWithFacebookClick();
                }
                break;
            }
            case 5: {
                RegisterViewModel ViewModel = mViewModel;
                if (ViewModel != null) {
                    // Id 5, the privacy policy button.
                    ViewModel.onPrivacyPolicyClick();
                }
                break;
            }
            case 3: {
                RegisterViewModel ViewModel = mViewModel;
                if (ViewModel != null) {
                    // Id 3, the Twitter button, hidden like the Facebook button while a social
                    // login is in progress.
                    ViewModel.onRegisterWithTwitterClick();
                }
                break;
            }
        }
    }
}
