/*
 * Binds the reward popup layout, whose ConstraintLayout root holds a title, a message, an image, a
 * cancel text view and three Material buttons. Both inflate overloads inflate the layout detached
 * and pass its root to bind. bind resolves the seven children in field order and stops at the
 * first missing id, reporting it. Callers therefore get either every field set or an exception.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quavaren.hubbard.R;

public final class DialogRewardPopupBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as the ConstraintLayout the layout root must be.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cancel action is a plain TextView, unlike the three MaterialButton actions, so only
   * TextView methods are available on it.
   */
  @NonNull
  public final TextView buttonRewardPopupCancel;

  @NonNull
  public final MaterialButton buttonRewardPopupEnter;

  @NonNull
  public final MaterialButton buttonRewardPopupLogIn;

  @NonNull
  public final MaterialButton buttonRewardPopupRegister;

  @NonNull
  public final ImageView imageRewardPopup;

  @NonNull
  public final TextView textRewardPopupMessage;

  @NonNull
  public final TextView textRewardPopupTitle;

  private DialogRewardPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonRewardPopupCancel, @NonNull MaterialButton buttonRewardPopupEnter,
      @NonNull MaterialButton buttonRewardPopupLogIn,
      @NonNull MaterialButton buttonRewardPopupRegister, @NonNull ImageView imageRewardPopup,
      @NonNull TextView textRewardPopupMessage, @NonNull TextView textRewardPopupTitle) {
    this.rootView = rootView;
    this.buttonRewardPopupCancel = buttonRewardPopupCancel;
    this.buttonRewardPopupEnter = buttonRewardPopupEnter;
    this.buttonRewardPopupLogIn = buttonRewardPopupLogIn;
    this.buttonRewardPopupRegister = buttonRewardPopupRegister;
    this.imageRewardPopup = imageRewardPopup;
    this.textRewardPopupMessage = textRewardPopupMessage;
    this.textRewardPopupTitle = textRewardPopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a standalone view tree the
    // caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root. Attaching is done
    // by hand on the next line and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_reward_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order cancel, enter, log in, register, image, message, title; with both
    // the image and the title missing, for example, the error names the image because it is
    // checked first.
    missingId: {
      id = R.id.button_reward_popup_cancel;
      TextView buttonRewardPopupCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonRewardPopupCancel == null) {
        break missingId;
      }

      id = R.id.button_reward_popup_enter;
      MaterialButton buttonRewardPopupEnter = ViewBindings.findChildViewById(rootView, id);
      if (buttonRewardPopupEnter == null) {
        break missingId;
      }

      id = R.id.button_reward_popup_log_in;
      MaterialButton buttonRewardPopupLogIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonRewardPopupLogIn == null) {
        break missingId;
      }

      id = R.id.button_reward_popup_register;
      MaterialButton buttonRewardPopupRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRewardPopupRegister == null) {
        break missingId;
      }

      id = R.id.image_reward_popup;
      ImageView imageRewardPopup = ViewBindings.findChildViewById(rootView, id);
      if (imageRewardPopup == null) {
        break missingId;
      }

      id = R.id.text_reward_popup_message;
      TextView textRewardPopupMessage = ViewBindings.findChildViewById(rootView, id);
      if (textRewardPopupMessage == null) {
        break missingId;
      }

      id = R.id.text_reward_popup_title;
      TextView textRewardPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRewardPopupTitle == null) {
        break missingId;
      }

      // All seven finds succeeded at this point; the root cast throws ClassCastException if the
      // view is not a ConstraintLayout.
      return new DialogRewardPopupBinding((ConstraintLayout) rootView, buttonRewardPopupCancel,
          buttonRewardPopupEnter, buttonRewardPopupLogIn, buttonRewardPopupRegister,
          imageRewardPopup, textRewardPopupMessage, textRewardPopupTitle);
    }
    // Builds the message from the resource entry name of the id last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
