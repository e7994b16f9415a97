/*
 * Shows episode artwork in a header row, sharp in one image and blurred behind it. bind points
 * source at the view model's artwork URL LiveData, or null for any other item. Each emitted URL is
 * loaded by Glide into both images, the background through a lazily built blur transformation.
 * unBind sets source to null, which detaches the observer.
 */
package com.quavaren.hubbard.ui.podcasts

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.quavaren.hubbard.databinding.ItemEpisodesHeaderBinding
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.glide.BlurTransformation

class EpisodesHeaderViewHolder(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    override val binding: ItemEpisodesHeaderBinding,
) : BaseViewHolder(binding), Observer<String> {
    companion object {
        private const val BLUR_REPEAT = 7
    }
    private var source: LiveData<String>? = null
        set(value) {
            // Reassigning the same LiveData is skipped so a rebind does not register twice; the
            // old source is detached before the new one is observed, so at most one source is
            // active.
            if (value != field) {
                field?.removeObserver(this)
                field = value
                value?.observe(lifecycleOwner, this)
            }
        }
    private val blurTransformation by lazy {
        BlurTransformation(context, 25, BLUR_REPEAT)
    }

    override fun bind(item: Any) {
        source = when (item) {
            is EpisodesViewModel -> item.artworkUrl
            else -> null
        }
        super.bind(item)
    }

    fun unBind() {
        source = null
    }

    override fun onChanged(t: String) {
        Glide.with(context)
            .load(t)
            .into(binding.imageEpisodesHeaderArtwork)
        Glide.with(context)
            .load(t)
            .transform(blurTransformation)
            .into(binding.imageEpisodesHeaderBackground)
    }
}
