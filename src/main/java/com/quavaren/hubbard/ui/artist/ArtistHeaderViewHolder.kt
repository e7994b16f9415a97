/*
 * Header row of the artist screen, showing a blurred backdrop, an HTML bio in a web view and an
 * image pager with dot tabs. bind moves its observers onto an ArtistViewModel's artist and
 * bio-expanded LiveData, clearing them for any other item, and hooks a lifecycle observer that
 * pauses and resumes the web view with the owner. Artist values arrive in onChanged; expanded
 * values resize the bio. unBind drops the artist source and the lifecycle observer.
 */
package com.quavaren.hubbard.ui.artist

import android.content.Context
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Artist
import com.quavaren.hubbard.databinding.ItemArtistHeaderBinding
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.glide.BlurTransformation
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class ArtistHeaderViewHolder(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    override val binding: ItemArtistHeaderBinding,
    val adapter: FragmentStateAdapter
) : BaseViewHolder(binding), Observer<Artist> {
    /**
     * Built on first use and reused for every artist image load.
     */
    private val blurTransformation by lazy {
        BlurTransformation(context, 25, BLUR_REPEAT)
    }

    /**
     * Ties the bio web view's pause and resume to the lifecycle owner passed in, once bind has
     * registered it.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            binding.webArtistBio.onResume()
        }

        override fun onPause(owner: LifecycleOwner) {
            binding.webArtistBio.onPause()
        }
    }

    private val bioRatio: String = context.getString(R.string.artist_bio_ratio)

    // Expanded: the bio grows to its content; collapsed: it keeps the fixed aspect ratio.
    private val expandedObserver = Observer<Boolean> {
        val lp = binding.webArtistBio.layoutParams as? ConstraintLayout.LayoutParams
        if(lp != null) {
            LogInstrumentation.d("ArtistHeader", "lp expanded = $it, dimensionRation = ${lp.dimensionRatio}, height = ${lp.height}")

            // A null value compares unequal to true, so it falls to the collapsed branch.
            if(it == true) {
                lp.dimensionRatio = null
                lp.height = WRAP_CONTENT
            } else {
                lp.dimensionRatio = bioRatio
                lp.height = MATCH_CONSTRAINT
            }
            // Assigning the params back requests a new layout; editing them in place alone would
            // not redraw.
            binding.webArtistBio.layoutParams = lp
        }
    }

    private var artistSource: LiveData<Artist>? = null
    /**
     * The equality check keeps an already observed source from being observed twice; the old
     * source is detached first so a recycled holder stops reacting to its previous item.
     */
    private fun setArtistSource(value: LiveData<Artist>?) {
        if(value != artistSource) {
            artistSource?.removeObserver(this)
            artistSource = value
            // Observing through the owner delivers the current value as soon as the owner is
            // active, so a rebound holder paints at once.
            value?.observe(lifecycleOwner, this)
        }
    }

    private var expandedSource: LiveData<Boolean>? = null
    /**
     * Same swap rule as the artist source, applied to the expanded observer.
     */
    private fun setExpandedSource(value: LiveData<Boolean>?) {
        if(value != expandedSource) {
            expandedSource?.removeObserver(expandedObserver)
            expandedSource = value
            value?.observe(lifecycleOwner, expandedObserver)
        }
    }

    init {
        // The adapter must be set before attach, which throws on a ViewPager2 without an adapter.
        binding.pagerArtistHeaderImages.adapter = adapter
        TabLayoutMediator(binding.tabsArtistHeaderImages, binding.pagerArtistHeaderImages) { tab, _ ->
            tab.icon = ContextCompat.getDrawable(context, R.drawable.slider_dot)
        }.attach()
    }

    override fun bind(item: Any) {
        if(item is ArtistViewModel) {
            setArtistSource(item.artist)
            setExpandedSource(item.isBioExpanded)
        } else {
            setArtistSource(null)
            setExpandedSource(null)
        }
        super.bind(item)
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Only the artist source and lifecycle observer are released here.
     */
    fun unBind() {
        setArtistSource(null)
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }

    override fun onChanged(value: Artist) {
        // Only the first image is used for the backdrop; with no images the previous backdrop
        // stays.
        value?.also { artist ->
            artist.images.firstOrNull()?.also { image ->
                Glide.with(context)
                    .load(image.src)
                    .transform(blurTransformation)
                    .into(binding.imageArtistHeaderBlur)
            }
            // With a null bio the web view keeps whatever it last loaded; otherwise the string is
            // loaded as UTF-8 HTML.
            artist.bio?.also { bio ->
                binding.webArtistBio.loadDataWithBaseURL(null, bio, "text/html", "UTF-8", null)
            }
        }
    }

    companion object {
        private const val BLUR_REPEAT: Int = 7
    }
}
