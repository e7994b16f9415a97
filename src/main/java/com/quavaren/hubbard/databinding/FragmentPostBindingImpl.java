/*
 * Connects a post's view model to the post screen's views. setViewModel and the LiveData change
 * handlers set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the lock, re-reads only the sources whose bits are set, and pushes their values
 * into the title, date, image, credit, author and category views. Bit 0x40 marks a full refresh,
 * which also attaches the back and share click listeners; those clicks come back through
 * _internalCallbackOnClick by source id. Every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

/**
 * Implements the click callback interface so each wrapped OnClickListener can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentPostBindingImpl extends FragmentPostBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 and 10 of the bindings array are filled by view-id lookup rather than by tag, so
        // these two views carry no bound expressions and the constructor does not reset their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_post_by, 9);
        sViewsWithIds.put(R.id.web_post_content, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Both callbacks are created once in the constructor, with source id 1 for back and 2 for
     * share, and are attached only during a pass that has bit 0x40 set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, indexes 0 through 10, matching the highest slot 10
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed LiveData slots, ids 0 to 4, used by
        // updateLiveDataRegistration and onFieldChange; the casts must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[10]
            );
        // The nine views in slots 0 to 8, which mapBindings located by their tags, get those tags
        // reset to null.
        this.buttonPostBack.setTag(null);
        this.buttonPostShare.setTag(null);
        this.imagePost.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textPostAuthor.setTag(null);
        this.textPostCategory.setTag(null);
        this.textPostDate.setTag(null);
        this.textPostImageCredit.setTag(null);
        this.textPostTitle.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback45 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        // Runs last, after both final callback fields are assigned, so the first pass with 0x40
        // has the listeners ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x40 appears in every mask in executeBindings
                // (for example 0x40 & 0x61 != 0), so this one bit refreshes every expression and
                // the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the viewModel property id, the same number passed to notifyPropertyChanged; any
        // other id leaves the binding unchanged and returns false.
        if (28 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.posts.PostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.posts.PostViewModel ViewModel) {
        // The field is written before the flag is set, so a pass triggered by this flag sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of all five source masks (0x61 to 0x70), so a new model re-reads and
            // re-registers every LiveData source but does not reattach listeners, which needs
            // 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 media, 1 category, 2
        // highlightColor, 3 post, 4 author; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMedia((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.FeaturedMedia>) object, fieldId);
            case 1 :
                return onChangeViewModelCategory((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPost((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.PostItem>) object, fieldId);
            case 4 :
                return onChangeViewModelAuthor((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMedia(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.FeaturedMedia> ViewModelMedia, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks bit 0x1 and returns true;
        // executeBindings then re-reads media under mask 0x61.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory(androidx.lifecycle.LiveData<java.lang.String> ViewModelCategory, int fieldId) {
        // Bit 0x2 makes mask 0x62 re-read the category and reset the category text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Bit 0x4 makes mask 0x64 re-read the highlight color and reapply only the author text
        // color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPost(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.PostItem> ViewModelPost, int fieldId) {
        // Bit 0x8 makes mask 0x68 re-read the post's title and date.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthor(androidx.lifecycle.LiveData<java.lang.String> ViewModelAuthor, int fieldId) {
        // Bit 0x10 makes mask 0x70 re-read the author text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so a change arriving during this pass sets fresh bits for
        // another pass instead of being wiped by a later clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy so a concurrent setViewModel cannot swap the model partway through this pass.
        com.quavaren.hubbard.ui.posts.PostViewModel viewModel = mViewModel;
        int viewModelHighlightColorInt_0 = 0;
        com.quavaren.hubbard.data.api.PostItem viewModelPostValue = null;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.PostItem> ViewModelPost = null;
        com.quavaren.hubbard.data.api.FeaturedMedia viewModelMediaValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelAuthor = null;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.FeaturedMedia> ViewModelMedia = null;
        java.lang.String viewModelPostGetTitleToString = null;
        java.util.Date viewModelPostDateValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelCategory = null;
        java.lang.String viewModelMediaValueCredit = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor = null;
        java.lang.String viewModelMediaValueUrl = null;
        java.lang.String viewModelAuthorValue = null;
        java.lang.String viewModelCategoryValue = null;
        java.lang.Integer viewModelHighlightColorValue = null;
        com.quavaren.hubbard.data.api.RenderedString viewModelPostGetTitle = null;

        // 0x7f covers all seven bits; with no bits set nothing is read, and the view updates below
        // are skipped too.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is media 0x1, viewModel 0x20 and refresh 0x40; after setViewModel the flags are
            // 0x20, and 0x20 & 0x61 = 0x20, so media is re-read.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        ViewModelMedia = viewModel.getMedia();
                    }

                // Called even when the source is null, so slot 0 always follows the current
                // model's media rather than a previous one.
                updateLiveDataRegistration(0, ViewModelMedia);


                if (ViewModelMedia != null) {
                    // read viewModel.media.getValue()
                    viewModelMediaValue = ViewModelMedia.getValue();
                }


                // With no media value, url and credit stay null and the image and credit views are
                // bound with null.
                if (viewModelMediaValue != null) {
                    // read viewModel.media.getValue().url
                    viewModelMediaValueUrl = viewModelMediaValue.getUrl();
                    // read viewModel.media.getValue().credit
                    viewModelMediaValueCredit = viewModelMediaValue.getCredit();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        ViewModelCategory = viewModel.getCategory();
                    }

                // Slot 1 is registered whenever category is re-read, null included, matching the
                // media handling above.
                updateLiveDataRegistration(1, ViewModelCategory);


                if (ViewModelCategory != null) {
                    // read viewModel.category.getValue()
                    viewModelCategoryValue = ViewModelCategory.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        ViewModelHighlightColor = viewModel.getHighlightColor();
                    }

                updateLiveDataRegistration(2, ViewModelHighlightColor);


                if (ViewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorValue = ViewModelHighlightColor.getValue();
                }


                // read safeUnbox(viewModel.highlightColor.getValue())
                viewModelHighlightColorInt_0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightColorValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        ViewModelPost = viewModel.getPost();
                    }

                // Slot 3 tracks the post source; a null post leaves the date and title null below.
                updateLiveDataRegistration(3, ViewModelPost);


                if (ViewModelPost != null) {
                    // read viewModel.post.getValue()
                    viewModelPostValue = ViewModelPost.getValue();
                }


                if (viewModelPostValue != null) {
                    // read viewModel.post.getValue().date
                    viewModelPostDateValue = viewModelPostValue.getDate();
                    // read viewModel.post.getValue().title
                    viewModelPostGetTitle = viewModelPostValue.getTitle();
                }


                // The title view and the image description both use this string, so both stay null
                // when the post or its title is missing.
                if (viewModelPostGetTitle != null) {
                    // read viewModel.post.getValue().title.toString()
                    viewModelPostGetTitleToString = viewModelPostGetTitle.toString();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        ViewModelAuthor = viewModel.getAuthor();
                    }

                // Slot 4 tracks the author source for the author text only; its color comes from
                // slot 2.
                updateLiveDataRegistration(4, ViewModelAuthor);


                if (ViewModelAuthor != null) {
                    // read viewModel.author.getValue()
                    viewModelAuthorValue = ViewModelAuthor.getValue();
                }
            }
        }
        // Listeners are attached only on a full refresh, so only after construction or a later
        // invalidateAll, not on data changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonPostBack.setOnClickListener(mCallback45);
            this.buttonPostShare.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The content description is set only when running on API level 4 or later.
            if (getBuildSdkInt() >= 4) {
                this.imagePost.setContentDescription(viewModelPostGetTitleToString);
            }
            // The date is formatted with the post_date_format string resource; a null date is
            // passed through unchanged.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textPostDate, viewModelPostDateValue, this.textPostDate.getResources().getString(R.string.post_date_format), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPostTitle, viewModelPostGetTitleToString);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The url may be null when the media source or value is missing.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imagePost, viewModelMediaValueUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPostImageCredit, viewModelMediaValueCredit);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPostAuthor, viewModelAuthorValue);
        }
        // Color has its own mask, 0x64, so a color change does not reset the author text, and an
        // author change under 0x70 does not reset the color.
        if ((dirtyFlags & 0x64L) != 0) {

            this.textPostAuthor.setTextColor(viewModelHighlightColorInt_0);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPostCategory, viewModelCategoryValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quavaren.hubbard.ui.posts.PostViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source id 1 comes from mCallback45 on the back button and 2 from mCallback46 on the
        // share button; with no view model set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onShareClick();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.media
        flag 1 (0x2L): viewModel.category
        flag 2 (0x4L): viewModel.highlightColor
        flag 3 (0x8L): viewModel.post
        flag 4 (0x10L): viewModel.author
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
