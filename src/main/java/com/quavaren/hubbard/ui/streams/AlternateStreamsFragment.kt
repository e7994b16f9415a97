/*
 * Shows alternate audio streams as a two-column grid under a full-width header, with a click on a
 * stream sent to the view model. onCreate passes the navigation view model and the title argument
 * to the view model. onCreateView builds the grid, and onViewCreated attaches the adapter and
 * feeds it the observed stream list. The inner adapter puts the header at position 0, so every
 * stream index is its position minus one.
 */
package com.quavaren.hubbard.ui.streams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.databinding.FragmentAlternateStreamsBinding
import com.quavaren.hubbard.databinding.ItemAltStreamsStreamBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.recyclerview.GridMarginItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AlternateStreamsFragment : Hilt_AlternateStreamsFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private lateinit var binding: FragmentAlternateStreamsBinding
    private val viewModel by viewModels<AlternateStreamsViewModel>()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: AlternateStreamsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shares the activity-scoped navigation view model with this screen's view model, set in
        // onCreate before any view or click exists.
        viewModel.navigationViewModel = navigationViewModel
        viewModel.setTitleValue(args.title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAlternateStreamsBinding.inflate(inflater, container, false)
        binding.listPodcasts.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                // The header at position 0 spans both columns
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = if (position == 0) 2 else 1
                }
            }
            // The span count of 2 must match the column count of the grid layout manager above.
            addItemDecoration(
                GridMarginItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.margin_normal),
                    2,
                    true))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Built here rather than as a field because StreamAdapter reads viewLifecycleOwner, which
        // exists only once the view is created.
        val adapter = StreamAdapter().also {
            binding.listPodcasts.adapter = it
        }
        // Tied to the view lifecycle, so updates stop when the view is destroyed, and each
        // emission replaces the whole list.
        viewModel.streams.observe(viewLifecycleOwner, adapter::setItems)
    }


    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back to this screen reports another screen view.
        analyticsManager.onScreenView(ScreenView.ALTERNATE_STREAMS)
    }

    /**
     * Inner class so it can reach the fragment's viewModel and resources.
     */
    inner class StreamAdapter : BaseRecyclerViewAdapter(viewLifecycleOwner) {

        // Width of one of the two columns: screen width minus side margins and the gap between columns
        private val itemWidth = (resources.displayMetrics.widthPixels -
                resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin) * 2 -
                resources.getDimensionPixelSize(R.dimen.margin_normal)) / 2

        private val items = mutableListOf<AppConfig.AdditionalAudioStream>()

        /**
         * Copies the elements into the adapter's own list and redraws every row, the header
         * included.
         */
        fun setItems(items: List<AppConfig.AdditionalAudioStream>) {
            this.items.clear()
            this.items += items
            notifyDataSetChanged()
        }

        // Position 0 is the header, bound to the view model; streams follow it
        override fun getItemForPosition(position: Int): Any =
            if (position == 0) viewModel else items[position - 1]

        /**
         * One extra row for the header, so an empty stream list still shows the header.
         */
        override fun getItemCount(): Int = items.size + 1

        override fun onItemClick(position: Int) {
            // Subtracts one to skip the header; position 0 would give index -1, so this relies on
            // only stream rows being clickable.
            viewModel.onStreamClicked(items[position - 1])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            (holder as? BaseViewHolder?)?.let {
                if (it.binding is ItemAltStreamsStreamBinding) {
                    // Only stream rows get the fixed column width; with a 1080 px screen, 48 px
                    // side margins and a 16 px gap, (1080 - 96 - 16) / 2 = 484 px.
                    it.binding.root.layoutParams.width = itemWidth
                }
            }
            return holder
        }

        /**
         * The layout id also serves as the view type that isLayoutIdClickable checks.
         */
        override fun getLayoutIdForPosition(position: Int): Int =
            if (position == 0) R.layout.item_alt_streams_header else R.layout.item_alt_streams_stream

        override fun isLayoutIdClickable(viewType: Int): Boolean =
            viewType == R.layout.item_alt_streams_stream
    }
}
