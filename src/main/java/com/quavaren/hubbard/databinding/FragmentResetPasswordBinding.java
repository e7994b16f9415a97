/*
 * Exposes the reset-password layout's views and its ResetPasswordViewModel to code that inflates
 * or binds fragment_reset_password. A generated subclass supplies setViewModel and does the
 * binding, and the static methods let ViewDataBinding create that subclass.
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
import com.quavaren.hubbard.ui.profile.ResetPasswordViewModel;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonResetPasswordSave;

  @NonNull
  public final TextInputEditText inputResetPasswordConfirm;

  @NonNull
  public final TextInputEditText inputResetPasswordNew;

  @NonNull
  public final TextInputLayout tilResetPasswordConfirm;

  @NonNull
  public final TextInputLayout tilResetPasswordNew;

  /**
   * Read by the subclass during each rebind; it is null until setViewModel runs.
   */
  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * The parameter order must match the subclass's call, because the two input parameters and the
   * two layout parameters share types, so a swap would still compile.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonResetPasswordSave, TextInputEditText inputResetPasswordConfirm,
      TextInputEditText inputResetPasswordNew, TextInputLayout tilResetPasswordConfirm,
      TextInputLayout tilResetPasswordNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonResetPasswordSave = buttonResetPasswordSave;
    this.inputResetPasswordConfirm = inputResetPasswordConfirm;
    this.inputResetPasswordNew = inputResetPasswordNew;
    this.tilResetPasswordConfirm = tilResetPasswordConfirm;
    this.tilResetPasswordNew = tilResetPasswordNew;
  }

  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_reset_password; the layout id picks the binding
    // class.
    return (FragmentResetPasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_reset_password);
  }
}
