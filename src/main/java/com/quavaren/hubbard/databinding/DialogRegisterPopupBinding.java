/*
 * Binds the register popup layout to typed fields: a LinearLayout root, a message text, two
 * text-view actions and one Material button. Both inflate overloads funnel into bind. bind
 * resolves the four children by id in field order and either returns a fully populated instance or
 * throws, naming the first view it could not find.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quavaren.hubbard.R;

public final class DialogRegisterPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonRegisterPopupCancel;

  @NonNull
  public final TextView buttonRegisterPopupLogin;

  @NonNull
  public final MaterialButton buttonRegisterPopupRegister;

  @NonNull
  public final TextView textRegisterPopup;

  /**
   * Private, so instances come only from bind once all four views were found; the fields are final
   * and never reassigned.
   */
  private DialogRegisterPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonRegisterPopupCancel, @NonNull TextView buttonRegisterPopupLogin,
      @NonNull MaterialButton buttonRegisterPopupRegister, @NonNull TextView textRegisterPopup) {
    this.rootView = rootView;
    this.buttonRegisterPopupCancel = buttonRegisterPopupCancel;
    this.buttonRegisterPopupLogin = buttonRegisterPopupLogin;
    this.buttonRegisterPopupRegister = buttonRegisterPopupRegister;
    this.textRegisterPopup = textRegisterPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for detached inflation, the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, while the parent only supplies layout
    // params. Adding it afterwards needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_register_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the cancel view is missing, id still holds its value when the block breaks, so the
    // exception names cancel rather than any later view.
    missingId: {
      id = R.id.button_register_popup_cancel;
      TextView buttonRegisterPopupCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegisterPopupCancel == null) {
        break missingId;
      }

      id = R.id.button_register_popup_login;
      TextView buttonRegisterPopupLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegisterPopupLogin == null) {
        break missingId;
      }

      id = R.id.button_register_popup_register;
      MaterialButton buttonRegisterPopupRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegisterPopupRegister == null) {
        break missingId;
      }

      id = R.id.text_register_popup;
      TextView textRegisterPopup = ViewBindings.findChildViewById(rootView, id);
      if (textRegisterPopup == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new DialogRegisterPopupBinding((LinearLayout) rootView, buttonRegisterPopupCancel,
          buttonRegisterPopupLogin, buttonRegisterPopupRegister, textRegisterPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
