/*
 * Turns one Drawer from the data layer into everything a horizontal home-screen row needs: a
 * label, an item layout, the item list, a spacing decoration and a set of handlers. The init block
 * branches once on the Drawer subtype and assigns every read-only field. Only some branches fill
 * items. The handlers look up items, recyclerView and the view model when an event fires, not when
 * the wrapper is built. So the host must assign recyclerView later for the episode previous and
 * next buttons to scroll. The adapter is built last from this wrapper, and setRewardItems can
 * refill the list afterwards.
 */
package com.quavaren.hubbard.ui.home

import android.content.Context
import android.os.Parcelable
import androidx.annotation.LayoutRes
import androidx.core.view.get
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.EpisodeItem
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.api.SliderItem
import com.quavaren.hubbard.data.api.VideoItem
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.databinding.ItemDrawerEpisodeBinding
import com.quavaren.hubbard.databinding.ItemDrawerSliderBinding
import com.quavaren.hubbard.databinding.ItemHomeSliderContainerBinding
import com.quavaren.hubbard.databinding.ItemRewardBinding
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.recyclerview.DoubleHorizontalMarginItemDecoration
import com.quavaren.hubbard.widget.recyclerview.HorizontalMarginItemDecoration
import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * Class used for mapping the data layer values to representative entities.
 */
class DrawerWrapper(val drawer: Drawer, context: Context, lifecycleOwner: LifecycleOwner, viewModel: HomeViewModel) {
    companion object {
        private const val TAG = "DrawerWrapper"
    }

    /**
     * The heading for the row. Ad, Now Playing and Unknown get fixed strings; the other subtypes
     * copy drawer.label.
     */
    val label: String
    @get:LayoutRes
    internal val layoutResId: Int
    /**
     * Holds mixed element types, such as episodes, streams, podcasts, rewards, slider items and
     * videos. Click handlers index into it by adapter position, so its order must match what is
     * shown.
     */
    internal val items = mutableListOf<Any>()
    val itemDecoration: RecyclerView.ItemDecoration?
    var layoutState: Parcelable? = null
        get
        set
    /**
     * Only the Slider branch sets this, to sync the page-indicator dots with the visible position.
     */
    val positionListener: ((binding: ViewDataBinding, position: Int) -> Unit)?
    private val seeAllHandler: (() -> Unit)?
    var recyclerView: RecyclerView? = null
        get
        set
    /**
     * Runs on each new view holder to size its root view or wire its action provider.
     */
    internal val createHandler: ((BaseViewHolder) -> Unit)?
    internal val clickHandler: ((Int) -> Unit)?

    fun onSeeAllClick() {
        seeAllHandler?.invoke()
    }

    val adapter: BaseRecyclerViewAdapter

    /**
     * On a 1080 px wide screen the square side is 432 px, the video width 1080/1.4 = 771 px and
     * the slider width 1080/1.2 = 900 px.
     */
    private val smallSquareSize = (context.resources.displayMetrics.widthPixels * 0.4).toInt()
    private val videoWidth = (context.resources.displayMetrics.widthPixels / 1.4).toInt()
    private val sliderWidth = (context.resources.displayMetrics.widthPixels / 1.2).toInt()
    /**
     * Mutates the holder's existing layout params in place. It is shared by the alternate-stream
     * and podcast rows.
     */
    private val smallSquareSizer: (BaseViewHolder) -> Unit = {
        (it.binding.root.layoutParams).apply {
            height = smallSquareSize
            width = smallSquareSize
        }
    }

