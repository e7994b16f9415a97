/*
 * Declares the typed handle for the registration screen's inflated layout: a final field for each
 * view with an id, plus the bindable RegisterViewModel that a generated subclass feeds into
 * binding expressions. The static inflate and bind methods hand the fragment_register layout
 * resource to ViewDataBinding, which builds the concrete subclass. That subclass maps the layout's
 * views onto the constructor's parameters and implements setViewModel. Callers inflate or bind
 * first, then set the view model and reach views through the fields.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.register.RegisterViewModel;

/**
 * Abstract because setViewModel and the rebinding logic live in the subclass that ViewDataBinding
 * creates for this layout.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier is a virtual guide that sits at the edge of the views it
     * references; it is not drawn.
     */
    @NonNull
    public final Barrier barrierSocialButtons;

    @NonNull
    public final MaterialButton buttonRegisterFacebook;

    @NonNull
    public final TextView buttonRegisterLogin;

    @NonNull
    public final TextView buttonRegisterPrivacyPolicy;

    @NonNull
    public final MaterialButton buttonRegisterSubmit;

    @NonNull
    public final MaterialButton buttonRegisterTwitter;

    @NonNull
    public final TextView buttonRegisterWhy;

    @NonNull
    public final LinearLayout containerRegisterOptIn;

    @NonNull
    public final MaterialButton genderFemale;

    @NonNull
    public final MaterialButton genderMale;

    @NonNull
    public final MaterialButton genderOther;

    /**
     * Group is a ConstraintLayout helper, so changing a group's visibility changes the visibility
     * of every view it references at once.
     */
    @NonNull
    public final Group groupRegisterComplete;

    @NonNull
    public final Group groupRegisterDmr;

    /**
     * The toggle group manages the checked state of its child buttons.
     */
    @NonNull
    public final MaterialButtonToggleGroup groupRegisterGender;

    @NonNull
    public final ImageView imageDmrBanner;

    @NonNull
    public final TextInputEditText inputRegisterAddress;

    @NonNull
    public final TextInputEditText inputRegisterCity;

    @NonNull
    public final TextInputEditText inputRegisterConfirmPassword;

    @NonNull
    public final TextInputEditText inputRegisterDateOfBirth;

    @NonNull
    public final TextInputEditText inputRegisterEmail;

    @NonNull
    public final TextInputEditText inputRegisterFirstName;

    @NonNull
    public final TextInputEditText inputRegisterLastName;

    @NonNull
    public final TextInputEditText inputRegisterPassword;

    @NonNull
    public final TextInputEditText inputRegisterPhone;

    @NonNull
    public final TextInputEditText inputRegisterState;

    @NonNull
    public final TextInputEditText inputRegisterZipCode;

    @NonNull
    public final TextView textDmrMessage;

    @NonNull
    public final TextView textDmrTitle;

    @NonNull
    public final TextView textRegisterCustomCopy;

    @NonNull
    public final TextView textRegisterGenderLabel;

    @NonNull
    public final TextView textRegisterHaveAccount;

    @NonNull
    public final TextView textRegisterLongDescription;

    @NonNull
    public final TextView textRegisterNotEurope;

    @NonNull
    public final TextView textRegisterOrBelow;

    @NonNull
    public final TextView textRegisterTitle;

    @NonNull
    public final TextView textRegisterWith;

    @NonNull
    public final TextInputLayout tilRegisterAddress;

    @NonNull
    public final TextInputLayout tilRegisterCity;

    @NonNull
    public final TextInputLayout tilRegisterConfirmPassword;

    @NonNull
    public final TextInputLayout tilRegisterDateOfBirth;

    @NonNull
    public final TextInputLayout tilRegisterEmail;

    @NonNull
    public final TextInputLayout tilRegisterFirstName;

    @NonNull
    public final TextInputLayout tilRegisterLastName;

    @NonNull
    public final TextInputLayout tilRegisterPassword;

    @NonNull
    public final TextInputLayout tilRegisterPhone;

    @NonNull
    public final TextInputLayout tilRegisterState;

    @NonNull
    public final TextInputLayout tilRegisterZipCode;

    @Bindable
    protected RegisterViewModel mViewModel;

    /**
     * The subclass passes views pulled from the layout by index, plus the count of observable
     * fields its expressions watch. The parameter order must match that call exactly, because
     * neighbouring parameters share types and a swap would compile but bind the wrong views.
     */
    protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrierSocialButtons, MaterialButton buttonRegisterFacebook,
        TextView buttonRegisterLogin, TextView buttonRegisterPrivacyPolicy,
        MaterialButton buttonRegisterSubmit, MaterialButton buttonRegisterTwitter,
        TextView buttonRegisterWhy, LinearLayout containerRegisterOptIn,
        MaterialButton genderFemale, MaterialButton genderMale, MaterialButton genderOther,
        Group groupRegisterComplete, Group groupRegisterDmr,
        MaterialButtonToggleGroup groupRegisterGender, ImageView imageDmrBanner,
        TextInputEditText inputRegisterAddress, TextInputEditText inputRegisterCity,
        TextInputEditText inputRegisterConfirmPassword, TextInputEditText inputRegisterDateOfBirth,
        TextInputEditText inputRegisterEmail, TextInputEditText inputRegisterFirstName,
        TextInputEditText inputRegisterLastName, TextInputEditText inputRegisterPassword,
        TextInputEditText inputRegisterPhone, TextInputEditText inputRegisterState,
        TextInputEditText inputRegisterZipCode, TextView textDmrMessage, TextView textDmrTitle,
        TextView textRegisterCustomCopy, TextView textRegisterGenderLabel,
        TextView textRegisterHaveAccount, TextView textRegisterLongDescription,
        TextView textRegisterNotEurope, TextView textRegisterOrBelow, TextView textRegisterTitle,
        TextView textRegisterWith, TextInputLayout tilRegisterAddress,
        TextInputLayout tilRegisterCity, TextInputLayout tilRegisterConfirmPassword,
        TextInputLayout tilRegisterDateOfBirth, TextInputLayout tilRegisterEmail,
        TextInputLayout tilRegisterFirstName, TextInputLayout tilRegisterLastName,
        TextInputLayout tilRegisterPassword, TextInputLayout tilRegisterPhone,
        TextInputLayout tilRegisterState, TextInputLayout tilRegisterZipCode) {
        // Registers the root and sizes the observer table before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment only stores a reference; the views belong to the inflated layout.
        this.barrierSocialButtons = barrierSocialButtons;
        this.buttonRegisterFacebook = buttonRegisterFacebook;
        this.buttonRegisterLogin = buttonRegisterLogin;
        this.buttonRegisterPrivacyPolicy = buttonRegisterPrivacyPolicy;
        this.buttonRegisterSubmit = buttonRegisterSubmit;
        this.buttonRegisterTwitter = buttonRegisterTwitter;
        this.buttonRegisterWhy = buttonRegisterWhy;
        this.containerRegisterOptIn = containerRegisterOptIn;
        this.genderFemale = genderFemale;
        this.genderMale = genderMale;
        this.genderOther = genderOther;
        this.groupRegisterComplete = groupRegisterComplete;
        this.groupRegisterDmr = groupRegisterDmr;
        this.groupRegisterGender = groupRegisterGender;
        this.imageDmrBanner = imageDmrBanner;
        this.inputRegisterAddress = inputRegisterAddress;
        this.inputRegisterCity = inputRegisterCity;
        this.inputRegisterConfirmPassword = inputRegisterConfirmPassword;
        this.inputRegisterDateOfBirth = inputRegisterDateOfBirth;
        this.inputRegisterEmail = inputRegisterEmail;
        this.inputRegisterFirstName = inputRegisterFirstName;
        this.inputRegisterLastName = inputRegisterLastName;
        this.inputRegisterPassword = inputRegisterPassword;
        this.inputRegisterPhone = inputRegisterPhone;
        this.inputRegisterState = inputRegisterState;
        this.inputRegisterZipCode = inputRegisterZipCode;
        this.textDmrMessage = textDmrMessage;
        this.textDmrTitle = textDmrTitle;
        this.textRegisterCustomCopy = textRegisterCustomCopy;
        this.textRegisterGenderLabel = textRegisterGenderLabel;
        this.textRegisterHaveAccount = textRegisterHaveAccount;
        this.textRegisterLongDescription = textRegisterLongDescription;
        this.textRegisterNotEurope = textRegisterNotEurope;
        this.textRegisterOrBelow = textRegisterOrBelow;
        this.textRegisterTitle = textRegisterTitle;
        this.textRegisterWith = textRegisterWith;
        this.tilRegisterAddress = tilRegisterAddress;
        this.tilRegisterCity = tilRegisterCity;
        this.tilRegisterConfirmPassword = tilRegisterConfirmPassword;
        this.tilRegisterDateOfBirth = tilRegisterDateOfBirth;
        this.tilRegisterEmail = tilRegisterEmail;
        this.tilRegisterFirstName = tilRegisterFirstName;
        this.tilRegisterLastName = tilRegisterLastName;
        this.tilRegisterPassword = tilRegisterPassword;
        this.tilRegisterPhone = tilRegisterPhone;
        this.tilRegisterState = tilRegisterState;
        this.tilRegisterZipCode = tilRegisterZipCode;
    }

    /**
     * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

    /**
     * Returns the value last set, or null before setViewModel is called.
     */
    @Nullable
    public RegisterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so most callers never pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, yet the three-argument overload still routes through it, so removing it
     * would break that path.
     */
    @NonNull
    @Deprecated
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, the layout is added to root when attachToRoot is true; otherwise
        // root only supplies layout parameters. The matching binding is returned.
        return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters until it is added to
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the three-argument form with root null and attachToRoot false.
        return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
    }

    /**
     * Use this for a view that is already inflated; the view must come from fragment_register.
     */
    public static FragmentRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the subclass for fragment_register, and the cast
        // narrows the general result to this type.
        return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
    }
}
