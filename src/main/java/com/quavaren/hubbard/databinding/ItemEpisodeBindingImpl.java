/*
 * Binds one episode row. Title and date come from a PodcastEpisode, the download button's selected
 * state follows the downloaded LiveData, and the progress image and indeterminate ProgressBar
 * follow the progress LiveData and the view model's highlightColor. LiveData slots 0, 1 and 2
 * observe downloaded, progress and highlightColor. setDownloaded, setProgress, setItem and
 * setViewModel raise 0x1, 0x2, 0x8 and 0x10, and 0x80 marks a full invalidation. executeBindings
 * consumes the bits under the instance lock and runs each view update only when its mask overlaps
 * them. A click on the download button is forwarded to the view model with the episode and its
 * downloaded state.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class ItemEpisodeBindingImpl extends ItemEpisodeBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root ViewGroup, 1 title, 2 date, 3 download button, 4 progress image and 5
        // ProgressBar, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.buttonEpisodeItemDownload.setTag(null);
        this.imageEpisodeItemDownloadProgress.setTag(null);
        ((android.view.ViewGroup) bindings[0]).setTag(null);
        this.progressEpisodeItemDownload.setTag(null);
        this.textEpisodeItemDate.setTag(null);
        this.textEpisodeItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced by 0x80, which every mask in executeBindings includes,
                // so the first pass binds all views and attaches the click listener.
                mDirtyFlags = 0x80L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11, 28, 4 and 21 are the ones setItem, setViewModel, setDownloaded and setProgress
        // pass to notifyPropertyChanged.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.api.PodcastEpisode) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.podcasts.EpisodesViewModel) variable);
        }
        else if (4 == variableId) {
            setDownloaded((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (21 == variableId) {
            setProgress((androidx.lifecycle.LiveData<java.lang.Float>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.api.PodcastEpisode Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.podcasts.EpisodesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setDownloaded(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Downloaded) {
        // The LiveData is registered in slot 0 before the field is stored, so its emissions reach
        // onFieldChange and raise 0x1.
        updateLiveDataRegistration(0, Downloaded);
        this.mDownloaded = Downloaded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable androidx.lifecycle.LiveData<java.lang.Float> Progress) {
        updateLiveDataRegistration(1, Progress);
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a progress emission arrives as local id 1 with field id 0 and sets 1L << 1 =
        // 0x2.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
                // downloaded 0x1L, progress 0x2L, viewModel.highlightColor 0x4L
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
        com.quavaren.hubbard.data.api.PodcastEpisode item = mItem;
        com.quavaren.hubbard.ui.podcasts.EpisodesViewModel viewModel = mViewModel;
        // All LiveData values are read on every pass whatever the flags; the masks further down
        // decide which views are actually written.
        java.lang.Boolean downloadedGetValue = mDownloaded != null ? mDownloaded.getValue() : null;
        java.lang.Float progressGetValue = mProgress != null ? mProgress.getValue() : null;
        // read viewModel.highlightColor
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = viewModel != null ? viewModel.getHighlightColor() : null;
        // highlightColor is re-registered only on a new view model (0x10) or full invalidation
        // (0x80), which together make 0x90; a pass caused by a colour emission keeps the existing
        // observation.
        if ((dirtyFlags & 0x90L) != 0) {
                updateLiveDataRegistration(2, viewModelHighlightColor);
        }
        java.lang.Integer viewModelHighlightColorGetValue = viewModelHighlightColor != null ? viewModelHighlightColor.getValue() : null;
        // a missing progress counts as both non-zero and negative
        boolean progressNotZero = progressGetValue == null || progressGetValue != 0.0f;
        // Worked cases for the visibilities set below: progress 0 gives false for both flags, so
        // the button hides and the spinner shows. -1 gives true for both, so the button shows and
        // the spinner hides. 0.5 gives notZero true and negative false, so both are hidden.
        boolean progressNegative = progressGetValue == null || progressGetValue < 0.0f;
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // Attached once, on the full-invalidation pass; the callback reads the current fields
            // at click time.
            this.buttonEpisodeItemDownload.setOnClickListener(mCallback1);
        }
        // 0x88 runs on an item change or full invalidation; a null item passes null title and
        // date.
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEpisodeItemTitle, item != null ? item.getTitle() : null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindEpisodeDate(this.textEpisodeItemDate, item != null ? item.getDate() : null);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // A null LiveData or unset value unboxes to false, leaving the button unselected.
            this.buttonEpisodeItemDownload.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(downloadedGetValue));
        }
        // 0x96 covers progress, highlightColor, viewModel and full invalidation, since both calls
        // use the colour and the image also uses progress.
        if ((dirtyFlags & 0x96L) != 0) {
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDownloadProgress(this.imageEpisodeItemDownloadProgress, progressGetValue, viewModelHighlightColorGetValue, getColorFromResource(this.imageEpisodeItemDownloadProgress, R.color.whiteProgressOverlay));
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindIndeterminateTint(this.progressEpisodeItemDownload, viewModelHighlightColorGetValue);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Only 0x82, a progress change or full invalidation, re-evaluates visibility; a colour
            // change alone leaves it as it was.
            this.buttonEpisodeItemDownload.setVisibility(progressNegative ? android.view.View.VISIBLE : android.view.View.GONE);
            this.progressEpisodeItemDownload.setVisibility(progressNotZero ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavaren.hubbard.ui.podcasts.EpisodesViewModel viewModel = mViewModel;
        com.quavaren.hubbard.data.api.PodcastEpisode item = mItem;
        androidx.lifecycle.LiveData<java.lang.Boolean> downloaded = mDownloaded;
        // A click does nothing unless both view model and episode are set; a missing downloaded
        // value is sent as false.
        if (viewModel != null && item != null) {
            viewModel.onDownloadEpisodeClick(item, androidx.databinding.ViewDataBinding.safeUnbox(downloaded != null ? downloaded.getValue() : null));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downloaded
        flag 1 (0x2L): progress
        flag 2 (0x4L): viewModel.highlightColor
        flag 3 (0x8L): item
        flag 4 (0x10L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/

    @Nullable
    private final android.view.View.OnClickListener mCallback1;
}
