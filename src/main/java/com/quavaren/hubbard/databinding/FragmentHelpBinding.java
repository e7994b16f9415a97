/*
 * Gives typed access to the views of the fragment_help layout, which are name, email and message
 * inputs with their wrappers, a submit control and several text views, together with the help view
 * model its expressions use. Instances come from the static inflate or bind methods, and each of
 * them routes through ViewDataBinding with R.layout.fragment_help. After that, a caller supplies
 * the model through setViewModel, which the concrete subclass implements. The view fields are
 * final, so only the model field changes after construction.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.help.HelpViewModel;

@SuppressWarnings({"unused", "RedundantSuppression"})
public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonHelpSubmit;

  @NonNull
  public final LinearLayout containerHelp;

  @NonNull
  public final TextInputEditText inputHelpEmail;

  @NonNull
  public final TextInputEditText inputHelpFirstName;

  @NonNull
  public final TextInputEditText inputHelpLastName;

  @NonNull
  public final TextInputEditText inputHelpMessage;

  // A Space only reserves room in the layout and draws nothing, so these two fields matter only
  // for their size.
  @NonNull
  public final Space spaceHelpAboveMenuItems;

  @NonNull
  public final Space spaceHelpBelowMenuItems;

  @NonNull
  public final TextView textHelpHeading;

  @NonNull
  public final TextView textHelpMessage;

  @NonNull
  public final TextView textHelpMessageLabel;

  @NonNull
  public final TextView textHelpNotForEurope;

  @NonNull
  public final TextView textHelpSubmit;

  @NonNull
  public final TextView textHelpVersion;

  // Each TextInputLayout wraps the matching TextInputEditText above, and errors for a field are
  // shown on its wrapper.
  @NonNull
  public final TextInputLayout tilHelpEmail;

  @NonNull
  public final TextInputLayout tilHelpFirstName;

  @NonNull
  public final TextInputLayout tilHelpLastName;

  @NonNull
  public final TextInputLayout tilHelpMessage;

  // Marked @Bindable so that a change to this property re-runs the layout expressions that use it.
  // It starts as null because the constructor never assigns it.
  @Bindable
  protected HelpViewModel mViewModel;

  // Keeps each view passed in by the subclass as is. _localFieldCount is the number of observable
  // fields the base class tracks for this layout.
  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonHelpSubmit, LinearLayout containerHelp, TextInputEditText inputHelpEmail,
      TextInputEditText inputHelpFirstName, TextInputEditText inputHelpLastName,
      TextInputEditText inputHelpMessage, Space spaceHelpAboveMenuItems,
      Space spaceHelpBelowMenuItems, TextView textHelpHeading, TextView textHelpMessage,
      TextView textHelpMessageLabel, TextView textHelpNotForEurope, TextView textHelpSubmit,
      TextView textHelpVersion, TextInputLayout tilHelpEmail, TextInputLayout tilHelpFirstName,
      TextInputLayout tilHelpLastName, TextInputLayout tilHelpMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHelpSubmit = buttonHelpSubmit;
    this.containerHelp = containerHelp;
    this.inputHelpEmail = inputHelpEmail;
    this.inputHelpFirstName = inputHelpFirstName;
    this.inputHelpLastName = inputHelpLastName;
    this.inputHelpMessage = inputHelpMessage;
    this.spaceHelpAboveMenuItems = spaceHelpAboveMenuItems;
    this.spaceHelpBelowMenuItems = spaceHelpBelowMenuItems;
    this.textHelpHeading = textHelpHeading;
    this.textHelpMessage = textHelpMessage;
    this.textHelpMessageLabel = textHelpMessageLabel;
    this.textHelpNotForEurope = textHelpNotForEurope;
    this.textHelpSubmit = textHelpSubmit;
    this.textHelpVersion = textHelpVersion;
    this.tilHelpEmail = tilHelpEmail;
    this.tilHelpFirstName = tilHelpFirstName;
    this.tilHelpLastName = tilHelpLastName;
    this.tilHelpMessage = tilHelpMessage;
  }

  // The parameter is @Nullable, so the layout must cope with having no model.
  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    // Returns the stored field unchanged, or null before a model is assigned.
    return mViewModel;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with R.layout.fragment_help. A non-null root with attachToRoot
    // false only provides layout params and does not attach.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that passes a null parent and false, so the view stays detached
    // after inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, layout_ attributes on the XML root are ignored until the view is
    // placed in a container.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View view) {
    // Binds to an existing view tree instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_help, whose layout id is
    // passed to the base bind method.
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}
