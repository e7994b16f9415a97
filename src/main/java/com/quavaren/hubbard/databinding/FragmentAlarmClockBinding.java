/*
 * Binds a layout whose root is itself the alarm list RecyclerView, so there are no child lookups;
 * bind checks for null, casts the root and stores the same object in both fields.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavaren.hubbard.R;

public final class FragmentAlarmClockBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, exposed under the list's own name.
   */
  @NonNull
  public final RecyclerView listAlarms;

  private FragmentAlarmClockBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView listAlarms) {
    this.rootView = rootView;
    this.listAlarms = listAlarms;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alarm_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmClockBinding bind(@NonNull View rootView) {
    // With no findChildViewById call that could fail, this explicit check is the only guard
    // against a null view before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException here if the root is not a RecyclerView.
    RecyclerView listAlarms = (RecyclerView) rootView;

    return new FragmentAlarmClockBinding((RecyclerView) rootView, listAlarms);
  }
}
