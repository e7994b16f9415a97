/*
 * Keeps a reward detail layout in step with a RewardViewModel. It observes 21 LiveData values of
 * the view model and records each change as a bit in a dirty mask. On each rebind pass it reads
 * only the changed values, derives texts, colors and visibility from them, and writes them to the
 * views. Thirteen click callbacks are routed by number back to view-model methods, and the consent
 * checkbox and promo-code field write user edits back into MutableLiveData. The view model and the
 * dirty mask are shared state, and the mask is guarded by synchronized(this). The constructor ends
 * with invalidateAll, so the first pass fills every view and attaches every listener.
 */
package com.quavaren.hubbard.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.Reward;
import com.quavaren.hubbard.ui.rewards.RewardViewModel;
import com.quavaren.hubbard.widget.binding.BindingAdaptersKt;

import java.util.Date;

public class FragmentRewardBindingImpl extends FragmentRewardBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 47 through 71 of the
     * bindings array, so mapBindings can still find them and hand them to the base class; the
     * lower slots are filled from the layout's binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_reward_log_in, 47);
        sViewsWithIds.put(R.id.text_reward_locations, 48);
        sViewsWithIds.put(R.id.group_reward_location, 49);
        sViewsWithIds.put(R.id.text_reward_enter_app_only, 50);
        sViewsWithIds.put(R.id.text_reward_promo_code_enter, 51);
        sViewsWithIds.put(R.id.text_reward_smack_enter, 52);
        sViewsWithIds.put(R.id.barrier_reward_buttons, 53);
        sViewsWithIds.put(R.id.text_reward_contest_ends_label, 54);
        sViewsWithIds.put(R.id.text_reward_prize_label, 55);
        sViewsWithIds.put(R.id.web_reward_prize, 56);
        sViewsWithIds.put(R.id.text_reward_requirement_label, 57);
        sViewsWithIds.put(R.id.web_reward_requirement, 58);
        sViewsWithIds.put(R.id.text_reward_eligible_songs_label, 59);
        sViewsWithIds.put(R.id.list_reward_eligible_songs, 60);
        sViewsWithIds.put(R.id.divider_reward_advanced_promo, 61);
        sViewsWithIds.put(R.id.text_reward_advanced_promo, 62);
        sViewsWithIds.put(R.id.space_reward_your_entries_top, 63);
        sViewsWithIds.put(R.id.text_reward_your_entries_label, 64);
        sViewsWithIds.put(R.id.space_reward_your_entries_bottom, 65);
        sViewsWithIds.put(R.id.background_reward_total_entries, 66);
        sViewsWithIds.put(R.id.text_reward_total_entries_label, 67);
        sViewsWithIds.put(R.id.divider_reward_dmr, 68);
        sViewsWithIds.put(R.id.text_reward_dmr_check_days, 69);
        sViewsWithIds.put(R.id.text_reward_dmr_only_call, 70);
        sViewsWithIds.put(R.id.container_reward_dmr_times, 71);
    }
    // views
    private final androidx.core.widget.NestedScrollView mScrollView;
    /**
     * Group taken from slot 38 whose visibility follows isEntryBoxShown; like the root scroll view
     * above it, it is held only here rather than passed to the base class.
     */
    private final androidx.constraintlayout.widget.Group mEntryBoxGroup;
    // listeners
    private final View.OnClickListener mCallbackCheckIn;
    /**
     * Each click listener wraps this binding with a fixed number assigned in the constructor; a
     * click calls _internalCallbackOnClick with that number, which picks the view-model method to
     * run.
     */
    private final View.OnClickListener mCallbackLocations;
    private final View.OnClickListener mCallbackBack;
    private final View.OnClickListener mCallbackLogIn;
    private final View.OnClickListener mCallbackSmartSpeakerBadge;
    private final View.OnClickListener mCallbackPromoNotifications;
    private final View.OnClickListener mCallbackDmrEnter;
    private final View.OnClickListener mCallbackSmackEnter;
    private final View.OnClickListener mCallbackOfficialRules;
    private final View.OnClickListener mCallbackEnter;
    private final View.OnClickListener mCallbackDmrNotifications;
    private final View.OnClickListener mCallbackPromoCodeEnter;
    private final View.OnClickListener mCallbackEnterAppOnly;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkRewardDmrConsentandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way binding for the consent checkbox: after a toggle, the checkbox's checked state
        // is pushed into viewModel.getDmrConsent(). It does nothing when the view model or its
        // dmrConsent LiveData is null, so a toggle made before setViewModel is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.getDmrConsent()
            //         is viewModel.getDmrConsent().setValue((java.lang.Boolean) checked)
            boolean checked = checkRewardDmrConsent.isChecked();
            // localize variables for thread safety
            // viewModel.getDmrConsent()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDmrConsent = null;
            // viewModel.getDmrConsent().setValue((java.lang.Boolean) checked)
            boolean viewModelDmrConsentSetValueChecked = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDmrConsent() != null
            boolean viewModelDmrConsentJavaLangObjectNull = false;
            // viewModel
            com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;



            // mViewModel is read once into a local above, so the null check and the calls that
            // follow act on the same instance even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDmrConsent = viewModel.getDmrConsent();

                viewModelDmrConsentJavaLangObjectNull = (viewModelDmrConsent) != (null);
                if (viewModelDmrConsentJavaLangObjectNull) {




                    // Setting the value notifies the binding through local field 17, which marks
                    // bit 0x20000 and schedules a pass; that pass calls setChecked with the same
                    // state, which the adapter skips, so the round trip stops there.
                    viewModelDmrConsent.setValue((((java.lang.Boolean) (checked)) != null) ? ((java.lang.Boolean) (checked)) : (viewModelDmrConsentSetValueChecked));
                }
            }
        }
    };
    /**
     * Two-way binding for the promo-code input: each text change copies the field's text into
     * viewModel.getPromoCode(). Like the checkbox listener it is a no-op while the view model or
     * its promoCode LiveData is null.
     */
    private androidx.databinding.InverseBindingListener inputRewardPromoCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPromoCode()
            //         is viewModel.getPromoCode().setValue((java.lang.String) promoCodeText)
            java.lang.String promoCodeText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputRewardPromoCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPromoCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPromoCode = null;
            // viewModel
            com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;
            // viewModel.getPromoCode() != null
            boolean viewModelPromoCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPromoCode = viewModel.getPromoCode();

                viewModelPromoCodeJavaLangObjectNull = (viewModelPromoCode) != (null);
                if (viewModelPromoCodeJavaLangObjectNull) {




                    // This setValue marks local field 3 (bit 0x8) dirty; the following pass writes
                    // the same text back, and TextViewBindingAdapter.setText leaves the field
                    // alone when the text is unchanged, so the user's typing is not disturbed.
                    viewModelPromoCode.setValue(((java.lang.String) promoCodeText));
                }
            }
        }
    };
    /**
     * Pending-change mask. Bits 0x1 through 0x100000 stand for LiveData local fields 0 to 20 (bit
     * = 1 << id), 0x200000 means a new view model was set, and 0x400000 means a full invalidation.
     * Higher bits are only set on the local copy inside executeBindings. The all-ones start value
     * is replaced by 0x400000 when the constructor calls invalidateAll. It is read and written
     * only under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second flag word; hasPendingBindings checks it, and invalidateAll and executeBindings reset
     * it to 0.
     */
    private long mDirtyFlagsExtra = 0xffffffffffffffffL;
    /**
     * Public constructor: mapBindings walks the inflated tree under root and returns an array of
     * 72 views indexed by slot, which the private constructor then hands out to the typed fields.
     */
    public FragmentRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array. The slot of each view is fixed by the layout, so the order of the
     * casts below must match the base-class constructor's parameters exactly.
     */
    private FragmentRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of observable local fields, matching the LiveData ids 0 to 20 that
        // executeBindings registers with updateLiveDataRegistration and that onFieldChange
        // switches over.
        super(bindingComponent, root, 21
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[35]
            , (androidx.constraintlayout.widget.Barrier) bindings[53]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[23]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[43]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[40]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[28]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[68]
            , (androidx.constraintlayout.widget.Group) bindings[46]
            , (androidx.constraintlayout.widget.Group) bindings[49]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.EditText) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.Space) bindings[65]
            , (android.widget.Space) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[64]
            , (android.webkit.WebView) bindings[56]
            , (android.webkit.WebView) bindings[58]
            );
        // Clears the binding tag that mapBindings used to locate each view, leaving every bound
        // view with a null tag.
        this.backgroundRewardYourEntries.setTag(null);
        this.buttonRewardBack.setTag(null);
        this.buttonRewardCheckIn.setTag(null);
        this.buttonRewardDmrEnter.setTag(null);
        this.buttonRewardEnter.setTag(null);
        this.buttonRewardEnterAppOnly.setTag(null);
        this.buttonRewardLocations.setTag(null);
        this.buttonRewardLogIn.setTag(null);
        this.buttonRewardPromoCodeEnter.setTag(null);
        this.buttonRewardSmackEnter.setTag(null);
        this.checkRewardDmrConsent.setTag(null);
        this.checkRewardDmrNotifications.setTag(null);
        this.checkRewardPromoNotifications.setTag(null);
        this.containerRewardAdvancedPromo.setTag(null);
        this.containerRewardDmrConsent.setTag(null);
        this.containerRewardDmrNotifications.setTag(null);
        this.containerRewardExtraFields.setTag(null);
        this.containerRewardPromoNotifications.setTag(null);
        this.groupRewardDmr.setTag(null);
        this.groupRewardPromoCode.setTag(null);
        this.groupRewardSmack.setTag(null);
        this.imageRewardItem.setTag(null);
        this.imageRewardSmartSpeakerBadge.setTag(null);
        this.inputRewardPromoCode.setTag(null);
        // The root and the entry-box group are not passed to the base class, so they are taken
        // from slots 0 and 38 here.
        this.mScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mScrollView.setTag(null);
        this.mEntryBoxGroup = (androidx.constraintlayout.widget.Group) bindings[38];
        this.mEntryBoxGroup.setTag(null);
        this.progressTimeReward.setTag(null);
        this.textRewardCheckIn.setTag(null);
        this.textRewardContestEndsDate.setTag(null);
        this.textRewardDailyPill.setTag(null);
        this.textRewardDescription.setTag(null);
        this.textRewardDmrConsent.setTag(null);
        this.textRewardDmrEnter.setTag(null);
        this.textRewardEnter.setTag(null);
        this.textRewardExclusivePill.setTag(null);
        this.textRewardHeading.setTag(null);
        this.textRewardItemLabel.setTag(null);
        this.textRewardItemTitle.setTag(null);
        this.textRewardMessage.setTag(null);
        this.textRewardOfficialRules.setTag(null);
        this.textRewardPill.setTag(null);
        this.textRewardSmackAvailable.setTag(null);
        this.textRewardSubtitle.setTag(null);
        this.textRewardTotalEntries.setTag(null);
        this.textRewardTotalWinnersLabel.setTag(null);
        this.textRewardTotalWinnersValue.setTag(null);
        this.textRewardYourEntries.setTag(null);
        // Associates the root view with this binding, so the binding can be looked up again from
        // the root.
        setRootTag(root);
        // listeners
        mCallbackCheckIn = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        // The numbers given to these listeners are the sourceId values in
        // _internalCallbackOnClick: 1 back, 2 log in, 3 check in, 4 locations, 5 enter, 6 app-only
        // enter, 7 promo code, 8 smack entry, 9 smart-speaker badge, 10 promo notifications, 11
        // official rules, 12 DMR notifications, 13 DMR enter.
        mCallbackLocations = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 4);
        mCallbackBack = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallbackLogIn = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallbackSmartSpeakerBadge = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 9);
        mCallbackPromoNotifications = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 10);
        mCallbackDmrEnter = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 13);
        mCallbackSmackEnter = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 8);
        mCallbackOfficialRules = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 11);
        mCallbackEnter = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 5);
        mCallbackDmrNotifications = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 12);
        mCallbackPromoCodeEnter = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 7);
        mCallbackEnterAppOnly = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 6);
        // Marks everything dirty and schedules the first pass, which fills every view and attaches
        // the listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: any pending bits are replaced by 0x400000 alone. That is
            // enough because every update mask in executeBindings includes 0x400000, and the
            // listener wiring is gated on this bit only.
            mDirtyFlags = 0x400000L;
            mDirtyFlagsExtra = 0x0L;
        }
        // Called outside the lock; requestRebind only schedules executeBindings, so a burst of
        // changes can be handled in one pass.
        requestRebind();
    }

    /**
     * True while either flag word has a bit set, that is, between a change being recorded and
     * executeBindings clearing the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 28 is the only variable id accepted, and it maps to the view model. Any other id leaves
        // the binding unchanged and returns false, so the caller knows the variable was not
        // applied.
        if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.rewards.RewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.quavaren.hubbard.ui.rewards.RewardViewModel ViewModel) {
        // The field is assigned before the bit is set, so a pass started by the bit always sees
        // the new view model. Bit 0x200000 is in every LiveData mask, so the next pass re-reads
        // all LiveData from the new model and moves each observer registration to it. A null model
        // drops every registration, and the views fall back to null text, false flags and zero
        // values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Tells observers of this binding's own properties that the viewModel variable changed; 28
        // is the same id that setVariable accepts.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the id it was registered under in
     * executeBindings, and the matching handler sets bit 1 << id. Returning true makes the base
     * class schedule a rebind; an unknown id returns false and nothing is scheduled. The casts
     * rely on each id only ever being registered with the LiveData named in its case.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReward((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Reward>) object, fieldId);
            case 1 :
                return onChangeViewModelAdvancedPromoNotificationAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPromoCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRewardProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelStationName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLocationEntryAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelProgressShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelMessage((androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.rewards.RewardViewModel.Messages>) object, fieldId);
            case 11 :
                return onChangeViewModelLoggedIn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelNormalPromoEntryAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelAppOnlyEntryAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelSmackTheTrackEntryAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelTimeBasedEntryAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelExtraFieldsShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelDmrConsent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelEntryBoxShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelLocationsShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData notifications arrive with fieldId 0, so only that id marks the reward bit 0x1; any
     * other fieldId is ignored and returns false. The handlers below follow the same shape, each
     * with its own bit.
     */
    private boolean onChangeViewModelReward(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Reward> ViewModelReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdvancedPromoNotificationAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdvancedPromoNotificationAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Also reached through the promo-code inverse listener, since its setValue notifies this
     * LiveData; the pass that follows writes the text back unchanged.
     */
    private boolean onChangeViewModelPromoCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPromoCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRewardProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStationName(androidx.lifecycle.LiveData<java.lang.String> ViewModelStationName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationEntryAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLocationEntryAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressShown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.rewards.RewardViewModel.Messages> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoggedIn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNormalPromoEntryAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNormalPromoEntryAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppOnlyEntryAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAppOnlyEntryAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmackTheTrackEntryAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSmackTheTrackEntryAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeBasedEntryAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTimeBasedEntryAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtraFieldsShown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExtraFieldsShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires both when the view model changes the consent value and when the checkbox listener
     * writes it, so the checkbox's setChecked step runs in both cases.
     */
    private boolean onChangeViewModelDmrConsent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDmrConsent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntryBoxShown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEntryBoxShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationsShown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLocationsShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Subtitle is field 20, the highest id, so its bit 0x100000 is the last LiveData bit below the
     * view-model bit 0x200000.
     */
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass. It takes and clears the pending flags, then reads only the LiveData
     * whose own bit, the view-model bit or the invalidation bit is set. Next it derives the
     * display values, and finally it applies each group of view writes under the same mask that
     * produced its values. Groups that are not dirty get placeholders in their else branches;
     * these are not written, because each write block tests the same mask as its read block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock before any value is read, so a LiveData
        // change that arrives during the pass sets a fresh bit and schedules another pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlagsExtra = 0;
        }
        // Read once; every branch below uses this local, so the whole pass works on one view
        // model.
        RewardViewModel viewModel = mViewModel;
        Integer highlightColorValue;
        int notDmr;
        boolean loggedIn;
        int exclusivePillVisibility;
        String totalWinnersText;
        int dailyPillVisibility;
        Date expirationDate;
        String consentLabel;
        Drawable checkInDrawable;
        String totalEntriesText;
        String yourEntriesText;
        String dmrEnterText;
        String checkInText;
        int promoNotificationsVisibility;
        String promoCodeValue;
        String titleValue;
        int rewardProgressValue;
        RewardViewModel.Messages messageValue;
        int promoCodeVisibility;
        String exclusiveBadge;
        int enterVisibility;
        int extraFieldsVisibility;
        boolean dmrConsentChecked;
        int smackGroupVisibility;
        int smartSpeakerBadgeVisibility;
        int dmrNotificationsVisibility;
        int advancedPromoVisibility;
        boolean dmrNotificationsChecked;
        int available;
        LiveData<Reward> reward;
        int highlightColorInt;
        int progressVisibility;
        int logInVisibility;
        int enterAppOnlyVisibility;
        int locationsVisibility;
        int smackTheTrack;
        String promoNotificationsText;
        String photo;
        String enterText;
        String subtitleValue;
        int entryBoxVisibility;
        int dmrGroupVisibility;
        int checkInVisibility;
        boolean isAvailable;
        int smackEnterVisibility;
        Reward rewardValue;
        String consentTerms;
        Reward.RewardType type;
        String title;
        int totalWinnersVisibility;
        // 0x7fffff covers all 23 bits a change can set: LiveData ids 0 to 20, the view-model bit
        // and the invalidation bit. If none is set, the final else gives every value a
        // placeholder, and since no write mask matches either, no view is touched.
        if ((0x7fffffL & dirtyFlags) != 0L) {
            // Reward and highlight color are read together because the check-in drawable and the
            // smack-entries line depend on both. Example: a change to only the promo code gives
            // dirtyFlags 0x8, and 0x8 & 0x600005 is 0, so this block is skipped.
            if ((dirtyFlags & 0x600005L) != 0L) {
                LiveData<Integer> highlightColor;
                if (viewModel != null) {
                    reward = viewModel.getReward();
                    highlightColor = viewModel.getHighlightColor();
                } else {
                    reward = null;
                    highlightColor = null;
                }
                // Registers this binding as observer of each LiveData under a fixed local id
                // (reward 0, color 2), replacing whatever was registered under that id before;
                // passing null just drops the old registration. As with any data binding, LiveData
                // is only observed once a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, reward);
                updateLiveDataRegistration(2, highlightColor);
                if (reward != null) {
                    rewardValue = reward.getValue();
                } else {
                    rewardValue = null;
                }
                if (highlightColor != null) {
                    highlightColorValue = highlightColor.getValue();
                } else {
                    highlightColorValue = null;
                }
                // Reward-derived values are only computed when the reward itself (0x1), the view
                // model or a full invalidation is pending; a color-only change (0x4) goes to the
                // else branch instead.
                long rewardDirty = dirtyFlags & 0x600001L;
                if (rewardDirty != 0L) {
                    int entries;
                    boolean advancedPromoCode;
                    Reward.ListenAndWinFields listenAndWinFields;
                    int totalWinners;
                    boolean dailyFrequency;
                    boolean entered;
                    int totalEntries;
                    boolean exclusive;
                    // With no reward value, every count becomes 0, every flag false and every
                    // reference null. The views then show zero entries, and the pills, the
                    // advanced-promo container and the DMR notification checkbox are hidden.
                    if (rewardValue != null) {
                        entries = rewardValue.getEntries();
                        photo = rewardValue.getPhoto();
                        advancedPromoCode = rewardValue.isAdvancedPromoCode();
                        title = rewardValue.getTitle();
                        expirationDate = rewardValue.getExpirationDate();
                        listenAndWinFields = rewardValue.getListenAndWinFields();
                        totalWinners = rewardValue.getTotalWinners();
                        dailyFrequency = rewardValue.isDailyFrequency();
                        entered = rewardValue.getEntered();
                        totalEntries = rewardValue.getTotalEntries();
                        exclusive = rewardValue.isExclusive();
                    } else {
                        entries = 0;
                        advancedPromoCode = false;
                        totalWinners = 0;
                        dailyFrequency = false;
                        entered = false;
                        totalEntries = 0;
                        exclusive = false;
                        photo = null;
                        title = null;
                        expirationDate = null;
                        listenAndWinFields = null;
                    }
                    // Entries are formatted through a string resource with one integer argument.
                    // For example, entries 3 gives getString(reward_entries_format, 3); the
                    // total-entries text below uses the same format.
                    yourEntriesText = textRewardYourEntries.getResources()
                            .getString(R.string.reward_entries_format, Integer.valueOf(entries));
                    // Visibility values here and below are View.VISIBLE (0) and View.GONE (8), so
                    // a false flag removes the view from the layout rather than just hiding it.
                    if (advancedPromoCode) {
                        advancedPromoVisibility = 0;
                    } else {
                        advancedPromoVisibility = 8;
                    }
                    totalWinnersText = String.valueOf(totalWinners);
                    // Boxing a primitive and unboxing it with safeUnbox returns the same value;
                    // safeUnbox only turns a null into false or 0.
                    boolean isDaily = ViewDataBinding.safeUnbox(Boolean.valueOf(dailyFrequency));
                    boolean isEntered = ViewDataBinding.safeUnbox(Boolean.valueOf(entered));
                    totalEntriesText = textRewardTotalEntries.getResources()
                            .getString(R.string.reward_entries_format, Integer.valueOf(totalEntries));
                    boolean isExclusive = ViewDataBinding.safeUnbox(Boolean.valueOf(exclusive));
                    // Bits set on dirtyFlags from here on record which branch a derived value
                    // took. They exist only on the local copy, which is never written back to
                    // mDirtyFlags; the ones tested later in this pass are noted where they are
                    // tested.
                    if (rewardDirty != 0L) {
                        dirtyFlags |= isEntered ? 1125899906842624L : 562949953421312L;
                    }
                    if ((dirtyFlags & 0x600001L) != 0L) {
                        dirtyFlags |= isExclusive ? 281474976710656L : 140737488355328L;
                    }
                    boolean notificationCheckboxAllowed;
                    boolean notificationEnabled;
                    // DMR fields come from the reward's listen-and-win block; without that block
                    // the consent texts are null, and the DMR notification checkbox is unchecked
                    // and hidden.
                    if (listenAndWinFields != null) {
                        consentTerms = listenAndWinFields.getConsentTerms();
                        notificationCheckboxAllowed = listenAndWinFields.isNotificationCheckboxAllowed();
                        consentLabel = listenAndWinFields.getConsentLabel();
                        notificationEnabled = listenAndWinFields.isNotificationEnabled();
                    } else {
                        consentTerms = null;
                        notificationCheckboxAllowed = false;
                        notificationEnabled = false;
                        consentLabel = null;
                    }
                    if (isDaily) {
                        dailyPillVisibility = 0;
                    } else {
                        dailyPillVisibility = 8;
                    }
                    // The DMR button text depends on whether the user has already entered: entered
                    // gives reward_dmr_update_times, otherwise reward_enter_to_win.
                    dmrEnterText = textRewardDmrEnter.getResources()
                            .getString(isEntered ? R.string.reward_dmr_update_times : R.string.reward_enter_to_win);
                    if (isExclusive) {
                        exclusivePillVisibility = 0;
                    } else {
                        exclusivePillVisibility = 8;
                    }
                    boolean checkboxAllowed = ViewDataBinding.safeUnbox(Boolean.valueOf(notificationCheckboxAllowed));
                    dmrNotificationsChecked = ViewDataBinding.safeUnbox(Boolean.valueOf(notificationEnabled));
                    if (checkboxAllowed) {
                        dmrNotificationsVisibility = 0;
                    } else {
                        dmrNotificationsVisibility = 8;
                    }
                } else {
                    // Reached when only the highlight color changed; these placeholders are not
                    // written, since the reward-based view updates are also gated on 0x600001.
                    totalEntriesText = null;
                    yourEntriesText = null;
                    dmrEnterText = null;
                    exclusivePillVisibility = 0;
                    dmrNotificationsVisibility = 0;
                    advancedPromoVisibility = 0;
                    consentTerms = null;
                    dmrNotificationsChecked = false;
                    totalWinnersText = null;
                    photo = null;
                    dailyPillVisibility = 0;
                    title = null;
                    expirationDate = null;
                    consentLabel = null;
                }
                // Type and the available count are read whenever the reward or the color is
                // pending, because the check-in drawable and the smack-entries line are written
                // under mask 0x600005 together with the color.
                if (rewardValue != null) {
                    available = rewardValue.getAvailable();
                    type = rewardValue.getType();
                } else {
                    type = null;
                    available = 0;
                }
                int geolocation;
                // Only GEOLOCATION rewards get the geolocation icon on the check-in text; for
                // every other type, including a null type, the drawable is null.
                if (type == Reward.RewardType.GEOLOCATION) {
                    geolocation = 1;
                } else {
                    geolocation = 0;
                }
                if ((dirtyFlags & 0x600005L) != 0L) {
                    dirtyFlags |= geolocation != 0 ? 4503599627370496L : 2251799813685248L;
                }
                if (geolocation != 0) {
                    checkInDrawable = AppCompatResources.getDrawable(textRewardCheckIn.getContext(),
                            R.drawable.ic_reward_enter_geolocation);
                } else {
                    checkInDrawable = null;
                }
                // Type-based flags are one-hot tests of the reward type, and a null type matches
                // none of them except notDmr. Example: QR_CODE gives notDmr 1, qrCode 1 and all
                // the others 0. The check-in text then becomes reward_scan_code, the DMR group is
                // hidden and the total-winners views stay visible.
                long typeDirty = dirtyFlags & 0x600001L;
                if (typeDirty != 0L) {
                    if (type != Reward.RewardType.DMR) {
                        notDmr = 1;
                    } else {
                        notDmr = 0;
                    }
                    if (type == Reward.RewardType.SMACK_THE_TRACK) {
                        smackTheTrack = 1;
                    } else {
                        smackTheTrack = 0;
                    }
                    int smartSpeaker;
                    if (type == Reward.RewardType.SMART_SPEAKER) {
                        smartSpeaker = 1;
                    } else {
                        smartSpeaker = 0;
                    }
                    int qrCode;
                    if (type == Reward.RewardType.QR_CODE) {
                        qrCode = 1;
                    } else {
                        qrCode = 0;
                    }
                    int dmr;
                    if (type == Reward.RewardType.DMR) {
                        dmr = 1;
                    } else {
                        dmr = 0;
                    }
                    // The else bit 0x800000000 (type is DMR) is tested further down as the
                    // condition for checking the consent terms for emptiness.
                    if (typeDirty != 0L) {
                        if (notDmr != 0) {
                            dirtyFlags |= 0x1000000000L;
                        } else {
                            dirtyFlags |= 0x800000000L;
                        }
                    }
                    if ((dirtyFlags & 0x600001L) != 0L) {
                        dirtyFlags |= smackTheTrack != 0 ? 1073741824L : 536870912L;
                    }
                    if ((dirtyFlags & 0x600001L) != 0L) {
                        dirtyFlags |= smartSpeaker != 0 ? 274877906944L : 137438953472L;
                    }
                    if ((dirtyFlags & 0x600001L) != 0L) {
                        dirtyFlags |= qrCode != 0 ? 1099511627776L : 549755813888L;
                    }
                    if ((dirtyFlags & 0x600001L) != 0L) {
                        dirtyFlags |= dmr != 0 ? 268435456L : 134217728L;
                    }
                    // The smack group and the smart-speaker badge are each visible only for their
                    // own reward type.
                    smackGroupVisibility = smackTheTrack != 0 ? 0 : 8;
                    smartSpeakerBadgeVisibility = smartSpeaker != 0 ? 0 : 8;
                    if (qrCode != 0) {
                        checkInText = textRewardCheckIn.getResources().getString(R.string.reward_scan_code);
                    } else {
                        checkInText = textRewardCheckIn.getResources().getString(R.string.reward_check_in);
                    }
                    // For DMR rewards the DMR group is shown and the total-winners label and value
                    // are hidden; for every other type it is the reverse.
                    dmrGroupVisibility = dmr != 0 ? 0 : 8;
                    totalWinnersVisibility = dmr != 0 ? 8 : 0;
                } else {
                    totalWinnersVisibility = 0;
                    notDmr = 0;
                    smackGroupVisibility = 0;
                    smackTheTrack = 0;
                    smartSpeakerBadgeVisibility = 0;
                    dmrGroupVisibility = 0;
                    checkInText = null;
                }
                // A null color unboxes to 0, which as an ARGB int is fully transparent. This int
                // feeds the plain setTextColor calls, while the binding adapters get the boxed
                // value, which may be null.
                if ((dirtyFlags & 0x600004L) != 0L) {
                    highlightColorInt = ViewDataBinding.safeUnbox(highlightColorValue);
                } else {
                    highlightColorInt = 0;
                }
            } else {
                // Neither reward, color nor view model changed, so none of these values is written
                // in this pass.
                type = null;
                totalWinnersVisibility = 0;
                notDmr = 0;
                smackGroupVisibility = 0;
                smackTheTrack = 0;
                highlightColorValue = null;
                smartSpeakerBadgeVisibility = 0;
                dmrGroupVisibility = 0;
                exclusivePillVisibility = 0;
                dmrNotificationsVisibility = 0;
                advancedPromoVisibility = 0;
                consentTerms = null;
                dmrNotificationsChecked = false;
                totalWinnersText = null;
                photo = null;
                dailyPillVisibility = 0;
                title = null;
                expirationDate = null;
                consentLabel = null;
                available = 0;
                reward = null;
                checkInDrawable = null;
                totalEntriesText = null;
                yourEntriesText = null;
                rewardValue = null;
                dmrEnterText = null;
                checkInText = null;
                highlightColorInt = 0;
            }
            // Promo-notification container visibility follows isAdvancedPromoNotificationAllowed;
            // a null LiveData or a null value counts as false and hides it.
            long advancedDirty = dirtyFlags & 0x600002L;
            if (advancedDirty != 0L) {
                LiveData<Boolean> advancedPromoNotificationAllowed;
                if (viewModel != null) {
                    advancedPromoNotificationAllowed = viewModel.isAdvancedPromoNotificationAllowed();
                } else {
                    advancedPromoNotificationAllowed = null;
                }
                updateLiveDataRegistration(1, advancedPromoNotificationAllowed);
                boolean advancedAllowed = ViewDataBinding.safeUnbox(advancedPromoNotificationAllowed != null
                        ? advancedPromoNotificationAllowed.getValue() : null);
                if (advancedDirty != 0L) {
                    dirtyFlags |= advancedAllowed ? 4398046511104L : 2199023255552L;
                }
                if (!advancedAllowed) {
                    promoNotificationsVisibility = 8;
                } else {
                    promoNotificationsVisibility = 0;
                }
            } else {
                promoNotificationsVisibility = 0;
            }
            // The promo code is read as it is, null included, and written to the input only under
            // the same 0x600008 mask, so edits echoed back through the inverse listener arrive
            // here.
            if ((dirtyFlags & 0x600008L) != 0L) {
                MutableLiveData<String> promoCode;
                if (viewModel != null) {
                    promoCode = viewModel.getPromoCode();
                } else {
                    promoCode = null;
                }
                updateLiveDataRegistration(3, promoCode);
                if (promoCode != null) {
                    promoCodeValue = promoCode.getValue();
                } else {
                    promoCodeValue = null;
                }
            } else {
                promoCodeValue = null;
            }
            if ((dirtyFlags & 0x600010L) != 0L) {
                LiveData<String> titleData;
                if (viewModel != null) {
                    titleData = viewModel.getTitle();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(4, titleData);
                if (titleData != null) {
                    titleValue = titleData.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0x600020L) != 0L) {
                LiveData<Integer> rewardProgress;
                if (viewModel != null) {
                    rewardProgress = viewModel.getRewardProgress();
                } else {
                    rewardProgress = null;
                }
                updateLiveDataRegistration(5, rewardProgress);
                // A null progress value becomes 0 through safeUnbox before it reaches setProgress.
                rewardProgressValue = ViewDataBinding.safeUnbox(rewardProgress != null ? rewardProgress.getValue() : null);
            } else {
                rewardProgressValue = 0;
            }
            if ((dirtyFlags & 0x600040L) != 0L) {
                LiveData<String> stationName;
                if (viewModel != null) {
                    stationName = viewModel.getStationName();
                } else {
                    stationName = null;
                }
                updateLiveDataRegistration(6, stationName);
                String stationNameValue = stationName != null ? stationName.getValue() : null;
                // The station name, possibly null, is passed as the only format argument of the
                // promo-notifications label.
                promoNotificationsText = checkRewardPromoNotifications.getResources()
                        .getString(R.string.reward_promo_notifications_format, stationNameValue);
            } else {
                promoNotificationsText = null;
            }
            long locationDirty = dirtyFlags & 0x600080L;
            if (locationDirty != 0L) {
                LiveData<Boolean> locationEntryAllowed;
                if (viewModel != null) {
                    locationEntryAllowed = viewModel.isLocationEntryAllowed();
                } else {
                    locationEntryAllowed = null;
                }
                updateLiveDataRegistration(7, locationEntryAllowed);
                // The check-in button is shown only when location entry is allowed; a null
                // LiveData or a null value counts as not allowed.
                boolean locationAllowed = ViewDataBinding.safeUnbox(locationEntryAllowed != null
                        ? locationEntryAllowed.getValue() : null);
                if (locationDirty != 0L) {
                    dirtyFlags |= locationAllowed ? 16777216L : 8388608L;
                }
                if (!locationAllowed) {
                    checkInVisibility = 8;
                } else {
                    checkInVisibility = 0;
                }
            } else {
                checkInVisibility = 0;
            }
            if ((dirtyFlags & 0x600100L) != 0L) {
                LiveData<Boolean> availableData;
                if (viewModel != null) {
                    availableData = viewModel.isAvailable();
                } else {
                    availableData = null;
                }
                updateLiveDataRegistration(8, availableData);
                // Availability drives three things written together under 0x600100: the enter
                // button's enabled state, its selected state, and its label, which is
                // reward_enter_to_win when available and reward_keep_listening otherwise.
                isAvailable = ViewDataBinding.safeUnbox(availableData != null ? availableData.getValue() : null);
                Resources resources;
                int enterTextRes;
                if (isAvailable) {
                    resources = textRewardEnter.getResources();
                    enterTextRes = R.string.reward_enter_to_win;
                } else {
                    resources = textRewardEnter.getResources();
                    enterTextRes = R.string.reward_keep_listening;
                }
                enterText = resources.getString(enterTextRes);
            } else {
                enterText = null;
                isAvailable = false;
            }
            long progressDirty = dirtyFlags & 0x600200L;
            if (progressDirty != 0L) {
                LiveData<Boolean> progressShown;
                if (viewModel != null) {
                    progressShown = viewModel.isProgressShown();
                } else {
                    progressShown = null;
                }
                updateLiveDataRegistration(9, progressShown);
                // The progress bar is shown only while isProgressShown is true; its progress value
                // is tracked separately under bit 0x20.
                boolean progressShownValue = ViewDataBinding.safeUnbox(progressShown != null ? progressShown.getValue() : null);
                if (progressDirty != 0L) {
                    dirtyFlags |= progressShownValue ? 72057594037927936L : 36028797018963968L;
                }
                if (!progressShownValue) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }
            if ((0x600400L & dirtyFlags) != 0L) {
                LiveData<RewardViewModel.Messages> message;
                if (viewModel != null) {
                    message = viewModel.getMessage();
                } else {
                    message = null;
                }
                // The message object is passed as it is, null included, to bindRewardMessage.
                updateLiveDataRegistration(10, message);
                if (message != null) {
                    messageValue = message.getValue();
                } else {
                    messageValue = null;
                }
            } else {
                messageValue = null;
            }
            // The logged-in state is re-read when the reward changes too (0x1 is in the mask),
            // because the smack-available line further down depends on both values.
            long loggedInDirty = dirtyFlags & 0x600801L;
            if (loggedInDirty != 0L) {
                LiveData<Boolean> loggedInData;
                if (viewModel != null) {
                    loggedInData = viewModel.isLoggedIn();
                } else {
                    loggedInData = null;
                }
                updateLiveDataRegistration(11, loggedInData);
                loggedIn = ViewDataBinding.safeUnbox(loggedInData != null ? loggedInData.getValue() : null);
                if (loggedInDirty != 0L) {
                    // 0x100000000000 records that the user is logged in, for the step after this
                    // chain that re-derives the smack type from the reward.
                    if (loggedIn) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                if ((dirtyFlags & 0x600800L) != 0L) {
                    dirtyFlags |= loggedIn ? 4611686018427387904L : 2305843009213693952L;
                }
                // The log-in button hides once the user is logged in, and shows when logged out or
                // when the state is null. It is only written under mask 0x600800, so when just the
                // reward changed the value is computed but not applied.
                if ((dirtyFlags & 0x600800L) != 0L && loggedIn) {
                    logInVisibility = 8;
                } else {
                    logInVisibility = 0;
                }
            } else {
                loggedIn = false;
                logInVisibility = 0;
            }
            if ((dirtyFlags & 0x601000L) != 0L) {
                LiveData<Boolean> normalPromoEntryAllowed;
                if (viewModel != null) {
                    normalPromoEntryAllowed = viewModel.isNormalPromoEntryAllowed();
                } else {
                    normalPromoEntryAllowed = null;
                }
                updateLiveDataRegistration(12, normalPromoEntryAllowed);
                // Promo-code group visibility follows isNormalPromoEntryAllowed, with null
                // counting as not allowed.
                if (!ViewDataBinding.safeUnbox(normalPromoEntryAllowed != null ? normalPromoEntryAllowed.getValue()
                        : null)) {
                    promoCodeVisibility = 8;
                } else {
                    promoCodeVisibility = 0;
                }
            } else {
                promoCodeVisibility = 0;
            }
            long appOnlyDirty = dirtyFlags & 0x602000L;
            if (appOnlyDirty != 0L) {
                LiveData<Boolean> appOnlyEntryAllowed;
                if (viewModel != null) {
                    appOnlyEntryAllowed = viewModel.isAppOnlyEntryAllowed();
                } else {
                    appOnlyEntryAllowed = null;
                }
                updateLiveDataRegistration(13, appOnlyEntryAllowed);
                boolean appOnlyAllowed = ViewDataBinding.safeUnbox(appOnlyEntryAllowed != null
                        ? appOnlyEntryAllowed.getValue() : null);
                if (appOnlyDirty != 0L) {
                    dirtyFlags |= appOnlyAllowed ? 288230376151711744L : 144115188075855872L;
                }
                if (!appOnlyAllowed) {
                    enterAppOnlyVisibility = 8;
                } else {
                    enterAppOnlyVisibility = 0;
                }
            } else {
                enterAppOnlyVisibility = 0;
            }
            // getExclusiveBadge returns a plain value, not LiveData, so nothing observes it. It is
            // re-read only when a new view model is set or everything is invalidated, and later
            // changes to it do not show until then.
            if ((0x600000L & dirtyFlags) != 0L && viewModel != null) {
                exclusiveBadge = viewModel.getExclusiveBadge();
            } else {
                exclusiveBadge = null;
            }
            long smackDirty = dirtyFlags & 0x604000L;
            if (smackDirty != 0L) {
                LiveData<Boolean> smackTheTrackEntryAllowed;
                if (viewModel != null) {
                    smackTheTrackEntryAllowed = viewModel.isSmackTheTrackEntryAllowed();
                } else {
                    smackTheTrackEntryAllowed = null;
                }
                updateLiveDataRegistration(14, smackTheTrackEntryAllowed);
                boolean smackAllowed = ViewDataBinding.safeUnbox(smackTheTrackEntryAllowed != null
                        ? smackTheTrackEntryAllowed.getValue() : null);
                if (smackDirty != 0L) {
                    dirtyFlags |= smackAllowed ? 4294967296L : 2147483648L;
                }
                if (!smackAllowed) {
                    smackEnterVisibility = 8;
                } else {
                    smackEnterVisibility = 0;
                }
            } else {
                smackEnterVisibility = 0;
            }
            long timeBasedDirty = 0x608000L & dirtyFlags;
            if (timeBasedDirty != 0L) {
                LiveData<Boolean> timeBasedEntryAllowed;
                if (viewModel != null) {
                    timeBasedEntryAllowed = viewModel.isTimeBasedEntryAllowed();
                } else {
                    timeBasedEntryAllowed = null;
                }
                updateLiveDataRegistration(15, timeBasedEntryAllowed);
                boolean timeBasedAllowed = ViewDataBinding.safeUnbox(timeBasedEntryAllowed != null
                        ? timeBasedEntryAllowed.getValue() : null);
                if (timeBasedDirty != 0L) {
                    dirtyFlags |= timeBasedAllowed ? 17179869184L : 8589934592L;
                }
                if (!timeBasedAllowed) {
                    enterVisibility = 8;
                } else {
                    enterVisibility = 0;
                }
            } else {
                enterVisibility = 0;
            }
            long extraFieldsDirty = 0x610000L & dirtyFlags;
            if (extraFieldsDirty != 0L) {
                LiveData<Boolean> extraFieldsShown;
                if (viewModel != null) {
                    extraFieldsShown = viewModel.isExtraFieldsShown();
                } else {
                    extraFieldsShown = null;
                }
                updateLiveDataRegistration(16, extraFieldsShown);
                boolean extraShown = ViewDataBinding.safeUnbox(extraFieldsShown != null ? extraFieldsShown.getValue()
                        : null);
                if (extraFieldsDirty != 0L) {
                    dirtyFlags |= extraShown ? 18014398509481984L : 9007199254740992L;
                }
                if (!extraShown) {
                    extraFieldsVisibility = 8;
                } else {
                    extraFieldsVisibility = 0;
                }
            } else {
                extraFieldsVisibility = 0;
            }
            if ((0x620000L & dirtyFlags) != 0L) {
                MutableLiveData<Boolean> dmrConsent;
                if (viewModel != null) {
                    dmrConsent = viewModel.getDmrConsent();
                } else {
                    dmrConsent = null;
                }
                updateLiveDataRegistration(17, dmrConsent);
                // The consent checked state comes from the same MutableLiveData that the
                // checkbox's inverse listener writes to; null counts as unchecked.
                dmrConsentChecked = ViewDataBinding.safeUnbox(dmrConsent != null ? dmrConsent.getValue() : null);
            } else {
                dmrConsentChecked = false;
            }
            long entryBoxDirty = dirtyFlags & 0x640000L;
            if (entryBoxDirty != 0L) {
                LiveData<Boolean> entryBoxShown;
                if (viewModel != null) {
                    entryBoxShown = viewModel.isEntryBoxShown();
                } else {
                    entryBoxShown = null;
                }
                updateLiveDataRegistration(18, entryBoxShown);
                boolean entryBoxShownValue = ViewDataBinding.safeUnbox(entryBoxShown != null ? entryBoxShown.getValue() : null);
                if (entryBoxDirty != 0L) {
                    dirtyFlags |= entryBoxShownValue ? 67108864L : 33554432L;
                }
                if (!entryBoxShownValue) {
                    entryBoxVisibility = 8;
                } else {
                    entryBoxVisibility = 0;
                }
            } else {
                entryBoxVisibility = 0;
            }
            if ((0x680000L & dirtyFlags) != 0L) {
                LiveData<Boolean> locationsShown;
                if (viewModel != null) {
                    locationsShown = viewModel.isLocationsShown();
                } else {
                    locationsShown = null;
                }
                updateLiveDataRegistration(19, locationsShown);
                if (!ViewDataBinding.safeUnbox(locationsShown != null ? locationsShown.getValue() : null)) {
                    locationsVisibility = 8;
                } else {
                    locationsVisibility = 0;
                }
            } else {
                locationsVisibility = 0;
            }
            if ((dirtyFlags & 0x700000L) != 0L) {
                LiveData<String> subtitle;
                if (viewModel != null) {
                    subtitle = viewModel.getSubtitle();
                } else {
                    subtitle = null;
                }
                updateLiveDataRegistration(20, subtitle);
                if (subtitle != null) {
                    subtitleValue = subtitle.getValue();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleValue = null;
            }
        } else {
            // No tracked bit is set, so every value gets a placeholder and all the write blocks
            // below skip.
            checkInVisibility = 0;
            enterText = null;
            enterVisibility = 0;
            enterAppOnlyVisibility = 0;
            smackEnterVisibility = 0;
            highlightColorValue = null;
            consentTerms = null;
            isAvailable = false;
            consentLabel = null;
            highlightColorInt = 0;
            logInVisibility = 0;
            locationsVisibility = 0;
            subtitleValue = null;
            progressVisibility = 0;
            rewardProgressValue = 0;
            entryBoxVisibility = 0;
            promoCodeValue = null;
            promoCodeVisibility = 0;
            promoNotificationsVisibility = 0;
            extraFieldsVisibility = 0;
            smackTheTrack = 0;
            promoNotificationsText = null;
            totalWinnersVisibility = 0;
            smartSpeakerBadgeVisibility = 0;
            smackGroupVisibility = 0;
            dmrGroupVisibility = 0;
            dmrNotificationsVisibility = 0;
            reward = null;
            rewardValue = null;
            advancedPromoVisibility = 0;
            type = null;
            dmrNotificationsChecked = false;
            available = 0;
            dmrConsentChecked = false;
            notDmr = 0;
            loggedIn = false;
            photo = null;
            titleValue = null;
            exclusiveBadge = null;
            messageValue = null;
            exclusivePillVisibility = 0;
            totalWinnersText = null;
            dailyPillVisibility = 0;
            title = null;
            expirationDate = null;
            checkInDrawable = null;
            totalEntriesText = null;
            yourEntriesText = null;
            dmrEnterText = null;
            checkInText = null;
        }
        // Runs only when the user is logged in. smackTheTrack is otherwise computed only when the
        // reward is dirty, so after a login-only change it would still be 0. Example: login
        // becomes true while the reward is unchanged. dirtyFlags 0x800 gains 0x100000000000, the
        // reward is re-read, type SMACK_THE_TRACK gives smackTheTrack 1, and the smack-available
        // line becomes visible.
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            LiveData<Reward> rewardData = viewModel != null ? viewModel.getReward() : reward;
            updateLiveDataRegistration(0, rewardData);
            if (rewardData != null) {
                rewardValue = rewardData.getValue();
            }
            // If the reward has no value, the type from earlier in the pass is kept, which is null
            // after a login-only change.
            type = rewardValue != null ? rewardValue.getType() : type;
            if (type == Reward.RewardType.SMACK_THE_TRACK) {
                smackTheTrack = 1;
            } else {
                smackTheTrack = 0;
            }
            if ((dirtyFlags & 0x600001L) != 0L) {
                dirtyFlags |= smackTheTrack != 0 ? 1073741824L : 536870912L;
            }
        }
        // consent terms count as empty for non-DMR rewards
        boolean consentTermsEmpty;
        // Consent terms are only tested for emptiness when the type is DMR (bit 0x800000000) and
        // the terms are non-null; a null string leaves the flag false.
        if ((dirtyFlags & 0x800000000L) != 0L && consentTerms != null) {
            consentTermsEmpty = consentTerms.isEmpty();
        } else {
            consentTermsEmpty = false;
        }
        // For non-DMR rewards the terms always count as empty. The result decides the next step,
        // since 0x800000000000000 (terms not empty) is what allows the consent label to be tested.
        // Example: type QR_CODE gives consentTermsEmpty true, so the label test is skipped and the
        // consent container is hidden.
        long consentDirty = dirtyFlags & 0x600001L;
        if (consentDirty != 0L) {
            if (notDmr != 0) {
                consentTermsEmpty = true;
            }
            if (consentDirty != 0L) {
                if (consentTermsEmpty) {
                    dirtyFlags |= 0x1000000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000000L;
                }
            }
        } else {
            consentTermsEmpty = false;
        }
        // The smack-available line is visible only when the user is logged in and the reward type
        // is SMACK_THE_TRACK. It depends on both reward and login, hence mask 0x600801, and being
        // logged out forces smackTheTrack to 0 before the visibility is chosen.
        long smackAvailableDirty = dirtyFlags & 0x600801L;
        int smackAvailableVisibility;
        if (smackAvailableDirty != 0L) {
            if (!loggedIn) {
                smackTheTrack = 0;
            }
            if (smackAvailableDirty != 0L && smackTheTrack == 0) {
                dirtyFlags |= 0x8000000000000000L;
            }
            smackAvailableVisibility = smackTheTrack != 0 ? 0 : 8;
        } else {
            smackAvailableVisibility = 0;
        }
        boolean consentLabelEmpty;
        // The label is tested only when the terms were not empty; empty terms make the label count
        // as empty just below.
        if ((dirtyFlags & 0x800000000000000L) != 0L && consentLabel != null) {
            consentLabelEmpty = consentLabel.isEmpty();
        } else {
            consentLabelEmpty = false;
        }
        long consentLabelDirty = dirtyFlags & 0x600001L;
        int dmrConsentVisibility;
        if (consentLabelDirty != 0L) {
            if (consentTermsEmpty) {
                consentLabelEmpty = true;
            }
            if (consentLabelDirty != 0L) {
                dirtyFlags |= consentLabelEmpty ? 70368744177664L : 35184372088832L;
            }
            // The DMR consent container therefore shows only for DMR rewards whose terms and label
            // are both non-empty. Example: a DMR reward with non-empty terms and an empty label
            // sets 0x800000000000000, label.isEmpty() is true, and the visibility is 8.
            dmrConsentVisibility = consentLabelEmpty ? 8 : 0;
        } else {
            dmrConsentVisibility = 0;
        }
        // Color writes run when the color, the view model or the invalidation bit is pending; the
        // adapters get the boxed color, which may be null, while setTextColor gets the unboxed
        // int.
        if ((dirtyFlags & 0x600004L) != 0L) {
            BindingAdaptersKt.bindBackgroundColor(backgroundRewardYourEntries, highlightColorValue, null);
            BindingAdaptersKt.bindBackgroundTint(buttonRewardCheckIn, highlightColorValue, null);
            BindingAdaptersKt.bindBackgroundTint(buttonRewardDmrEnter, highlightColorValue, null);
            BindingAdaptersKt.bindBackgroundTint(buttonRewardEnter, highlightColorValue, null);
            BindingAdaptersKt.bindBackgroundTint(buttonRewardEnterAppOnly, highlightColorValue, null);
            BindingAdaptersKt.bindBackgroundTint(buttonRewardLocations, highlightColorValue, null);
            BindingAdaptersKt.bindBackgroundTint(buttonRewardLogIn, highlightColorValue, null);
            BindingAdaptersKt.bindBackgroundTint(buttonRewardPromoCodeEnter, highlightColorValue, null);
            BindingAdaptersKt.bindBackgroundTint(buttonRewardSmackEnter, highlightColorValue, null);
            BindingAdaptersKt.bindCheckBoxColor(checkRewardDmrConsent, highlightColorValue);
            BindingAdaptersKt.bindCheckBoxColor(checkRewardDmrNotifications, highlightColorValue);
            BindingAdaptersKt.bindCheckBoxColor(checkRewardPromoNotifications, highlightColorValue);
            textRewardCheckIn.setTextColor(highlightColorInt);
            // The enter label gets the highlight color plus the white color resource, resolved
            // through the view, as a second color.
            BindingAdaptersKt.bindSelectedColorState(textRewardEnter, highlightColorValue,
                    Integer.valueOf(getColorFromResource(textRewardEnter, R.color.white)));
            textRewardOfficialRules.setTextColor(highlightColorInt);
        }
        // Listener wiring runs only on full invalidation (0x400000), so normally once after
        // construction. setViewModel does not re-run it, and it does not need to, because each
        // callback reads mViewModel at click time. The buttons marked selected here keep that
        // state; only the main enter button's selected state changes later, with availability.
        if ((dirtyFlags & 0x400000L) != 0L) {
            buttonRewardBack.setOnClickListener(mCallbackBack);
            buttonRewardCheckIn.setOnClickListener(mCallbackCheckIn);
            buttonRewardDmrEnter.setOnClickListener(mCallbackDmrEnter);
            buttonRewardDmrEnter.setSelected(true);
            buttonRewardEnter.setOnClickListener(mCallbackEnter);
            buttonRewardEnterAppOnly.setOnClickListener(mCallbackEnterAppOnly);
            buttonRewardEnterAppOnly.setSelected(true);
            buttonRewardLocations.setOnClickListener(mCallbackLocations);
            buttonRewardLocations.setSelected(true);
            buttonRewardLogIn.setOnClickListener(mCallbackLogIn);
            buttonRewardLogIn.setSelected(true);
            buttonRewardPromoCodeEnter.setOnClickListener(mCallbackPromoCodeEnter);
            buttonRewardPromoCodeEnter.setSelected(true);
            buttonRewardSmackEnter.setOnClickListener(mCallbackSmackEnter);
            buttonRewardSmackEnter.setSelected(true);
            // The checkbox gets no plain checked-change listener, only the inverse listener that
            // copies its state into dmrConsent.
            CompoundButtonBindingAdapter.setListeners(checkRewardDmrConsent, null,
                    checkRewardDmrConsentandroidCheckedAttrChanged);
            checkRewardDmrNotifications.setOnClickListener(mCallbackDmrNotifications);
            checkRewardPromoNotifications.setOnClickListener(mCallbackPromoNotifications);
            imageRewardSmartSpeakerBadge.setOnClickListener(mCallbackSmartSpeakerBadge);
            // No before, on or after text callbacks are attached, only the inverse listener, so
            // every text change in the promo-code input is copied into promoCode.
            TextViewBindingAdapter.setTextWatcher(inputRewardPromoCode, null, null, null,
                    inputRewardPromoCodeandroidTextAttrChanged);
            textRewardOfficialRules.setOnClickListener(mCallbackOfficialRules);
        }
        // Each visibility write uses the same mask as the LiveData read that produced it, so a
        // change to one flag touches only its own view.
        if ((dirtyFlags & 0x600080L) != 0L) {
            buttonRewardCheckIn.setVisibility(checkInVisibility);
        }
        if ((dirtyFlags & 0x608000L) != 0L) {
            buttonRewardEnter.setVisibility(enterVisibility);
        }
        // Enabled and selected move together, so the enter button of an unavailable reward is both
        // disabled and drawn unselected.
        if ((dirtyFlags & 0x600100L) != 0L) {
            buttonRewardEnter.setEnabled(isAvailable);
            buttonRewardEnter.setSelected(isAvailable);
            TextViewBindingAdapter.setText(textRewardEnter, enterText);
        }
        if ((0x602000L & dirtyFlags) != 0L) {
            buttonRewardEnterAppOnly.setVisibility(enterAppOnlyVisibility);
        }
        if ((0x680000L & dirtyFlags) != 0L) {
            buttonRewardLocations.setVisibility(locationsVisibility);
        }
        if ((dirtyFlags & 0x600800L) != 0L) {
            buttonRewardLogIn.setVisibility(logInVisibility);
        }
        if ((0x604000L & dirtyFlags) != 0L) {
            buttonRewardSmackEnter.setVisibility(smackEnterVisibility);
        }
        // setChecked only changes the box when its state differs, so writing back the value the
        // checkbox just produced does nothing.
        if ((0x620000L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(checkRewardDmrConsent, dmrConsentChecked);
        }
        // All reward-derived views are updated in one block under the reward mask 0x600001, using
        // the values computed in the reward branch of this pass.
        if ((dirtyFlags & 0x600001L) != 0L) {
            TextViewBindingAdapter.setText(checkRewardDmrConsent, consentLabel);
            CompoundButtonBindingAdapter.setChecked(checkRewardDmrNotifications, dmrNotificationsChecked);
            containerRewardAdvancedPromo.setVisibility(advancedPromoVisibility);
            containerRewardDmrConsent.setVisibility(dmrConsentVisibility);
            containerRewardDmrNotifications.setVisibility(dmrNotificationsVisibility);
            groupRewardDmr.setVisibility(dmrGroupVisibility);
            groupRewardSmack.setVisibility(smackGroupVisibility);
            // The photo URL is null when there is no reward; the remaining adapter arguments are
            // passed as null.
            BindingAdaptersKt.bindSrcUrl(imageRewardItem, photo, null, null, null, null);
            imageRewardSmartSpeakerBadge.setVisibility(smartSpeakerBadgeVisibility);
            BindingAdaptersKt.bindRewardProgressColor(progressTimeReward, type);
            TextViewBindingAdapter.setText(textRewardCheckIn, checkInText);
            // The expiration date is formatted by the adapter with the pattern held in the
            // reward_expires_date_format string.
            BindingAdaptersKt.bindDateFormat(textRewardContestEndsDate, expirationDate,
                    textRewardContestEndsDate.getResources().getString(R.string.reward_expires_date_format), null);
            textRewardDailyPill.setVisibility(dailyPillVisibility);
            BindingAdaptersKt.bindRewardDescription(textRewardDescription, type);
            TextViewBindingAdapter.setText(textRewardDmrConsent, consentTerms);
            TextViewBindingAdapter.setText(textRewardDmrEnter, dmrEnterText);
            textRewardExclusivePill.setVisibility(exclusivePillVisibility);
            BindingAdaptersKt.bindFullRewardLabel(textRewardItemLabel, rewardValue);
            TextViewBindingAdapter.setText(textRewardItemTitle, title);
            BindingAdaptersKt.bindRewardPill(textRewardPill, type);
            TextViewBindingAdapter.setText(textRewardTotalEntries, totalEntriesText);
            // The total-winners label and value share one visibility, hidden for DMR rewards.
            textRewardTotalWinnersLabel.setVisibility(totalWinnersVisibility);
            TextViewBindingAdapter.setText(textRewardTotalWinnersValue, totalWinnersText);
            textRewardTotalWinnersValue.setVisibility(totalWinnersVisibility);
            TextViewBindingAdapter.setText(textRewardYourEntries, yourEntriesText);
            // setContentDescription needs API level 4, hence the check on the running SDK level;
            // the reward title also becomes the image's accessibility text.
            if (getBuildSdkInt() >= 4) {
                imageRewardItem.setContentDescription(title);
            }
        }
        if ((0x600040L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(checkRewardPromoNotifications, promoNotificationsText);
        }
        if ((0x610000L & dirtyFlags) != 0L) {
            containerRewardExtraFields.setVisibility(extraFieldsVisibility);
        }
        if ((dirtyFlags & 0x600002L) != 0L) {
            containerRewardPromoNotifications.setVisibility(promoNotificationsVisibility);
        }
        if ((0x601000L & dirtyFlags) != 0L) {
            groupRewardPromoCode.setVisibility(promoCodeVisibility);
        }
        if ((dirtyFlags & 0x600008L) != 0L) {
            TextViewBindingAdapter.setText(inputRewardPromoCode, promoCodeValue);
        }
        if ((0x640000L & dirtyFlags) != 0L) {
            mEntryBoxGroup.setVisibility(entryBoxVisibility);
        }
        if ((dirtyFlags & 0x600020L) != 0L) {
            progressTimeReward.setProgress(rewardProgressValue);
        }
        if ((0x600200L & dirtyFlags) != 0L) {
            progressTimeReward.setVisibility(progressVisibility);
        }
        // The drawable and the smack-entries line depend on both reward and color, so they are
        // written under the combined mask 0x600005.
        if ((dirtyFlags & 0x600005L) != 0L) {
            BindingAdaptersKt.bindDrawableStart(textRewardCheckIn, checkInDrawable, highlightColorValue);
            BindingAdaptersKt.bindSmackTheTrackEntries(textRewardSmackAvailable, available, highlightColorValue);
        }
        // The exclusive badge text is written only when the view model is replaced or everything
        // is invalidated, matching how it was read.
        if ((0x600000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(textRewardExclusivePill, exclusiveBadge);
        }
        if ((dirtyFlags & 0x600010L) != 0L) {
            TextViewBindingAdapter.setText(textRewardHeading, titleValue);
        }
        if ((0x600400L & dirtyFlags) != 0L) {
            BindingAdaptersKt.bindRewardMessage(textRewardMessage, messageValue);
        }
        // Written under 0x600801, the same mask that computed smackAvailableVisibility, so a login
        // change alone updates this line.
        if ((dirtyFlags & 0x600801L) != 0L) {
            textRewardSmackAvailable.setVisibility(smackAvailableVisibility);
        }
        if ((dirtyFlags & 0x700000L) != 0L) {
            TextViewBindingAdapter.setText(textRewardSubtitle, subtitleValue);
        }
    }

    /**
     * Single entry point for all thirteen click callbacks; sourceId is the number each listener
     * was given in the constructor. Every case reads mViewModel when the click happens and does
     * nothing while it is null, so clicks made before setViewModel are dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        switch (sourceId) {
            case 1: {
                RewardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                RewardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLogInClick();
                }
                break;
            }
            case 3: {
                RewardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCheckInOrScanClick();
                }
                break;
            }
            case 4: {
                RewardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onShowLocationsClick();
                }
                break;
            }
            case 5: {
                RewardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onEnterToWinClick();
                }
                break;
            }
            case 6: {
                RewardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onEnterToWinAppOnlyClick();
                }
                break;
            }
            case 7: {
                RewardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onEnterPromoCodeClick();
                }
                break;
            }
            case 8: {
                RewardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onEnterSmackTheTrackClick();
                }
                break;
            }
            case 9: {
                RewardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSmartSpeakerLogoClick();
                }
                break;
            }
            case 10: {
                RewardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // CompoundButton toggles its state before the click listener runs, so
                    // isChecked() here is the new state. The cast relies on callback 10 being
                    // attached only to the promo-notifications checkbox.
                    CheckBox box = (CheckBox) callbackView;
                    if (box != null) {
                        viewModel.onAdvancedPromoNotificationsCheckedChanged(box.isChecked());
                    }
                }
                break;
            }
            case 11: {
                RewardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onOfficialRulesClick();
                }
                break;
            }
            case 12: {
                RewardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // As in the promo case, this reports the box's new state after the click; its
                    // displayed state is otherwise set from the reward's notificationEnabled under
                    // the reward mask.
                    CheckBox box = (CheckBox) callbackView;
                    if (box != null) {
                        viewModel.onDmrNotificationsCheckedChanged(box.isChecked());
                    }
                }
                break;
            }
            case 13: {
                RewardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onEnterDmrClick();
                }
                break;
            }
            // Numbers outside 1 to 13 are ignored.
            default:
                break;
        }
    }
}
