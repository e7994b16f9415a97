/*
 * Shows a player card for the timeline: artwork with a blurred background, and a list that holds
 * either recently played songs or upcoming shows, always ending in a trailing row bound to the
 * view model. TimelineFragment wires TimelineViewModel to the layout. It forwards the navigation
 * command and the resume and pause events to it, and observes its LiveData and action flow for as
 * long as the view lives. Both inner adapters copy their items into a private list and redraw
 * everything on each update. The binding exists only between onCreateView and onDestroyView.
 */
package com.quavaren.hubbard.ui.timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.databinding.FragmentTimelineCardBinding
import com.quavaren.hubbard.databinding.ItemRecentlyPlayedBinding
import com.quavaren.hubbard.manager.showPlaybackCannotContinue
import com.quavaren.hubbard.manager.showUnmuteToPlay
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.glide.BlurTransformation
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.jacobsmedia.view.AlertDialogFragment
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.onEach

/**
 * Fragment that hosts the timeline card; it gets its view model from the fragment scope and
 * NavigationViewModel from the activity scope, so that one is shared with sibling fragments.
 */
@AndroidEntryPoint
class TimelineFragment : Hilt_TimelineFragment() {
    /**
     * Nullable because it is cleared in onDestroyView, while the fragment itself can outlive its
     * view.
     */
    private var binding: FragmentTimelineCardBinding? = null
    internal val viewModel: TimelineViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args by navArgs<TimelineFragmentArgs>()

    /**
     * Lazy, so requireContext runs on first use in the artwork observer, when the fragment is
     * attached, rather than at construction.
     */
    private val blurTransformation by lazy {
        BlurTransformation(requireContext(), 25, BLUR_REPEAT)
    }

