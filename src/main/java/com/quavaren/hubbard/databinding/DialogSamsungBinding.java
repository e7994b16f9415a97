/*
 * Binds a layout with a LinearLayout root, a title, a message, a cancel text view and a link
 * Material button to typed final fields. Callers either inflate through an inflate overload or
 * call bind on an existing view. bind looks up the four children in field order and throws a
 * NullPointerException naming the first missing id, instead of returning a partly filled instance.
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

public final class DialogSamsungBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonSamsungCancel;

  @NonNull
  public final MaterialButton buttonSamsungLink;

  @NonNull
  public final TextView textSamsungMessage;

  @NonNull
  public final TextView textSamsungTitle;

  /**
   * Reached only from bind, once every lookup returned a view.
   */
  private DialogSamsungBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonSamsungCancel, @NonNull MaterialButton buttonSamsungLink,
      @NonNull TextView textSamsungMessage, @NonNull TextView textSamsungTitle) {
    this.rootView = rootView;
    this.buttonSamsungCancel = buttonSamsungCancel;
    this.buttonSamsungLink = buttonSamsungLink;
    this.textSamsungMessage = textSamsungMessage;
    this.textSamsungTitle = textSamsungTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSamsungBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSamsungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation means bind always receives the layout root; attachToParent set to true
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_samsung, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSamsungBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten just before each lookup, so after a break it still identifies the view
    // that was not found.
    missingId: {
      id = R.id.button_samsung_cancel;
      TextView buttonSamsungCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonSamsungCancel == null) {
        break missingId;
      }

      id = R.id.button_samsung_link;
      MaterialButton buttonSamsungLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonSamsungLink == null) {
        break missingId;
      }

      id = R.id.text_samsung_message;
      TextView textSamsungMessage = ViewBindings.findChildViewById(rootView, id);
      if (textSamsungMessage == null) {
        break missingId;
      }

      id = R.id.text_samsung_title;
      TextView textSamsungTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSamsungTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout and throws ClassCastException for any other root
      // type.
      return new DialogSamsungBinding((LinearLayout) rootView, buttonSamsungCancel,
          buttonSamsungLink, textSamsungMessage, textSamsungTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
