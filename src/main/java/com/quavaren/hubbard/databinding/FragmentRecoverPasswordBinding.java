/*
 * Holds typed references to the fragment_recover_password views and the RecoverPasswordViewModel
 * bound to them. The views are four text inputs for email, code, new password and confirmation,
 * each inside its own TextInputLayout, plus the save button. A concrete subclass supplies the
 * views and implements setViewModel. Unlike the other screens here, this type offers a single
 * inflate and a single bind, and each passes DataBindingUtil's default component straight to the
 * base class.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.login.RecoverPasswordViewModel;

public abstract class FragmentRecoverPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRecoverPasswordSave;

  @NonNull
  public final TextInputEditText inputRecoverPasswordCode;

  @NonNull
  public final TextInputEditText inputRecoverPasswordConfirm;

  @NonNull
  public final TextInputEditText inputRecoverPasswordEmail;

  @NonNull
  public final TextInputEditText inputRecoverPasswordNew;

  @NonNull
  public final TextInputLayout tilRecoverPasswordCode;

  @NonNull
  public final TextInputLayout tilRecoverPasswordConfirm;

  @NonNull
  public final TextInputLayout tilRecoverPasswordEmail;

  @NonNull
  public final TextInputLayout tilRecoverPasswordNew;

  /**
   * Stays null until setViewModel runs, and getViewModel returns it as it stands.
   */
  @Bindable
  protected RecoverPasswordViewModel mViewModel;

  /**
   * Nine views arrive in a fixed order. The four edit texts share a type, as do the four layouts,
   * so swapping two of them would compile and bind the wrong field.
   */
  protected FragmentRecoverPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRecoverPasswordSave, TextInputEditText inputRecoverPasswordCode,
      TextInputEditText inputRecoverPasswordConfirm, TextInputEditText inputRecoverPasswordEmail,
      TextInputEditText inputRecoverPasswordNew, TextInputLayout tilRecoverPasswordCode,
      TextInputLayout tilRecoverPasswordConfirm, TextInputLayout tilRecoverPasswordEmail,
      TextInputLayout tilRecoverPasswordNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRecoverPasswordSave = buttonRecoverPasswordSave;
    this.inputRecoverPasswordCode = inputRecoverPasswordCode;
    this.inputRecoverPasswordConfirm = inputRecoverPasswordConfirm;
    this.inputRecoverPasswordEmail = inputRecoverPasswordEmail;
    this.inputRecoverPasswordNew = inputRecoverPasswordNew;
    this.tilRecoverPasswordCode = tilRecoverPasswordCode;
    this.tilRecoverPasswordConfirm = tilRecoverPasswordConfirm;
    this.tilRecoverPasswordEmail = tilRecoverPasswordEmail;
    this.tilRecoverPasswordNew = tilRecoverPasswordNew;
  }

  public abstract void setViewModel(@Nullable RecoverPasswordViewModel viewModel);

  @Nullable
  public RecoverPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * There is no overload without a parent here, so inflate unattached by passing null for root and
   * false for attachToRoot.
   */
  @NonNull
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentRecoverPasswordBinding>inflateInternal(inflater, R.layout.fragment_recover_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a hierarchy already inflated from fragment_recover_password and casts the base binding
   * to this type.
   */
  public static FragmentRecoverPasswordBinding bind(@NonNull View view) {
    return (FragmentRecoverPasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recover_password);
  }
}
