/*
 * Binds a podcast player card layout to a PodcastCardViewModel. The view model's LiveData values
 * are shown as text, visibility, tints, seekbar state and colors, and eight click targets are
 * routed back to view model actions. Each observed LiveData owns one bit in a shared dirty-flag
 * word, and two more bits mark "rebind everything" and "new view model". A change sets its bit and
 * requests a rebind. executeBindings later takes and clears the bits under a lock, re-reads only
 * the affected values, and pushes them to the views, so a single pass can cover several changes.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

/**
 * Holds the view references and click listeners for the card and tracks pending work in
 * mDirtyFlags. Bits 0x1 to 0x4000 are the fifteen LiveData slots (bit = 1 << slot), 0x8000 is a
 * new view model and 0x10000 is a full rebind. Higher bits only live inside one executeBindings
 * pass, to carry null and sign choices from the reading phase to the writing phase. The flag word
 * starts at -1 and is replaced with 0x10000 by the constructor's invalidateAll call.
 */
public class FragmentPodcastCardBindingImpl extends FragmentPodcastCardBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are bound, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view ids that the layout marks by id alone to fixed slots 20 to 25 of the
        // bindings array, and the constructor reads those slots back. For example,
        // background_podcast_card lands in bindings[20], the first view argument passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_podcast_card, 20);
        sViewsWithIds.put(R.id.space_podcast_card_top, 21);
        sViewsWithIds.put(R.id.scroll_podcast_card, 22);
        sViewsWithIds.put(R.id.space_podcast_card_progress_top_start, 23);
        sViewsWithIds.put(R.id.space_podcast_card_progress_bottom_end, 24);
        sViewsWithIds.put(R.id.text_player_header_description_label, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 26-slot array (indices 0
     * to 25) with the views, which the private constructor then unpacks.
     */
    public FragmentPodcastCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 tells the base how many LiveData slots this binding observes, matching local
        // field ids 0 to 14 in onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 15
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.Space) bindings[24]
            , (android.widget.Space) bindings[23]
            , (android.widget.Space) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag each mapped view carried, now that the view has been found and stored.
        this.buttonPlayerCardSpeed.setTag(null);
        this.buttonPodcastCardClose.setTag(null);
        this.buttonPodcastCardPlay.setTag(null);
        this.buttonPodcastCardShare.setTag(null);
        this.buttonPodcastCardSkipBack.setTag(null);
        this.buttonPodcastCardSkipForward.setTag(null);
        this.imageEpisodeItemDownloadProgress.setTag(null);
        this.imagePodcastCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressEpisodeItemDownload.setTag(null);
        this.seekbarPlayerCard.setTag(null);
        this.textPlayerCardCurrent.setTag(null);
        this.textPlayerCardDescription.setTag(null);
        this.textPlayerCardDuration.setTag(null);
        this.textPodcastCardDate.setTag(null);
        this.textPodcastCardEpisode.setTag(null);
        this.textPodcastCardPodcast.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 8);
        mCallback3 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Forces the first binding pass, so every view gets its initial values and listeners.
        invalidateAll();
    }

    /**
     * Assigning 0x10000, rather than OR-ing it in, drops any other pending bits. This loses
     * nothing, because every LiveData read block and every view write in executeBindings also
     * checks 0x10000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until an executeBindings pass clears the flags, and again
     * after any change sets a bit.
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
     * Only variable id 28 (the viewModel variable) is accepted. Any other id returns false without
     * touching state, and a value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id of the viewModel variable
        if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model first, then marks bit 0x8000. Every LiveData read block tests
     * 0x8000, so the next pass re-reads every LiveData from the new object, and registrations move
     * off the old ones.
     */
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Lets observers of this binding's own variable 28 know that it changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData in slot localFieldId changes. The slot numbers match the
     * first argument of each updateLiveDataRegistration call in executeBindings, for example
     * position in slot 6 sets bit 0x40. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDuration((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelSeekable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPodcastTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBuffering((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEpisodeDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPosition((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 7 :
                return onChangeViewModelPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelPlayerButtonColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelDownloaded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 11 :
                return onChangeViewModelEpisodeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelPlayerSpeed((androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel.PlayerSpeed>) object, fieldId);
            case 13 :
                return onChangeViewModelEpisodeDate((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
            case 14 :
                return onChangeViewModelPaletteExtract((androidx.lifecycle.LiveData<com.quavaren.hubbard.repository.MediaRepository.PaletteExtract>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, it reacts only to fieldId 0, the whole-value change of a LiveData,
     * and sets its slot bit under the lock. A true result tells the caller that the change is
     * relevant so a rebind follows.
     */
    private boolean onChangeViewModelDuration(androidx.lifecycle.LiveData<java.lang.Long> ViewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSeekable, int fieldId) {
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
    private boolean onChangeViewModelPodcastTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelPodcastTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuffering(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBuffering, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEpisodeDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelEpisodeDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPosition(androidx.lifecycle.LiveData<java.lang.Long> ViewModelPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayerButtonColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPlayerButtonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloaded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDownloaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Float> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEpisodeTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelEpisodeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayerSpeed(androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel.PlayerSpeed> ViewModelPlayerSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEpisodeDate(androidx.lifecycle.LiveData<java.util.Date> ViewModelEpisodeDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaletteExtract(androidx.lifecycle.LiveData<com.quavaren.hubbard.repository.MediaRepository.PaletteExtract> ViewModelPaletteExtract, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the rebind in two phases. First it reads fresh values for every group whose bits are
     * set, registering observers as it goes. Then it writes each view whose inputs are dirty. A
     * view model of null leaves every local at its default (null, 0 or false), so views are
     * cleared rather than left stale.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags atomically means a change that lands during this pass sets
        // its bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setViewModel cannot switch objects halfway
        // through the pass.
        com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel viewModel = mViewModel;
        java.lang.String viewModelPodcastTitleValue = null;
        java.lang.String viewModelEpisodeDescriptionValue = null;
        int viewModelPaletteExtractBackgroundColor = 0;
        int viewModelBufferingVisibility = 0;
        java.util.Date viewModelEpisodeDateValue = null;
        java.lang.String viewModelEpisodeTitleValue = null;
        com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel.PlayerSpeed viewModelPlayerSpeedValue = null;
        boolean safeUnboxViewModelPlaying = false;
        int viewModelPaletteExtractForegroundColor = 0;
        boolean safeUnboxViewModelSeekable = false;
        boolean viewModelDurationValueNull = false;
        java.lang.Integer viewModelHighlightColorValue = null;
        boolean safeUnboxViewModelDownloaded = false;
        java.lang.Float viewModelProgressValue = null;
        java.lang.Integer viewModelPlayerButtonColorValue = null;
        long safeUnboxViewModelPosition = 0;
        boolean viewModelProgressValueNull = false;
        long safeUnboxViewModelDuration = 0;
        long remainingTime = 0;
        int seekbarProgress = 0;

        // 0x18041 = full rebind, new view model, position (0x40) or duration (0x1). Both values
        // are read together because remainingTime needs both.
        if ((dirtyFlags & 0x18041L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Long> viewModelDuration = null;
                androidx.lifecycle.LiveData<java.lang.Long> viewModelPosition = null;
                if (viewModel != null) {
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                    // read viewModel.position
                    viewModelPosition = viewModel.getPosition();
                }
                // Registers this binding as observer of the current LiveData in its slot. Passing
                // null when there is no view model drops the slot's earlier observation.
                updateLiveDataRegistration(0, viewModelDuration);
                updateLiveDataRegistration(6, viewModelPosition);

                // read viewModel.duration.getValue()
                java.lang.Long viewModelDurationValue = viewModelDuration != null ? viewModelDuration.getValue() : null;
                // read viewModel.position.getValue()
                java.lang.Long viewModelPositionValue = viewModelPosition != null ? viewModelPosition.getValue() : null;
                // safeUnbox turns a null Long into 0. For example, a duration of 3600000 and a
                // position of 600000 give a remaining time of 3000000, while a position beyond the
                // duration gives 0.
                safeUnboxViewModelDuration = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDurationValue);
                safeUnboxViewModelPosition = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPositionValue);
                // remaining playback time, never negative
                remainingTime = java.lang.Math.max(0L, safeUnboxViewModelDuration - safeUnboxViewModelPosition);
            // The seekbar progress depends on position only, so a duration-only change (0x1) skips
            // it. The long is narrowed with an int cast.
            if ((dirtyFlags & 0x18040L) != 0) {
                seekbarProgress = (int) safeUnboxViewModelPosition;
            }
            // Records whether duration was null in the extra bits 0x100000 or 0x80000. The write
            // phase reads 0x80000 to choose between the real duration and the fallback maximum.
            if ((dirtyFlags & 0x18001L) != 0) {
                viewModelDurationValueNull = viewModelDurationValue == null;
                if (viewModelDurationValueNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // Seekable state, with null treated as false, drives setEnabled on the seekbar.
        if ((dirtyFlags & 0x18002L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSeekable = null;
                if (viewModel != null) {
                    // read viewModel.seekable
                    viewModelSeekable = viewModel.isSeekable();
                }
                updateLiveDataRegistration(1, viewModelSeekable);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.seekable.getValue())
                safeUnboxViewModelSeekable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSeekable != null ? viewModelSeekable.getValue() : null);
        }
        // Highlight color (0x4) and download progress (0x400) are read together because
        // bindDownloadProgress uses both.
        if ((dirtyFlags & 0x18404L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
                androidx.lifecycle.LiveData<java.lang.Float> viewModelProgress = null;
                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                updateLiveDataRegistration(2, viewModelHighlightColor);
                updateLiveDataRegistration(10, viewModelProgress);

                // read viewModel.highlightColor.getValue()
                viewModelHighlightColorValue = viewModelHighlightColor != null ? viewModelHighlightColor.getValue() : null;
                // read viewModel.progress.getValue()
                viewModelProgressValue = viewModelProgress != null ? viewModelProgress.getValue() : null;
            // Only a progress change records its null state, setting 0x4040000 when null and
            // 0x2020000 when present, for the visibility logic after the reads.
            if ((dirtyFlags & 0x18400L) != 0) {
                viewModelProgressValueNull = viewModelProgressValue == null;
                if (viewModelProgressValueNull) {
                        dirtyFlags |= 0x4040000L;
                }
                else {
                        dirtyFlags |= 0x2020000L;
                }
            }
        }
        // Podcast title string, passed to the podcast text view as is, including null.
        if ((dirtyFlags & 0x18008L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelPodcastTitle = null;
                if (viewModel != null) {
                    // read viewModel.podcastTitle
                    viewModelPodcastTitle = viewModel.getPodcastTitle();
                }
                updateLiveDataRegistration(3, viewModelPodcastTitle);

                // read viewModel.podcastTitle.getValue()
                viewModelPodcastTitleValue = viewModelPodcastTitle != null ? viewModelPodcastTitle.getValue() : null;
        }
        // Buffering, with null treated as false, becomes VISIBLE or GONE for the spinner at index
        // 12.
        if ((dirtyFlags & 0x18010L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBuffering = null;
                if (viewModel != null) {
                    // read viewModel.buffering
                    viewModelBuffering = viewModel.isBuffering();
                }
                updateLiveDataRegistration(4, viewModelBuffering);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buffering.getValue())
                boolean safeUnboxViewModelBuffering = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBuffering != null ? viewModelBuffering.getValue() : null);
            // The same mask is checked again inside its own block, so this branch always runs
            // here. It only marks which way buffering went in the extra bits 0x10000000 and
            // 0x8000000.
            if ((dirtyFlags & 0x18010L) != 0) {
                if (safeUnboxViewModelBuffering) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buffering.getValue()) ? View.VISIBLE : View.GONE
                viewModelBufferingVisibility = ((safeUnboxViewModelBuffering) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Episode description string for the description text view.
        if ((dirtyFlags & 0x18020L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelEpisodeDescription = null;
                if (viewModel != null) {
                    // read viewModel.episodeDescription
                    viewModelEpisodeDescription = viewModel.getEpisodeDescription();
                }
                updateLiveDataRegistration(5, viewModelEpisodeDescription);

                // read viewModel.episodeDescription.getValue()
                viewModelEpisodeDescriptionValue = viewModelEpisodeDescription != null ? viewModelEpisodeDescription.getValue() : null;
        }
        // Playing state, with null as false, drives the selected state of the play button.
        if ((dirtyFlags & 0x18080L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPlaying = null;
                if (viewModel != null) {
                    // read viewModel.playing
                    viewModelPlaying = viewModel.isPlaying();
                }
                updateLiveDataRegistration(7, viewModelPlaying);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.playing.getValue())
                safeUnboxViewModelPlaying = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaying != null ? viewModelPlaying.getValue() : null);
        }
        // 0x1c100 covers player button color (0x100) and palette extract (0x4000). Both feed the
        // play button tint, so both LiveData are read when either changes.
        if ((dirtyFlags & 0x1c100L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelPlayerButtonColor = null;
                androidx.lifecycle.LiveData<com.quavaren.hubbard.repository.MediaRepository.PaletteExtract> viewModelPaletteExtract = null;
                if (viewModel != null) {
                    // read viewModel.playerButtonColor
                    viewModelPlayerButtonColor = viewModel.getPlayerButtonColor();
                    // read viewModel.paletteExtract
                    viewModelPaletteExtract = viewModel.getPaletteExtract();
                }
                updateLiveDataRegistration(8, viewModelPlayerButtonColor);
                updateLiveDataRegistration(14, viewModelPaletteExtract);

                // read viewModel.playerButtonColor.getValue()
                viewModelPlayerButtonColorValue = viewModelPlayerButtonColor != null ? viewModelPlayerButtonColor.getValue() : null;
                // read viewModel.paletteExtract.getValue()
                com.quavaren.hubbard.repository.MediaRepository.PaletteExtract viewModelPaletteExtractValue = viewModelPaletteExtract != null ? viewModelPaletteExtract.getValue() : null;
                // read viewModel.paletteExtract.getValue().foregroundColor
                viewModelPaletteExtractForegroundColor = viewModelPaletteExtractValue != null ? viewModelPaletteExtractValue.getForegroundColor() : 0;

                // The background color is only needed when the palette itself, the view model or a
                // full rebind is dirty. A button-color-only change leaves it at 0, which is fine
                // because the background write below uses the same mask. When the palette value is
                // null, both colors stay 0.
                if ((dirtyFlags & 0x1c000L) != 0) {
                    if (viewModelPaletteExtractValue != null) {
                        // read viewModel.paletteExtract.getValue().backgroundColor
                        viewModelPaletteExtractBackgroundColor = viewModelPaletteExtractValue.getBackgroundColor();
                    }
                }
        }
        // Downloaded state, with null as false, drives the selected state of the download button
        // image.
        if ((dirtyFlags & 0x18200L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDownloaded = null;
                if (viewModel != null) {
                    // read viewModel.downloaded
                    viewModelDownloaded = viewModel.isDownloaded();
                }
                updateLiveDataRegistration(9, viewModelDownloaded);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.downloaded.getValue())
                safeUnboxViewModelDownloaded = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownloaded != null ? viewModelDownloaded.getValue() : null);
        }
        // Episode title feeds both the episode text and the card image's content description.
        if ((dirtyFlags & 0x18800L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelEpisodeTitle = null;
                if (viewModel != null) {
                    // read viewModel.episodeTitle
                    viewModelEpisodeTitle = viewModel.getEpisodeTitle();
                }
                updateLiveDataRegistration(11, viewModelEpisodeTitle);

                // read viewModel.episodeTitle.getValue()
                viewModelEpisodeTitleValue = viewModelEpisodeTitle != null ? viewModelEpisodeTitle.getValue() : null;
        }
        // Player speed value is handed to bindPlayerSpeed unchanged, including null.
        if ((dirtyFlags & 0x19000L) != 0) {
                androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel.PlayerSpeed> viewModelPlayerSpeed = null;
                if (viewModel != null) {
                    // read viewModel.playerSpeed
                    viewModelPlayerSpeed = viewModel.getPlayerSpeed();
                }
                updateLiveDataRegistration(12, viewModelPlayerSpeed);

                // read viewModel.playerSpeed.getValue()
                viewModelPlayerSpeedValue = viewModelPlayerSpeed != null ? viewModelPlayerSpeed.getValue() : null;
        }
        // Episode date is formatted later with a pattern from resources. A null date is passed
        // through.
        if ((dirtyFlags & 0x1a000L) != 0) {
                androidx.lifecycle.LiveData<java.util.Date> viewModelEpisodeDate = null;
                if (viewModel != null) {
                    // read viewModel.episodeDate
                    viewModelEpisodeDate = viewModel.getEpisodeDate();
                }
                updateLiveDataRegistration(13, viewModelEpisodeDate);

                // read viewModel.episodeDate.getValue()
                viewModelEpisodeDateValue = viewModelEpisodeDate != null ? viewModelEpisodeDate.getValue() : null;
        }

        // Both flags default to false, and the block below only sets them when progress was
        // non-null, marked by the extra bit set earlier.
        boolean progressNotZero = false;
        boolean progressNegative = false;
        // For a value like 0.5 this gives notZero true and negative false. For 0 both are false,
        // and for -1 both are true.
        if ((dirtyFlags & 0x2020000L) != 0) {
            float safeUnboxViewModelProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressValue);
            if ((dirtyFlags & 0x20000L) != 0) {
                progressNotZero = safeUnboxViewModelProgress != 0.0f;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                progressNegative = safeUnboxViewModelProgress < 0.0f;
            }
        }
        // Uses the real duration only when it was non-null. For example, a duration of 125000
        // makes the maximum 125000, while a null duration leaves 0 here and the fallback applies
        // below.
        int durationMax = (dirtyFlags & 0x80000L) != 0 ? (int) safeUnboxViewModelDuration : 0;
        int progressDownloadVisibility = 0;
        int downloadButtonVisibility = 0;
        // Derives both download visibilities from progress. The download progress bar shows only
        // when progress is exactly 0, and the download button shows only when progress is negative
        // or missing. For example, 0.5 hides both, 0 shows just the bar, and -1 or null shows just
        // the button.
        if ((dirtyFlags & 0x18400L) != 0) {
            // a missing progress counts as both non-zero and negative
            if (viewModelProgressValueNull) {
                progressNotZero = true;
                progressNegative = true;
            }
            // These extra bits only record the branch taken; the visibilities below come from the
            // booleans themselves.
            if (progressNotZero) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
            if (progressNegative) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
            progressDownloadVisibility = progressNotZero ? android.view.View.GONE : android.view.View.VISIBLE;
            downloadButtonVisibility = progressNegative ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // unknown duration falls back to a max of 100
        int seekbarMax = (dirtyFlags & 0x18001L) != 0 ? (viewModelDurationValueNull ? 100 : durationMax) : 0;
        // batch finished

        if ((dirtyFlags & 0x10000L) != 0) {
            // Listeners are attached only on a full rebind. A new view model does not re-attach
            // them, but each click reads mViewModel at click time, so clicks reach the current
            // view model.
            this.buttonPlayerCardSpeed.setOnClickListener(mCallback10);
            this.buttonPodcastCardClose.setOnClickListener(mCallback3);
            this.buttonPodcastCardPlay.setOnClickListener(mCallback7);
            this.buttonPodcastCardShare.setOnClickListener(mCallback4);
            this.buttonPodcastCardSkipBack.setOnClickListener(mCallback8);
            this.buttonPodcastCardSkipForward.setOnClickListener(mCallback9);
            this.mboundView3.setOnClickListener(mCallback5);
            this.textPodcastCardPodcast.setOnClickListener(mCallback6);
        }
        // Redraws the speed button when the speed value, the view model or the full-rebind bit
        // changes.
        if ((dirtyFlags & 0x19000L) != 0) {
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindPlayerSpeed(this.buttonPlayerCardSpeed, viewModelPlayerSpeedValue);
        }
        // The highlight color tints the close and share buttons and the download spinner. It also
        // supplies the selected color of the download image, with white from resources as the
        // other color.
        if ((dirtyFlags & 0x18004L) != 0) {
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonPodcastCardClose, viewModelHighlightColorValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonPodcastCardShare, viewModelHighlightColorValue);
            // The white fallback is resolved from resources against the download image view each
            // time this runs.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSelectedColorState(this.mboundView4, viewModelHighlightColorValue, java.lang.Integer.valueOf(getColorFromResource(this.mboundView4, R.color.white)));
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindIndeterminateTint(this.progressEpisodeItemDownload, viewModelHighlightColorValue);
        }
        // Marks the play button selected while playing, so its drawable can switch state.
        if ((dirtyFlags & 0x18080L) != 0) {
            this.buttonPodcastCardPlay.setSelected(safeUnboxViewModelPlaying);
        }
        // The play button tint gets both the explicit button color (possibly null) and the palette
        // foreground (0 when there is no palette).
        if ((dirtyFlags & 0x1c100L) != 0) {
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindPrimaryImageTint(this.buttonPodcastCardPlay, viewModelPlayerButtonColorValue, viewModelPaletteExtractForegroundColor);
        }
        // The download progress image combines progress, highlight color and a fixed overlay color
        // from resources.
        if ((dirtyFlags & 0x18404L) != 0) {
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDownloadProgress(this.imageEpisodeItemDownloadProgress, viewModelProgressValue, viewModelHighlightColorValue, getColorFromResource(this.imageEpisodeItemDownloadProgress, R.color.whiteProgressOverlay));
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // The content description is set only when the build SDK level reported by the base is
            // at least 4.
            if (getBuildSdkInt() >= 4) {
                this.imagePodcastCard.setContentDescription(viewModelEpisodeTitleValue);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPodcastCardEpisode, viewModelEpisodeTitleValue);
        }
        // The palette drives the root background and the tint of the chevron drawn at the end of
        // the podcast title. The chevron drawable is loaded fresh from resources on each pass.
        if ((dirtyFlags & 0x1c000L) != 0) {
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.mboundView0, viewModelPaletteExtractBackgroundColor, null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDrawableEnd(this.textPodcastCardPodcast, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.textPodcastCardPodcast.getContext(), R.drawable.ic_chevron_right), viewModelPaletteExtractForegroundColor);
        }
        // The buffering spinner is shown or hidden purely from the buffering flag.
        if ((dirtyFlags & 0x18010L) != 0) {
            this.mboundView12.setVisibility(viewModelBufferingVisibility);
        }
        // The button and the progress bar are updated together so they always reflect the same
        // progress value.
        if ((dirtyFlags & 0x18400L) != 0) {
            this.mboundView4.setVisibility(downloadButtonVisibility);
            this.progressEpisodeItemDownload.setVisibility(progressDownloadVisibility);
        }
        // The downloaded flag only sets the selected state; visibility of the same image comes
        // from progress above.
        if ((dirtyFlags & 0x18200L) != 0) {
            this.mboundView4.setSelected(safeUnboxViewModelDownloaded);
        }
        // A null seekable value leaves the seekbar disabled.
        if ((dirtyFlags & 0x18002L) != 0) {
            this.seekbarPlayerCard.setEnabled(safeUnboxViewModelSeekable);
        }
        // Applies either the real duration or the fallback of 100 when the duration is unknown.
        if ((dirtyFlags & 0x18001L) != 0) {
            this.seekbarPlayerCard.setMax(seekbarMax);
        }
        // The seekbar position and the elapsed-time label both come from the position value, which
        // is 0 when null.
        if ((dirtyFlags & 0x18040L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbarPlayerCard, seekbarProgress);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindPlaybackTime(this.textPlayerCardCurrent, java.lang.Long.valueOf(safeUnboxViewModelPosition));
        }
        // Description text is replaced even when null.
        if ((dirtyFlags & 0x18020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlayerCardDescription, viewModelEpisodeDescriptionValue);
        }
        // The remaining-time label runs on the same mask as the read block that computed
        // remainingTime, so it updates on either position or duration changes.
        if ((dirtyFlags & 0x18041L) != 0) {
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindPlaybackTime(this.textPlayerCardDuration, java.lang.Long.valueOf(remainingTime));
        }
        // The date is formatted with the episode_date_format string read from the date view's
        // resources, with null as the last argument.
        if ((dirtyFlags & 0x1a000L) != 0) {
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textPodcastCardDate, viewModelEpisodeDateValue, this.textPodcastCardDate.getResources().getString(R.string.episode_date_format), null);
        }
        // Podcast title text is written last; it is the same view that got its drawable end and
        // click listener above.
        if ((dirtyFlags & 0x18008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPodcastCardPodcast, viewModelPodcastTitleValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps each source id to one view model action: 1 close, 2 share, 3 download, 4 podcast
        // title, 5 play or pause, 6 skip back, 7 skip forward, 8 speed. Ids outside 1 to 8 do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel viewModel = mViewModel;
                // Copying mViewModel to a local before the null check ensures the object checked
                // is the one called. A click while no view model is set is ignored.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCloseClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShareClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDownloadClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPodcastTitleClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPlayPauseClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSkipBackClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSkipForwardClick();
                }
                break;
            }
            // Source id 8 comes from mCallback10, the listener on the speed button.
            case 8: {
                // localize variables for thread safety
                com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSpeedClick();
                }
                break;
            }
        }
    }
}
