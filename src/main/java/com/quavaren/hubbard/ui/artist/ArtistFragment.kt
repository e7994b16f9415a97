/*
 * Shows one artist as a vertical list: a header row with an image pager comes first, then one row
 * per played track. In onCreate, the nav-argument artist id and the activity-scoped navigation
 * view model are handed to ArtistViewModel. onViewCreated then wires three observers: artist data
 * feeds the pager adapter, played tracks feed the list adapter, and a log-in flag opens a dialog.
 * The pager adapter is created before the list adapter is attached, because header holders receive
 * it when they are created. The header's page survives recycling through sliderPage.
 */
package com.quavaren.hubbard.ui.artist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Artist
import com.quavaren.hubbard.data.hll.Track
import com.quavaren.hubbard.databinding.FragmentArtistBinding
import com.quavaren.hubbard.databinding.ItemArtistHeaderBinding
import com.quavaren.hubbard.databinding.ItemArtistPlayedBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.lifecycle.FlowObserver
import com.quavaren.hubbard.widget.recyclerview.VerticalMarginItemDecoration
import com.jacobsmedia.view.AlertDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ArtistFragment : Hilt_ArtistFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Scoped to this fragment, while navigationViewModel below is shared across the hosting
     * activity.
     */
    internal val viewModel: ArtistViewModel by viewModels()

    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: ArtistFragmentArgs by navArgs()

    private lateinit var slidePagerAdapter: SlidePagerAdapter

    private lateinit var binding: FragmentArtistBinding

    /**
     * Last pager page shown in the header row, starting at 0; it is saved when the header is
     * recycled and restored when it is bound again.
     */
    private var sliderPage = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both are set in onCreate, so the view model has them before any observer in
        // onViewCreated runs.
        viewModel.navigationViewModel = navigationViewModel
        viewModel.setArtistId(args.artistId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentArtistBinding.inflate(inflater, container, false)
        binding.root.apply {
            // The root view is the RecyclerView itself; fixed size means item changes do not
            // resize it.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                VerticalMarginItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.margin_normal)
                )
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        slidePagerAdapter = SlidePagerAdapter()
        // A null artist clears the pager by passing an empty list and an empty id.
        viewModel.artist.observe(viewLifecycleOwner) { artist ->
            // Populate image slider fragments
            slidePagerAdapter.setItems(artist?.images ?: emptyList(), artist?.id ?: "")
        }

        // The dialog is shown from onEach; the collector itself does nothing
        FlowObserver(viewLifecycleOwner, viewModel.showLogInRequired.onEach { showLogIn ->
            if (showLogIn) {
                val dialog = AlertDialogFragment.newInstance(
                    R.string.log_in_required,
                    R.string.log_in_action_ok,
                    R.string.log_in_action_cancel
                )
                // Only the positive button reaches the view model; cancelling just closes the
                // dialog.
                dialog.setAlertDialogFragmentListener(object : AlertDialogFragment.AlertDialogFragmentListener {
                    override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
                        viewModel.onLogInClick()
                    }

                    override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) {
                        //NOP
                    }
                })
                // Shown through the child fragment manager, so the dialog belongs to this
                // fragment.
                dialog.show(childFragmentManager, "alert")
            }
        }) {}

        val artistAdapter = ArtistAdapter()
        binding.root.adapter = artistAdapter

        // A null list is ignored and the previous rows stay on screen.
        viewModel.playedTracks.observe(viewLifecycleOwner) { playedTracks ->
            playedTracks?.let {
                artistAdapter.setItems(it)
            }
        }
    }

    /**
     * Runs on every start, so coming back to this screen logs another view.
     */
    override fun onStart() {
        super.onStart()
        analyticsManager.onScreenView(ScreenView.ARTIST_INFO)
    }

    /**
     * Row 0 is the header and track rows are shifted by one; with 3 tracks the count is 4 and
     * position 2 maps to items[1].
     */
    inner class ArtistAdapter : BaseRecyclerViewAdapter(viewLifecycleOwner) {

        private val items: MutableList<Track> = mutableListOf()

        fun setItems(items: List<Track>) {
            this.items.clear()
            this.items.addAll(items)
            // Rebinds every row, the header included, which re-applies sliderPage.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return items.size + 1
        }

        override fun getItemForPosition(position: Int): Any {
            return when (position) {
                // The header binds straight to the view model rather than to a list item.
                0 -> viewModel
                else -> items[position - 1]
            }
        }

        /**
         * The layout id also serves as the view type, which is why onCreateViewHolder compares
         * viewType with a layout id.
         */
        override fun getLayoutIdForPosition(position: Int): Int {
            return when (position) {
                0 -> R.layout.item_artist_header
                else -> R.layout.item_artist_played
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == R.layout.item_artist_header) {
                // The header skips the base inflation path; its binding gets the view lifecycle
                // owner so its observed data refreshes the views.
                return ArtistHeaderViewHolder(
                    requireContext(),
                    viewLifecycleOwner,
                    ItemArtistHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        .apply { lifecycleOwner = viewLifecycleOwner},
                    slidePagerAdapter
                )
            }
            // Every other row comes from the base adapter, and played-track rows also receive the
            // view model.
            val holder = super.onCreateViewHolder(parent, viewType)
            if (holder is BaseViewHolder) {
                val binding = holder.binding
                if (binding is ItemArtistPlayedBinding) {
                    binding.viewModel = viewModel
                }
            }
            return holder
        }

        /**
         * These fields are set before super binds the item, and favorite and likes are read from
         * the view model on each bind.
         */
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            if (viewHolder is BaseViewHolder) {
                val binding = viewHolder.binding
                if (binding is ItemArtistHeaderBinding) {
                    binding.pagerArtistHeaderImages?.currentItem = sliderPage
                }

                binding.let {
                    if (it is ItemArtistPlayedBinding) {
                        // Same offset as getItemForPosition: position 1 is items[0].
                        val track = items[position - 1]
                        it.favorite = viewModel.isSongFavorite(track)
                        it.likes = viewModel.getTrackLikes(track)
                    }
                }
            }
            super.onBindViewHolder(viewHolder, position)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            // Only the header is handled: its page is stored before unBind releases it.
            if (holder is ArtistHeaderViewHolder) {
                sliderPage = holder.binding.pagerArtistHeaderImages.currentItem
                holder.unBind()
            }
        }
    }

    /**
     * Page fragments are managed under this fragment's lifecycle and child fragment manager.
     */
    private inner class SlidePagerAdapter : FragmentStateAdapter(this) {

        private var artistId = ""
        private val items = mutableListOf<Artist.ArtistImage>()

        fun setItems(items: List<Artist.ArtistImage>, artistId: String) {
            this.artistId = artistId
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun createFragment(position: Int): Fragment {
            val image = items[position]
            return ImageSlideFragment.newInstance(image.src, image.copyright, artistId, position)
        }
    }
}
