/*
 * Renders an alternate stream row whose artwork follows a LiveData of now-playing info. bind
 * attaches this holder as the observer of a LiveData item and detaches it from any earlier source;
 * unBind only detaches it. Each change loads the artwork twice through Glide: once with the view
 * model's palette transformation into the foreground image, and once blurred into the background.
 * Without artwork, the default album image is shown, and the background falls back first to the
 * stream's backup image and then to the launcher icon. streamId is read on each change to look up
 * that backup.
 */
package com.quavaren.hubbard.ui.home

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.quavaren.hubbard.R
import com.quavaren.hubbard.databinding.ItemHomeAlternateStreamBinding
import com.quavaren.hubbard.widget.binding.BaseItemClickListener
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.glide.BlurTransformation
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class AlternateStreamViewHolder(
        private val context: Context,
        private val homeViewModel: HomeViewModel,
        private val lifecycleOwner: LifecycleOwner,
        override val binding: ItemHomeAlternateStreamBinding,
        clickListener: BaseItemClickListener? = null)
    : BaseViewHolder(binding, clickListener), Observer<Any?> {

    var streamId: String? = null

    /**
     * The LiveData currently observed, kept so the observer can be removed when the row is rebound
     * or unbound.
     */
    private var source: LiveData<*>? = null

    /**
     * Built on first use and then shared by every blurred load in this holder.
     */
    private val blurTransformation by lazy { BlurTransformation(context, 25, BLUR_REPEAT) }

    private fun setSource(value: LiveData<*>?) {
        // Passing the same source again keeps the existing observation; LiveData ignores a
        // repeated observe with the same observer and owner.
        if (value != source) {
            source?.removeObserver(this)
            source = value
        }
    }

    override fun bind(item: Any) {
        if (item is LiveData<*>) {
            setSource(item)
            // LiveData delivers its latest value, if set, once the owner is active, so the row
            // renders without waiting for a new change.
            item.observe(lifecycleOwner, this)
        } else {
            // A non-LiveData item only drops the old observation; images from the previous item
            // are left in place.
            setSource(null)
        }

        super.bind(item)
    }

    fun unBind() {
        setSource(null)
    }

    override fun onChanged(value: Any?) {
        LogInstrumentation.d(TAG, "observed: $value")

        // Any other value, including null, takes the same fallback as missing artwork.
        if (value is HomeViewModel.NowPlayingInfo) {
            val artwork = value.artworkUrl
            if (artwork != null) {
                Glide.with(context).load(artwork)
                        .transform(homeViewModel.getPaletteTransformation(artwork))
                        .into(binding.imageAlternateStream)
                Glide.with(context).load(artwork).transform(blurTransformation)
                        .into(binding.backgroundAlternateStream)
                return
            }

            // No artwork: default album image, backup background or launcher icon
            Glide.with(context).load(R.drawable.default_album).into(binding.imageAlternateStream)
            // Returning here keeps the launcher icon load from overwriting the backup background.
            homeViewModel.getAlternateStreamBackupBackground(streamId)?.let { backup ->
                Glide.with(context).load(backup).transform(blurTransformation)
                        .into(binding.backgroundAlternateStream)
                return
            }
            Glide.with(context).load(R.drawable.ic_launcher).transform(blurTransformation)
                    .into(binding.backgroundAlternateStream)
        } else {
            Glide.with(context).load(R.drawable.default_album).into(binding.imageAlternateStream)
            homeViewModel.getAlternateStreamBackupBackground(streamId)?.let { backup ->
                Glide.with(context).load(backup).transform(blurTransformation)
                        .into(binding.backgroundAlternateStream)
                return
            }
            Glide.with(context).load(R.drawable.ic_launcher).transform(blurTransformation)
                    .into(binding.backgroundAlternateStream)
        }
    }

    companion object {
        private const val TAG = "AlternateStreamVH"
        private const val BLUR_REPEAT = 7
    }
}
