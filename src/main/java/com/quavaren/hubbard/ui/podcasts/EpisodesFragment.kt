/*
 * Shows a podcast's episodes as a paged list under a header, for the podcast id in the navigation
 * arguments. The view model receives that id and the activity's navigation model in onCreate. The
 * view then joins a header adapter and the episode adapter in one ConcatAdapter and submits each
 * emitted episode list. The downloads pseudo-podcast gets a plain downloads header and its own
 * screen name, while other podcasts get EpisodesHeaderAdapter. Removal requests from the view
 * model open a confirmation dialog whose positive button alone removes the download.
 */
package com.quavaren.hubbard.ui.podcasts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jacobsmedia.view.AlertDialogFragment
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.databinding.FragmentEpisodesBinding
import com.quavaren.hubbard.databinding.ItemEpisodeBinding
import com.quavaren.hubbard.databinding.ItemEpisodesHeaderBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.BasePagedRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.binding.HeaderRecyclerViewAdapter
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class EpisodesFragment : Hilt_EpisodesFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val args: EpisodesFragmentArgs by navArgs()
    private val viewModel: EpisodesViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private lateinit var binding: FragmentEpisodesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationViewModel = navigationViewModel
        // Called on every creation, including after recreation, so the view model is told which
        // podcast to load each time.
        viewModel.setPodcastId(args.podcastId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEpisodesBinding.inflate(inflater, container, false)
        binding.listEpisodes.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The downloads pseudo-podcast has its own header
        val headerAdapter = if (args.podcastId == PodcastItem.DOWNLOAD_PODCAST_ID) {
            HeaderRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_downloads_header, viewModel)
        } else {
            EpisodesHeaderAdapter()
        }
        val episodeAdapter = EpisodeAdapter()
        // The header comes first, so it sits above the episodes and scrolls with them.
        binding.listEpisodes.adapter = ConcatAdapter(headerAdapter, episodeAdapter)
        // Observed with the view's lifecycle, so a recreated view submits the current list to its
        // new adapter.
        viewModel.episodes.observe(viewLifecycleOwner) { episodeAdapter.submitList(it) }

        viewModel.confirmRemove.onEach { episode ->
            val dialog = AlertDialogFragment.newInstance(R.string.download_remove_message, true)
            dialog.setAlertDialogFragmentListener(object : AlertDialogFragment.AlertDialogFragmentListener {
                override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
                    // Only the positive button removes the download; the episode comes from the
                    // emitted request.
                    viewModel.onRemoveDownloadConfirmed(episode)
                }

                override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) {
                    // Nothing to do
                }
            })
            dialog.show(childFragmentManager, "alert")
        }.observeInLifecycle(viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()
        // The same id test as the header choice picks which screen name is reported.
        analyticsManager.onScreenView(if (args.podcastId == PodcastItem.DOWNLOAD_PODCAST_ID) ScreenView.DOWNLOADS_LIST else ScreenView.PODCAST_DETAILS)
    }

    /**
     * Keeps the base header's layout and view model but builds the holder itself, so the header
     * gets an EpisodesHeaderViewHolder tied to the view lifecycle.
     */
    private inner class EpisodesHeaderAdapter :
        HeaderRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_episodes_header, viewModel) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemEpisodesHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.lifecycleOwner = viewLifecycleOwner
            return EpisodesHeaderViewHolder(requireContext(), viewLifecycleOwner, binding)
        }

        /**
         * Recycled header holders are unbound; holders of other types are left alone.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            (holder as? EpisodesHeaderViewHolder)?.unBind()
        }
    }

    private inner class EpisodeAdapter : BasePagedRecyclerViewAdapter<PodcastEpisode>(
        R.layout.item_episode, true, viewLifecycleOwner, PodcastEpisode.DIFF_CALLBACK
    ) {
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // getItem can return null; the row is then left as it was.
            val episode = getItem(position) ?: return
            (holder.binding as? ItemEpisodeBinding)?.apply {
                viewModel = this@EpisodesFragment.viewModel
                // Download state is read at bind time, so a row shows a change only when it is
                // bound again.
                downloaded = this@EpisodesFragment.viewModel.isEpisodeDownloaded(episode)
                progress = this@EpisodesFragment.viewModel.getEpisodeDownloadProgress(episode)
            }
            holder.bind(episode)
        }

        override fun onItemClick(item: PodcastEpisode) {
            viewModel.onEpisodeSelected(item)
        }
    }
}