    /**
     * Each branch must assign every val exactly once; the compiler enforces this through definite
     * assignment.
     */
    init {
        when (drawer) {
            is Drawer.Ad -> {
                label = "Ad"
                layoutResId = 0
                itemDecoration = null
                positionListener = null
                seeAllHandler = null
                createHandler = null
                clickHandler = null
            }
            is Drawer.Episodes -> {
                label = drawer.label
                layoutResId = R.layout.item_drawer_episode
                items.addAll(drawer.data.objects)
                itemDecoration = null
                positionListener = null
                // If every episode shares one podcastId, for example 7, it opens that podcast with
                // showPodcast(7). If the ids are mixed, the list is empty or the first id is null,
                // it opens the podcast list.
                seeAllHandler = {
                    drawer.data.objects.firstOrNull()?.podcastId?.let { id ->
                        if (drawer.data.objects.any { it.podcastId != id }) {
                            viewModel.showPodcasts()
                        } else {
                            viewModel.showPodcast(id)
                        }
                    } ?: viewModel.showPodcasts()
                }
                createHandler = {
                    val b = it.binding
                    if (b is ItemDrawerEpisodeBinding) {
                        // The provider captures this view holder and reads its positions at click
                        // time, so it follows the item after moves.
                        b.actionProvider = object : EpisodeActionProvider {
                            override fun onPreviousClicked() {
                                // Scrolls to the neighbouring item by layout position, not adapter
                                // position.
                                recyclerView?.smoothScrollToPosition(it.layoutPosition - 1)
                            }

                            override fun onNextClicked() {
                                recyclerView?.smoothScrollToPosition(it.layoutPosition + 1)
                            }

                            // bindingAdapterPosition is -1 while the holder is unbound, so
                            // getOrNull yields null and the click is ignored.
                            override fun onArtworkClicked() {
                                (items.getOrNull(it.bindingAdapterPosition) as? EpisodeItem)?.let(viewModel::onEpisodeArtworkClicked)
                            }

                            override fun onPlayClicked() {
                                (items.getOrNull(it.bindingAdapterPosition) as? EpisodeItem)?.let { viewModel.onEpisodePlayClicked(it, items) }
                            }
                            // Delegates to the view model on every read rather than caching the
                            // LiveData.
                            override val highlightColor: LiveData<Int> get() = viewModel.highlightColor
                        }
                    }
                }
                clickHandler = null
            }
            is Drawer.NowPlaying -> {
                label = "Now Playing"
                layoutResId = 0
                itemDecoration = null
                positionListener = null
                seeAllHandler = null
                createHandler = null
                clickHandler = null
            }
            is Drawer.NowPlayingAlt -> {
                label = drawer.label
                layoutResId = 0
                itemDecoration = null
                positionListener = null
                seeAllHandler = null
                createHandler = null
                clickHandler = null
            }
            is Drawer.AltStreamsSlider -> {
                label = drawer.label
                layoutResId = R.layout.item_drawer_alt_stream
                // These items come from the view model, not from the drawer payload.
                items.addAll(viewModel.getAllAlternateStreams())
                itemDecoration = HorizontalMarginItemDecoration(context.resources.getDimensionPixelSize(R.dimen.margin_normal))
                positionListener = null
                // Uses the row label already assigned above.
                seeAllHandler = { viewModel.showAlternateStreams(label) }
                createHandler = smallSquareSizer
                // Only the stream's apiId reaches the view model.
                clickHandler = { (items[it] as? AppConfig.AdditionalAudioStream)?.let { stream -> viewModel.onAlternateStreamClicked(stream.apiId) } }
            }
            is Drawer.Podcasts -> {
                label = drawer.label
                layoutResId = R.layout.item_drawer_podcast
                items.addAll(drawer.data.objects)
                itemDecoration = HorizontalMarginItemDecoration(context.resources.getDimensionPixelSize(R.dimen.margin_normal))
                positionListener = null
                seeAllHandler = DrawerWrapperClosure5(viewModel)
                createHandler = smallSquareSizer
                clickHandler = { (items[it] as? PodcastItem)?.let(viewModel::onPodcastClicked) }
            }
            is Drawer.Posts -> {
                label = drawer.label
                layoutResId = 0
                itemDecoration = null
                positionListener = null
                seeAllHandler = DrawerWrapperClosure7(viewModel, this)
                createHandler = null
                clickHandler = null
            }
            is Drawer.Rewards -> {
                label = drawer.label
                // Items stay empty here; setRewardItems fills them once rewards are loaded.
                layoutResId = R.layout.item_reward
                itemDecoration = HorizontalMarginItemDecoration(context.resources.getDimensionPixelSize(R.dimen.margin_normal))
                positionListener = null
                seeAllHandler = DrawerWrapperClosure8(viewModel)
                createHandler = {
                    val b = it.binding
                    if (b is ItemRewardBinding) {
                        // Only the width is fixed; the height comes from the item layout.
                        b.root.layoutParams.width = smallSquareSize
                    }
                }
                clickHandler = { (items[it] as? Reward)?.let(viewModel::onRewardClicked) }
            }
            is Drawer.Slider -> {
                label = drawer.label
                layoutResId = R.layout.item_drawer_slider
                items.addAll(drawer.data.objects)
                itemDecoration = DoubleHorizontalMarginItemDecoration(context.resources.getDimensionPixelSize(R.dimen.margin_small))
                // A negative position is ignored. Otherwise every dot is cleared and then the one
                // at position is selected. The dots container must have more than position
                // children, or the indexed get throws.
                positionListener = { viewBinding, position ->
                    if (position >= 0 && viewBinding is ItemHomeSliderContainerBinding) {
                        viewBinding.containerHomeSliderDots.run {
                            for (i in 0 until childCount) {
                                getChildAt(i).isSelected = false
                            }
                            // set selected
                            (viewBinding.containerHomeSliderDots[position]).isSelected = true
                        }
                    }
                }
                seeAllHandler = null
                createHandler = {
                    val b = it.binding
                    if (b is ItemDrawerSliderBinding) {
                        (b.root.layoutParams).apply {
                            width = sliderWidth
                            // Keeps a 21:12 aspect ratio with integer math. With a width of 900
                            // px, 900*12/21 = 514 px.
                            height = width * 12 / 21
                        }
                    }
                }
                clickHandler = { (items[it] as? SliderItem)?.let(viewModel::onSliderItemClicked)}
            }
            is Drawer.Unknown -> {
                label = "Unknown"
                layoutResId = 0
                itemDecoration = null
                positionListener = null
                seeAllHandler = null
                createHandler = null
                clickHandler = null
            }
            is Drawer.Videos -> {
                label = drawer.label
                layoutResId = R.layout.item_drawer_video
                items.addAll(drawer.data.objects)
                itemDecoration = HorizontalMarginItemDecoration(context.resources.getDimensionPixelSize(R.dimen.margin_normal))
                positionListener = null
                seeAllHandler = { viewModel.showVideos(drawer.label, drawer.sourceId) }
                // Videos get a fixed width; the height is left to the layout.
                createHandler = { it.binding.root.layoutParams.width = videoWidth }
                clickHandler = { (items[it] as? VideoItem)?.let(viewModel::onVideoClicked) }
            }
        }
        LogInstrumentation.d(TAG, "constructor: $label")
        // Built after every field is assigned, because the adapter receives this wrapper.
        adapter = DrawerWrapperAdapterClosure(lifecycleOwner, this)
    }


    /**
     * Replaces the contents of the existing list in place, so the list object itself stays the
     * same, and then rebinds every row. Only Reward elements respond to clicks, because
     * clickHandler casts to Reward.
     */
    fun setRewardItems(rewardItems: List<Reward>) {
        items.clear()
        items.addAll(rewardItems)
        adapter.notifyDataSetChanged()
    }
}
