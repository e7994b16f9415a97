/*
 * Keeps the contest detail screen in step with a ContestViewModel. setViewModel and the LiveData
 * change callback set bits in mDirtyFlags and request a rebind. executeBindings then clears the
 * bits and, mask by mask, reattaches the back button listener, fills the title, image, description
 * and end date from the contest LiveData, and sets the heading and subtitle texts. A tap on the
 * back button calls goBack on the view model through _internalCallbackOnClick.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.compat.HtmlCompat;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.Contest;
import com.quavaren.hubbard.widget.binding.BindingAdaptersKt;

public class FragmentContestBindingImpl extends FragmentContestBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All nine child views are found by id into slots 1 to 9. That gives mapBindings its size
        // of 10, with slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_reward_back, 1);
        sViewsWithIds.put(R.id.image_reward_item, 2);
        sViewsWithIds.put(R.id.text_contest_details, 3);
        sViewsWithIds.put(R.id.text_contest_details_label, 4);
        sViewsWithIds.put(R.id.text_reward_contest_ends_date, 5);
        sViewsWithIds.put(R.id.text_reward_contest_ends_label, 6);
        sViewsWithIds.put(R.id.text_reward_heading, 7);
        sViewsWithIds.put(R.id.text_reward_item_title, 8);
        sViewsWithIds.put(R.id.text_reward_subtitle, 9);
    }

    public FragmentContestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentContestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: the contest (0), title (1) and subtitle (2) LiveData.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full pass, since every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 28, the viewModel, which is also the id passed to
        // notifyPropertyChanged; anything else returns false.
        if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.rewards.ContestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.hubbard.ui.rewards.ContestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 re-reads all three LiveData objects and refreshes every text and the image, but
            // it leaves the back listener as it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A non-zero property id or a local field id outside 0 to 2 is ignored. Otherwise the bit
        // is 1 shifted by the id, so subtitle (2) sets 0x4.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) return false;
        synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.rewards.ContestViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<Contest> viewModelContest = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                // read viewModel.contest, viewModel.title, viewModel.subtitle
                viewModelContest = viewModel.getContest();
                viewModelTitle = viewModel.getTitle();
                viewModelSubtitle = viewModel.getSubtitle();
            }
            // With no view model, all three registrations become null, which drops observation of
            // any earlier LiveData.
            updateLiveDataRegistration(0, viewModelContest);
            updateLiveDataRegistration(1, viewModelTitle);
            updateLiveDataRegistration(2, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonRewardBack.setOnClickListener(mCallback1);
        }
        // Mask 0x19 covers a contest change (0x1), a new view model (0x8) or a full pass (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
            Contest contest = viewModelContest != null ? viewModelContest.getValue() : null;
            // When the contest value is null, the title, image, description and date views keep
            // whatever they showed before.
            if (contest != null) {
                // read viewModel.contest.title, .photo, .description, .expirationDate
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardItemTitle, contest.getTitle());
                BindingAdaptersKt.bindSrcUrl(this.imageRewardItem, contest.getPhoto(), null, null, null, true);
                this.textContestDetails.setText(HtmlCompat.fromHtml(contest.getDescription()));
                // The date pattern comes from the reward_expires_date_format string resource, read
                // from the view's own resources.
                BindingAdaptersKt.bindDateFormat(this.textRewardContestEndsDate, contest.getExpirationDate(),
                        this.textRewardContestEndsDate.getResources().getString(R.string.reward_expires_date_format), null);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardHeading, viewModelTitle != null ? viewModelTitle.getValue() : null);
        }
        // Example: the subtitle LiveData emits and onFieldChange sets 0x4. Then 0x4 & 0x19 and 0x4
        // & 0x1a are 0 while 0x4 & 0x1c is 0x4, so only this text is set.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardSubtitle, viewModelSubtitle != null ? viewModelSubtitle.getValue() : null);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.quavaren.hubbard.ui.rewards.ContestViewModel viewModel = mViewModel;
        // sourceId is ignored because mCallback1 is the only callback. Without a view model, the
        // tap does nothing.
        if (viewModel != null) {


            viewModel.goBack();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contest
        flag 1 (0x2L): viewModel.title
        flag 2 (0x3L): viewModel.subtitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end
    */

    @NonNull
    private final android.view.View.OnClickListener mCallback1;
}
