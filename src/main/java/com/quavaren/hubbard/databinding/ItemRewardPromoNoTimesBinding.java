package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavaren.hubbard.R;

/**
 * Holds the inflated promo no-times layout, whose root is a single TextView and which has no bound
 * variables.
 */
public final class ItemRewardPromoNoTimesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemRewardPromoNoTimesBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardPromoNoTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardPromoNoTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can supply layout params, then attaches with
    // addView; a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_reward_promo_no_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardPromoNoTimesBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView. A root that is not a
    // TextView fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRewardPromoNoTimesBinding((TextView) rootView);
  }
}
