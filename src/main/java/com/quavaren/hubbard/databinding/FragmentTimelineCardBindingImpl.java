/*
 * Keeps the timeline player card's views in step with a TimelineViewModel, and sends the card's
 * clicks back to that view model. Thirteen LiveData values and one plain getter feed text,
 * visibility, selection, tint and colour on the card. Setting the view model, or any whole-value
 * change on an observed LiveData, only sets a bit in mDirtyFlags under the instance lock and asks
 * for a rebind. executeBindings later takes and clears those bits, re-reads only the affected
 * values, re-registers the observers and writes only the views tied to those bits. The six click
 * listeners built in the constructor each carry a source id, and _internalCallbackOnClick uses
 * that id to pick the view-model method to call.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.BR;
import com.quavaren.hubbard.R;

/**
 * Implements the click Listener interface so that each listener field can forward its fixed source
 * id back into this instance.
 */
public class FragmentTimelineCardBindingImpl extends FragmentTimelineCardBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 to 20 of the bindings array, so mapBindings can find views that
     * carry an id but no bound expressions; slots 0 to 13 hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots here must agree with the indices the private constructor reads, for example
        // R.id.list_player_card_recently_played at 20 is cast to RecyclerView there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_player_card, 14);
        sViewsWithIds.put(R.id.space_player_card_top, 15);
        sViewsWithIds.put(R.id.container_player_card_top, 16);
        sViewsWithIds.put(R.id.space_player_card_shadow, 17);
        sViewsWithIds.put(R.id.space_player_card_progress_top_start, 18);
        sViewsWithIds.put(R.id.space_player_card_progress_bottom_end, 19);
        sViewsWithIds.put(R.id.list_player_card_recently_played, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener is created once in the constructor with a fixed source id, and is only
     * attached to its view when bit 0x4000 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills an array of 21 views, and the private constructor
     * then reads that array by index.
     */
    public FragmentTimelineCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTimelineCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observer slots, 0 to 12, that updateLiveDataRegistration and
        // onFieldChange use; the casts must follow the superclass's field order, so moving a view
        // means changing both the index and this position.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ProgressBar) bindings[9]
            , (com.quavaren.hubbard.view.SmackView) bindings[4]
            , (android.widget.Space) bindings[19]
            , (android.widget.Space) bindings[18]
            , (android.widget.Space) bindings[17]
            , (android.widget.Space) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag each bound view carried for mapBindings once the view has been captured
        // in its field.
        this.buttonPlayerCardClose.setTag(null);
        this.buttonPlayerCardFavorite.setTag(null);
        this.buttonPlayerCardInfo.setTag(null);
        this.buttonPlayerCardPlay.setTag(null);
        this.imagePlayerCard.setTag(null);
        // The root ConstraintLayout at slot 0 has no superclass field, so it is kept here to
        // receive the palette background colour.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressPlayerCardBuffering.setTag(null);
        this.smackPlayerCard.setTag(null);
        this.textPlayerCardDate.setTag(null);
        this.textPlayerCardEpisode.setTag(null);
        this.textPlayerCardFavoriteCount.setTag(null);
        this.textPlayerCardOnAir.setTag(null);
        this.textPlayerCardRecentlyPlayed.setTag(null);
        this.textPlayerCardTitle.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 4);
        // Source ids as wired in executeBindings: 1 close button, 2 smack view, 3 date text, 4
        // play button, 5 info button, 6 favorite button; the id alone decides the branch in
        // _internalCallbackOnClick.
        mCallback19 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 5);
        mCallback17 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 6);
        mCallback16 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so that the first executeBindings attaches the listeners and
        // reads every value, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops any pending bits; nothing is lost
                // because every block mask in executeBindings includes 0x4000.
                mDirtyFlags = 0x4000L;
        }
        // Only schedules the pass; views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including 0x2000 from setViewModel and the per-LiveData bits
            // set by the observers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is handled here; any other id returns false so the caller knows
        // nothing was set, and a wrong object type for id 28 fails at the cast.
        if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.timeline.TimelineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.timeline.TimelineViewModel ViewModel) {
        // A null view model is allowed; the next pass then reads no LiveData, drops all observers
        // and binds default values such as GONE for the buffering bar.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 appears in every block mask, so a new view model makes every value be
            // re-read and every observer move to the new view model's LiveData.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding that property 28 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observer slot numbers must match those passed to updateLiveDataRegistration in
        // executeBindings; an unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBuffering((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAlternateStream((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelNowPlayingClickable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelPaletteExtract((androidx.lifecycle.LiveData<com.quavaren.hubbard.repository.MediaRepository.PaletteExtract>) object, fieldId);
            case 8 :
                return onChangeViewModelCardTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelArtists((androidx.lifecycle.LiveData<java.util.List<com.quavaren.hubbard.data.hll.TimelineArtist>>) object, fieldId);
            case 10 :
                return onChangeViewModelPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelPlayerButtonColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelSmackTheTrackParameters((androidx.lifecycle.LiveData<com.quavaren.hubbard.services.HllService.SmackTheTrackParameters>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikes(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLikes, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1, which re-derives the favorite-count
        // text; returning true tells the base class to schedule a rebind, and any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFavorite, int fieldId) {
        // Bit 0x2 only drives the favorite button's selected state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Bit 0x4 re-tints the close button, the favorite button's selected colour and the smack
        // view background.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Bit 0x8 updates the date text and the image's content description, which both show the
        // title value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuffering(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBuffering, int fieldId) {
        // Bit 0x10 only toggles the buffering progress bar between VISIBLE and GONE.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlternateStream(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAlternateStream, int fieldId) {
        // Bit 0x20 is shared by the favorite-count visibility and the clickable-artists block,
        // because both depend on the alternate stream flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNowPlayingClickable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNowPlayingClickable, int fieldId) {
        // Bit 0x40 shows or hides the favorite and info buttons together.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaletteExtract(androidx.lifecycle.LiveData<com.quavaren.hubbard.repository.MediaRepository.PaletteExtract> ViewModelPaletteExtract, int fieldId) {
        // Bit 0x80 re-reads the palette, and with it the root background and the play button's
        // foreground tint.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelCardTitle, int fieldId) {
        // Bit 0x100 only rewrites the card title text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArtists(androidx.lifecycle.LiveData<java.util.List<com.quavaren.hubbard.data.hll.TimelineArtist>> ViewModelArtists, int fieldId) {
        // Bit 0x200 re-runs the artist binding on the episode text; the alternate stream and the
        // navigation view model are read again in the same block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPlaying, int fieldId) {
        // Bit 0x400 only sets the play button's selected state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayerButtonColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPlayerButtonColor, int fieldId) {
        // Bit 0x800 shares a block with the palette, because the play button tint uses both
        // values.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmackTheTrackParameters(androidx.lifecycle.LiveData<com.quavaren.hubbard.services.HllService.SmackTheTrackParameters> ViewModelSmackTheTrackParameters, int fieldId) {
        // Bit 0x1000 is the only low bit in mask 0x7000, and it controls the smack view's
        // visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits 0x1 to 0x1000 each stand for one LiveData slot, 0x2000 for a new view model and
        // 0x4000 for a full invalidate; higher bits are only set on the local copy to record which
        // branch was taken.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once so the whole pass uses the same instance, even if
        // setViewModel runs on another thread meanwhile.
        com.quavaren.hubbard.ui.timeline.TimelineViewModel viewModel = mViewModel;
        java.lang.Integer viewModelLikesGetValue = null;
        boolean viewModelHasLikes = false;
        boolean viewModelFavoriteGetValue = false;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        boolean viewModelIsShowMode = false;
        int viewModelIsShowModeVisibility = 0;
        java.lang.String recentlyPlayedText = null;
        java.lang.String viewModelTitleGetValue = null;
        int viewModelBufferingVisibility = 0;
        boolean viewModelAlternateStreamGetValue = false;
        boolean notViewModelAlternateStream = false;
        java.util.List<com.quavaren.hubbard.data.hll.TimelineArtist> viewModelArtistsGetValue = null;
        com.quavaren.hubbard.NavigationViewModel viewModelNavigationViewModel = null;
        int viewModelNowPlayingClickableVisibility = 0;
        java.lang.Integer viewModelPlayerButtonColorGetValue = null;
        int viewModelPaletteExtractBackground = 0;
        int viewModelPaletteExtractForeground = 0;
        java.lang.String viewModelCardTitleGetValue = null;
        boolean viewModelPlayingGetValue = false;
        int viewModelSmackTheTrackParametersVisibility = 0;

        // Mask 0x7fff covers all fifteen real bits; the derived values below the batch also key on
        // these bits, so an all-clear pass leaves their defaults unused.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Each block mask is 0x6000 plus that value's own bit, so it runs on a new view model,
            // on a full invalidate, or on its own LiveData change.
            if ((dirtyFlags & 0x6001L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelLikes = null;
                if (viewModel != null) {
                    // read viewModel.getLikes()
                    viewModelLikes = viewModel.getLikes();
                }
                // Re-registering with the current LiveData, or with null, moves the observer in
                // slot 0 off any object the previous view model supplied.
                updateLiveDataRegistration(0, viewModelLikes);
                if (viewModelLikes != null) {
                    // read viewModel.getLikes().getValue()
                    viewModelLikesGetValue = viewModelLikes.getValue();
                }
                // A LiveData with no value yet, or a null view model, gives null here, and the
                // count is then treated as absent.
                viewModelHasLikes = viewModelLikesGetValue != null;
                if((dirtyFlags & 0x6001L) != 0) {
                    if(viewModelHasLikes) {
                            // Bit 0x400000 on the local copy is what allows the greater-than-zero
                            // test below; without it that test would unbox a null count.
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFavorite = null;
                if (viewModel != null) {
                    // read viewModel.isFavorite()
                    viewModelFavorite = viewModel.isFavorite();
                }
                updateLiveDataRegistration(1, viewModelFavorite);
                // safeUnbox turns a null Boolean into false, so an unset favorite leaves the
                // button unselected.
                viewModelFavoriteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFavorite != null ? viewModelFavorite.getValue() : null);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
                if (viewModel != null) {
                    // read viewModel.getHighlightColor()
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                updateLiveDataRegistration(2, viewModelHighlightColor);
                if (viewModelHighlightColor != null) {
                    // The highlight colour can stay null; it is passed to the tint adapters
                    // unchanged.
                    viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                }
            }
            // isShowMode is a plain getter, not LiveData, so it is only re-read when bit 0x20,
            // 0x2000 or 0x4000 forces this block; a change in it alone does not trigger a rebind.
            if ((dirtyFlags & 0x6020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowMode()
                    viewModelIsShowMode = viewModel.isShowMode();
                }
                // These flags, like the others set in this block, only mark the branch on the
                // local copy of the flags and are discarded when the method returns.
                if((dirtyFlags & 0x6000L) != 0) {
                    if(viewModelIsShowMode) {
                            dirtyFlags |= 0x50000000L;
                    }
                    else {
                            dirtyFlags |= 0x28000000L;
                    }
                }
                if((dirtyFlags & 0x6020L) != 0) {
                    if(viewModelIsShowMode) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // The On Air visibility and the recently-played label change only with a new view
                // model or a full invalidate, not when only bit 0x20 is set.
                if((dirtyFlags & 0x6000L) != 0) {
                    // read viewModelIsShowMode ? View.VISIBLE : View.GONE
                    viewModelIsShowModeVisibility = ((viewModelIsShowMode)) ? (0): (8);
                    // read viewModelIsShowMode ? R.string.player_card_coming_up : R.string.player_card_recently_played
                    recentlyPlayedText = textPlayerCardRecentlyPlayed.getResources().getString(viewModelIsShowMode ? com.quavaren.hubbard.R.string.player_card_coming_up : com.quavaren.hubbard.R.string.player_card_recently_played);
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
                // The title observer sits in slot 3, matching case 3 in onFieldChange.
                updateLiveDataRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBuffering = null;
                if (viewModel != null) {
                    // read viewModel.isBuffering()
                    viewModelBuffering = viewModel.isBuffering();
                }
                updateLiveDataRegistration(4, viewModelBuffering);
                // A null or unset buffering value unboxes to false, which gives 8 (GONE) for the
                // progress bar.
                boolean viewModelBufferingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBuffering != null ? viewModelBuffering.getValue() : null);
                if((dirtyFlags & 0x6010L) != 0) {
                    if(viewModelBufferingGetValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // read viewModelBufferingGetValue ? View.VISIBLE : View.GONE
                viewModelBufferingVisibility = ((viewModelBufferingGetValue)) ? (0): (8);
            }
            // Mask 0x6220 joins the alternate stream and artists bits, because
            // bindClickableArtists needs both values in one call.
            if ((dirtyFlags & 0x6220L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAlternateStream = null;
                androidx.lifecycle.LiveData<java.util.List<com.quavaren.hubbard.data.hll.TimelineArtist>> viewModelArtists = null;
                if (viewModel != null) {
                    viewModelAlternateStream = viewModel.isAlternateStream();
                    viewModelArtists = viewModel.getArtists();
                    // The navigation view model is read only here, so it is only refreshed when
                    // this block runs; it stays null if the view model is null.
                    viewModelNavigationViewModel = viewModel.getNavigationViewModel();
                }
                updateLiveDataRegistration(5, viewModelAlternateStream);
                updateLiveDataRegistration(9, viewModelArtists);
                java.lang.Boolean viewModelAlternateStreamValue = viewModelAlternateStream != null ? viewModelAlternateStream.getValue() : null;
                viewModelArtistsGetValue = viewModelArtists != null ? viewModelArtists.getValue() : null;
                viewModelAlternateStreamGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlternateStreamValue);
                // The negated flag is what reaches the artist binding, so artists are passed as
                // clickable only when the alternate stream is off or unset.
                notViewModelAlternateStream = !viewModelAlternateStreamGetValue;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNowPlayingClickable = null;
                if (viewModel != null) {
                    // read viewModel.isNowPlayingClickable()
                    viewModelNowPlayingClickable = viewModel.isNowPlayingClickable();
                }
                updateLiveDataRegistration(6, viewModelNowPlayingClickable);
                // A null or unset value gives false, and the favorite and info buttons then become
                // GONE.
                boolean viewModelNowPlayingClickableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNowPlayingClickable != null ? viewModelNowPlayingClickable.getValue() : null);
                if((dirtyFlags & 0x6040L) != 0) {
                    if(viewModelNowPlayingClickableGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read viewModelNowPlayingClickableGetValue ? View.VISIBLE : View.GONE
                viewModelNowPlayingClickableVisibility = ((viewModelNowPlayingClickableGetValue)) ? (0): (8);
            }
            // Palette and player button colour share this block, because the play button's tint
            // needs the button colour and the palette foreground together.
            if ((dirtyFlags & 0x6880L) != 0) {
                androidx.lifecycle.LiveData<com.quavaren.hubbard.repository.MediaRepository.PaletteExtract> viewModelPaletteExtract = null;
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelPlayerButtonColor = null;
                if (viewModel != null) {
                    viewModelPaletteExtract = viewModel.getPaletteExtract();
                    viewModelPlayerButtonColor = viewModel.getPlayerButtonColor();
                }
                updateLiveDataRegistration(7, viewModelPaletteExtract);
                updateLiveDataRegistration(11, viewModelPlayerButtonColor);
                com.quavaren.hubbard.repository.MediaRepository.PaletteExtract viewModelPaletteExtractGetValue = null;
                if (viewModelPaletteExtract != null) {
                    viewModelPaletteExtractGetValue = viewModelPaletteExtract.getValue();
                }
                if (viewModelPlayerButtonColor != null) {
                    viewModelPlayerButtonColorGetValue = viewModelPlayerButtonColor.getValue();
                }
                // The background is only extracted when the palette bit or the view-model bits are
                // set, which is also the only time the root background is written; a
                // button-colour-only change leaves it at 0 but unused.
                if ((dirtyFlags & 0x6080L) != 0 && viewModelPaletteExtractGetValue != null) {
                    // read viewModelPaletteExtract.getValue().getBackgroundColor()
                    viewModelPaletteExtractBackground = viewModelPaletteExtractGetValue.getBackgroundColor();
                }
                // A null palette leaves the foreground at 0, and that 0 is what goes to
                // bindPrimaryImageTint.
                if (viewModelPaletteExtractGetValue != null) {
                    // read viewModelPaletteExtract.getValue().getForegroundColor()
                    viewModelPaletteExtractForeground = viewModelPaletteExtractGetValue.getForegroundColor();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelCardTitle = null;
                if (viewModel != null) {
                    // read viewModel.getCardTitle()
                    viewModelCardTitle = viewModel.getCardTitle();
                }
                updateLiveDataRegistration(8, viewModelCardTitle);
                if (viewModelCardTitle != null) {
                    // A null card title is passed through to the TextView adapter.
                    viewModelCardTitleGetValue = viewModelCardTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPlaying = null;
                if (viewModel != null) {
                    // read viewModel.isPlaying()
                    viewModelPlaying = viewModel.isPlaying();
                }
                updateLiveDataRegistration(10, viewModelPlaying);
                // A null or unset playing value gives false, so the play button shows as not
                // selected.
                viewModelPlayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaying != null ? viewModelPlaying.getValue() : null);
            }
            // Mask 0x7000 includes 0x1000, which has no other block, so new track parameters only
            // touch the smack view.
            if ((dirtyFlags & 0x7000L) != 0) {
                androidx.lifecycle.LiveData<com.quavaren.hubbard.services.HllService.SmackTheTrackParameters> viewModelSmackTheTrackParameters = null;
                if (viewModel != null) {
                    // read viewModel.getSmackTheTrackParameters()
                    viewModelSmackTheTrackParameters = viewModel.getSmackTheTrackParameters();
                }
                updateLiveDataRegistration(12, viewModelSmackTheTrackParameters);
                // read viewModel.getSmackTheTrackParameters().getValue() != null
                boolean viewModelHasSmackTheTrackParameters = (viewModelSmackTheTrackParameters != null ? viewModelSmackTheTrackParameters.getValue() : null) != null;
                if((dirtyFlags & 0x7000L) != 0) {
                    if(viewModelHasSmackTheTrackParameters) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read viewModelHasSmackTheTrackParameters ? View.VISIBLE : View.GONE
                viewModelSmackTheTrackParametersVisibility = ((viewModelHasSmackTheTrackParameters)) ? (0): (8);
            }
        }
        // batch finished
        boolean viewModelLikesPositive = false;
        // Example: likes 3 sets 0x400000 above, so this yields true; likes null skips this and
        // leaves false, and the null is never unboxed.
        if ((dirtyFlags & 0x400000L) != 0) {
            viewModelLikesPositive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLikesGetValue) > 0;
        }
        // Computed after the batch because it mixes isShowMode and the alternate stream, which
        // come from two different blocks.
        int textPlayerCardFavoriteCountVisibility = 0;
        if ((dirtyFlags & 0x6020L) != 0) {
            // the like count is hidden in show mode and on the alternate stream
            boolean hideFavoriteCount = viewModelIsShowMode ? true : viewModelAlternateStreamGetValue;
            if((dirtyFlags & 0x6020L) != 0) {
                if(hideFavoriteCount) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // read hideFavoriteCount ? View.GONE : View.VISIBLE
            textPlayerCardFavoriteCountVisibility = ((hideFavoriteCount)) ? (8): (0);
        }
        boolean showLikes = false;
        if ((dirtyFlags & 0x6001L) != 0) {
            // Likes must be present and greater than zero; null, 0 or a negative count all give
            // false.
            showLikes = viewModelHasLikes ? viewModelLikesPositive : false;
            if((dirtyFlags & 0x6001L) != 0) {
                if(showLikes) {
                        // Bit 0x40000 gates the String.valueOf call below, so the count is only
                        // converted when it will be shown.
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        java.lang.String viewModelLikesString = null;
        if ((dirtyFlags & 0x40000L) != 0) {
            viewModelLikesString = String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLikesGetValue));
        }
        java.lang.String textPlayerCardFavoriteCountText = null;
        if ((dirtyFlags & 0x6001L) != 0) {
            // Example: likes 3 gives "3", while likes 0 or null gives an empty string, so a stale
            // count is cleared rather than left on screen.
            textPlayerCardFavoriteCountText = showLikes ? viewModelLikesString : "";
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {
            // api target 1

            this.buttonPlayerCardClose.setOnClickListener(mCallback17);
            // These six listeners are set only on bit 0x4000, so a new view model keeps the same
            // listeners, which read mViewModel at click time.
            this.buttonPlayerCardFavorite.setOnClickListener(mCallback21);
            this.buttonPlayerCardInfo.setOnClickListener(mCallback19);
            this.buttonPlayerCardPlay.setOnClickListener(mCallback15);
            this.smackPlayerCard.setOnClickListener(mCallback16);
            this.textPlayerCardDate.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonPlayerCardClose, viewModelHighlightColorGetValue);
            // The favorite button gets white for one state and the highlight colour, possibly
            // null, for the other.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSelectedColorState(this.buttonPlayerCardFavorite, java.lang.Integer.valueOf(getColorFromResource(buttonPlayerCardFavorite, com.quavaren.hubbard.R.color.white)), viewModelHighlightColorGetValue);
            // The smack view takes the same highlight colour as its background; the third argument
            // is passed as null.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.smackPlayerCard, viewModelHighlightColorGetValue, null);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // api target 1

            this.buttonPlayerCardFavorite.setVisibility(viewModelNowPlayingClickableVisibility);
            // Favorite and info buttons share one visibility, so both are hidden together when the
            // now-playing card is not clickable.
            this.buttonPlayerCardInfo.setVisibility(viewModelNowPlayingClickableVisibility);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // api target 1

            this.buttonPlayerCardFavorite.setSelected(viewModelFavoriteGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // api target 1

            this.buttonPlayerCardPlay.setSelected(viewModelPlayingGetValue);
        }
        // Runs on palette or button-colour changes, passing the nullable button colour and the
        // palette foreground, which is 0 when there is no palette.
        if ((dirtyFlags & 0x6880L) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindPrimaryImageTint(this.buttonPlayerCardPlay, viewModelPlayerButtonColorGetValue, viewModelPaletteExtractForeground);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // api target 1

            if(getBuildSdkInt() >= 4) {
                // The content description is only set when the build SDK check passes, while the
                // date text below is set either way.
                this.imagePlayerCard.setContentDescription(viewModelTitleGetValue);
            }
            // The date view shows the title value, the same string used for the image's content
            // description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlayerCardDate, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.mboundView0, viewModelPaletteExtractBackground, null);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // api target 1

            this.progressPlayerCardBuffering.setVisibility(viewModelBufferingVisibility);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // api target 1

            this.smackPlayerCard.setVisibility(viewModelSmackTheTrackParametersVisibility);
        }
        if ((dirtyFlags & 0x6220L) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.ArtistBindingAdaptersKt.bindClickableArtists(this.textPlayerCardEpisode, viewModelArtistsGetValue, viewModelNavigationViewModel, notViewModelAlternateStream);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlayerCardFavoriteCount, textPlayerCardFavoriteCountText);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // api target 1

            this.textPlayerCardFavoriteCount.setVisibility(textPlayerCardFavoriteCountVisibility);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // api target 1

            this.textPlayerCardOnAir.setVisibility(viewModelIsShowModeVisibility);
            // The label switches between the coming-up and recently-played strings with show mode,
            // read from resources at bind time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlayerCardRecentlyPlayed, recentlyPlayedText);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlayerCardTitle, viewModelCardTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getSmackTheTrackParameters()
        androidx.lifecycle.LiveData<com.quavaren.hubbard.services.HllService.SmackTheTrackParameters> viewModelSmackTheTrackParameters = null;
        // viewModel
        com.quavaren.hubbard.ui.timeline.TimelineViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;


        // mViewModel is read once into a local so that each branch works on one instance; with a
        // null view model every case does nothing.
        switch(sourceId) {
            // Source 1 is the close button.
            case 1: {
                if (viewModel != null) {
                    viewModelJavaLangObjectNull1 = true;
                }
                if (viewModelJavaLangObjectNull1) {
                    // viewModel.onCloseClick()
                    viewModel.onCloseClick();
                }
                break;
            }
            // Source 2 is the smack view; it hands over the parameters' current value, which may
            // be null if the LiveData has not been set.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (viewModel != null) {
                        // viewModel.getSmackTheTrackParameters()
                        viewModelSmackTheTrackParameters = viewModel.getSmackTheTrackParameters();
                    }
                    // A view model whose getter returns null LiveData makes the click do nothing.
                    if (viewModelSmackTheTrackParameters != null) {
                        // viewModel.onSmackTheTrackClicked(viewModel.getSmackTheTrackParameters().getValue())
                        viewModel.onSmackTheTrackClicked(viewModelSmackTheTrackParameters.getValue());
                    }
                }
                break;
            }
            // Source 3 is the date text, which calls the same onInfoClick as source 5.
            case 3: {
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onInfoClick()
                    viewModel.onInfoClick();
                }
                break;
            }
            // Source 4 is the play button; its selected state is bound separately from isPlaying.
            case 4: {
                if (viewModel != null) {
                    viewModelJavaLangObjectNull1 = true;
                }
                if (viewModelJavaLangObjectNull1) {
                    // viewModel.onPlayPauseClick()
                    viewModel.onPlayPauseClick();
                }
                break;
            }
            // Source 5 is the info button, sharing its handler with the date text.
            case 5: {
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onInfoClick()
                    viewModel.onInfoClick();
                }
                break;
            }
            // Source 6 is the favorite button; its selected state follows the favorite LiveData
            // once the view model updates it.
            case 6: {
                if (viewModel != null) {
                    viewModelJavaLangObjectNull1 = true;
                }
                if (viewModelJavaLangObjectNull1) {
                    // viewModel.onFavoriteClick()
                    viewModel.onFavoriteClick();
                }
                break;
            }
        }
    }
}
