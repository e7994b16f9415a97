/*
 * Profile screen that shows the user's photo as a blurred background, with grids of liked tracks
 * and liked artists. In onCreate the fragment hands the activity-scoped NavigationViewModel to its
 * own ProfileViewModel, then binds the layout to that view model. It observes the user LiveData
 * and two liked-item flows for the life of the view. Each flow emission goes through
 * updateLikedItems, which keeps a list of bindings per grid in step with that grid's children.
 * onDestroyView empties those lists so a recreated view starts fresh.
 */
package com.quavaren.hubbard.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.LikedItem
import com.quavaren.hubbard.databinding.FragmentProfileBinding
import com.quavaren.hubbard.databinding.ItemLikedSongArtistBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.glide.BlurTransformation
import com.quavaren.hubbard.widget.lifecycle.FlowObserver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

/**
 * Screen representing the user's profile.
 * @see ProfileViewModel
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel: ProfileViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private lateinit var binding: FragmentProfileBinding

    /**
     * Built lazily because requireContext() throws before the fragment is attached; one instance
     * is reused for every photo load.
     */
    private val blurTransformation by lazy {
        BlurTransformation(requireContext(), 25, BLUR_REPEAT)
    }

    /**
     * Each list mirrors one grid's children in order, so binding i is the view at index i; the
     * trailing removal in updateLikedItems relies on this.
     */
    private val trackBindings = mutableListOf<ItemLikedSongArtistBinding>()
    private val artistBindings = mutableListOf<ItemLikedSongArtistBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any view exists, so it is in place before the binding or click listeners
        // reach the view model.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets LiveData expressions in the layout refresh, tied to the view rather than the
        // fragment lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // A null user or photo leaves the background unchanged.
        viewModel.user.observe(viewLifecycleOwner) { user ->
            user?.photo?.let { photo ->
                Glide.with(this)
                    .load(photo)
                    .transform(blurTransformation)
                    .into(binding.imageProfileBackground)
            }
        }

        // Each grid cell gets a quarter of the screen width, e.g. 1080 px gives 270 px.
        val itemWidth = resources.displayMetrics.widthPixels / 4

        FlowObserver(viewLifecycleOwner, viewModel.likedTracks.onEach { likedTracksList ->
           updateLikedItems(
               items = likedTracksList,
               bindings = trackBindings,
               grid = binding.gridProfileLikedSongs,
               itemWidth = itemWidth
           )
        }) {}

        FlowObserver(viewLifecycleOwner, viewModel.likedArtists.onEach { likedArtistsList ->
            updateLikedItems(
                items = likedArtistsList,
                bindings = artistBindings,
                grid = binding.gridProfileLikedArtists,
                itemWidth = itemWidth
            )
        }) {}
    }

    override fun onStart() {
        super.onStart()
        analyticsManager.onScreenView(ScreenView.PROFILE)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // These bindings belong to the destroyed view; keeping them would make the next update
        // reuse views that are not in the new grids.
        trackBindings.clear()
        artistBindings.clear()
    }

    // Reuses existing item bindings, then inflates or removes views so the grid matches the items.
    private fun updateLikedItems(
        items: List<LikedItem>,
        bindings: MutableList<ItemLikedSongArtistBinding>,
        grid: GridLayout,
        itemWidth: Int,
    ) {
        // Shrink case: 5 bindings and 3 items rebinds indices 0 to 2, then removeViews(3, 2) drops
        // the last two children and their bindings.
        if (items.size < bindings.size) {
            items.indices.forEach { index ->
                updateContentBinding(bindings[index], items[index])
            }
            grid.removeViews(items.size, bindings.size - items.size)
            bindings.subList(items.size, bindings.size).clear()
        } else {
            // Grow or equal case: 2 bindings and 5 items rebinds 0 and 1, then inflates three new
            // items; equal sizes skip the loop.
            bindings.indices.forEach { index ->
                updateContentBinding(bindings[index], items[index])
            }

            val inflater = LayoutInflater.from(grid.context)

            for (index in bindings.size until items.size) {
                // Inflating against grid without attaching gives root GridLayout layout params, so
                // its width can be set before addView.
                val new = ItemLikedSongArtistBinding.inflate(inflater, grid, false)
                    .apply {
                        root.layoutParams.width = itemWidth
                        lifecycleOwner = viewLifecycleOwner
                    }
                bindings.add(new)
                grid.addView(new.root)
                updateContentBinding(new, items[index])
            }
        }
    }

    private fun updateContentBinding(
        contentBinding: ItemLikedSongArtistBinding,
        item: LikedItem,
    ) {
        // Replaced on every rebind so a reused view reports its current item.
        contentBinding.root.setOnClickListener { viewModel.onLikedItemSelected(item) }
        contentBinding.item = item
        // Applies the item now instead of on the next frame.
        contentBinding.executePendingBindings()
    }

    companion object {
        private const val BLUR_REPEAT = 7
    }
}
