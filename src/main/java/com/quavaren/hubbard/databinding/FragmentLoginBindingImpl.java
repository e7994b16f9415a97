/*
 * Keeps a login screen's views in step with a LoginViewModel. It pulls seven LiveData values and
 * four plain getters into the views, copies edited email and password text back into the view
 * model, and routes seven button clicks to view-model methods. All pending work lives in one
 * lock-guarded bit set, mDirtyFlags. setViewModel, invalidateAll and the per-LiveData change
 * handlers only set bits and ask for a rebind; executeBindings later takes and clears the bits and
 * updates just the views whose inputs changed. Click listeners and text watchers read mViewModel
 * when they fire, so they keep working after the view model is replaced.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.BR;
import com.quavaren.hubbard.R;

/**
 * Implements the callback Listener so that each of the seven callback.OnClickListener objects
 * built in the constructor reports its click, tagged with a fixed id from 1 to 7, to
 * _internalCallbackOnClick.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets null here.
        sIncludes = null;
        // Views that have an id but no binding expression go into slots 16 to 19 of the bindings
        // array, so mapBindings can place them after the 16 tagged views in slots 0 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_login_no_account, 16);
        sViewsWithIds.put(R.id.text_login_title, 17);
        sViewsWithIds.put(R.id.til_login_email, 18);
        sViewsWithIds.put(R.id.til_login_password, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each callback is created once in the constructor with a fixed source id (mCallback11 gets 1,
     * up through mCallback17 with 7). They are attached to their buttons only when bit 0x100 is
     * set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Runs on every edit of inputLoginEmail (see setTextWatcher in executeBindings) and copies the
     * current text into viewModel.email.
     */
    private androidx.databinding.InverseBindingListener inputLoginEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.setValue((java.lang.String) callbackArg_0)
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputLoginEmail);
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel
            com.quavaren.hubbard.ui.login.LoginViewModel viewModel = mViewModel;



            // With no view model, or a view model that returns no email LiveData, the typed text
            // is dropped rather than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // Writing the value fires onChangeViewModelEmail (bit 0x4), so executeBindings
                    // calls setText with the same string. TextViewBindingAdapter.setText leaves
                    // the view alone when the text is unchanged, which stops this round trip from
                    // looping or moving the cursor.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same scheme as the email listener, for inputLoginPassword and viewModel.password; its write
     * comes back through bit 0x10.
     */
    private androidx.databinding.InverseBindingListener inputLoginPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.setValue((java.lang.String) callbackArg_0)
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputLoginPassword);
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel
            com.quavaren.hubbard.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            // A missing view model or password LiveData means the edit is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated layout into a 20-slot array: slots 0 to 15 hold the tagged
     * views and slots 16 to 19 hold the id-only views from sViewsWithIds.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, matching ids 0 to 6 in onFieldChange. The
        // casts follow the base constructor's parameter order, so reordering them would hand the
        // wrong view to each field.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            );
        // Clears the tags that mapBindings used to locate these views, so the tags do not linger
        // on the live views.
        this.buttonLoginFacebook.setTag(null);
        this.buttonLoginForgotPassword.setTag(null);
        this.buttonLoginPrivacyPolicy.setTag(null);
        this.buttonLoginRegister.setTag(null);
        this.buttonLoginSubmit.setTag(null);
        this.buttonLoginTwitter.setTag(null);
        this.buttonResetCode.setTag(null);
        this.groupLoginDmr.setTag(null);
        this.imageDmrBanner.setTag(null);
        this.inputLoginEmail.setTag(null);
        this.inputLoginPassword.setTag(null);
        // Slot 0 is the root ScrollView. It has no base-class field, so it is kept here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textDmrMessage.setTag(null);
        this.textDmrTitle.setTag(null);
        this.textHaveResetCode.setTag(null);
        this.textLoginOrLogInWith.setTag(null);
        // Stores this binding as the root view's tag so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 5);
        // The source ids passed here are the case labels in _internalCallbackOnClick; changing one
        // without the other sends clicks to the wrong view-model method.
        mCallback11 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 7);
        mCallback13 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 4);
        // Schedules the first full bind, which also attaches the listeners created above.
        invalidateAll();
    }

    /**
     * Sets only bit 0x100, which every mask in executeBindings includes. The next pass therefore
     * re-reads every value and also attaches the click listeners and text watchers, which check
     * 0x100 alone. Overwriting rather than OR-ing loses nothing, since 0x100 already covers every
     * other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one a change handler has just set and not yet
        // bound.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 28, the same id setViewModel announces through notifyPropertyChanged. Any
     * other id returns false and changes nothing. A variable of the wrong type fails the cast with
     * a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every source's mask. The next pass therefore re-reads each LiveData from the
     * new view model, moves the registrations to it and re-evaluates the Facebook and Twitter
     * getters. Listeners are not re-attached, since they read mViewModel when fired. A null view
     * model unregisters all LiveData on the next pass and hides the optional views.
     */
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of the @Bindable viewModel property know it was replaced; the rebind
        // request follows.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, from 0
     * (resetCodeEnabled) to 6 (showDmrFields). Each handler sets only its own bit, and a true
     * return tells the base class to schedule a rebind. An id outside 0 to 6 returns false, so no
     * rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResetCodeEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDmrArgs((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.DmrArgs>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRegisterCta((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowDmrFields((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0, which is BR._all. It sets bit 0x1, which the
     * resetCodeEnabled sections of executeBindings test through mask 0x181.
     */
    private boolean onChangeViewModelResetCodeEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelResetCodeEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, picked up by mask 0x182. Only the highlight colours are reapplied.
     */
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, picked up by mask 0x184. This also fires after the email inverse listener
     * writes the value.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, picked up by mask 0x188. Banner, message and title are rebound together.
     */
    private boolean onChangeViewModelDmrArgs(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.DmrArgs> ViewModelDmrArgs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, picked up by mask 0x190. This also fires after the password inverse listener
     * writes the value.
     */
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, picked up by mask 0x1a0. Only the register button text is rebound.
     */
    private boolean onChangeViewModelRegisterCta(androidx.lifecycle.LiveData<java.lang.String> ViewModelRegisterCta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, picked up by mask 0x1c0. Only the DMR group's visibility is rebound.
     */
    private boolean onChangeViewModelShowDmrFields(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowDmrFields, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears mDirtyFlags in one locked step, so a change arriving mid-pass sets fresh
     * bits for another pass instead of being wiped. Each source's mask is its own bit plus 0x80
     * and 0x100. For example, bit 0x4 alone gives 0x4 & 0x184 ≠ 0 and fails every other mask, so
     * only email is re-read and only inputLoginEmail is written. Values are computed in the first
     * block, and views are written in the second under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelResetCodeEnabled = null;
        boolean viewModelTwitterEnabled = false;
        com.quavaren.hubbard.ui.login.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.DmrArgs> viewModelDmrArgs = null;
        java.lang.String viewModelRegisterCtaGetValue = null;
        java.lang.String viewModelBanner = null;
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.String viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRegisterCta = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        int viewModelTwitterEnabledViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMessage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        int viewModelFacebookEnabledViewVISIBLEViewGONE = 0;
        boolean viewModelFacebookEnabled = false;
        com.quavaren.hubbard.data.hll.DmrArgs viewModelDmrArgsGetValue = null;
        int viewModelFacebookEnabledViewModelTwitterEnabledViewVISIBLEViewGONE = 0;
        int viewModelShowDmrFieldsViewVISIBLEViewGONE = 0;
        int viewModelHighlightColorGetValueInt0 = 0;
        int viewModelResetCodeEnabledViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowDmrFields1 = null;

        // 0x1ff covers all nine input bits (0x1 to 0x100). With none of them set, nothing is read
        // and every local keeps its default.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs for a resetCodeEnabled change (0x1), a new view model (0x80) or a full
            // invalidate (0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resetCodeEnabled
                        viewModelResetCodeEnabled = viewModel.isResetCodeEnabled();
                    }
                // Puts this LiveData in slot 0 so its changes reach
                // onChangeViewModelResetCodeEnabled; it is observed only while the binding has a
                // lifecycle owner. Passing null when there is no view model drops the earlier
                // registration.
                updateLiveDataRegistration(0, viewModelResetCodeEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resetCodeEnabled.getValue())
                    androidx.databinding.ViewDataBinding.safeUnbox((viewModelResetCodeEnabled != null) ? (viewModelResetCodeEnabled.getValue()) : (null));

                // safeUnbox turns a missing LiveData or a null value into false, so the reset-code
                // button and its text stay GONE until the view model supplies true.
                if((dirtyFlags & 0x181L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox((viewModelResetCodeEnabled != null) ? (viewModelResetCodeEnabled.getValue()) : (null))) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resetCodeEnabled.getValue()) ? View.VISIBLE : View.GONE
                    viewModelResetCodeEnabledViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox((viewModelResetCodeEnabled != null) ? (viewModelResetCodeEnabled.getValue()) : (null))) ? (View.VISIBLE) : (View.GONE));
            }
            // Keeps both the boxed colour, for bindBackgroundColor, and the unboxed int, for
            // setTextColor. A missing LiveData or null value gives int 0 and a null Integer.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlightColor
                        viewModelHighlightColor = viewModel.getHighlightColor();
                    }
                // Slot 1 routes highlightColor changes to onChangeViewModelHighlightColor.
                updateLiveDataRegistration(1, viewModelHighlightColor);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.highlightColor.getValue())
                    viewModelHighlightColorGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox((viewModelHighlightColorGetValue = ((viewModelHighlightColor != null) ? (viewModelHighlightColor.getValue()) : (null))));
            }
            // Email text is read here and written into inputLoginEmail at the end of the pass.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                // Slot 2 links email changes, including those written by the inverse listener, to
                // onChangeViewModelEmail.
                updateLiveDataRegistration(2, viewModelEmail);


                    // A missing LiveData leaves the value null, and setText then receives null.
                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            // facebookEnabled and twitterEnabled are plain getters with no LiveData registration.
            // They are re-read only when the view model is replaced or everything is invalidated,
            // not when their values change.
            if ((dirtyFlags & 0x180L) != 0) {

                    // With no view model both flags stay false, so both social buttons and the
                    // text between them end up GONE.
                    if (viewModel != null) {
                        // read viewModel.facebookEnabled
                        viewModelFacebookEnabled = viewModel.isFacebookEnabled();
                        // read viewModel.twitterEnabled
                        viewModelTwitterEnabled = viewModel.isTwitterEnabled();
                    }

                if((dirtyFlags & 0x180L) != 0) {
                    if(viewModelFacebookEnabled) {
                            dirtyFlags |= 0x5000L;
                    }
                    else {
                            dirtyFlags |= 0x2800L;
                    }
                }
                if((dirtyFlags & 0x180L) != 0) {
                    if(viewModelTwitterEnabled) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.facebookEnabled ? View.VISIBLE : View.GONE
                    viewModelFacebookEnabledViewVISIBLEViewGONE = ((viewModelFacebookEnabled) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.twitterEnabled ? View.VISIBLE : View.GONE
                    viewModelTwitterEnabledViewVISIBLEViewGONE = ((viewModelTwitterEnabled) ? (View.VISIBLE) : (View.GONE));

                if((dirtyFlags & 0x180L) != 0) {
                    // The "or log in with" text shows when at least one social button shows. For
                    // example, Facebook true and Twitter false gives Facebook VISIBLE, Twitter
                    // GONE and the text VISIBLE.
                    if(viewModelFacebookEnabled || viewModelTwitterEnabled) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read (viewModel.facebookEnabled || viewModel.twitterEnabled) ? View.VISIBLE : View.GONE
                    viewModelFacebookEnabledViewModelTwitterEnabledViewVISIBLEViewGONE = ((viewModelFacebookEnabled || viewModelTwitterEnabled) ? (View.VISIBLE) : (View.GONE));
            }
            // Title, message and banner all come from the one DmrArgs value, so any change to it
            // rebinds all three views.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dmrArgs
                        viewModelDmrArgs = viewModel.getDmrArgs();
                    }
                // Slot 3 routes dmrArgs changes to onChangeViewModelDmrArgs.
                updateLiveDataRegistration(3, viewModelDmrArgs);


                    if (viewModelDmrArgs != null) {
                        // read viewModel.dmrArgs.getValue()
                        viewModelDmrArgsGetValue = viewModelDmrArgs.getValue();
                    }


                    // When the LiveData or its value is null, banner, message and title stay null
                    // and the three views are bound with null.
                    if (viewModelDmrArgsGetValue != null) {
                        // read viewModel.dmrArgs.getValue().banner
                        viewModelBanner = viewModelDmrArgsGetValue.getBanner();
                        // read viewModel.dmrArgs.getValue().message
                        viewModelMessage = viewModelDmrArgsGetValue.getMessage();
                        // read viewModel.dmrArgs.getValue().title
                        viewModelTitle = viewModelDmrArgsGetValue.getTitle();
                    }
            }
            // Password text is read here and written into inputLoginPassword at the end of the
            // pass.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                // Slot 4 links password changes, including those written by the inverse listener,
                // to onChangeViewModelPassword.
                updateLiveDataRegistration(4, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            // The register button's label comes from registerCta and is null when the LiveData or
            // its value is missing.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerCta
                        viewModelRegisterCta = viewModel.getRegisterCta();
                    }
                // Slot 5 routes registerCta changes to onChangeViewModelRegisterCta.
                updateLiveDataRegistration(5, viewModelRegisterCta);


                    if (viewModelRegisterCta != null) {
                        // read viewModel.registerCta.getValue()
                        viewModelRegisterCtaGetValue = viewModelRegisterCta.getValue();
                    }
            }
            // showDmrFields drives the visibility of the whole groupLoginDmr group.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDmrFields
                        viewModelShowDmrFields1 = viewModel.getShowDmrFields();
                    }
                // Slot 6 routes showDmrFields changes to onChangeViewModelShowDmrFields.
                updateLiveDataRegistration(6, viewModelShowDmrFields1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDmrFields.getValue())
                    androidx.databinding.ViewDataBinding.safeUnbox((viewModelShowDmrFields1 != null) ? (viewModelShowDmrFields1.getValue()) : (null));

                // A missing LiveData or null value unboxes to false, which leaves the DMR group
                // GONE.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox((viewModelShowDmrFields1 != null) ? (viewModelShowDmrFields1.getValue()) : (null))) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDmrFields.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowDmrFieldsViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox((viewModelShowDmrFields1 != null) ? (viewModelShowDmrFields1.getValue()) : (null))) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // These three visibilities are written together because the third is derived from the
            // first two.
            this.buttonLoginFacebook.setVisibility(viewModelFacebookEnabledViewVISIBLEViewGONE);
            this.buttonLoginTwitter.setVisibility(viewModelTwitterEnabledViewVISIBLEViewGONE);
            this.textLoginOrLogInWith.setVisibility(viewModelFacebookEnabledViewModelTwitterEnabledViewVISIBLEViewGONE);
        }
        // Runs only under 0x100, meaning the first bind or invalidateAll. The listeners read
        // mViewModel when fired, so a new view model (0x80) does not need them re-attached.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buttonLoginFacebook.setOnClickListener(mCallback15);
            this.buttonLoginForgotPassword.setOnClickListener(mCallback13);
            this.buttonLoginPrivacyPolicy.setOnClickListener(mCallback17);
            this.buttonLoginRegister.setOnClickListener(mCallback11);
            this.buttonLoginSubmit.setOnClickListener(mCallback12);
            this.buttonLoginTwitter.setOnClickListener(mCallback16);
            this.buttonResetCode.setOnClickListener(mCallback14);
            // Null before, on and after callbacks install only the inverse listener, which copies
            // each edit into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLoginEmail, null, null, null, inputLoginEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLoginPassword, null, null, null, inputLoginPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // A null label clears the button text rather than keeping the old one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonLoginRegister, viewModelRegisterCtaGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // One highlight colour tints four text buttons and, through bindBackgroundColor, the
            // submit button's background. With no colour the text colour becomes 0 and the adapter
            // gets null.
            this.buttonLoginForgotPassword.setTextColor(viewModelHighlightColorGetValueInt0);
            this.buttonLoginPrivacyPolicy.setTextColor(viewModelHighlightColorGetValueInt0);
            this.buttonLoginRegister.setTextColor(viewModelHighlightColorGetValueInt0);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonLoginSubmit, viewModelHighlightColorGetValue, null);
            this.buttonResetCode.setTextColor(viewModelHighlightColorGetValueInt0);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The reset-code button and its prompt text always share one visibility.
            this.buttonResetCode.setVisibility(viewModelResetCodeEnabledViewVISIBLEViewGONE);
            this.textHaveResetCode.setVisibility(viewModelResetCodeEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.groupLoginDmr.setVisibility(viewModelShowDmrFieldsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Only the banner URL varies here; the other arguments are fixed on every call.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageDmrBanner, viewModelBanner, null, null, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDmrMessage, viewModelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDmrTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Re-sets the email field after a model change; an unchanged string leaves the view
            // and cursor untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLoginEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Same as email, for the password field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLoginPassword, viewModelPasswordGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback.OnClickListener in the constructor: 1
        // register, 2 submit, 3 forgot password, 4 reset code, 5 Facebook, 6 Twitter, 7 privacy
        // policy. With no view model set the click does nothing, and an id outside 1 to 7 is
        // ignored.
        switch(sourceId) {
            // Fired by buttonLoginRegister through mCallback11.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onRegisterClick()
                com.quavaren.hubbard.ui.login.LoginViewModel viewModelOnRegisterClickAndroidViewViewOnClickListener = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.quavaren.hubbard.ui.login.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModelOnRegisterClickAndroidViewViewOnClickListener = viewModel;

                    viewModelJavaLangObjectNull = (viewModelOnRegisterClickAndroidViewViewOnClickListener) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelOnRegisterClickAndroidViewViewOnClickListener.onRegisterClick();
                    }
                }
                break;
            }
            // Fired by buttonLoginSubmit through mCallback12. It only calls onLoginClick; the
            // email and password are already in the view model through the inverse listeners.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onLoginClick()
                com.quavaren.hubbard.ui.login.LoginViewModel viewModelOnLoginClickAndroidViewViewOnClickListener = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.quavaren.hubbard.ui.login.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModelOnLoginClickAndroidViewViewOnClickListener = viewModel;

                    viewModelJavaLangObjectNull = (viewModelOnLoginClickAndroidViewViewOnClickListener) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelOnLoginClickAndroidViewViewOnClickListener.onLoginClick();
                    }
                }
                break;
            }
            // Fired by buttonLoginForgotPassword through mCallback13.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onForgotPasswordClick()
                com.quavaren.hubbard.ui.login.LoginViewModel viewModelOnForgotPasswordClickAndroidViewViewOnClickListener = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.quavaren.hubbard.ui.login.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModelOnForgotPasswordClickAndroidViewViewOnClickListener = viewModel;

                    viewModelJavaLangObjectNull = (viewModelOnForgotPasswordClickAndroidViewViewOnClickListener) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelOnForgotPasswordClickAndroidViewViewOnClickListener.onForgotPasswordClick();
                    }
                }
                break;
            }
            // Fired by buttonResetCode through mCallback14. That button can be clicked only while
            // resetCodeEnabled makes it visible.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onEnterResetCodeClick()
                com.quavaren.hubbard.ui.login.LoginViewModel viewModelOnEnterResetCodeClickAndroidViewViewOnClickListener = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.quavaren.hubbard.ui.login.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModelOnEnterResetCodeClickAndroidViewViewOnClickListener = viewModel;

                    viewModelJavaLangObjectNull = (viewModelOnEnterResetCodeClickAndroidViewViewOnClickListener) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelOnEnterResetCodeClickAndroidViewViewOnClickListener.onEnterResetCodeClick();
                    }
                }
                break;
            }
            // Fired by buttonLoginFacebook through mCallback15. That button is visible only while
            // isFacebookEnabled returned true at the last bind.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onLoginWithFacebookClick()
                com.quavaren.hubbard.ui.login.LoginViewModel viewModelOnLoginWithFacebookClickAndroidViewViewOnClickListener = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.quavaren.hubbard.ui.login.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModelOnLoginWithFacebookClickAndroidViewViewOnClickListener = viewModel;

                    viewModelJavaLangObjectNull = (viewModelOnLoginWithFacebookClickAndroidViewViewOnClickListener) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelOnLoginWithFacebookClickAndroidViewViewOnClickListener.onLoginWithFacebookClick();
                    }
                }
                break;
            }
            // Fired by buttonLoginTwitter through mCallback16. That button is visible only while
            // isTwitterEnabled returned true at the last bind.
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onLoginWithTwitterClick()
                com.quavaren.hubbard.ui.login.LoginViewModel viewModelOnLoginWithTwitterClickAndroidViewViewOnClickListener = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.quavaren.hubbard.ui.login.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModelOnLoginWithTwitterClickAndroidViewViewOnClickListener = viewModel;

                    viewModelJavaLangObjectNull = (viewModelOnLoginWithTwitterClickAndroidViewViewOnClickListener) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelOnLoginWithTwitterClickAndroidViewViewOnClickListener.onLoginWithTwitterClick();
                    }
                }
                break;
            }
            // Fired by buttonLoginPrivacyPolicy through mCallback17.
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onPrivacyPolicyClick()
                com.quavaren.hubbard.ui.login.LoginViewModel viewModelOnPrivacyPolicyClickAndroidViewViewOnClickListener = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.quavaren.hubbard.ui.login.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModelOnPrivacyPolicyClickAndroidViewViewOnClickListener = viewModel;

                    viewModelJavaLangObjectNull = (viewModelOnPrivacyPolicyClickAndroidViewViewOnClickListener) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelOnPrivacyPolicyClickAndroidViewViewOnClickListener.onPrivacyPolicyClick();
                    }
                }
                break;
            }
        }
    }

    // pending rebind flags; all bits set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
