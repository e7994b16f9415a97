/*
 * Shows a paged list of videos under a title header and sends a tapped video to the player.
 * onCreate hands the activity-wide navigation view model to the fragment's own view model before
 * any tap can arrive. onCreateView sets up the list's layout and spacing. onViewCreated joins a
 * header adapter and the paged video adapter, then feeds pages from the view model's LiveData.
 * Each start reports a screen view to analytics.
 */
package com.quavaren.hubbard.ui.videos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.VideoItem
import com.quavaren.hubbard.databinding.FragmentVideosBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.BasePagedRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.HeaderRecyclerViewAdapter
import com.quavaren.hubbard.widget.recyclerview.VerticalMarginItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** A source's videos (all videos without one), paged, under a header with the list's title. */
@AndroidEntryPoint
class VideosFragment : Hilt_VideosFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val args: VideosFragmentArgs by navArgs()
    private val viewModel: VideosViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentVideosBinding

    // One paged list for the fragment's life: coming back from a video keeps the loaded pages
    private val videos by lazy { viewModel.getVideoList(args.sourceIds) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onVideoSelected finds no navigation view model and taps do nothing.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVideosBinding.inflate(inflater, container, false)
        binding.root.apply {
            // The binding's root is the RecyclerView itself, so the layout manager and decoration
            // go straight on it.
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(VerticalMarginItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_normal)))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null or empty title argument falls back to the default videos title.
        val title = args.title?.takeIf { it.isNotEmpty() } ?: getString(R.string.title_videos)
        val videoAdapter = VideoAdapter()
        // The header takes position 0 of the combined adapter. The margin decoration therefore
        // also spaces the first video from the header.
        binding.root.adapter = ConcatAdapter(
            HeaderRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_videos_header, title),
            videoAdapter
        )
        // The observer is tied to the view, so it goes away with the view. The paged list itself
        // outlives the view.
        videos.observe(viewLifecycleOwner) { videoAdapter.submitList(it) }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen reports another view.
        analyticsManager.onScreenView(ScreenView.VIDEOS)
    }

    /**
     * Reads viewLifecycleOwner when it is built, which works only once the view exists. That is
     * why it is created in onViewCreated.
     */
    private inner class VideoAdapter : BasePagedRecyclerViewAdapter<VideoItem>(
        R.layout.item_drawer_video, true, viewLifecycleOwner, VideoItem.DIFF_CALLBACK
    ) {
        override fun onItemClick(item: VideoItem) {
            viewModel.onVideoSelected(item)
        }
    }
}
