/*
 * Shows now-playing artwork in a home row by observing a LiveData passed in as the bound item.
 * bind swaps the observed source and detaches this holder from any previous one. onChanged loads
 * the artwork with a palette transformation, plus a blurred copy as the background. unBind
 * detaches from the current source.
 */
package com.quavaren.hubbard.ui.home

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.quavaren.hubbard.R
import com.quavaren.hubbard.databinding.ItemHomeNowPlayingBinding
import com.quavaren.hubbard.widget.binding.BaseItemClickListener
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.glide.BlurTransformation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlin.math.roundToInt

/**
 * [ViewHolder][RecyclerView.ViewHolder] for home now playing items.
 */
class NowPlayingViewHolder(
        private val context: Context,
        private val homeViewModel: HomeViewModel,
        private val lifecycleOwner: LifecycleOwner,
        override val binding: ItemHomeNowPlayingBinding,
        clickListener: BaseItemClickListener? = null
) : BaseViewHolder(binding, clickListener), Observer<Any?> {

    private var source: LiveData<*>? = null

    /**
     * Created on first use in onChanged and reused for every background load of this holder.
     */
    private val blurTransformation by lazy {
        BlurTransformation(context, 25, BLUR_REPEAT)
    }

    init {
        // Grow the artwork to at least a quarter of the screen width.
        val artworkSize = (0.25f * context.resources.displayMetrics.widthPixels).roundToInt()
        val layoutParams = binding.smackHomeNowPlaying.layoutParams
        // Only grows the view: on a 1080-pixel-wide screen artworkSize is 270, so a 200-pixel
        // square becomes 270 while a 300-pixel one is left alone.
        if (artworkSize > layoutParams.width) {
            layoutParams.width = artworkSize
            layoutParams.height = artworkSize
            binding.smackHomeNowPlaying.layoutParams = layoutParams
        }
    }

    private fun setSource(source: LiveData<*>?) {
        // Removes this observer from the old source only when the source changes, so rebinding the
        // same LiveData keeps its subscription.
        if (source != this.source) {
            this.source?.removeObserver(this)
            this.source = source
        }
    }

    override fun bind(item: Any) {
        LogInstrumentation.d(TAG, "bind: $item")
        (item as? LiveData<Any?>)
                ?.also {
                    // Any LiveData passes the cast because the element type is erased; any other
                    // item clears the source, leaving nothing observed.
                    setSource(it)
                    it.observe(lifecycleOwner, this)

                }
                ?: setSource(null)
        super.bind(item)
    }

    fun unBind() {
        setSource(null)
    }

    override fun onChanged(value: Any?) {
        LogInstrumentation.d(TAG, "observed: $value")
        (value as? HomeViewModel.NowPlayingInfo)?.also {
            // A NowPlayingInfo with a null artworkUrl loads nothing and leaves the previous images
            // in place; only a value that is not a NowPlayingInfo, including null, falls through
            // to the default album art and the blurred launcher icon.
            it.artworkUrl?.let { artworkUrl ->
                Glide.with(context)
                        .load(artworkUrl)
                        .transform(homeViewModel.getPaletteTransformation(artworkUrl))
                        .into(binding.imageHomeNowPlayingArtwork)
                Glide.with(context)
                        .load(artworkUrl)
                        .transform(blurTransformation)
                        .into(binding.imageHomeNowPlayingBackground)
            }
        } ?: Glide.with(context)
                .load(R.drawable.default_album)
                .into(binding.imageHomeNowPlayingArtwork)
                .also {
                    Glide.with(context)
                            .load(R.drawable.ic_launcher)
                            .transform(blurTransformation)
                            .into(binding.imageHomeNowPlayingBackground)
                }
    }

    companion object {
        private const val TAG = "NowPlayingViewHolder"
        private const val BLUR_REPEAT = 7
    }
}