    /**
     * Delegates to the view model, so the value is kept across configuration changes with it.
     */
    var alternateStreamId: String?
        get() = viewModel.alternateStreamId
        set(value) {
            viewModel.alternateStreamId = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before the command is dispatched, so it is already in place when onCommand
        // runs.
        viewModel.navigationViewModel = navigationViewModel
        viewModel.onCommand(args.command)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentTimelineCardBinding.inflate(inflater, container, false)
        this.binding = binding

        val cornerRadius = resources.getDimension(R.dimen.bottom_sheet_corner_radius)

        binding.root.apply {
            // Clips the card root to its outline, with the bottom sheet corner radius passed to
            // the outline provider.
            outlineProvider = TimelineFragmentOnCreateViewClosure(cornerRadius)
            clipToOutline = true
        }

        binding.listPlayerCardRecentlyPlayed.apply {
            // Bottom padding is the vertical margin plus the navigation bar inset, read ignoring
            // visibility so the padding does not jump when the bar hides; for example, 16 px
            // margin and a 48 px bar give 64 px. The insets are returned unconsumed, so other
            // views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
                val extraBottom = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars()).bottom
                LogInstrumentation.d("TimelineFragment", "on apply footer insets: $extraBottom")
                val paddingBottom = this@TimelineFragment.resources.getDimensionPixelSize(R.dimen.activity_vertical_margin) + extraBottom
                v.updatePadding(bottom = paddingBottom)
                insets
            }
        }

        // Manage artwork size
        var oldWidth = 0
        // Runs on every layout pass but acts only when the artwork width changes. It sizes the
        // smack view to half that width and only ever grows it: a width of 600 gives 300, which
        // replaces a 240 size, while a later width of 400 gives 200 and leaves 300 in place.
        val artworkLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val width = binding.imagePlayerCard.width
            if (oldWidth != width) {
                oldWidth = width
                val existingParams = binding.smackPlayerCard.layoutParams
                val newSize = (width * 0.5).roundToInt()
                if (newSize > existingParams.width) {
                    existingParams.width = newSize
                    existingParams.height = newSize

                    binding.smackPlayerCard.layoutParams = existingParams
                }
            }
        }
        // The global layout listener is registered on attach and removed on detach, so it always
        // pairs with the observer of the window the view is in.
        binding.imagePlayerCard.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnGlobalLayoutListener(artworkLayoutListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnGlobalLayoutListener(artworkLayoutListener)
            }
        })

        binding.listPlayerCardRecentlyPlayed.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe call, since binding is set in onCreateView, which always runs before this.
        binding?.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@TimelineFragment.viewModel

            val recyclerView = listPlayerCardRecentlyPlayed

            // A non-null URL loads twice, once with a palette transformation into the card image
            // and once blurred into the background. A null URL shows the default album art, and
            // the background falls back to the backup artwork or, if that is null as well, to the
            // launcher icon.
            this@TimelineFragment.viewModel.artworkUrl.observe(viewLifecycleOwner) { url ->
                if (url != null) {
                    Glide.with(this@TimelineFragment)
                        .load(url)
                        .transform(this@TimelineFragment.viewModel.getPaletteTransformation(url))
                        .into(imagePlayerCard)

                    Glide.with(this@TimelineFragment)
                        .load(url)
                        .transform(blurTransformation)
                        .into(backgroundPlayerCard)
                    return@observe
                }
                Glide.with(this@TimelineFragment)
                    .load(R.drawable.default_album)
                    .into(imagePlayerCard)

                val backupUrl = this@TimelineFragment.viewModel.backupBackgroundArtwork

                val requestBuilder = if (backupUrl != null) {
                    Glide.with(this@TimelineFragment)
                        .load(backupUrl)
                        .transform(blurTransformation)
                } else {
                    Glide.with(this@TimelineFragment)
                        .load(R.drawable.ic_launcher)
                        .transform(blurTransformation)
                }

                requestBuilder.into(backgroundPlayerCard)
            }

            // The mode is read once here, so the adapter type is fixed for the life of this view.
            if (this@TimelineFragment.viewModel.isShowMode) {
                val adapter = ShowsAdapter()
                recyclerView.adapter = adapter
                this@TimelineFragment.viewModel.upcomingShows.observe(viewLifecycleOwner, TimelineFragmentOnViewCreatedClosure1x2x1(adapter))
            } else {
                val adapter = RecentlyPlayedAdapter()
                recyclerView.adapter = adapter
                this@TimelineFragment.viewModel.recentlyPlayedSongs.observe(viewLifecycleOwner, TimelineFragmentOnViewCreatedClosure1x3x1(adapter))
            }

            // Collected only while the view lifecycle is active. Every case shows at most one
            // dialog or prompt, and all dialogs share the "alert" tag in the child fragment
            // manager. Actions not listed here are ignored.
            this@TimelineFragment.viewModel.timelineAction.onEach { actions ->
                when (actions) {
                    TimelineViewModel.TimelineAction.SMACK_NOT_LOGGED_IN -> {
                        AlertDialogFragment.newInstance(
                            R.string.reward_smack_log_in,
                            true
                        ).apply {
                            setAlertDialogFragmentListener(TimelineFragmentOnViewCreatedClosure1x4x1x1(this@TimelineFragment))
                        }.show(childFragmentManager, "alert")
                    }
                    TimelineViewModel.TimelineAction.SMACK_ALREADY_ENTERED -> {
                        AlertDialogFragment.newInstance(
                            R.string.reward_check_already_entered,
                            false
                        ).show(childFragmentManager, "alert")
                    }
                    TimelineViewModel.TimelineAction.SMACK_BUSY -> {
                        AlertDialogFragment.newInstance(
                            "Our servers are busy, try again in a few minutes.",
                            false
                        ).show(childFragmentManager, "alert")
                    }
                    TimelineViewModel.TimelineAction.SMACK_NOT_VALID -> {
                        AlertDialogFragment.newInstance(
                            R.string.reward_smack_not_valid,
                            false
                        ).show(childFragmentManager, "alert")
                    }
                    TimelineViewModel.TimelineAction.SMACK_ERROR -> {
                        AlertDialogFragment.newInstance(
                            R.string.reward_smack_error,
                            false
                        ).show(childFragmentManager, "alert")
                    }
                    TimelineViewModel.TimelineAction.SMACK_SUCCESS -> {
                        AlertDialogFragment.newInstance(
                            R.string.reward_smack_success,
                            R.string.reward_smack_positive,
                            0
                        ).apply {
                            setAlertDialogFragmentListener(TimelineFragmentOnViewCreatedClosure1x4x2x1(this@TimelineFragment))
                        }.show(childFragmentManager, "alert")
                    }
                    TimelineViewModel.TimelineAction.OFFLINE_ALERT -> {
                        showPlaybackCannotContinue()
                    }
                    TimelineViewModel.TimelineAction.UNMUTE_TO_PLAY -> {
                        showUnmuteToPlay()
                    }
                    TimelineViewModel.TimelineAction.REQUIRE_LOG_IN -> {
                        AlertDialogFragment.newInstance(
                            R.string.log_in_required,
                            R.string.log_in_action_ok,
                            R.string.log_in_action_cancel
                        ).apply {
                            setAlertDialogFragmentListener(TimelineFragmentOnViewCreatedClosure1x4x3x1(this@TimelineFragment))
                        }.show(childFragmentManager, "alert")
                    }
                    else -> {}
                }
            }.observeInLifecycle(viewLifecycleOwner)
        }
    }

    /**
     * Forwards resume to the view model, paired with the pause forwarded in onPause.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only logs the change; hiding does not pause the view model.
        LogInstrumentation.d("AnalyticsTemp", "Timeline onHiddenChanged " + hidden)
    }

    /**
     * Shows the songs and then one extra last row, at index items.size, that uses the load-more
     * layout and is bound to the view model itself. With 3 songs there are 4 rows, and row 3 is
     * the load-more row.
     */
    internal inner class RecentlyPlayedAdapter : BaseRecyclerViewAdapter(viewLifecycleOwner) {
        private val items = mutableListOf<TimelineSong>()

        /**
         * Replaces the whole list and redraws every row; no diffing is done.
         */
        fun setItems(items: List<TimelineSong>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        override fun getItemForPosition(position: Int): Any? {
            return if (position == items.size) viewModel else items[position]
        }

        override fun getLayoutIdForPosition(position: Int): Int {
            return if (position == items.size) {
                R.layout.item_timeline_load_more
            } else {
                R.layout.item_recently_played
            }
        }

        override fun getItemCount(): Int {
            return items.size + 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Gives song rows the view model at creation time; other bindings, such as the
            // load-more row, are left as they are.
            return super.onCreateViewHolder(parent, viewType).apply {
                ((this as? BaseViewHolder)?.binding as? ItemRecentlyPlayedBinding)?.apply {
                    viewModel = this@TimelineFragment.viewModel
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only song rows have an ItemRecentlyPlayedBinding, so items[position] is never read
            // for the trailing row. The favorite and likes values are set before the base bind
            // runs.
            if (holder is BaseViewHolder) {
                (holder.binding as? ItemRecentlyPlayedBinding)?.let { binder ->
                    val item = items[position]
                    binder.favorite = viewModel.isSongFavorite(item)
                    binder.likes = viewModel.getTrackLikes(item)
                }
            }
            super.onBindViewHolder(holder, position)
        }
    }

    /**
     * Shows upcoming shows with date header rows placed between days, followed by a trailing
     * load-more row bound to the view model.
     */
    internal inner class ShowsAdapter : BaseRecyclerViewAdapter(viewLifecycleOwner) {

        private val items = mutableListOf<Any>()
        /**
         * Formats each start date as day, month and year only, so two dates match exactly when
         * they fall on the same calendar day.
         */
        private val dayFormat = SimpleDateFormat("ddMMyyyy", Locale.US)

        /**
         * Entries that are not shows are dropped. A header row holding the raw start date is added
         * whenever a show's day differs from the previous day seen. Because lastDay starts as the
         * first show's day, that first day gets no header. For shows on days A, A, B the rows are
         * show, show, header B, show. A show without a start date adds no header and leaves
         * lastDay unchanged.
         */
        fun setItems(items: List<Show>) {
            this.items.clear()
            var lastDay = items.find { it.isShow }?.startDate?.let { dayFormat.format(it) }
            items.forEach {
                if (it.isShow) {
                    it.startDate?.let { date ->
                        val newDay = dayFormat.format(date)
                        if (newDay != lastDay) {
                            lastDay = newDay
                            this.items.add(date)
                        }
                    }
                    this.items.add(it)
                }
            }
            notifyDataSetChanged()
        }

        override fun getItemForPosition(position: Int): Any? {
            return if (position == items.size) viewModel else items[position]
        }

        /**
         * Order matters here: the trailing index is checked first, because items[position] would
         * be out of range there. Rows that are not shows are the date headers.
         */
        override fun getLayoutIdForPosition(position: Int): Int {
            return when {
                position == items.size -> R.layout.item_timeline_show_load_more
                items[position] is Show -> R.layout.item_timeline_show
                else -> R.layout.item_timeline_day
            }
        }

        override fun getItemCount(): Int {
            return items.size + 1
        }
    }

    companion object {
        /**
         * Passed as the third argument of the blur transformation.
         */
        private const val BLUR_REPEAT = 7
    }
}
