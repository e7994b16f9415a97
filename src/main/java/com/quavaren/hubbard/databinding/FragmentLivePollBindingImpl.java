/*
 * Concrete binding for the live poll layout that maps its views, observes two LiveData objects of
 * the view model (the poll and a highlight color) and copies their values into the views. All
 * coordination runs through bits in mDirtyFlags: 0x1 poll changed, 0x2 highlight color changed,
 * 0x4 view model replaced, 0x8 full invalidation. Setters and change callbacks OR in bits and
 * request a rebind, and executeBindings takes and clears them in one locked step before updating
 * only the affected views. Three click listeners share one callback class and are told apart by
 * source ids 1 to 3, which map to the view model's back, submit and show-results methods.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

public class FragmentLivePollBindingImpl extends FragmentLivePollBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions are assigned fixed slots 8 to 10 of the
     * bindings array, after the eight tagged slots 0 to 7; mapBindings uses this table to place
     * them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_live_poll_radio_buttons, 8);
        sViewsWithIds.put(R.id.container_live_poll_checkboxes, 9);
        sViewsWithIds.put(R.id.text_live_poll_submit, 10);
    }
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * Created once in the constructor with fixed source ids (3, 2 and 1) and attached only when
     * the 0x8 bit is processed.
     */
    private final android.view.View.OnClickListener liveResultsCallback;
    private final android.view.View.OnClickListener submitCallback;
    private final android.view.View.OnClickListener backCallback;

    public FragmentLivePollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns an 11-slot array: slot 0 is the root
        // scroll view, 1 to 7 are the expression-bound views and 8 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLivePollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices must line up with the superclass parameter order; for example
        // bindings[1] is the back button and bindings[2] the title text.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that marked these views for mapBindings are cleared once each view has been
        // found.
        this.buttonLivePollBack.setTag(null);
        this.buttonLivePollSubmit.setTag(null);
        this.imageLivePoll.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.textLivePollExpiresDate.setTag(null);
        this.textLivePollPostedDate.setTag(null);
        this.textLivePollShowResults.setTag(null);
        this.textLivePollTitle.setTag(null);
        // Associates the root view with this binding so a later bind on the same view can find
        // this instance.
        setRootTag(root);
        liveResultsCallback = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        submitCallback = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        backCallback = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Runs last, after the listeners exist, so the first executeBindings can attach them and
        // read every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed; 0x8 alone is enough because each group
                // mask tested in executeBindings (0xf, 0xd, 0xe, 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any dirty bit is set, which only executeBindings clears.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id of the viewModel variable
        if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.feedback.LivePollViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs in 0x4, which appears in both masks 0xd and 0xe, so the next pass re-reads the poll and
     * highlight color from the new model and moves both LiveData registrations to it. The 0x8
     * listener wiring is not repeated.
     */
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.feedback.LivePollViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPoll((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.Poll>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPoll(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.Poll> ViewModelPoll, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts as a change to the whole LiveData value; any other id is
            // ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits for the next rebind instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.feedback.LivePollViewModel viewModel = mViewModel;
        java.util.Date viewModelPollEndDate = null;
        java.lang.String viewModelPollFieldImageLink = null;
        java.util.Date viewModelPollStartDate = null;
        java.lang.String viewModelPollFieldLabel = null;
        com.quavaren.hubbard.data.api.FormField viewModelPollField = null;
        java.lang.Integer viewModelHighlightColorValue = null;
        com.quavaren.hubbard.data.api.Poll viewModelPollValue = null;
        int viewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.Poll> viewModelPoll = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        int textLivePollExpiresDateAndroidGravityAndroidGravityCENTERViewModelPollFieldImageA = 0;
        boolean viewModelPollFieldImageLinkJavaLangObjectNull = false;
        boolean viewModelPollResultsAvailable = false;
        boolean viewModelPollResultsAvailablePollResultsAvailable = false;
        java.lang.Boolean viewModelPollResultsAvailableJavaLangObjectNull = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers the poll-changed, view-model-replaced and full-invalidation bits.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.poll
                    viewModelPoll = viewModel.getPoll();
                }
                // Slot 0 keeps the binding subscribed to the current poll LiveData, so later
                // emissions reach onChangeViewModelPoll.
                updateLiveDataRegistration(0, viewModelPoll);

                if (viewModelPoll != null) {
                    // read viewModel.poll.getValue()
                    viewModelPollValue = viewModelPoll.getValue();
                }
                // With no view model or no poll value, the dates, field and label stay null and
                // resultsAvailable stays false. The show-results text then becomes GONE and the
                // expiry date is aligned to START.
                if (viewModelPollValue != null) {
                    viewModelPollEndDate = viewModelPollValue.getEndDate();
                    viewModelPollStartDate = viewModelPollValue.getStartDate();
                    viewModelPollField = viewModelPollValue.getField();
                    viewModelPollResultsAvailable = viewModelPollValue.isResultsAvailable();
                }
                viewModelPollResultsAvailableJavaLangObjectNull = (viewModelPollResultsAvailable);
                viewModelPollResultsAvailablePollResultsAvailable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPollResultsAvailableJavaLangObjectNull);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelPollResultsAvailablePollResultsAvailable) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                if (viewModelPollField != null) {
                    viewModelPollFieldImageLink = viewModelPollField.getImageLink();
                    viewModelPollFieldLabel = viewModelPollField.getLabel();
                }

                // show the results link only when results are available
                viewVISIBLEViewGONE = ((viewModelPollResultsAvailablePollResultsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // For example, a field with a non-null image link gives false here and CENTER
                // gravity, while a null field or a null link gives true and START.
                viewModelPollFieldImageLinkJavaLangObjectNull = (viewModelPollFieldImageLink) == (null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelPollFieldImageLinkJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // without an image the expiry date is aligned to the start, otherwise centered
                textLivePollExpiresDateAndroidGravityAndroidGravityCENTERViewModelPollFieldImageA = ((viewModelPollFieldImageLinkJavaLangObjectNull) ? (android.view.Gravity.START) : (android.view.Gravity.CENTER));
            }
            // 0xe covers the highlight-changed, view-model-replaced and full-invalidation bits; a
            // poll-only change (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                // Slot 1 subscribes to the highlight color, so changes reach
                // onChangeViewModelHighlightColor and set 0x2.
                updateLiveDataRegistration(1, viewModelHighlightColor);

                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorValue = viewModelHighlightColor.getValue();
                }
            }
        }
        // Runs only after invalidateAll: the listeners are final and the selected state is
        // constant, so they are set once and not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonLivePollBack.setOnClickListener(this.backCallback);
            this.buttonLivePollSubmit.setOnClickListener(this.submitCallback);
            this.buttonLivePollSubmit.setSelected(true);
            this.textLivePollShowResults.setOnClickListener(this.liveResultsCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The tint value is a boxed Integer and is null when there is no view model or the
            // LiveData has no value yet.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.buttonLivePollSubmit, viewModelHighlightColorValue, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (getBuildSdkInt() >= 4) {
                // The poll field's label is both the image's content description and the title
                // text further down.
                this.imageLivePoll.setContentDescription(viewModelPollFieldLabel);
            }
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageLivePoll, viewModelPollFieldImageLink, null, null, true, null);
            this.textLivePollExpiresDate.setGravity(textLivePollExpiresDateAndroidGravityAndroidGravityCENTERViewModelPollFieldImageA);
            // The end date goes to the expiry text and the start date to the posted text, each
            // formatted with its own string resource; null dates are passed as they are.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textLivePollExpiresDate, viewModelPollEndDate, textLivePollExpiresDate.getResources().getString(R.string.poll_expires_date_format), null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textLivePollPostedDate, viewModelPollStartDate, textLivePollPostedDate.getResources().getString(R.string.poll_posted_date_format), null);
            this.textLivePollShowResults.setVisibility(viewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLivePollTitle, viewModelPollFieldLabel);
        }
    }

    /**
     * sourceId is the id fixed when the listener was created: 1 back button, 2 submit frame, 3
     * show-results text. If no view model is set, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavaren.hubbard.ui.feedback.LivePollViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSubmitClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShowResultsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
