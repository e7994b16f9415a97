/*
 * Holds typed references to the views of the fragment_login layout and to the LoginViewModel bound
 * to them. Fragment code can then reach the email and password inputs, the submit, social and link
 * buttons and the grouped banner views without searching the hierarchy. A concrete subclass
 * supplies every view through the protected constructor and implements setViewModel. Callers get
 * an instance from the static inflate or bind factories, which resolve R.layout.fragment_login and
 * cast the result to this type. Of the instance methods, only getViewModel has a body here, and it
 * returns whatever setViewModel last stored.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.login.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonLoginFacebook;

    @NonNull
    public final TextView buttonLoginForgotPassword;

    @NonNull
    public final TextView buttonLoginPrivacyPolicy;

    @NonNull
    public final TextView buttonLoginRegister;

    @NonNull
    public final MaterialButton buttonLoginSubmit;

    @NonNull
    public final MaterialButton buttonLoginTwitter;

    @NonNull
    public final TextView buttonResetCode;

    /**
     * A ConstraintLayout Group changes visibility for every view it references, so those views can
     * be shown or hidden together through this one field.
     */
    @NonNull
    public final Group groupLoginDmr;

    @NonNull
    public final ImageView imageDmrBanner;

    @NonNull
    public final TextInputEditText inputLoginEmail;

    @NonNull
    public final TextInputEditText inputLoginPassword;

    @NonNull
    public final TextView textDmrMessage;

    @NonNull
    public final TextView textDmrTitle;

    @NonNull
    public final TextView textHaveResetCode;

    @NonNull
    public final TextView textLoginNoAccount;

    @NonNull
    public final TextView textLoginOrLogInWith;

    @NonNull
    public final TextView textLoginTitle;

    /**
     * The TextInputLayout wrappers show hints and error text for the email and password fields,
     * while inputLoginEmail and inputLoginPassword hold the typed text.
     */
    @NonNull
    public final TextInputLayout tilLoginEmail;

    @NonNull
    public final TextInputLayout tilLoginPassword;

    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * Each view argument is stored unchanged in its matching final field. Several arguments share
     * a type, so a caller that passes them out of order still compiles but fills the wrong fields.
     * _localFieldCount tells the base class how many observed slots the subclass will use.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton buttonLoginFacebook, TextView buttonLoginForgotPassword,
        TextView buttonLoginPrivacyPolicy, TextView buttonLoginRegister,
        MaterialButton buttonLoginSubmit, MaterialButton buttonLoginTwitter,
        TextView buttonResetCode, Group groupLoginDmr, ImageView imageDmrBanner,
        TextInputEditText inputLoginEmail, TextInputEditText inputLoginPassword,
        TextView textDmrMessage, TextView textDmrTitle, TextView textHaveResetCode,
        TextView textLoginNoAccount, TextView textLoginOrLogInWith, TextView textLoginTitle,
        TextInputLayout tilLoginEmail, TextInputLayout tilLoginPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLoginFacebook = buttonLoginFacebook;
        this.buttonLoginForgotPassword = buttonLoginForgotPassword;
        this.buttonLoginPrivacyPolicy = buttonLoginPrivacyPolicy;
        this.buttonLoginRegister = buttonLoginRegister;
        this.buttonLoginSubmit = buttonLoginSubmit;
        this.buttonLoginTwitter = buttonLoginTwitter;
        this.buttonResetCode = buttonResetCode;
        this.groupLoginDmr = groupLoginDmr;
        this.imageDmrBanner = imageDmrBanner;
        this.inputLoginEmail = inputLoginEmail;
        this.inputLoginPassword = inputLoginPassword;
        this.textDmrMessage = textDmrMessage;
        this.textDmrTitle = textDmrTitle;
        this.textHaveResetCode = textHaveResetCode;
        this.textLoginNoAccount = textLoginNoAccount;
        this.textLoginOrLogInWith = textLoginOrLogInWith;
        this.textLoginTitle = textLoginTitle;
        this.tilLoginEmail = tilLoginEmail;
        this.tilLoginPassword = tilLoginPassword;
    }

    /**
     * The concrete subclass supplies the body, and the annotation admits null, so callers may
     * clear the model.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null
     * unless one was registered. With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_login through the base class and returns the binding for the new
     * root. The component is passed on to the binding adapters.
     */
    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

    /**
     * Binds a view hierarchy that was already inflated from fragment_login instead of inflating a
     * new one.
     */
    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
    }
}
