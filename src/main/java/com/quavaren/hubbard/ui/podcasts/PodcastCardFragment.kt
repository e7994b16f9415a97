/*
 * Shows one podcast episode as a card whose state lives in a fragment-scoped view model, with this
 * fragment forwarding input and lifecycle to it. onCreate hands the view model the activity-scoped
 * navigation model and then the episode from the navigation arguments. onCreateView shapes the
 * root and pads the scroll view for the navigation bar. onViewCreated binds the layout to the view
 * model, sends seek bar drags to it, loads the artwork and reacts to its flows with dialogs, a
 * share chooser and alerts.
 */
package com.quavaren.hubbard.ui.podcasts

import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.SeekBar
import androidx.core.app.ShareCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.databinding.FragmentPodcastCardBinding
import com.quavaren.hubbard.manager.showPlaybackCannotContinue
import com.quavaren.hubbard.manager.showUnmuteToPlay
import com.quavaren.hubbard.widget.glide.BlurTransformation
import com.quavaren.hubbard.widget.lifecycle.FlowObserver
import com.jacobsmedia.view.AlertDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PodcastCardFragment : Hilt_PodcastCardFragment() {

    /**
     * Scoped to this fragment, and internal so other code in the module can reach the same
     * instance.
     */
    internal val viewModel: PodcastCardViewModel by viewModels()

    /**
     * Shared with the activity, so it outlives this fragment.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private val args: PodcastCardFragmentArgs by navArgs()

    /**
     * Lazy because requireContext throws until the fragment is attached; it is first used from an
     * image observer, after the view exists.
     */
    private val blurTransformation: BlurTransformation by lazy {
        BlurTransformation(requireContext(), 25, BLUR_REPEAT)
    }

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: FragmentPodcastCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the episode calls below, so the view model already holds it when they run.
        viewModel.navigationViewModel = navigationViewModel
        // A full episode item wins; the id is used only when the item is null, and with neither
        // nothing is set.
        args.episodeItem?.let { episode ->
            viewModel.setEpisode(episode, args.play, args.episodeList?.toList())
        } ?: args.episodeId?.let { viewModel.setEpisodeId(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPodcastCardBinding.inflate(inflater, container, false)
        val radius = resources.getDimension(R.dimen.bottom_sheet_corner_radius)
        // Extend the outline below the view so only the top corners are rounded
        binding.root.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if (view == null || outline == null) return
                // With a 300x400 view and a 24 radius the rect is 0,0,300,424, so the bottom
                // corners fall outside the view and only the top ones show.
                outline.setRoundRect(0, 0, view.width, (view.height + radius).toInt(), radius)
            }
        }
        // Without this the outline only shapes the shadow and the content is not clipped.
        binding.root.clipToOutline = true
        // Bottom padding is the margin plus the navigation bar, e.g. 16 + 48 = 64 px; ignoring
        // visibility keeps the padding when the bar is hidden.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollPodcastCard) { v, insets ->
            val systemBarInsets = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
            val additional = resources.getDimensionPixelSize(R.dimen.activity_vertical_margin)
            v.updatePadding(bottom = additional + systemBarInsets.bottom)
            // Insets are returned unconsumed, so child views still receive them.
            insets
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData in the binding update only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.seekbarPlayerCard.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user reach the view model, so progress set by code is not sent
                // back as a seek.
                if (fromUser) seekBar?.let { viewModel.onTrackingChange(progress.toLong(), it.max.toLong()) }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let { viewModel.onTrackingStart() }
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Passes the final position with the bar's max, the same pair sent while dragging.
                seekBar?.let { viewModel.onTrackingStop(it.progress.toLong(), it.max.toLong()) }
            }
        })

        // The same URL loads twice: the card image uses the view model's palette transformation
        // and the background uses the blur.
        viewModel.imageUrl.observe(viewLifecycleOwner) { url ->
            url?.let {
                Glide.with(this)
                    .load(it)
                    .transform(viewModel.getPaletteTransformation(it))
                    .into(binding.imagePodcastCard)
                Glide.with(this)
                    .load(it)
                    .transform(blurTransformation)
                    .into(binding.backgroundPodcastCard)
            }
        }

        FlowObserver(
            viewLifecycleOwner,
            viewModel.confirmRemove.onEach { confirmed ->
                if (confirmed) {
                    // Shown only for true values, under the tag "alert" in the child fragment
                    // manager.
                    val dialog = AlertDialogFragment.newInstance(R.string.download_remove_message, true)
                    dialog.setAlertDialogFragmentListener(PodcastCardFragmentOnViewCreatedClosure3x1x1(this))
                    dialog.show(childFragmentManager, "alert")
                }
            },
            {}
        )

        FlowObserver(
            viewLifecycleOwner,
            viewModel.share.onEach { episode ->
                ShareCompat.IntentBuilder(requireContext())
                    .setChooserTitle(R.string.episode_share_chooser)
                    .setType("text/plain")
                    .setText(
                        getString(
                            R.string.episode_share_format,
                            episode.title,
                            viewModel.appName ?: getString(R.string.app_name),
                            episode.link
                        )
                    ).startChooser()
            },
            {}
        )

        // Both alerts fire only on true; false values are ignored.
        FlowObserver(
            viewLifecycleOwner,
            viewModel.showOfflineAlert.onEach { showAlert ->
                if (showAlert) showPlaybackCannotContinue()
            },
            {}
        )

        FlowObserver(
            viewLifecycleOwner,
            viewModel.showUnmuteToPlay.onEach { showAlert ->
                if (showAlert) showUnmuteToPlay()
            },
            {}
        )
    }

    /**
     * Pause and resume go straight to the view model, after the superclass call.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    /**
     * Explicitly set the episode.
     */
    fun setEpisode(podcastEpisode: PodcastEpisode, play: Boolean, episodeList: List<PodcastEpisode>?) {
        viewModel.setEpisode(podcastEpisode, play, episodeList)
    }

    fun setEpisodeId(slugOrId: String) {
        viewModel.setEpisodeId(slugOrId)
    }

    companion object {
        private const val BLUR_REPEAT = 7
    }
}
