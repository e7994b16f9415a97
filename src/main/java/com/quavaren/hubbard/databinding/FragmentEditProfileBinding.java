/*
 * Base binding for the fragment_edit_profile layout. It holds final references to every view of
 * the profile form and one bindable EditProfileViewModel. The form has back, delete-account and
 * reset-password text views, upload, remove-photo and submit buttons, a profile image, a gender
 * toggle group with three separate gender buttons, and nine TextInputEditText fields with nine
 * TextInputLayout fields of matching names. The constructor only stores the views in argument
 * order, and setViewModel is left to a concrete subclass. The inflate and bind overloads without a
 * component argument forward to the deprecated ones using DataBindingUtil.getDefaultComponent().
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.profile.EditProfileViewModel;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
    /**
     * Declared as TextView, so only TextView members are reachable without a cast.
     */
    @NonNull
    public final TextView buttonEditProfileBack;

    @NonNull
    public final TextView buttonEditProfileDeleteAccount;

    /**
     * Unlike the three text-view actions, the photo and submit controls are MaterialButton, which
     * gives access to Material setters such as icon and stroke.
     */
    @NonNull
    public final MaterialButton buttonEditProfileRemovePhoto;

    @NonNull
    public final TextView buttonEditProfileResetPassword;

    @NonNull
    public final MaterialButton buttonEditProfileSubmit;

    @NonNull
    public final MaterialButton buttonEditProfileUploadPhoto;

    /**
     * The three gender buttons are held apart from groupEditProfileGender, so a caller can read or
     * set one button directly or use the group's checked-id methods.
     */
    @NonNull
    public final MaterialButton genderFemale;

    @NonNull
    public final MaterialButton genderMale;

    @NonNull
    public final MaterialButton genderOther;

    @NonNull
    public final MaterialButtonToggleGroup groupEditProfileGender;

    @NonNull
    public final ImageView imageEditProfile;

    /**
     * TextInputEditText holds the typed text; getText() returns it as an Editable.
     */
    @NonNull
    public final TextInputEditText inputEditProfileAddress;

    @NonNull
    public final TextInputEditText inputEditProfileCity;

    /**
     * Date of birth is a text input like the others, and nothing in this class restricts its
     * format.
     */
    @NonNull
    public final TextInputEditText inputEditProfileDateOfBirth;

    @NonNull
    public final TextInputEditText inputEditProfileEmail;

    @NonNull
    public final TextInputEditText inputEditProfileFirstName;

    @NonNull
    public final TextInputEditText inputEditProfileLastName;

    @NonNull
    public final TextInputEditText inputEditProfilePhone;

    @NonNull
    public final TextInputEditText inputEditProfileState;

    @NonNull
    public final TextInputEditText inputEditProfileZipCode;

    /**
     * Plain TextView labels with no binding logic here.
     */
    @NonNull
    public final TextView textEditProfileGenderLabel;

    @NonNull
    public final TextView textEditProfileHeading;

    /**
     * The TextInputLayout fields are separate from the inputs, so an error or hint set on one
     * shows on the layout, while the text is read from the input of matching name.
     */
    @NonNull
    public final TextInputLayout tilEditProfileAddress;

    @NonNull
    public final TextInputLayout tilEditProfileCity;

    @NonNull
    public final TextInputLayout tilEditProfileDateOfBirth;

    @NonNull
    public final TextInputLayout tilEditProfileEmail;

    @NonNull
    public final TextInputLayout tilEditProfileFirstName;

    @NonNull
    public final TextInputLayout tilEditProfileLastName;

    @NonNull
    public final TextInputLayout tilEditProfilePhone;

    @NonNull
    public final TextInputLayout tilEditProfileState;

    @NonNull
    public final TextInputLayout tilEditProfileZipCode;

    /**
     * Read by getViewModel; it is null until a value is assigned.
     */
    @Bindable
    protected EditProfileViewModel mViewModel;

    /**
     * Argument order must match the field list exactly, since each view is assigned to the field
     * of the same name; _localFieldCount passes through to ViewDataBinding.
     */
    protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView buttonEditProfileBack, TextView buttonEditProfileDeleteAccount,
        MaterialButton buttonEditProfileRemovePhoto, TextView buttonEditProfileResetPassword,
        MaterialButton buttonEditProfileSubmit, MaterialButton buttonEditProfileUploadPhoto,
        MaterialButton genderFemale, MaterialButton genderMale, MaterialButton genderOther,
        MaterialButtonToggleGroup groupEditProfileGender, ImageView imageEditProfile,
        TextInputEditText inputEditProfileAddress, TextInputEditText inputEditProfileCity,
        TextInputEditText inputEditProfileDateOfBirth, TextInputEditText inputEditProfileEmail,
        TextInputEditText inputEditProfileFirstName, TextInputEditText inputEditProfileLastName,
        TextInputEditText inputEditProfilePhone, TextInputEditText inputEditProfileState,
        TextInputEditText inputEditProfileZipCode, TextView textEditProfileGenderLabel,
        TextView textEditProfileHeading, TextInputLayout tilEditProfileAddress,
        TextInputLayout tilEditProfileCity, TextInputLayout tilEditProfileDateOfBirth,
        TextInputLayout tilEditProfileEmail, TextInputLayout tilEditProfileFirstName,
        TextInputLayout tilEditProfileLastName, TextInputLayout tilEditProfilePhone,
        TextInputLayout tilEditProfileState, TextInputLayout tilEditProfileZipCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonEditProfileBack = buttonEditProfileBack;
        this.buttonEditProfileDeleteAccount = buttonEditProfileDeleteAccount;
        this.buttonEditProfileRemovePhoto = buttonEditProfileRemovePhoto;
        this.buttonEditProfileResetPassword = buttonEditProfileResetPassword;
        this.buttonEditProfileSubmit = buttonEditProfileSubmit;
        this.buttonEditProfileUploadPhoto = buttonEditProfileUploadPhoto;
        this.genderFemale = genderFemale;
        this.genderMale = genderMale;
        this.genderOther = genderOther;
        this.groupEditProfileGender = groupEditProfileGender;
        this.imageEditProfile = imageEditProfile;
        this.inputEditProfileAddress = inputEditProfileAddress;
        this.inputEditProfileCity = inputEditProfileCity;
        this.inputEditProfileDateOfBirth = inputEditProfileDateOfBirth;
        this.inputEditProfileEmail = inputEditProfileEmail;
        this.inputEditProfileFirstName = inputEditProfileFirstName;
        this.inputEditProfileLastName = inputEditProfileLastName;
        this.inputEditProfilePhone = inputEditProfilePhone;
        this.inputEditProfileState = inputEditProfileState;
        this.inputEditProfileZipCode = inputEditProfileZipCode;
        this.textEditProfileGenderLabel = textEditProfileGenderLabel;
        this.textEditProfileHeading = textEditProfileHeading;
        this.tilEditProfileAddress = tilEditProfileAddress;
        this.tilEditProfileCity = tilEditProfileCity;
        this.tilEditProfileDateOfBirth = tilEditProfileDateOfBirth;
        this.tilEditProfileEmail = tilEditProfileEmail;
        this.tilEditProfileFirstName = tilEditProfileFirstName;
        this.tilEditProfileLastName = tilEditProfileLastName;
        this.tilEditProfilePhone = tilEditProfilePhone;
        this.tilEditProfileState = tilEditProfileState;
        this.tilEditProfileZipCode = tilEditProfileZipCode;
    }

    /**
     * Abstract: the concrete binding decides how the model is stored and applied to views.
     */
    public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

    @Nullable
    public EditProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, the parent only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component object goes to inflateInternal together with the fragment_edit_profile
        // layout id.
        return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root comes back detached and without parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
    }

    public static FragmentEditProfileBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a fragment_edit_profile inflation; the returned binding
        // is cast to this base type.
        return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
    }
}
