/*
 * Keeps the feedback form's views in step with a FeedbackFormViewModel, and sends the form's
 * clicks and text edits back to it. Each of fourteen LiveData fields on the view model is observed
 * in its own numbered slot. A change in a slot sets one low bit in mDirtyFlags and requests a
 * rebind. executeBindings then reads the bits, re-reads only the affected values and writes them
 * into the views. During that pass, bits above the sixteen input bits record which branch of each
 * conditional expression is needed, so derived text such as the record prompt is built only for
 * the branch shown. Clicks arrive through eight numbered listeners that share one dispatch method,
 * and the two text fields write back into the view model through inverse binding listeners.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavaren.hubbard.NavigationViewModel;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.User;
import com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel;
import com.quavaren.hubbard.widget.binding.BindingAdaptersKt;

/**
 * Implements the click-listener callback interface so that all eight click listeners created in
 * the constructor can share one dispatch method, keyed by the source id each was given.
 */
public class FragmentFeedbackFormBindingImpl extends FragmentFeedbackFormBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of four views that have no binding expressions to slots 21 through 24 of
        // the bindings array. This lets mapBindings still place them in the array for the
        // base-class constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.til_feedback_form_to, 21);
        sViewsWithIds.put(R.id.text_feedback_form_from_label, 22);
        sViewsWithIds.put(R.id.til_feedback_form_message, 23);
        sViewsWithIds.put(R.id.text_feedback_form_send, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback27;
    /**
     * The number in each callback field name does not match its source id. The id passed in the
     * constructor decides which branch of _internalCallbackOnClick runs; for example, mCallback30
     * carries id 8 and so ends in onSendClick.
     */
    @NonNull
    private final View.OnClickListener mCallback30;
    @NonNull
    private final View.OnClickListener mCallback28;
    @NonNull
    private final View.OnClickListener mCallback25;
    @NonNull
    private final View.OnClickListener mCallback26;
    @NonNull
    private final View.OnClickListener mCallback23;
    @NonNull
    private final View.OnClickListener mCallback24;
    @NonNull
    private final View.OnClickListener mCallback29;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputFeedbackFormMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs from the text watcher installed in executeBindings whenever the message field's
            // text changes, and copies the current text into viewModel.message. That setValue
            // fires slot 8, sets bit 0x100, and makes the next pass write the same text back.
            // TextViewBindingAdapter.setText leaves a view alone when its text is already equal,
            // so the round trip stops there.
            java.lang.String inputFeedbackFormMessageandroidTextAttr = TextViewBindingAdapter.getTextString(inputFeedbackFormMessage);
            // viewModel
            com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;
            // viewModel.message
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
            // With no view model, or with a null message LiveData, the edit is not stored anywhere
            // and lives only in the view.
            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.getMessage();

                if (viewModelMessage != null) {
                    // set value
                    viewModelMessage.setValue(((java.lang.String) (inputFeedbackFormMessageandroidTextAttr)));
                }
            }
        }
    };
    /**
     * Same write-back as the message listener, but for the to field into viewModel.to; the
     * resulting LiveData change sets bit 0x20 through slot 5.
     */
    private androidx.databinding.InverseBindingListener inputFeedbackFormToandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String inputFeedbackFormToandroidTextAttr = TextViewBindingAdapter.getTextString(inputFeedbackFormTo);
            // viewModel
            com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;
            // viewModel.to
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTo = null;
            if (viewModel != null) {
                // read viewModel.to
                viewModelTo = viewModel.getTo();

                if (viewModelTo != null) {
                    // set value
                    viewModelTo.setValue(((java.lang.String) (inputFeedbackFormToandroidTextAttr)));
                }
            }
        }
    };

    // Dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 25-slot array with the views it finds. The
     * private constructor then unpacks that array into typed fields.
     */
    public FragmentFeedbackFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of LiveData observer slots, matching cases 0 to 13 in onFieldChange.
        // Each array entry is cast to the view type the base class expects. Slot 0, the ScrollView
        // root, is kept in this class as mboundView0.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.quavaren.hubbard.view.CircleProgressImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            );
        // The tags were only needed so mapBindings could find each bound view. Clearing them
        // leaves each view's tag unused.
        this.buttonFeedbackFormBack.setTag(null);
        this.buttonFeedbackFormSend.setTag(null);
        this.groupFeedbackFormAudio.setTag(null);
        this.groupFeedbackFormMessage.setTag(null);
        this.groupFeedbackFormPhotoVideo.setTag(null);
        this.imageFeedbackFormFrom.setTag(null);
        this.imageFeedbackFormPressToRecord.setTag(null);
        this.imageFeedbackFormProgress.setTag(null);
        this.imageFeedbackFormSavedLibrary.setTag(null);
        this.imageFeedbackFormUseCamera.setTag(null);
        this.inputFeedbackFormMessage.setTag(null);
        this.inputFeedbackFormTo.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textFeedbackFormFrom.setTag(null);
        this.textFeedbackFormHeading.setTag(null);
        this.textFeedbackFormMessageLabel.setTag(null);
        this.textFeedbackFormPressToRecord.setTag(null);
        this.textFeedbackFormSavedLibrary.setTag(null);
        this.textFeedbackFormTerms.setTag(null);
        this.textFeedbackFormToLabel.setTag(null);
        this.textFeedbackFormUseCamera.setTag(null);
        // Links this binding to the root view so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 5);
        mCallback30 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 8);
        mCallback28 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 6);
        mCallback25 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 4);
        mCallback23 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 7);
        // Replaces the all-ones starting value of mDirtyFlags with the single invalidate-all bit
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is contained in every refresh mask in executeBindings (0xc001 through
                // 0xe000 and the outer 0xffff). This one bit therefore refreshes every view, and
                // it also enables the one-time listener setup, which checks 0x8000 alone.
                mDirtyFlags = 0x8000L;
        }
        // The pass is scheduled rather than run here, so several invalidations before it runs end
        // up as one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit or a view-model bit not yet consumed,
            // means the views may still show old values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the same variable id that setViewModel announces through notifyPropertyChanged.
        // Any other id leaves the binding untouched and returns false, so a caller can tell the
        // variable does not belong to this layout.
        if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel ViewModel) {
        // The field is assigned before the flag and the rebind request, so the pass that follows
        // reads the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4000 is in every refresh mask. A new view model therefore re-reads all fourteen
            // LiveData values, and each updateLiveDataRegistration call moves its slot's observer
            // onto the new instance's LiveData.
            mDirtyFlags |= 0x4000L;
        }
        // Tells listeners on this binding's own properties that variable 28 has changed.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument that executeBindings passes to
        // updateLiveDataRegistration for that LiveData. Each handler sets one bit, doubling from
        // 0x1 for slot 0 to 0x2000 for slot 13. The cast only matches because each slot holds the
        // same LiveData it was registered with.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAudioState((androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel.AudioState>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTimeRemaining((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShowAudio((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTimePercent((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 7 :
                return onChangeViewModelMessageLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelUser((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.User>) object, fieldId);
            case 10 :
                return onChangeViewModelShowPhotoVideo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelShowMessage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelToLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelShowSend((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested for it.
        return false;
    }
    private boolean onChangeViewModelAudioState(androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel.AudioState> ViewModelAudioState, int fieldId) {
        // A LiveData value change arrives with field id 0. Only then is the bit set and true
        // returned, and true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 refreshes the tint of four views and the terms-of-use text together,
                    // because they share mask 0xc002.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeRemaining(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTimeRemaining, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is part of mask 0xc009, so a timer change rebuilds the record text
                    // and not just a number.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAudio(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Also fires after inputFeedbackFormToandroidTextAttrChanged writes the
                    // field's own text into this LiveData.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimePercent(androidx.lifecycle.LiveData<java.lang.Float> ViewModelTimePercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessageLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Also fires after the message field's inverse listener stores an edit.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.User> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // One bit covers the photo, both names and the logged-in test, since all are
                    // derived from the same User value.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPhotoVideo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPhotoVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMessage(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelToLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSend(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A LiveData change that arrives while views
        // are being updated sets a fresh bit and causes another pass, instead of being wiped by
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works on one instance even
        // if setViewModel runs meanwhile.
        FeedbackFormViewModel viewModel = mViewModel;
        // Each local keeps its default of null, false or 0 when the view model or its LiveData is
        // missing, and that default is what reaches the views.
        LiveData<FeedbackFormViewModel.AudioState> viewModelAudioState = null;
        FeedbackFormViewModel.AudioState viewModelAudioStateValue = null;
        boolean viewModelAudioStateRecorded = false;
        Integer viewModelHighlightColorValue = null;
        NavigationViewModel viewModelNavigationViewModel = null;
        String viewModelTitleValue = null;
        Integer viewModelTimeRemainingValue = null;
        boolean viewModelHasTimeRemaining = false;
        int viewModelShowAudioVisibility = 0;
        String viewModelToValue = null;
        float viewModelTimePercentValue = 0f;
        String messageLabelText = null;
        String viewModelMessageValue = null;
        String viewModelUserPhoto = null;
        String viewModelUserFirstName = null;
        String viewModelUserLastName = null;
        boolean viewModelUserLoggedIn = false;
        String userNameDescription = null;
        int viewModelShowPhotoVideoVisibility = 0;
        int viewModelShowMessageVisibility = 0;
        String toLabelText = null;
        int viewModelShowSendVisibility = 0;

        // 0xffff covers the fourteen slot bits plus 0x4000 and 0x8000. The derived bits from
        // 0x10000 upward are only set inside this block, so nothing past it has work to do when
        // this test fails.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Mask 0xc001 is the audioState bit together with the view-model and invalidate-all
            // bits.
            if ((dirtyFlags & 0xc001L) != 0) {
                    // read viewModel.audioState
                    viewModelAudioState = (((viewModel) != null) ? viewModel.getAudioState() : null);
                    // Passing null drops whatever observer slot 0 held. Passing a different
                    // LiveData moves the observer to it, so changes keep arriving after a
                    // view-model swap.
                    updateLiveDataRegistration(0, viewModelAudioState);

                    // read viewModel.audioState.getValue()
                    viewModelAudioStateValue = (((viewModelAudioState) != null) ? viewModelAudioState.getValue() : null);

                    // An identity comparison with the enum constant, so a null state counts as not
                    // recorded.
                    viewModelAudioStateRecorded = viewModelAudioStateValue == FeedbackFormViewModel.AudioState.RECORDED;
                // Marks which branch of pressToRecordSelected is needed: 0x80000 when recorded, or
                // 0x40000 when the later PLAYING test has to be evaluated.
                if((dirtyFlags & 0xc001L) != 0) {
                    if(viewModelAudioStateRecorded) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // The highlight colour and the navigation view model are read together because both
            // feed bindTermsOfUse. navigationViewModel is a plain getter with no observer slot, so
            // it is re-read only when the colour, the view model or invalidate-all triggers this
            // block.
            if ((dirtyFlags & 0xc002L) != 0) {
                    LiveData<Integer> viewModelHighlightColor = null;
                    if (viewModel != null) {
                        // read viewModel.highlightColor
                        viewModelHighlightColor = viewModel.getHighlightColor();
                        // read viewModel.navigationViewModel
                        viewModelNavigationViewModel = viewModel.getNavigationViewModel();
                    }
                    updateLiveDataRegistration(1, viewModelHighlightColor);

                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorValue = (((viewModelHighlightColor) != null) ? viewModelHighlightColor.getValue() : null);
            }
            // The title flows straight to the heading text, with null when there is no view model.
            if ((dirtyFlags & 0xc004L) != 0) {
                    // read viewModel.title
                    LiveData<String> viewModelTitle = (((viewModel) != null) ? viewModel.getTitle() : null);
                    updateLiveDataRegistration(2, viewModelTitle);

                    // read viewModel.title.getValue()
                    viewModelTitleValue = (((viewModelTitle) != null) ? viewModelTitle.getValue() : null);
            }
            // Mask 0xc009 includes the audioState bit as well as the timeRemaining bit, because
            // the record text chosen later depends on both values.
            if ((dirtyFlags & 0xc009L) != 0) {
                    // read viewModel.timeRemaining
                    LiveData<Integer> viewModelTimeRemaining = (((viewModel) != null) ? viewModel.getTimeRemaining() : null);
                    updateLiveDataRegistration(3, viewModelTimeRemaining);

                    // read viewModel.timeRemaining.getValue()
                    viewModelTimeRemainingValue = (((viewModelTimeRemaining) != null) ? viewModelTimeRemaining.getValue() : null);

                    // safeUnbox turns a null Integer into 0, so a missing value counts as no time
                    // remaining. For example, 12 gives true and sets 0x20000, while null or 0
                    // gives false and sets 0x10000.
                    viewModelHasTimeRemaining = ViewDataBinding.safeUnbox(viewModelTimeRemainingValue) != 0;
                if((dirtyFlags & 0xc009L) != 0) {
                    if(viewModelHasTimeRemaining) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    // read viewModel.showAudio
                    LiveData<Boolean> viewModelShowAudio = (((viewModel) != null) ? viewModel.getShowAudio() : null);
                    updateLiveDataRegistration(4, viewModelShowAudio);

                    // A null Boolean unboxes to false, so the audio group stays GONE until the
                    // LiveData holds true.
                    boolean viewModelShowAudioValue = ViewDataBinding.safeUnbox((((viewModelShowAudio) != null) ? viewModelShowAudio.getValue() : null));
                if((dirtyFlags & 0xc010L) != 0) {
                    if(viewModelShowAudioValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    viewModelShowAudioVisibility = ((viewModelShowAudioValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    // read viewModel.to
                    MutableLiveData<String> viewModelTo = (((viewModel) != null) ? viewModel.getTo() : null);
                    updateLiveDataRegistration(5, viewModelTo);

                    // read viewModel.to.getValue()
                    viewModelToValue = (((viewModelTo) != null) ? viewModelTo.getValue() : null);
            }
            // Only slot 6 and the two view-model bits feed the progress image; the timer's number
            // text is driven separately through slot 3.
            if ((dirtyFlags & 0xc040L) != 0) {
                    // read viewModel.timePercent
                    LiveData<Float> viewModelTimePercent = (((viewModel) != null) ? viewModel.getTimePercent() : null);
                    updateLiveDataRegistration(6, viewModelTimePercent);

                    // A null percentage unboxes to 0f before it reaches bindPieProgress.
                    viewModelTimePercentValue = ViewDataBinding.safeUnbox((((viewModelTimePercent) != null) ? viewModelTimePercent.getValue() : null));
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                    // read viewModel.messageLabel
                    LiveData<String> viewModelMessageLabel = (((viewModel) != null) ? viewModel.getMessageLabel() : null);
                    updateLiveDataRegistration(7, viewModelMessageLabel);

                    String viewModelMessageLabelValue = (((viewModelMessageLabel) != null) ? viewModelMessageLabel.getValue() : null);
                    // The label value is inserted through the feedback_label_format string
                    // resource. A null label is passed to the format as a null argument.
                    messageLabelText = textFeedbackFormMessageLabel.getResources().getString(R.string.feedback_label_format, viewModelMessageLabelValue);
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    // read viewModel.message
                    MutableLiveData<String> viewModelMessage = (((viewModel) != null) ? viewModel.getMessage() : null);
                    updateLiveDataRegistration(8, viewModelMessage);

                    // read viewModel.message.getValue()
                    viewModelMessageValue = (((viewModelMessage) != null) ? viewModelMessage.getValue() : null);
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                    // read viewModel.user
                    LiveData<User> viewModelUser = (((viewModel) != null) ? viewModel.getUser() : null);
                    updateLiveDataRegistration(9, viewModelUser);

                    // read viewModel.user.getValue()
                    User viewModelUserValue = (((viewModelUser) != null) ? viewModelUser.getValue() : null);

                    // With no user, the photo and both name locals stay null.
                    if (viewModelUserValue != null) {
                        viewModelUserPhoto = viewModelUserValue.getPhoto();
                        viewModelUserLastName = viewModelUserValue.getLastName();
                        viewModelUserFirstName = viewModelUserValue.getFirstName();
                    }

                    // Logged in means only that the LiveData currently holds a User. 0x2000000
                    // selects the formatted name, and 0x1000000 selects the not-logged-in text.
                    viewModelUserLoggedIn = viewModelUserValue != null;
                if((dirtyFlags & 0xc200L) != 0) {
                    if(viewModelUserLoggedIn) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // The image's content description uses the same profile_name_format as the
                    // visible name, but without the logged-in switch applied to the text below.
                    userNameDescription = imageFeedbackFormFrom.getResources().getString(R.string.profile_name_format, viewModelUserFirstName, viewModelUserLastName);
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                    // read viewModel.showPhotoVideo
                    LiveData<Boolean> viewModelShowPhotoVideo = (((viewModel) != null) ? viewModel.getShowPhotoVideo() : null);
                    updateLiveDataRegistration(10, viewModelShowPhotoVideo);

                    // The photo/video group follows the same rule as the audio group: null or
                    // false hides it with GONE.
                    boolean viewModelShowPhotoVideoValue = ViewDataBinding.safeUnbox((((viewModelShowPhotoVideo) != null) ? viewModelShowPhotoVideo.getValue() : null));
                if((dirtyFlags & 0xc400L) != 0) {
                    if(viewModelShowPhotoVideoValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    viewModelShowPhotoVideoVisibility = ((viewModelShowPhotoVideoValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    // read viewModel.showMessage
                    LiveData<Boolean> viewModelShowMessage = (((viewModel) != null) ? viewModel.getShowMessage() : null);
                    updateLiveDataRegistration(11, viewModelShowMessage);

                    boolean viewModelShowMessageValue = ViewDataBinding.safeUnbox((((viewModelShowMessage) != null) ? viewModelShowMessage.getValue() : null));
                if((dirtyFlags & 0xc800L) != 0) {
                    if(viewModelShowMessageValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    viewModelShowMessageVisibility = ((viewModelShowMessageValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0xd000 is the toLabel bit 0x1000 together with 0x4000 and 0x8000.
            if ((dirtyFlags & 0xd000L) != 0) {
                    // read viewModel.toLabel
                    LiveData<String> viewModelToLabel = (((viewModel) != null) ? viewModel.getToLabel() : null);
                    updateLiveDataRegistration(12, viewModelToLabel);

                    String viewModelToLabelValue = (((viewModelToLabel) != null) ? viewModelToLabel.getValue() : null);
                    // Formats the to label with the same resource as the message label, so both
                    // labels share one pattern.
                    toLabelText = textFeedbackFormToLabel.getResources().getString(R.string.feedback_label_format, viewModelToLabelValue);
            }
            // Mask 0xe000 pairs the showSend bit 0x2000 with 0x4000 and 0x8000. The one visibility
            // value later drives both the send button and the terms text.
            if ((dirtyFlags & 0xe000L) != 0) {
                    // read viewModel.showSend
                    LiveData<Boolean> viewModelShowSend = (((viewModel) != null) ? viewModel.getShowSend() : null);
                    updateLiveDataRegistration(13, viewModelShowSend);

                    boolean viewModelShowSendValue = ViewDataBinding.safeUnbox((((viewModelShowSend) != null) ? viewModelShowSend.getValue() : null));
                if((dirtyFlags & 0xe000L) != 0) {
                    if(viewModelShowSendValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    viewModelShowSendVisibility = ((viewModelShowSendValue) ? (View.VISIBLE) : (View.GONE));
            }
        }

        boolean viewModelAudioStatePlaying = false;
        String recordPromptText = null;
        // audio state is only needed here when there is no time remaining or it was not recorded
        if ((dirtyFlags & 0x50000L) != 0) {
                // audioState is read again because this block can run when only timeRemaining
                // changed. In that case the 0xc001 block was skipped and the audio locals are
                // still null. Re-registering slot 0 with the LiveData it already observes leaves
                // that observer in place.
                if (viewModel != null) {
                    viewModelAudioState = viewModel.getAudioState();
                }
                updateLiveDataRegistration(0, viewModelAudioState);
                if (viewModelAudioState != null) {
                    viewModelAudioStateValue = viewModelAudioState.getValue();
                }

            // Used only when no time remains. Any state other than NONE, including null, picks
            // feedback_record_again; NONE picks feedback_press_to_record.
            if ((dirtyFlags & 0x10000L) != 0) {
                    boolean viewModelAudioStateNotNone = viewModelAudioStateValue != FeedbackFormViewModel.AudioState.NONE;
                if((dirtyFlags & 0x10000L) != 0) {
                    if(viewModelAudioStateNotNone) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                    recordPromptText = ((viewModelAudioStateNotNone) ? (textFeedbackFormPressToRecord.getResources().getString(R.string.feedback_record_again)) : (textFeedbackFormPressToRecord.getResources().getString(R.string.feedback_press_to_record)));
            }
            // Used only when the audio is not recorded, to decide whether PLAYING should also mark
            // the record image selected.
            if ((dirtyFlags & 0x40000L) != 0) {
                    viewModelAudioStatePlaying = viewModelAudioStateValue == FeedbackFormViewModel.AudioState.PLAYING;
            }
        }

        String secondsLeftText = null;
        // 0x20000 is set only when the unboxed value was non-zero, which also means the Integer is
        // non-null before intValue() is called. The count chooses the plural form and is also the
        // format argument; for example, 5 yields the plural string filled with 5.
        if ((dirtyFlags & 0x20000L) != 0) {
                secondsLeftText = textFeedbackFormPressToRecord.getResources().getQuantityString(R.plurals.feedback_seconds_left, viewModelTimeRemainingValue.intValue(), viewModelTimeRemainingValue);
        }
        String userNameText = null;
        // Built only for the logged-in branch; otherwise the name text stays null and is not used.
        if ((dirtyFlags & 0x2000000L) != 0) {
                userNameText = textFeedbackFormFrom.getResources().getString(R.string.profile_name_format, viewModelUserFirstName, viewModelUserLastName);
        }

        String pressToRecordText = null;
        // For example, timeRemaining 7 shows the seconds-left text. With timeRemaining 0, the
        // press-to-record prompt shows for state NONE and the record-again prompt for RECORDED.
        if ((dirtyFlags & 0xc009L) != 0) {
                pressToRecordText = ((viewModelHasTimeRemaining) ? (secondsLeftText) : (recordPromptText));
        }
        boolean pressToRecordSelected = false;
        if ((dirtyFlags & 0xc001L) != 0) {
                // The record image is selected when the audio is RECORDED or PLAYING. For example,
                // NONE gives false, and RECORDED gives true without the PLAYING test having run.
                pressToRecordSelected = ((viewModelAudioStateRecorded) ? (true) : (viewModelAudioStatePlaying));
        }
        String fromText = null;
        if ((dirtyFlags & 0xc200L) != 0) {
                // With no user in the LiveData, the visible text falls back to the
                // feedback_not_logged_in string.
                fromText = ((viewModelUserLoggedIn) ? (userNameText) : (textFeedbackFormFrom.getResources().getString(R.string.feedback_not_logged_in)));
        }

        // Runs only on the first pass or after invalidateAll, since neither setViewModel nor any
        // field change sets 0x8000. Listeners and text watchers are therefore attached once and
        // survive view-model swaps.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.buttonFeedbackFormBack.setOnClickListener(mCallback23);
            this.buttonFeedbackFormSend.setOnClickListener(mCallback30);
            // The send button is marked selected here regardless of any view model value.
            this.buttonFeedbackFormSend.setSelected(true);
            this.imageFeedbackFormPressToRecord.setOnClickListener(mCallback24);
            this.imageFeedbackFormSavedLibrary.setOnClickListener(mCallback28);
            this.imageFeedbackFormUseCamera.setOnClickListener(mCallback26);
            // The null arguments leave the before-, on- and after-change hooks empty. The watcher
            // still calls the inverse listener on each text change, which is what feeds
            // viewModel.message.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputFeedbackFormMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFeedbackFormMessageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputFeedbackFormTo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFeedbackFormToandroidTextAttrChanged);
            this.textFeedbackFormPressToRecord.setOnClickListener(mCallback25);
            this.textFeedbackFormSavedLibrary.setOnClickListener(mCallback29);
            this.textFeedbackFormUseCamera.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // The send button and the terms text always share visibility: both VISIBLE or both
            // GONE.
            this.buttonFeedbackFormSend.setVisibility(viewModelShowSendVisibility);
            this.textFeedbackFormTerms.setVisibility(viewModelShowSendVisibility);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // Four views share the highlight tint, and a null colour is handed on as null to
            // bindBackgroundTint.
            BindingAdaptersKt.bindBackgroundTint(this.buttonFeedbackFormSend, viewModelHighlightColorValue, null);
            BindingAdaptersKt.bindBackgroundTint(this.imageFeedbackFormPressToRecord, viewModelHighlightColorValue, null);
            BindingAdaptersKt.bindBackgroundTint(this.imageFeedbackFormSavedLibrary, viewModelHighlightColorValue, null);
            BindingAdaptersKt.bindBackgroundTint(this.imageFeedbackFormUseCamera, viewModelHighlightColorValue, null);
            // The terms text gets both the navigation view model and the colour read in the 0xc002
            // block.
            BindingAdaptersKt.bindTermsOfUse(this.textFeedbackFormTerms, viewModelNavigationViewModel, viewModelHighlightColorValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            this.groupFeedbackFormAudio.setVisibility(viewModelShowAudioVisibility);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            this.groupFeedbackFormMessage.setVisibility(viewModelShowMessageVisibility);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.groupFeedbackFormPhotoVideo.setVisibility(viewModelShowPhotoVideoVisibility);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // The content description is set only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.imageFeedbackFormFrom.setContentDescription(userNameDescription);
            }
            // bindSrcUrl receives the photo URL, with the user_blank drawable as another argument.
            // The URL is null whenever there is no user.
            BindingAdaptersKt.bindSrcUrl(this.imageFeedbackFormFrom, viewModelUserPhoto, null, AppCompatResources.getDrawable(this.imageFeedbackFormFrom.getContext(), R.drawable.user_blank), null, null);
            TextViewBindingAdapter.setText(this.textFeedbackFormFrom, fromText);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // Mirrors the recorded or playing state on the record image through its selected
            // state.
            this.imageFeedbackFormPressToRecord.setSelected(pressToRecordSelected);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // The pie image shows the elapsed fraction taken from timePercent.
            BindingAdaptersKt.bindPieProgress(this.imageFeedbackFormProgress, viewModelTimePercentValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // Writing the message into the field and reading it back through the inverse listener
            // together form the two-way binding for message.
            TextViewBindingAdapter.setText(this.inputFeedbackFormMessage, viewModelMessageValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // The to field's half of its two-way binding, paired with
            // inputFeedbackFormToandroidTextAttrChanged.
            TextViewBindingAdapter.setText(this.inputFeedbackFormTo, viewModelToValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.textFeedbackFormHeading, viewModelTitleValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.textFeedbackFormMessageLabel, messageLabelText);
        }
        if ((dirtyFlags & 0xc009L) != 0) {
            // Shows either the seconds-left count or the record prompt, as chosen above.
            TextViewBindingAdapter.setText(this.textFeedbackFormPressToRecord, pressToRecordText);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // The to label refreshes only under mask 0xd000, so it does not depend on the message
            // label's slot.
            TextViewBindingAdapter.setText(this.textFeedbackFormToLabel, toLabelText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given in the constructor: 1 back, 2 and 3 the record image and
        // text, 4 and 5 camera image and text, 6 and 7 saved-library image and text, 8 send. Each
        // case reads mViewModel once into a local and skips the call when it is null, so a click
        // before a view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goBack();
                }
                break;
            }
            // The camera text (id 5) and the camera image (id 4) both call onUseCameraClick.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onUseCameraClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Send is the only action behind id 8, and its button shows or hides with
                    // showSend.
                    viewModel.onSendClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSavedLibraryClick();
                }
                break;
            }
            // The record text calls onRecordTextClick, while the record image under id 2 calls
            // onRecordPlayButtonClick, so the two targets lead to different view-model methods.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRecordTextClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onUseCameraClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRecordPlayButtonClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The saved-library text has the same action as the saved-library image under
                    // id 6.
                    viewModel.onSavedLibraryClick();
                }
                break;
            }
        }
    }
}
