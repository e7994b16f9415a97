/*
 * Binds a PollResultViewModel to the poll-result views. It observes the view model's poll and
 * recorded LiveData, and on each rebind copies the poll's label, image link, dates and results
 * flag into the views and toggles the recorded notice. Changes arrive through setViewModel or
 * onFieldChange, which set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and updates only the view groups whose inputs changed. The back button is
 * wired through a single click callback that forwards to the view model's goBack, and after
 * construction every access to mDirtyFlags is made under the instance lock.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

/**
 * Implements the callback's Listener so the back-button callback can call into
 * _internalCallbackOnClick with its source id.
 */
public class FragmentPollResultBindingImpl extends FragmentPollResultBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 8 is filled by matching the results container's view id rather than a binding tag,
        // because executeBindings never updates it; the abstract class still exposes it as a
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_poll_results, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * 9 is the size of the bindings array: indices 0 to 7 come from tagged views and index 8 from
     * the id-mapped container.
     */
    public FragmentPollResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPollResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: 0 for the poll and 1 for recorded. The
        // bindings indices follow the parent constructor's parameter order, not index order, so
        // each cast must stay paired with its parameter.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate each view; the root gets its own
        // tag from setRootTag below.
        this.buttonLivePollBack.setTag(null);
        this.imageLivePoll.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textLivePollExpiresDate.setTag(null);
        this.textLivePollPostedDate.setTag(null);
        this.textLivePollRecorded.setTag(null);
        this.textLivePollTitle.setTag(null);
        this.textPollResultsHidden.setTag(null);
        // Links the root view to this binding, so a later bind call on that root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback149 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first executeBindings sees a fully built object, including the click
        // callback created just above.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it. Every update mask in executeBindings (0xd, 0xe and 0x8)
     * contains that bit, so a full invalidation rebinds every view and also reinstalls the click
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is still waiting for executeBindings to consume it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.feedback.PollResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.hubbard.ui.feedback.PollResultViewModel ViewModel) {
        // Bit 0x4 is in both masks 0xd and 0xe, so a new view model recomputes the poll views and
        // the recorded notice together.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of the bindable property are told before the rebind is scheduled.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the poll and 1 is
        // recorded. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPoll((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.Poll>) object, fieldId);
            case 1 :
                return onChangeViewModelRecorded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPoll(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.Poll> ViewModelPoll, int fieldId) {
        // For a LiveData the field id is 0 on a value change. Returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecorded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRecorded, int fieldId) {
        // Same rule as the poll handler, but this sets bit 0x2, which only mask 0xe contains, so
        // only the recorded notice is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.Poll> viewModelPoll = null;
        java.lang.String viewModelPollFieldLabel = null;
        // Read once into a local so the whole pass works against a single view model even if
        // setViewModel runs meanwhile.
        com.quavaren.hubbard.ui.feedback.PollResultViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelPollResultsAvailable = null;
        java.util.Date viewModelPollResultsDate = null;
        com.quavaren.hubbard.data.api.Poll viewModelPollGetValue = null;
        java.util.Date viewModelPollEndDate = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRecorded = null;
        boolean viewModelPollFieldImageLinkJavaLangObjectNull = false;
        java.util.Date viewModelPollStartDate = null;
        java.lang.Boolean viewModelRecordedGetValue = null;
        com.quavaren.hubbard.data.api.FormField viewModelPollField = null;
        java.lang.String viewModelPollFieldImageLink = null;
        int viewModelPollResultsAvailableBooleanViewGONEViewVISIBLE = 0;
        boolean viewModelRecordedGetValueBoolean = false;
        int viewModelRecordedBooleanViewVISIBLEViewGONE = 0;
        int viewModelPollFieldImageLinkJavaLangObjectNullGravityStartGravityCENTER = 0;
        boolean viewModelPollResultsAvailableBoolean = false;
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is the poll (0x1), the view model (0x4) and full invalidation (0x8), which
                // are the causes that can change anything read from the poll.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.poll
                            viewModelPoll = viewModel.getPoll();
                        }
                    // Points observer slot 0 at the current poll LiveData on every pass, so the
                    // binding follows whichever view model is bound now. With no view model, null
                    // is passed.
                    updateLiveDataRegistration(0, viewModelPoll);


                    if (viewModelPoll != null) {
                        // read viewModel.poll.getValue()
                        viewModelPollGetValue = viewModelPoll.getValue();
                    }


                    // A null view model, a null LiveData or a LiveData with no value yet leaves
                    // every poll field null, and the views below are then bound with those nulls.
                    if (viewModelPollGetValue != null) {
                        // read viewModel.poll.getValue().field
                        viewModelPollField = viewModelPollGetValue.getField();
                        // read viewModel.poll.getValue().endDate
                        viewModelPollEndDate = viewModelPollGetValue.getEndDate();
                        // read viewModel.poll.getValue().startDate
                        viewModelPollStartDate = viewModelPollGetValue.getStartDate();
                        // read viewModel.poll.getValue().resultsAvailable
                        viewModelPollResultsAvailable = viewModelPollGetValue.isResultsAvailable();
                        // read viewModel.poll.getValue().resultsDate
                        viewModelPollResultsDate = viewModelPollGetValue.getResultsDate();
                    }


                    // safeUnbox turns a missing resultsAvailable into false, so with no poll the
                    // hidden-results text is shown.
                    viewModelPollResultsAvailableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPollResultsAvailable);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelPollResultsAvailableBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    if (viewModelPollField != null) {
                        // read viewModel.poll.getValue().field.imageLink
                        viewModelPollFieldImageLink = viewModelPollField.getImageLink();
                        // read viewModel.poll.getValue().field.label
                        viewModelPollFieldLabel = viewModelPollField.getLabel();
                    }


                    // Example: resultsAvailable true gives View.GONE for the hidden-results text;
                    // false or null gives View.VISIBLE.
                    viewModelPollResultsAvailableBooleanViewGONEViewVISIBLE = viewModelPollResultsAvailableBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read viewModel.poll.getValue().field.imageLink == null
                    viewModelPollFieldImageLinkJavaLangObjectNull = (viewModelPollFieldImageLink) == (null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelPollFieldImageLinkJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // With no image link the expiry date is aligned to the start, and with a link
                    // it is centred. A null field also counts as no link.
                    viewModelPollFieldImageLinkJavaLangObjectNullGravityStartGravityCENTER = viewModelPollFieldImageLinkJavaLangObjectNull ? android.view.Gravity.START : android.view.Gravity.CENTER;
            }
                // 0xe is recorded (0x2), the view model (0x4) and full invalidation (0x8).
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.recorded
                            viewModelRecorded = viewModel.isRecorded();
                        }
                    // Same re-pointing as slot 0, but for the recorded LiveData.
                    updateLiveDataRegistration(1, viewModelRecorded);


                        if (viewModelRecorded != null) {
                            // read viewModel.recorded.getValue()
                            viewModelRecordedGetValue = viewModelRecorded.getValue();
                        }


                        viewModelRecordedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecordedGetValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelRecordedGetValueBoolean) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // Example: recorded true shows the recorded notice; false, an unset value
                        // or no view model hides it.
                        viewModelRecordedBooleanViewVISIBLEViewGONE = viewModelRecordedGetValueBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // The click listener depends on no value, so it is installed only on a full invalidation,
        // which the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonLivePollBack.setOnClickListener(mCallback149);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The poll label serves as both the image's content description and the title text.
            if (getBuildSdkInt() >= 4) {
                this.imageLivePoll.setContentDescription(viewModelPollFieldLabel);
            }
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageLivePoll, viewModelPollFieldImageLink, null, null, true, null);
            this.textLivePollExpiresDate.setGravity(viewModelPollFieldImageLinkJavaLangObjectNullGravityStartGravityCENTER);
            // Each date pattern is read from string resources at bind time, so it follows the
            // current configuration.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textLivePollExpiresDate, viewModelPollEndDate, this.textLivePollExpiresDate.getResources().getString(R.string.poll_expires_date_format), null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textLivePollPostedDate, viewModelPollStartDate, this.textLivePollPostedDate.getResources().getString(R.string.poll_posted_date_format), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLivePollTitle, viewModelPollFieldLabel);
            this.textPollResultsHidden.setVisibility(viewModelPollResultsAvailableBooleanViewGONEViewVISIBLE);
            // The hidden-results text is toggled by resultsAvailable and filled from resultsDate
            // in the same pass.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textPollResultsHidden, viewModelPollResultsDate, this.textPollResultsHidden.getResources().getString(R.string.poll_results_hidden_format), null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.textLivePollRecorded.setVisibility(viewModelRecordedBooleanViewVISIBLEViewGONE);
        }
    }
    /**
     * sourceId is ignored because mCallback149 is the only callback and was created with id 1. The
     * view model is read at click time, so a click while none is bound does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.quavaren.hubbard.ui.feedback.PollResultViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.goBack();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.poll
        flag 1 (0x2L): viewModel.recorded
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.poll.getValue().resultsAvailable ? View.GONE : View.VISIBLE
    flag mapping end
    */

    @NonNull
    private final android.view.View.OnClickListener mCallback149;
}
