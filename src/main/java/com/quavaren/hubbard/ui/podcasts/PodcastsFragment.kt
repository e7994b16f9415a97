/*
 * Shows podcasts in a two-column grid with a full-width header on top and an injected downloads
 * podcast appended at the end when the view model reports downloads are available. onCreate passes
 * the activity-scoped navigation view model to the fragment's view model, onCreateView builds the
 * grid, and onViewCreated binds the layout and feeds the view model's LiveData into the inner
 * adapter. Taps on podcast cells go back to the view model through onPodcastClicked.
 */
package com.quavaren.hubbard.ui.podcasts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.databinding.FragmentPodcastsBinding
import com.quavaren.hubbard.databinding.ItemPodcastsPodcastBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.recyclerview.GridMarginItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
class PodcastsFragment : Hilt_PodcastsFragment() {

    @Inject lateinit var analyticsManager: AnalyticsManager

    @Inject
    @Named("downloadsPodcast")
    lateinit var downloadsPodcast: PodcastItem

    private val viewModel by viewModels<PodcastsViewModel>()
    private val navigationViewModel by activityViewModels<NavigationViewModel>()
    private lateinit var binding: FragmentPodcastsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate so the link exists before any view or click handler can reach the view
        // model.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPodcastsBinding.inflate(inflater, container, false)
        binding.listPodcasts.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                // The header spans both columns
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // With 2 spans per row, the header at position 0 fills a whole row and each
                    // podcast takes half.
                    override fun getSpanSize(position: Int): Int =
                        if (position == 0) 2 else 1
                }
            }
            addItemDecoration(
                GridMarginItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.margin_normal),
                    2,
                    true
                )
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layout bindings follow the view's lifecycle, so they stop updating once the view is
        // destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Created here rather than as a field because the adapter reads viewLifecycleOwner, which
        // only exists once the view is created.
        val adapter = PodcastAdapter()
        binding.listPodcasts.adapter = adapter

        viewModel.podcasts.observe(viewLifecycleOwner) { adapter.setItems(it) }
        viewModel.isDownloadsAvailable.observe(viewLifecycleOwner) {
            // A null value counts as false.
            adapter.isDownloadsAvailable = it == true
        }
    }

    override fun onStart() {
        super.onStart()
        analyticsManager.onScreenView(ScreenView.PODCASTS)
    }

    // Position 0 is the header; the downloads podcast, when available, follows the list
    inner class PodcastAdapter : BaseRecyclerViewAdapter(viewLifecycleOwner) {
        private val items = mutableListOf<PodcastItem>()
        /**
         * Half of the screen width left after both side margins and one gap between columns; for
         * example (1080 - 2*48 - 32) / 2 = 476 px.
         */
        private val itemWidth =
            (resources.displayMetrics.widthPixels -
                    resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin) * 2 -
                    resources.getDimensionPixelSize(R.dimen.margin_normal)) / 2

        fun setItems(items: List<PodcastItem>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        var isDownloadsAvailable: Boolean = false
            set(value) {
                if (field != value) {
                    field = value
                    if (value) {
                        // The downloads entry sits after the header and all podcasts, so with 3
                        // podcasts it is inserted at position 4.
                        notifyItemInserted(items.size + 1)
                    } else {
                        notifyItemRemoved(items.size + 1)
                    }
                }
            }

        override fun getItemForPosition(position: Int): Any =
            when {
                // The header needs no data, so it is bound to an empty string.
                position == 0 -> ""
                // Checked before the fallback, which would otherwise index past the end of items.
                isDownloadsAvailable && position == items.size + 1 -> downloadsPodcast
                else -> items[position - 1]
            }

        /**
         * One header plus the podcasts, plus one when downloads are shown; 3 podcasts with
         * downloads gives 5.
         */
        override fun getItemCount(): Int =
            1 + items.size + if (isDownloadsAvailable) 1 else 0

        /**
         * Only podcast cells are clickable, so position is at least 1; positions up to items.size
         * map to items, and the one after them is the downloads podcast.
         */
        override fun onItemClick(position: Int) {
            viewModel.onPodcastClicked(
                if (position < items.size + 1) items[position - 1] else downloadsPodcast
            )
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            super.onCreateViewHolder(parent, viewType).also { holder ->
                if (holder is BaseViewHolder && holder.binding is ItemPodcastsPodcastBinding) {
                    // Forces each podcast cell to the computed column width instead of the width
                    // from its layout.
                    holder.binding.root.layoutParams.width = itemWidth
                }
            }

        @LayoutRes
        override fun getLayoutIdForPosition(position: Int): Int =
            if (position == 0) {
                R.layout.item_podcasts_header
            } else {
                R.layout.item_podcasts_podcast
            }

        /**
         * Keeps the header from responding to clicks.
         */
        override fun isLayoutIdClickable(@LayoutRes viewType: Int): Boolean =
            viewType == R.layout.item_podcasts_podcast
    }
}
