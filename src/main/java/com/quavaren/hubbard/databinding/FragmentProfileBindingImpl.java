/*
 * Binds a profile screen layout to a ProfileViewModel by observing thirteen LiveData values and
 * writing them into views, and routes six click listeners back to view-model methods. The
 * constructor finds 52 views through mapBindings, passes most of them to the
 * FragmentProfileBinding superclass, keeps four itself, creates the click listeners and calls
 * invalidateAll. setViewModel and onFieldChange only set bits in the shared mDirtyFlags mask under
 * a lock and request a rebind. executeBindings later takes and clears that mask, re-reads only the
 * view-model values whose bits are set, re-registers their observers and updates the matching
 * views. Clicks land in _internalCallbackOnClick, which reads the current view model at click
 * time.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

/**
 * Implements the callback Listener interface so that each
 * com.quavaren.hubbard.generated.callback.OnClickListener built in the constructor can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here and fills the slot array from
     * this layout's views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its fixed slot in the bindings array. Slots 29 to 51 are views reached
     * only by id. The other slots, 0 to 28, are filled by mapBindings from the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The private constructor relies on each id landing at the slot given here. For example,
        // guideline_profile at 33 is read back as bindings[33] and cast to Guideline. If an index
        // changes here, the matching cast must change with it, or the cast throws
        // ClassCastException.
        sViewsWithIds.put(R.id.image_profile_background, 29);
        sViewsWithIds.put(R.id.space_profile_image, 30);
        sViewsWithIds.put(R.id.text_profile_rank_week_label, 31);
        sViewsWithIds.put(R.id.text_profile_rank_all_label, 32);
        sViewsWithIds.put(R.id.guideline_profile, 33);
        sViewsWithIds.put(R.id.text_profile_my_listening, 34);
        sViewsWithIds.put(R.id.background_profile_listening_today, 35);
        sViewsWithIds.put(R.id.background_profile_listening_week, 36);
        sViewsWithIds.put(R.id.background_profile_listening_month, 37);
        sViewsWithIds.put(R.id.background_profile_listening_all_time, 38);
        sViewsWithIds.put(R.id.text_profile_listening_today_label, 39);
        sViewsWithIds.put(R.id.text_profile_listening_week_label, 40);
        sViewsWithIds.put(R.id.text_profile_listening_month_label, 41);
        sViewsWithIds.put(R.id.text_profile_listening_all_time_label, 42);
        sViewsWithIds.put(R.id.text_profile_my_next_reward, 43);
        sViewsWithIds.put(R.id.text_profile_more_rewards, 44);
        sViewsWithIds.put(R.id.space_profile_listening, 45);
        sViewsWithIds.put(R.id.divider_profile_listening, 46);
        sViewsWithIds.put(R.id.text_profile_resume_listening, 47);
        sViewsWithIds.put(R.id.button_profile_resume_listening_play, 48);
        sViewsWithIds.put(R.id.space_profile_resume_listening, 49);
        sViewsWithIds.put(R.id.grid_profile_liked_songs, 50);
        sViewsWithIds.put(R.id.grid_profile_liked_artists, 51);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    /**
     * This Group is shown or hidden as a unit from lastPodcastListen. Like rankGroup, scrollRoot
     * and profileEditButton, it is taken from the slot array here and not passed to the superclass
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group resumeListeningGroup;
    /**
     * Its visibility follows rankShown alone and is written under mask 0x6080.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group rankGroup;
    /**
     * Only gets the edit-profile click listener and no data, so it is touched just on a full
     * invalidate.
     */
    @NonNull
    private final android.widget.ImageButton profileEditButton;
    /**
     * All six listener fields are final and assigned once in the constructor, each with a source
     * id: 1 edit profile, 2 next reward, 3 more rewards, 4 resume listening, 5 more tracks, 6 more
     * artists.
     */
    @Nullable
    private final android.view.View.OnClickListener editProfileClickListener;
    @Nullable
    private final android.view.View.OnClickListener nextRewardClickListener;
    @Nullable
    private final android.view.View.OnClickListener resumeListeningClickListener;
    @Nullable
    private final android.view.View.OnClickListener loadMoreTracksClickListener;
    @Nullable
    private final android.view.View.OnClickListener moreRewardsClickListener;
    @Nullable
    private final android.view.View.OnClickListener loadMoreArtistsClickListener;

    /**
     * Collects the inflated root's views into a 52-slot array (indices 0 to 51), then hands off to
     * the private constructor. The root must be the layout this class was built for, or the casts
     * there fail with ClassCastException.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to super is the number of observable local fields, matching ids 0 to 12 in
     * onFieldChange and updateLiveDataRegistration. The views follow in the order of the
     * superclass constructor's parameters, so reordering any cast argument binds the wrong view to
     * a field.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[48]
            , (android.view.View) bindings[46]
            , (android.widget.GridLayout) bindings[51]
            , (android.widget.GridLayout) bindings[50]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (com.quavaren.hubbard.view.CircleProgressImageView) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.Space) bindings[30]
            , (android.widget.Space) bindings[45]
            , (android.widget.Space) bindings[49]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tag that mapBindings used to locate each bound view, so the view's tag no
        // longer carries that marker once binding is set up.
        this.backgroundProfileResumeListening.setTag(null);
        this.buttonProfileMoreLikedArtists.setTag(null);
        this.buttonProfileMoreLikedSongs.setTag(null);
        this.buttonProfileMoreRewards.setTag(null);
        this.imageProfile.setTag(null);
        this.imageProfileNextReward.setTag(null);
        this.imageProfileResumeListening.setTag(null);
        // Slot 0 is the layout root, cast to ScrollView. Slots 24 and 6 are the two Groups and
        // slot 7 is the edit button.
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.resumeListeningGroup = (androidx.constraintlayout.widget.Group) bindings[24];
        this.resumeListeningGroup.setTag(null);
        this.rankGroup = (androidx.constraintlayout.widget.Group) bindings[6];
        this.rankGroup.setTag(null);
        this.profileEditButton = (android.widget.ImageButton) bindings[7];
        this.profileEditButton.setTag(null);
        this.progressProfileNextReward.setTag(null);
        this.progressProfileResumeListening.setTag(null);
        this.textProfileJoined.setTag(null);
        this.textProfileLikedArtists.setTag(null);
        this.textProfileLikedSongs.setTag(null);
        this.textProfileListeningAllTime.setTag(null);
        this.textProfileListeningAllTimeUnits.setTag(null);
        this.textProfileListeningMonth.setTag(null);
        this.textProfileListeningMonthUnits.setTag(null);
        this.textProfileListeningToday.setTag(null);
        this.textProfileListeningTodayUnits.setTag(null);
        this.textProfileListeningWeek.setTag(null);
        this.textProfileListeningWeekUnits.setTag(null);
        this.textProfileName.setTag(null);
        this.textProfileRankAll.setTag(null);
        this.textProfileRankWeek.setTag(null);
        this.textProfileResumeListeningDate.setTag(null);
        this.textProfileResumeListeningTitle.setTag(null);
        // Ties the root view to this binding instance, so looking up the binding of the root view,
        // for example through DataBindingUtil.getBinding, returns this object.
        setRootTag(root);
        // listeners
        editProfileClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Each listener holds this binding and a fixed source id; a click calls
        // _internalCallbackOnClick with that id. Only the id matters, not the creation order, but
        // every id must match a case in that switch or the click does nothing.
        nextRewardClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        loadMoreTracksClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 5);
        loadMoreArtistsClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 6);
        moreRewardsClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        resumeListeningClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 4);
        // Schedules the first binding pass with the full-invalidate bit set. That pass attaches
        // the listeners and reads every view-model value, so views show defaults until it runs.
        invalidateAll();
    }

    /**
     * Assigns 0x4000 rather than ORing it in, discarding any bits already pending. This is
     * harmless because 0x4000 appears in every mask executeBindings tests (0x6001, 0x6002 and so
     * on up to 0x7000), so one pass recomputes all views. It is also the only bit that reattaches
     * the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Defers the actual work to executeBindings instead of touching views now. Repeated calls
        // before that pass just leave 0x4000 in place.
        requestRebind();
    }

    /**
     * Returns true while any bit is still set, meaning a setViewModel, a LiveData change or an
     * invalidateAll has not yet been applied. It reads under the same lock the writers use, so it
     * never sees a half-updated mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 28, the same id setViewModel announces through
     * notifyPropertyChanged. Any other id returns false and changes nothing. A non-null value that
     * is not a ProfileViewModel fails the cast with ClassCastException, while null is accepted and
     * clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 0x2000 bit, like 0x4000, is in every data block's mask. The next pass therefore
     * re-fetches all thirteen LiveData objects from the new model and moves each observer to them.
     * Listeners are not reattached because they read mViewModel only at click time.
     */
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.profile.ProfileViewModel ViewModel) {
        // The field is written outside the lock. The binding pass and click handler each copy
        // mViewModel into a local once, so each sees a single model throughout.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that property 28 changed before the rebind is queued.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Runs when a LiveData registered under localFieldId changes. The id is the first argument
     * executeBindings passed to updateLiveDataRegistration for that LiveData. A true result makes
     * the base class request a rebind; an id outside 0 to 12 falls through to false and schedules
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListeningStats((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.ListeningStats>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLikedArtistsShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRewardProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelLastPodcastListen((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.EpisodeListeningState>) object, fieldId);
            case 5 :
                return onChangeViewModelUser((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.User>) object, fieldId);
            case 6 :
                return onChangeViewModelMoreArtistsAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelRankShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelWeekListeningLevel((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.AppConfig.ListeningLevel>) object, fieldId);
            case 9 :
                return onChangeViewModelLikedTracksShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelAllListeningLevel((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.AppConfig.ListeningLevel>) object, fieldId);
            case 11 :
                return onChangeViewModelNextReward((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Reward>) object, fieldId);
            case 12 :
                return onChangeViewModelMoreTracksAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1<<localId, here 0x1, only when fieldId is BR._all, the id that
     * LiveData changes are reported with. Any other field id returns false. Bits ORed in under the
     * lock accumulate until executeBindings takes them, so several quick changes cost a single
     * pass.
     */
    private boolean onChangeViewModelListeningStats(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.ListeningStats> ViewModelListeningStats, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 maps to 0x2 and reruns the highlight-colour block (mask 0x6002), which recolours
     * both text buttons and retints the more-rewards button.
     */
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 maps to 0x4 and reruns only the liked-artists header visibility (mask 0x6004).
     */
    private boolean onChangeViewModelLikedArtistsShown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLikedArtistsShown, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 maps to 0x8, which updates only the next-reward bar's progress. That bar's
     * visibility follows nextReward under 0x800 instead.
     */
    private boolean onChangeViewModelRewardProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRewardProgress, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 maps to 0x10 and reruns the resume-listening block (mask 0x6010): artwork, title,
     * date, group visibility, and the bar's max and progress.
     */
    private boolean onChangeViewModelLastPodcastListen(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.EpisodeListeningState> ViewModelLastPodcastListen, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 maps to 0x20 and rebinds the photo, its content description, the join date and
     * the formatted name together.
     */
    private boolean onChangeViewModelUser(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.User> ViewModelUser, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 maps to 0x40, which only shows or hides the more-liked-artists button.
     */
    private boolean onChangeViewModelMoreArtistsAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMoreArtistsAvailable, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 maps to 0x80 and toggles rankGroup.
     */
    private boolean onChangeViewModelRankShown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRankShown, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 maps to 0x100 and rebinds the weekly rank text. The all-time rank uses id 10 and
     * bit 0x400 separately.
     */
    private boolean onChangeViewModelWeekListeningLevel(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.AppConfig.ListeningLevel> ViewModelWeekListeningLevel, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 maps to 0x200 and toggles the liked-songs header.
     */
    private boolean onChangeViewModelLikedTracksShown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLikedTracksShown, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 maps to 0x400 and rebinds the all-time rank text.
     */
    private boolean onChangeViewModelAllListeningLevel(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.AppConfig.ListeningLevel> ViewModelAllListeningLevel, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11 maps to 0x800 and rebinds the next reward's image, description, visibility and
     * progress colour.
     */
    private boolean onChangeViewModelNextReward(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Reward> ViewModelNextReward, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12 maps to 0x1000, so its block mask is 0x7000 (0x1000 plus the shared 0x2000 and
     * 0x4000) and it toggles the more-liked-songs button.
     */
    private boolean onChangeViewModelMoreTracksAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMoreTracksAvailable, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads the value for each set bit and re-registers its
     * observer; the second writes views. Each block's mask is its own field bit plus 0x2000 (new
     * model) and 0x4000 (full invalidate); for example, 0x6010 is lastPodcastListen, 0x2000 and
     * 0x4000.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a change that arrives mid-pass
        // sets a fresh bit and causes another pass rather than being lost. mDirtyFlags starts as
        // all ones, but the constructor's invalidateAll replaces it with 0x4000 before any pass
        // runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local below starts at null, 0 or false. These defaults are what the views receive
        // when the model, a LiveData or its current value is null.
        com.quavaren.hubbard.ui.profile.ProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.ListeningStats> viewModelListeningStats = null;
        com.quavaren.hubbard.data.hll.ListeningStats viewModelListeningStatsGetValue = null;
        int viewModelListeningStatsWeek = 0;
        int viewModelListeningStatsAll = 0;
        int viewModelListeningStatsToday = 0;
        int viewModelListeningStatsMonth = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColorGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLikedArtistsShown = null;
        java.lang.Boolean viewModelLikedArtistsShownGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLikedArtistsShownGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLikedArtistsShownGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRewardProgress = null;
        java.lang.Integer viewModelRewardProgressGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRewardProgressGetValue = 0;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.EpisodeListeningState> viewModelLastPodcastListen = null;
        com.quavaren.hubbard.data.EpisodeListeningState viewModelLastPodcastListenGetValue = null;
        com.quavaren.hubbard.data.api.PodcastEpisode viewModelLastPodcastListenGetValueEpisode = null;
        long viewModelLastPodcastListenGetValuePosition = 0;
        java.lang.String viewModelLastPodcastListenGetValueArtworkUrl = null;
        java.util.Date viewModelLastPodcastListenGetValueDate = null;
        java.lang.String viewModelLastPodcastListenGetValueTitle = null;
        boolean viewModelLastPodcastListenGetValueNotNull = false;
        boolean viewModelLastPodcastListenGetValueNull = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLastPodcastListenGetValueInt = 0;
        int viewModelLastPodcastListenGetValuePositionInt = 0;
        int viewModelLastPodcastListenGetValueDurationInt = 0;
        int viewModelLastPodcastListenGetValueMax = 0;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.User> viewModelUser = null;
        com.quavaren.hubbard.data.hll.User viewModelUserGetValue = null;
        java.lang.String userPhoto = null;
        java.util.Date userJoinedDate = null;
        java.lang.String userLastName = null;
        java.lang.String userFirstName = null;
        java.lang.String userFirstNameUserLastName = null;
        java.lang.String userFirstNameUserLastNameJavaLangString = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMoreArtistsAvailable = null;
        java.lang.Boolean viewModelMoreArtistsAvailableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMoreArtistsAvailableGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMoreArtistsAvailableGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRankShown = null;
        java.lang.Boolean viewModelRankShownGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRankShownGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRankShownGetValueInt = 0;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.AppConfig.ListeningLevel> viewModelWeekListeningLevel = null;
        com.quavaren.hubbard.data.hll.AppConfig.ListeningLevel viewModelWeekListeningLevelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLikedTracksShown = null;
        java.lang.Boolean viewModelLikedTracksShownGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLikedTracksShownGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLikedTracksShownGetValueInt = 0;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.AppConfig.ListeningLevel> viewModelAllListeningLevel = null;
        com.quavaren.hubbard.data.hll.AppConfig.ListeningLevel viewModelAllListeningLevelGetValue = null;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Reward> viewModelNextReward = null;
        com.quavaren.hubbard.data.hll.Reward viewModelNextRewardGetValue = null;
        boolean viewModelNextRewardGetValueNotNull = false;
        com.quavaren.hubbard.data.hll.Reward.RewardType viewModelNextRewardGetValueType = null;
        java.lang.String viewModelNextRewardGetValueTitle = null;
        java.lang.String viewModelNextRewardGetValuePhoto = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNextRewardGetValueInt1 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMoreTracksAvailable = null;
        java.lang.Boolean viewModelMoreTracksAvailableGetValue = null;
        boolean viewModelMoreTracksAvailableGetValue1 = false;
        int viewModelMoreTracksAvailableGetValue1Int = 0;

        // 0x7fff covers bits 0x1 through 0x4000, that is the thirteen field bits plus model and
        // full invalidate. The higher bits used below exist only in this local copy and are set
        // during the pass.
        if ((dirtyFlags & 0x7fffL) != 0) {
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.listeningStats
                        viewModelListeningStats = viewModel.getListeningStats();
                    }
                // Registration runs even when the LiveData is null; passing null drops the
                // observer that id 0 held before. A non-null LiveData is observed, and its later
                // changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelListeningStats);


                if (viewModelListeningStats != null) {
                    // read viewModel.listeningStats.getValue()
                    viewModelListeningStatsGetValue = viewModelListeningStats.getValue();
                }


                // A null stats value leaves all four totals at 0, so every listening time and unit
                // view is bound with 0.
                if ((dirtyFlags & 0x6001L) != 0) {
                    if (viewModelListeningStatsGetValue != null) {
                        // read viewModel.listeningStats.getValue().all
                        viewModelListeningStatsAll = viewModelListeningStatsGetValue.getAll();
                        // read viewModel.listeningStats.getValue().week
                        viewModelListeningStatsWeek = viewModelListeningStatsGetValue.getWeek();
                        // read viewModel.listeningStats.getValue().today
                        viewModelListeningStatsToday = viewModelListeningStatsGetValue.getToday();
                        // read viewModel.listeningStats.getValue().month
                        viewModelListeningStatsMonth = viewModelListeningStatsGetValue.getMonth();
                    }
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.highlightColor
                        viewModelHighlightColor = viewModel.getHighlightColor();
                    }
                updateLiveDataRegistration(1, viewModelHighlightColor);


                // safeUnbox turns a null colour into 0, which is a fully transparent colour int
                // for setTextColor. The boxed value, possibly null, is passed separately to
                // bindBackgroundTint.
                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.highlightColor.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightColorGetValue);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.likedArtistsShown
                        viewModelLikedArtistsShown = viewModel.isLikedArtistsShown();
                    }
                updateLiveDataRegistration(2, viewModelLikedArtistsShown);


                // A null or false value unboxes to false, which maps textProfileLikedArtists to
                // GONE; only true gives VISIBLE.
                if (viewModelLikedArtistsShown != null) {
                    // read viewModel.likedArtistsShown.getValue()
                    viewModelLikedArtistsShownGetValue = viewModelLikedArtistsShown.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.likedArtistsShown.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLikedArtistsShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLikedArtistsShownGetValue);
                if ((dirtyFlags & 0x6004L) != 0) {
                        dirtyFlags |= (androidxDatabindingViewDataBindingSafeUnboxViewModelLikedArtistsShownGetValue) ? 0x10000000L : 0x8000000L;
                }

                // read safeUnbox(viewModel.likedArtistsShown.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelLikedArtistsShownGetValueInt = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLikedArtistsShownGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rewardProgress
                        viewModelRewardProgress = viewModel.getRewardProgress();
                    }
                updateLiveDataRegistration(3, viewModelRewardProgress);


                // A null progress unboxes to 0, so the next-reward bar then shows no progress.
                if (viewModelRewardProgress != null) {
                    // read viewModel.rewardProgress.getValue()
                    viewModelRewardProgressGetValue = viewModelRewardProgress.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rewardProgress.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRewardProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRewardProgressGetValue);
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastPodcastListen
                        viewModelLastPodcastListen = viewModel.getLastPodcastListen();
                    }
                updateLiveDataRegistration(4, viewModelLastPodcastListen);


                if (viewModelLastPodcastListen != null) {
                    // read viewModel.lastPodcastListen.getValue()
                    viewModelLastPodcastListenGetValue = viewModelLastPodcastListen.getValue();
                }


                // Episode and position are read only for a present value. An absent one leaves
                // position 0 and episode null, and maps the resume group to GONE.
                if (viewModelLastPodcastListenGetValue != null) {
                    // read viewModel.lastPodcastListen.getValue().episode
                    viewModelLastPodcastListenGetValueEpisode = viewModelLastPodcastListenGetValue.getEpisode();
                    // read viewModel.lastPodcastListen.getValue().position
                    viewModelLastPodcastListenGetValuePosition = viewModelLastPodcastListenGetValue.getPosition();
                }
                // read viewModel.lastPodcastListen.getValue() != null
                viewModelLastPodcastListenGetValueNotNull = (viewModelLastPodcastListenGetValue) != (null);
                // read viewModel.lastPodcastListen.getValue() == null
                viewModelLastPodcastListenGetValueNull = (viewModelLastPodcastListenGetValue) == (null);
                if ((dirtyFlags & 0x6010L) != 0) {
                        dirtyFlags |= (viewModelLastPodcastListenGetValueNotNull) ? 0x4000000L : 0x2000000L;
                }
                // 0x20000000, set only when a listen is present, gates the duration read after
                // this phase ends.
                if ((dirtyFlags & 0x6010L) != 0) {
                    if (viewModelLastPodcastListenGetValueNull) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }

                // The episode may be null even when the listen is not. Then artwork URL, date and
                // title stay null, and the image, date text, title and content description are
                // bound with null.
                if (viewModelLastPodcastListenGetValueEpisode != null) {
                    // read viewModel.lastPodcastListen.getValue().episode.artworkUrl
                    viewModelLastPodcastListenGetValueArtworkUrl = viewModelLastPodcastListenGetValueEpisode.getArtworkUrl();
                    // read viewModel.lastPodcastListen.getValue().episode.date
                    viewModelLastPodcastListenGetValueDate = viewModelLastPodcastListenGetValueEpisode.getDate();
                    // read viewModel.lastPodcastListen.getValue().episode.title
                    viewModelLastPodcastListenGetValueTitle = viewModelLastPodcastListenGetValueEpisode.getTitle();
                }

                // read (int) viewModel.lastPodcastListen.getValue().position
                viewModelLastPodcastListenGetValuePositionInt = (int) androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Long.valueOf(viewModelLastPodcastListenGetValuePosition));
                // read (viewModel.lastPodcastListen.getValue() != null) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelLastPodcastListenGetValueInt = ((viewModelLastPodcastListenGetValueNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUser();
                    }
                updateLiveDataRegistration(5, viewModelUser);


                if (viewModelUser != null) {
                    // read viewModel.user.getValue()
                    viewModelUserGetValue = viewModelUser.getValue();
                }


                // With a null user, all four fields stay null and profile_name_format is still
                // formatted with null first and last names. The same string is built twice,
                // through imageProfile's and textProfileName's resources: once for the photo's
                // content description and once for the name text.
                if ((dirtyFlags & 0x6020L) != 0) {
                    if(viewModelUserGetValue!=null) {
                        // read viewModel.user.getValue().photo
                        userPhoto = viewModelUserGetValue.getPhoto();
                        // read viewModel.user.getValue().joinedDate
                        userJoinedDate = viewModelUserGetValue.getJoinedDate();
                        // read viewModel.user.getValue().lastName
                        userLastName = viewModelUserGetValue.getLastName();
                        // read viewModel.user.getValue().firstName
                        userFirstName = viewModelUserGetValue.getFirstName();
                    }


                    // read @string/profile_name_format

                    userFirstNameUserLastName = imageProfile.getResources().getString(R.string.profile_name_format, userFirstName, userLastName);
                    // read @string/profile_name_format

                    userFirstNameUserLastNameJavaLangString = textProfileName.getResources().getString(R.string.profile_name_format, userFirstName, userLastName);
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.moreArtistsAvailable
                        viewModelMoreArtistsAvailable = viewModel.isMoreArtistsAvailable();
                    }
                updateLiveDataRegistration(6, viewModelMoreArtistsAvailable);


                // A null or false value unboxes to false, so the more-liked-artists button is GONE
                // unless the value is exactly true.
                if (viewModelMoreArtistsAvailable != null) {
                    // read viewModel.moreArtistsAvailable.getValue()
                    viewModelMoreArtistsAvailableGetValue = viewModelMoreArtistsAvailable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.moreArtistsAvailable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelMoreArtistsAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreArtistsAvailableGetValue);

                    dirtyFlags |= (androidxDatabindingViewDataBindingSafeUnboxViewModelMoreArtistsAvailableGetValue) ? 0x1000000L : 0x800000L;

                androidxDatabindingViewDataBindingSafeUnboxViewModelMoreArtistsAvailableGetValueInt = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMoreArtistsAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rankShown
                        viewModelRankShown = viewModel.isRankShown();
                    }
                updateLiveDataRegistration(7, viewModelRankShown);


                // As with the other flags, null counts as false here, which hides rankGroup.
                if (viewModelRankShown != null) {
                    // read viewModel.rankShown.getValue()
                    viewModelRankShownGetValue = viewModelRankShown.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rankShown.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRankShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRankShownGetValue);

                    dirtyFlags |= (androidxDatabindingViewDataBindingSafeUnboxViewModelRankShownGetValue) ? 0x40000L : 0x20000L;

                androidxDatabindingViewDataBindingSafeUnboxViewModelRankShownGetValueInt = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRankShownGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.weekListeningLevel
                        viewModelWeekListeningLevel = viewModel.getWeekListeningLevel();
                    }
                updateLiveDataRegistration(8, viewModelWeekListeningLevel);


                // The weekly level is passed on as read, possibly null, with no unboxing, so
                // bindListeningLevel itself must cope with null.
                if (viewModelWeekListeningLevel != null) {
                    // read viewModel.weekListeningLevel.getValue()
                    viewModelWeekListeningLevelGetValue = viewModelWeekListeningLevel.getValue();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.likedTracksShown
                        viewModelLikedTracksShown = viewModel.isLikedTracksShown();
                    }
                updateLiveDataRegistration(9, viewModelLikedTracksShown);


                // Null or false hides the liked-songs header; only true shows it.
                if (viewModelLikedTracksShown != null) {
                    // read viewModel.likedTracksShown.getValue()
                    viewModelLikedTracksShownGetValue = viewModelLikedTracksShown.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.likedTracksShown.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLikedTracksShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLikedTracksShownGetValue);

                    dirtyFlags |= (androidxDatabindingViewDataBindingSafeUnboxViewModelLikedTracksShownGetValue) ? 0x100000L : 0x80000L;

                androidxDatabindingViewDataBindingSafeUnboxViewModelLikedTracksShownGetValueInt = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLikedTracksShownGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.allListeningLevel
                        viewModelAllListeningLevel = viewModel.getAllListeningLevel();
                    }
                updateLiveDataRegistration(10, viewModelAllListeningLevel);


                // The all-time level also reaches bindListeningLevel unmodified and may be null.
                if (viewModelAllListeningLevel != null) {
                    // read viewModel.allListeningLevel.getValue()
                    viewModelAllListeningLevelGetValue = viewModelAllListeningLevel.getValue();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nextReward
                        viewModelNextReward = viewModel.getNextReward();
                    }
                updateLiveDataRegistration(11, viewModelNextReward);


                if (viewModelNextReward != null) {
                    // read viewModel.nextReward.getValue()
                    viewModelNextRewardGetValue = viewModelNextReward.getValue();
                }


                // read (viewModel.nextReward.getValue()) != null
                viewModelNextRewardGetValueNotNull = (viewModelNextRewardGetValue) != null;
                if((dirtyFlags & 0x6800L)!= 0) {
                    if(viewModelNextRewardGetValueNotNull) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }

                // A present reward shows its image and progress bar and supplies type, title and
                // photo. An absent one leaves those three null and both views GONE.
                if(viewModelNextRewardGetValue!=null) {
                    // read viewModel.nextReward.getValue().type
                    viewModelNextRewardGetValueType = viewModelNextRewardGetValue.getType();
                    // read viewModel.nextReward.getValue().title
                    viewModelNextRewardGetValueTitle = viewModelNextRewardGetValue.getTitle();
                    // read viewModel.nextReward.getValue().photo
                    viewModelNextRewardGetValuePhoto = viewModelNextRewardGetValue.getPhoto();
                }

                    // read (viewModel.nextReward.getValue() != null) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNextRewardGetValueInt1 = ((viewModelNextRewardGetValueNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.moreTracksAvailable
                        viewModelMoreTracksAvailable = viewModel.isMoreTracksAvailable();
                    }
                updateLiveDataRegistration(12, viewModelMoreTracksAvailable);


                // Null or false hides the more-liked-songs button.
                if (viewModelMoreTracksAvailable != null) {
                    // read viewModel.moreTracksAvailable.getValue()
                    viewModelMoreTracksAvailableGetValue = viewModelMoreTracksAvailable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.moreTracksAvailable.getValue())
                viewModelMoreTracksAvailableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreTracksAvailableGetValue);

                    dirtyFlags |= (viewModelMoreTracksAvailableGetValue1) ? 0x10000L : 0x8000L;

                viewModelMoreTracksAvailableGetValue1Int = ((viewModelMoreTracksAvailableGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // duration is only read when the last listen is present
        if ((dirtyFlags & 0x20000000L) != 0) {
            // The ternary checks for null again before reading the duration. The long is then cast
            // to int like the position, and the (int) cast keeps only the low 32 bits of each.
            viewModelLastPodcastListenGetValueDurationInt = (int) androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Long.valueOf(viewModelLastPodcastListenGetValue != null ? viewModelLastPodcastListenGetValue.getDuration() : 0L));
        }

        // read (viewModel.lastPodcastListen.getValue() == null) ? 100 : (int) viewModel.lastPodcastListen.getValue().duration
        if ((dirtyFlags & 0x6010L) != 0) {
            // With no listen, the bar's max falls back to 100 and the position is 0, so the bar is
            // empty. With duration 1800000 and position 900000, max is 1800000 and progress
            // 900000, so the bar is half full. This depends on both the null check and the
            // 0x20000000 bit from the first phase.
            viewModelLastPodcastListenGetValueMax = ((viewModelLastPodcastListenGetValueNull) ? (100) : (viewModelLastPodcastListenGetValueDurationInt));
        }
        // Only a full invalidate attaches the listeners and marks the more-rewards button
        // selected. setViewModel and LiveData changes skip this because the listener objects never
        // change.
        if ((dirtyFlags & 0x4000L) != 0) {
                this.backgroundProfileResumeListening.setOnClickListener(resumeListeningClickListener);
                this.buttonProfileMoreLikedArtists.setOnClickListener(loadMoreArtistsClickListener);
                this.buttonProfileMoreLikedSongs.setOnClickListener(loadMoreTracksClickListener);
                this.buttonProfileMoreRewards.setOnClickListener(moreRewardsClickListener);
                this.buttonProfileMoreRewards.setSelected(true);
                this.imageProfileNextReward.setOnClickListener(nextRewardClickListener);
                this.profileEditButton.setOnClickListener(editProfileClickListener);
        }
        // One colour value drives the text colour of both load-more buttons and the background
        // tint of the more-rewards button.
        if ((dirtyFlags & 0x6002L) != 0) {
                this.buttonProfileMoreLikedArtists.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColorGetValue);
                this.buttonProfileMoreLikedSongs.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColorGetValue);
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.buttonProfileMoreRewards, viewModelHighlightColorGetValue, null);
        }
        // Written only when moreArtistsAvailable or the model changes, or on a full invalidate.
        if ((dirtyFlags & 0x6040L) != 0) {
                this.buttonProfileMoreLikedArtists.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMoreArtistsAvailableGetValueInt);
        }
        // Only this write uses 0x7000, the mask for moreTracksAvailable.
        if ((dirtyFlags & 0x7000L) != 0) {
                this.buttonProfileMoreLikedSongs.setVisibility(viewModelMoreTracksAvailableGetValue1Int);
        }
        // Photo, content description, join date and name text are refreshed together whenever the
        // user LiveData, its value or the model changes.
        if ((dirtyFlags & 0x6020L) != 0) {
            if (getBuildSdkInt() >= 4) {

                this.imageProfile.setContentDescription(userFirstNameUserLastName);
            }
                // The photo URL is null with no user. The user_blank drawable, resolved through
                // AppCompatResources against the image's context, is passed to bindSrcUrl along
                // with it.
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageProfile, userPhoto, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageProfile.getContext(), R.drawable.user_blank), null, null);
                // The join date and the profile_joined_format string both go to bindDateFormat; a
                // null date is passed through as is.
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textProfileJoined, userJoinedDate, textProfileJoined.getResources().getString(R.string.profile_joined_format), null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProfileName, userFirstNameUserLastNameJavaLangString);
        }
        // The reward image and the progress bar share one visibility. The bar's progress comes
        // from rewardProgress under 0x6008, so a progress change alone never changes visibility.
        if ((dirtyFlags & 0x6800L) != 0) {
            if (getBuildSdkInt() >= 4) {

                this.imageProfileNextReward.setContentDescription(viewModelNextRewardGetValueTitle);
            }
                this.imageProfileNextReward.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNextRewardGetValueInt1);
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageProfileNextReward, viewModelNextRewardGetValuePhoto, null, null, null, null);
                this.progressProfileNextReward.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNextRewardGetValueInt1);
                // The reward type, possibly null when no reward is present, picks the progress
                // bar's colour through bindRewardProgressColor.
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindRewardProgressColor(this.progressProfileNextReward, viewModelNextRewardGetValueType);
        }
        // The content description, image, group visibility, bar, date and title here all come from
        // the same lastPodcastListen value read in the first phase.
        if ((dirtyFlags & 0x6010L) != 0) {
            if (getBuildSdkInt() >= 4) {

                this.imageProfileResumeListening.setContentDescription(viewModelLastPodcastListenGetValueTitle);
            }
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageProfileResumeListening, viewModelLastPodcastListenGetValueArtworkUrl, null, null, null, null);
                this.resumeListeningGroup.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLastPodcastListenGetValueInt);
                // setMax must come before setProgress because ProgressBar clamps progress to the
                // current max. After an empty state (max 100), a new position of 900000 set first
                // would be clamped to 100.
                this.progressProfileResumeListening.setMax(viewModelLastPodcastListenGetValueMax);
                this.progressProfileResumeListening.setProgress(viewModelLastPodcastListenGetValuePositionInt);
                // Dates use the home_episodes_date_format string; a null episode date is passed
                // through to bindDateFormat.
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textProfileResumeListeningDate, viewModelLastPodcastListenGetValueDate, textProfileResumeListeningDate.getResources().getString(R.string.home_episodes_date_format), null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProfileResumeListeningTitle, viewModelLastPodcastListenGetValueTitle);
        }
        // The whole rank section is hidden or shown as one Group.
        if ((dirtyFlags & 0x6080L) != 0) {
                this.rankGroup.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelRankShownGetValueInt);
        }
        // rewardProgress is unboxed, so null becomes 0 here.
        if ((dirtyFlags & 0x6008L) != 0) {
                this.progressProfileNextReward.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelRewardProgressGetValue);
        }
        // Visibility of the liked-artists header only; the grids below it are not bound here.
        if ((dirtyFlags & 0x6004L) != 0) {
                this.textProfileLikedArtists.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLikedArtistsShownGetValueInt);
        }
        // Same rule for the liked-songs header, driven by likedTracksShown.
        if ((dirtyFlags & 0x6200L) != 0) {
                this.textProfileLikedSongs.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLikedTracksShownGetValueInt);
        }
        // Each period feeds two views from the same int: the value through bindListeningTime and
        // the units through bindListeningUnits. A null stats value therefore binds 0 to all eight
        // views.
        if ((dirtyFlags & 0x6001L) != 0) {
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindListeningTime(this.textProfileListeningAllTime, viewModelListeningStatsAll);
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindListeningUnits(this.textProfileListeningAllTimeUnits, viewModelListeningStatsAll);
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindListeningTime(this.textProfileListeningMonth, viewModelListeningStatsMonth);
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindListeningUnits(this.textProfileListeningMonthUnits, viewModelListeningStatsMonth);
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindListeningTime(this.textProfileListeningToday, viewModelListeningStatsToday);
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindListeningUnits(this.textProfileListeningTodayUnits, viewModelListeningStatsToday);
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindListeningTime(this.textProfileListeningWeek, viewModelListeningStatsWeek);
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindListeningUnits(this.textProfileListeningWeekUnits, viewModelListeningStatsWeek);
        }
        // The all-time rank text receives the level unchanged, possibly null.
        if ((dirtyFlags & 0x6400L) != 0) {
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindListeningLevel(this.textProfileRankAll, viewModelAllListeningLevelGetValue);
        }
        // The weekly rank text receives its own level and changes independently of the all-time
        // one.
        if ((dirtyFlags & 0x6100L) != 0) {
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindListeningLevel(this.textProfileRankWeek, viewModelWeekListeningLevelGetValue);
        }
    }

    /**
     * With no model, the click is silently dropped. The source ids match those given to the
     * listeners in the constructor, and an id outside 1 to 6 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavaren.hubbard.ui.profile.ProfileViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            switch(sourceId) {
                case 1: {
                    // Each case calls exactly one view-model method and passes no view or
                    // argument, so every click target reaches the model only through these six
                    // methods.
                    viewModel.onEditProfileClick();
                    break;
                }
                case 2: {
                    viewModel.onNextRewardClick();
                    break;
                }
                case 3: {
                    viewModel.onMoreRewardsClick();
                    break;
                }
                case 4: {
                    viewModel.onResumeListeningClick();
                    break;
                }
                case 5: {
                    viewModel.onLoadMoreTracksClick();
                    break;
                }
                case 6: {
                    viewModel.onLoadMoreArtistsClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
