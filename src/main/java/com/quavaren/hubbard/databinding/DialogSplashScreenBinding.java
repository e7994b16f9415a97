/*
 * Binds the splash layout, a FrameLayout root holding one image view, to typed fields. The inflate
 * overloads inflate detached and hand the root to bind, which fails with the image's resource name
 * if the image id is absent.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavaren.hubbard.R;

public final class DialogSplashScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageSplashScreen;

  /**
   * Called only by bind, with the image it found and the cast root.
   */
  private DialogSplashScreenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageSplashScreen) {
    this.rootView = rootView;
    this.imageSplashScreen = imageSplashScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the inflater returns the layout root; the view is then added to parent by
    // hand, which needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplashScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.image_splash_screen;
      ImageView imageSplashScreen = ViewBindings.findChildViewById(rootView, id);
      if (imageSplashScreen == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new DialogSplashScreenBinding((FrameLayout) rootView, imageSplashScreen);
    }
    // Only one id is ever assigned, so a failure here always names image_splash_screen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
