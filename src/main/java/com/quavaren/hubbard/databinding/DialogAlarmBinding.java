/*
 * Holds typed references to the views of the alarm dialog layout: a ScrollView root, a repeat
 * label, seven weekday toggles and a time picker. Callers either use one of the two inflate
 * methods or hand an existing view to bind, and both paths end in bind. bind looks up every child
 * by id and throws a single exception naming the first view it could not find, so a returned
 * instance never carries a null field.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.view.NestedTimePicker;

public final class DialogAlarmBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot, which returns the concrete
   * ScrollView type instead of a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView textAlarmRepeat;

  /**
   * Seven CheckedTextView toggles follow, one per weekday in alphabetical order; bind looks them
   * up in the same order, which decides which id is reported when more than one is missing.
   */
  @NonNull
  public final CheckedTextView textAlarmRepeatFriday;

  @NonNull
  public final CheckedTextView textAlarmRepeatMonday;

  @NonNull
  public final CheckedTextView textAlarmRepeatSaturday;

  @NonNull
  public final CheckedTextView textAlarmRepeatSunday;

  @NonNull
  public final CheckedTextView textAlarmRepeatThursday;

  @NonNull
  public final CheckedTextView textAlarmRepeatTuesday;

  @NonNull
  public final CheckedTextView textAlarmRepeatWednesday;

  /**
   * Custom picker type from the app's view package; whatever view carries this id is cast to it
   * when bind assigns the lookup result.
   */
  @NonNull
  public final NestedTimePicker timeAlarmDialog;

  /**
   * Only bind calls this constructor, and only after all nine lookups returned a view.
   */
  private DialogAlarmBinding(@NonNull ScrollView rootView, @NonNull TextView textAlarmRepeat,
      @NonNull CheckedTextView textAlarmRepeatFriday,
      @NonNull CheckedTextView textAlarmRepeatMonday,
      @NonNull CheckedTextView textAlarmRepeatSaturday,
      @NonNull CheckedTextView textAlarmRepeatSunday,
      @NonNull CheckedTextView textAlarmRepeatThursday,
      @NonNull CheckedTextView textAlarmRepeatTuesday,
      @NonNull CheckedTextView textAlarmRepeatWednesday,
      @NonNull NestedTimePicker timeAlarmDialog) {
    this.rootView = rootView;
    this.textAlarmRepeat = textAlarmRepeat;
    this.textAlarmRepeatFriday = textAlarmRepeatFriday;
    this.textAlarmRepeatMonday = textAlarmRepeatMonday;
    this.textAlarmRepeatSaturday = textAlarmRepeatSaturday;
    this.textAlarmRepeatSunday = textAlarmRepeatSunday;
    this.textAlarmRepeatThursday = textAlarmRepeatThursday;
    this.textAlarmRepeatTuesday = textAlarmRepeatTuesday;
    this.textAlarmRepeatWednesday = textAlarmRepeatWednesday;
    this.timeAlarmDialog = timeAlarmDialog;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's layout
    // attributes from the XML are not applied until something gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root rather than the
    // parent it would return when attaching, so bind always receives the right view; parent still
    // supplies layout params. The manual addView that follows needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break id names exactly the view that
    // failed.
    missingId: {
      id = R.id.text_alarm_repeat;
      TextView textAlarmRepeat = ViewBindings.findChildViewById(rootView, id);
      if (textAlarmRepeat == null) {
        break missingId;
      }

      id = R.id.text_alarm_repeat_friday;
      CheckedTextView textAlarmRepeatFriday = ViewBindings.findChildViewById(rootView, id);
      if (textAlarmRepeatFriday == null) {
        break missingId;
      }

      id = R.id.text_alarm_repeat_monday;
      CheckedTextView textAlarmRepeatMonday = ViewBindings.findChildViewById(rootView, id);
      if (textAlarmRepeatMonday == null) {
        break missingId;
      }

      id = R.id.text_alarm_repeat_saturday;
      CheckedTextView textAlarmRepeatSaturday = ViewBindings.findChildViewById(rootView, id);
      if (textAlarmRepeatSaturday == null) {
        break missingId;
      }

      id = R.id.text_alarm_repeat_sunday;
      CheckedTextView textAlarmRepeatSunday = ViewBindings.findChildViewById(rootView, id);
      if (textAlarmRepeatSunday == null) {
        break missingId;
      }

      id = R.id.text_alarm_repeat_thursday;
      CheckedTextView textAlarmRepeatThursday = ViewBindings.findChildViewById(rootView, id);
      if (textAlarmRepeatThursday == null) {
        break missingId;
      }

      id = R.id.text_alarm_repeat_tuesday;
      CheckedTextView textAlarmRepeatTuesday = ViewBindings.findChildViewById(rootView, id);
      if (textAlarmRepeatTuesday == null) {
        break missingId;
      }

      id = R.id.text_alarm_repeat_wednesday;
      CheckedTextView textAlarmRepeatWednesday = ViewBindings.findChildViewById(rootView, id);
      if (textAlarmRepeatWednesday == null) {
        break missingId;
      }

      id = R.id.time_alarm_dialog;
      NestedTimePicker timeAlarmDialog = ViewBindings.findChildViewById(rootView, id);
      if (timeAlarmDialog == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the view
      // passed in is not a ScrollView.
      return new DialogAlarmBinding((ScrollView) rootView, textAlarmRepeat, textAlarmRepeatFriday,
          textAlarmRepeatMonday, textAlarmRepeatSaturday, textAlarmRepeatSunday,
          textAlarmRepeatThursday, textAlarmRepeatTuesday, textAlarmRepeatWednesday,
          timeAlarmDialog);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing Monday
    // toggle gives a message ending in id/text_alarm_repeat_monday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
