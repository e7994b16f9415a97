/*
 * Holds typed references to each view of the fragment_feedback_form layout, plus the feedback view
 * model that the layout's binding expressions read. A caller gets an instance from one of the
 * static inflate or bind factories. Each factory passes the same layout resource into
 * ViewDataBinding. The caller then hands the model to setViewModel, which the concrete subclass
 * implements. The view references are final and set once in the constructor, so the model field is
 * the only state that can change afterwards.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel;
import com.quavaren.hubbard.view.CircleProgressImageView;

@SuppressWarnings({"unused", "RedundantSuppression"})
public abstract class FragmentFeedbackFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonFeedbackFormBack;

  @NonNull
  public final FrameLayout buttonFeedbackFormSend;

  // A ConstraintLayout Group applies its visibility to every view it references, so toggling one
  // of these three fields shows or hides a whole set of views in one call.
  @NonNull
  public final Group groupFeedbackFormAudio;

  @NonNull
  public final Group groupFeedbackFormMessage;

  @NonNull
  public final Group groupFeedbackFormPhotoVideo;

  @NonNull
  public final CircleProgressImageView imageFeedbackFormFrom;

  @NonNull
  public final ImageView imageFeedbackFormPressToRecord;

  @NonNull
  public final ImageView imageFeedbackFormProgress;

  @NonNull
  public final ImageView imageFeedbackFormSavedLibrary;

  @NonNull
  public final ImageView imageFeedbackFormUseCamera;

  @NonNull
  public final TextInputEditText inputFeedbackFormMessage;

  @NonNull
  public final AutoCompleteTextView inputFeedbackFormTo;

  @NonNull
  public final TextView textFeedbackFormFrom;

  @NonNull
  public final TextView textFeedbackFormFromLabel;

  @NonNull
  public final TextView textFeedbackFormHeading;

  @NonNull
  public final TextView textFeedbackFormMessageLabel;

  @NonNull
  public final TextView textFeedbackFormPressToRecord;

  @NonNull
  public final TextView textFeedbackFormSavedLibrary;

  @NonNull
  public final TextView textFeedbackFormSend;

  @NonNull
  public final TextView textFeedbackFormTerms;

  @NonNull
  public final TextView textFeedbackFormToLabel;

  @NonNull
  public final TextView textFeedbackFormUseCamera;

  // Each TextInputLayout wraps the matching input field, and hints and error text are set on the
  // wrapper, not on the inner edit view.
  @NonNull
  public final TextInputLayout tilFeedbackFormMessage;

  @NonNull
  public final TextInputLayout tilFeedbackFormTo;

  // @Bindable lets a change notification for this property re-run the layout expressions that read
  // viewModel. The constructor leaves the field unset, so it starts as null.
  @Bindable
  protected FeedbackFormViewModel mViewModel;

  // Stores the root and child views handed in by the subclass without changing them.
  // _localFieldCount tells the base class how many observable fields it must keep listeners for.
  protected FragmentFeedbackFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonFeedbackFormBack, FrameLayout buttonFeedbackFormSend,
      Group groupFeedbackFormAudio, Group groupFeedbackFormMessage,
      Group groupFeedbackFormPhotoVideo, CircleProgressImageView imageFeedbackFormFrom,
      ImageView imageFeedbackFormPressToRecord, ImageView imageFeedbackFormProgress,
      ImageView imageFeedbackFormSavedLibrary, ImageView imageFeedbackFormUseCamera,
      TextInputEditText inputFeedbackFormMessage, AutoCompleteTextView inputFeedbackFormTo,
      TextView textFeedbackFormFrom, TextView textFeedbackFormFromLabel,
      TextView textFeedbackFormHeading, TextView textFeedbackFormMessageLabel,
      TextView textFeedbackFormPressToRecord, TextView textFeedbackFormSavedLibrary,
      TextView textFeedbackFormSend, TextView textFeedbackFormTerms, TextView textFeedbackFormToLabel,
      TextView textFeedbackFormUseCamera, TextInputLayout tilFeedbackFormMessage,
      TextInputLayout tilFeedbackFormTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFeedbackFormBack = buttonFeedbackFormBack;
    this.buttonFeedbackFormSend = buttonFeedbackFormSend;
    this.groupFeedbackFormAudio = groupFeedbackFormAudio;
    this.groupFeedbackFormMessage = groupFeedbackFormMessage;
    this.groupFeedbackFormPhotoVideo = groupFeedbackFormPhotoVideo;
    this.imageFeedbackFormFrom = imageFeedbackFormFrom;
    this.imageFeedbackFormPressToRecord = imageFeedbackFormPressToRecord;
    this.imageFeedbackFormProgress = imageFeedbackFormProgress;
    this.imageFeedbackFormSavedLibrary = imageFeedbackFormSavedLibrary;
    this.imageFeedbackFormUseCamera = imageFeedbackFormUseCamera;
    this.inputFeedbackFormMessage = inputFeedbackFormMessage;
    this.inputFeedbackFormTo = inputFeedbackFormTo;
    this.textFeedbackFormFrom = textFeedbackFormFrom;
    this.textFeedbackFormFromLabel = textFeedbackFormFromLabel;
    this.textFeedbackFormHeading = textFeedbackFormHeading;
    this.textFeedbackFormMessageLabel = textFeedbackFormMessageLabel;
    this.textFeedbackFormPressToRecord = textFeedbackFormPressToRecord;
    this.textFeedbackFormSavedLibrary = textFeedbackFormSavedLibrary;
    this.textFeedbackFormSend = textFeedbackFormSend;
    this.textFeedbackFormTerms = textFeedbackFormTerms;
    this.textFeedbackFormToLabel = textFeedbackFormToLabel;
    this.textFeedbackFormUseCamera = textFeedbackFormUseCamera;
    this.tilFeedbackFormMessage = tilFeedbackFormMessage;
    this.tilFeedbackFormTo = tilFeedbackFormTo;
  }

  // The parameter is @Nullable, so expressions that read the model must handle the case where none
  // is set.
  public abstract void setViewModel(@Nullable FeedbackFormViewModel viewModel);

  @Nullable
  public FeedbackFormViewModel getViewModel() {
    // Returns the field directly, which is null until a model is assigned.
    return mViewModel;
  }

  @NonNull
  public static FragmentFeedbackFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.fragment_feedback_form. With attachToRoot true,
    // the tree is added to root. With false and a non-null root, root only supplies layout params.
    return ViewDataBinding.<FragmentFeedbackFormBinding>inflateInternal(inflater, R.layout.fragment_feedback_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with no parent, so the XML root's layout_ attributes
    // are not applied until the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackFormBinding>inflateInternal(inflater, R.layout.fragment_feedback_form, null, false, component);
  }

  @NonNull
  public static FragmentFeedbackFormBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of building a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_feedback_form, since the base bind method is
    // given that layout id to match against.
    return (FragmentFeedbackFormBinding)bind(component, view, R.layout.fragment_feedback_form);
  }
}
