/*
 * Shows the home screen as a vertical list of "drawers" supplied by HomeViewModel, with one row
 * layout and view holder per drawer type. Drawer lists arrive through the homeDrawers LiveData and
 * go to DrawerAdapter.setItems. The adapter then maps each position to a layout id and a bound
 * object. When isOffline is true, an extra offline row sits at position 0, so every drawer index
 * is shifted by one. The scroll position is kept in viewModel.layoutState: it is saved in
 * onDestroyView and restored after the next item update. One-off homeAction events are turned into
 * alert dialogs.
 */
package com.quavaren.hubbard.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.databinding.FragmentHomeBinding
import com.quavaren.hubbard.databinding.ItemHomeAdBinding
import com.quavaren.hubbard.databinding.ItemHomeAlternateStreamBinding
import com.quavaren.hubbard.databinding.ItemHomeEpisodesContainerBinding
import com.quavaren.hubbard.databinding.ItemHomeHorizontalContainerBinding
import com.quavaren.hubbard.databinding.ItemHomeNowPlayingBinding
import com.quavaren.hubbard.databinding.ItemHomePostsContainerBinding
import com.quavaren.hubbard.databinding.ItemHomeRewardsContainerBinding
import com.quavaren.hubbard.databinding.ItemHomeSliderContainerBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.manager.showPlaybackCannotContinue
import com.quavaren.hubbard.manager.showUnmuteToPlay
import com.quavaren.hubbard.ui.home.HomeViewModel.HomeAction.*
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.lifecycle.FlowObserver
import com.quavaren.hubbard.widget.recyclerview.VerticalMarginItemDecoration
import com.quavaren.hubbard.widget.recyclerview.enforceSingleScrollDirection
import com.jacobsmedia.view.AlertDialogFragment
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Scoped to this fragment, so it outlives view recreation; that is why the saved layoutState
     * and the drawer list survive onDestroyView.
     */
    internal val viewModel: HomeViewModel by viewModels()
    /**
     * Scoped to the host activity, so it is the same instance the activity and its other fragments
     * see.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; callbacks use ?. because they can run
     * after the view is gone.
     */
    internal var binding: FragmentHomeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        LogInstrumentation.d("HOME", "onCreate")
        super.onCreate(savedInstanceState)
        // Handed over in onCreate, before any view or observer exists, so the ViewModel already
        // has it when the first drawers or actions are produced.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        LogInstrumentation.d("HOME", "onCreateView")
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val binding = FragmentHomeBinding.inflate(inflater, container, false).also {
            this.binding = it
        }

        with(binding.listHomeDrawers) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            // Adds a large vertical margin between drawers instead of putting spacing inside each
            // row layout.
            addItemDecoration(
                VerticalMarginItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.margin_large)
                )
            )
            enforceSingleScrollDirection()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogInstrumentation.d("HOME", "onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        // Data binding observes LiveData through this owner, so those observations stop when the
        // view is destroyed rather than when the fragment is.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel

        val adapter = DrawerAdapter().apply {
            // PREVENT_WHEN_EMPTY holds back RecyclerView's own scroll restoration until the
            // adapter has items, so a restore against an empty list is not lost.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        // The adapter is created here, not earlier, because it reads viewLifecycleOwner in its
        // constructor, which throws before the view exists.
        binding?.listHomeDrawers?.adapter = adapter
        viewModel.homeDrawers.observe(viewLifecycleOwner) { drawers ->
            if (drawers != null) {
                binding?.listHomeDrawers?.let { listView ->
                    val top = if (drawers.firstOrNull() is Drawer.NowPlaying) {
                        0
                    } else {
                        resources.getDimensionPixelSize(R.dimen.activity_vertical_margin)
                    }
                    listView.setPadding(
                        listView.paddingLeft,
                        top,
                        listView.paddingRight,
                        listView.paddingBottom
                    )
                }
                // Items must be in place before the layout state is restored, because a saved
                // scroll position can only be applied to rows that exist.
                adapter.setItems(drawers)
                // layoutState is not cleared after use, so every later drawers emission restores
                // the same saved position again.
                viewModel.layoutState?.let { layoutState ->
                    binding?.listHomeDrawers?.layoutManager?.onRestoreInstanceState(layoutState)
                }
            }
        }
        // The isOffline handler is given both the adapter and this fragment.
        viewModel.isOffline.observe(viewLifecycleOwner, HomeFragmentOnViewCreatedClosure2(adapter, this))
        // Each homeAction value maps to at most one dialog or helper call, and all dialogs share
        // the "alert" tag in the child fragment manager.
        val flow = viewModel.homeAction
            .onEach { action ->
                when (action) {
                    SMACK_NOT_LOGGED_IN -> {
                        AlertDialogFragment.newInstance(R.string.reward_smack_log_in, true).apply {
                            // Only this dialog and the success dialog get a listener, and each
                            // listener holds a reference to this fragment.
                            setAlertDialogFragmentListener(HomeFragmentOnViewCreatedClosure3x1x1(this@HomeFragment))
                        }.show(childFragmentManager, "alert")
                    }
                    SMACK_ALREADY_ENTERED -> {
                        AlertDialogFragment.newInstance(
                            R.string.reward_check_already_entered, false
                        ).show(childFragmentManager, "alert")
                    }
                    SMACK_NOT_VALID -> {
                        AlertDialogFragment.newInstance(R.string.reward_smack_not_valid, false)
                            .show(childFragmentManager, "alert")
                    }
                    SMACK_BUSY -> {
                        AlertDialogFragment.newInstance(
                            "Our servers are busy, try again in a few minutes.", false
                        ).show(childFragmentManager, "alert")
                    }
                    SMACK_ERROR -> {
                        AlertDialogFragment.newInstance(R.string.reward_smack_error, false)
                            .show(childFragmentManager, "alert")
                    }
                    SMACK_SUCCESS -> {
                        AlertDialogFragment.newInstance(
                            R.string.reward_smack_success, R.string.reward_smack_positive, 0
                        ).apply {
                            setAlertDialogFragmentListener(HomeFragmentOnViewCreatedClosure3x2x1(this@HomeFragment))
                        }.show(childFragmentManager, "alert")
                    }
                    OFFLINE_ALERT -> {
                        showPlaybackCannotContinue()
                    }
                    UNMUTE_TO_PLAY -> {
                        showUnmuteToPlay()
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        // The onEach body only runs while the flow is collected, and collection is handed to
        // FlowObserver along with the view lifecycle owner rather than the fragment's own.
        FlowObserver(viewLifecycleOwner, flow, HomeFragmentOnViewCreatedInlinedObserveInLifecycleClosure())
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the background logs another home screen view.
        analyticsManager.onScreenView(ScreenView.HOME)
    }

    override fun onResume() {
        super.onResume()
        // Resume and pause are forwarded one-to-one, letting the ViewModel start and stop its work
        // along with the visible fragment.
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onDestroyView() {
        LogInstrumentation.d("HOME", "onDestroyView")
        // Saved before the binding is cleared; once binding is null, the layout manager and its
        // scroll state can no longer be reached.
        viewModel.layoutState = binding?.listHomeDrawers?.layoutManager?.onSaveInstanceState()
        super.onDestroyView()
        binding = null
    }

    /**
     * An inner class, so it shares the fragment's viewModel, viewLifecycleOwner and
     * requireContext().
     */
    internal inner class DrawerAdapter : BaseRecyclerViewAdapter(viewLifecycleOwner) {
        /**
         * Holds only real drawers; adapter position p maps to items[p - 1] when offline and to
         * items[p] otherwise.
         */
        private val items = mutableListOf<DrawerWrapper>()

        // When offline, an extra offline item is shown at position 0
        var isOffline: Boolean = false
            set(value) {
                // Notifying only on a real change keeps getItemCount in step: setting true twice
                // without this check would report two inserts for one extra row.
                val changed = value != field
                field = value
                if (changed) {
                    if (value) notifyItemInserted(0)
                    else notifyItemRemoved(0)
                }
            }

        /**
         * Replaces the whole list and rebuilds every wrapper, then rebinds all rows, because no
         * per-item diff is computed.
         */
        fun setItems(items: List<Drawer>) {
            this.items.clear()
            this.items.addAll(items.map {
                DrawerWrapper(it, requireContext(), viewLifecycleOwner, viewModel)
            })
            notifyDataSetChanged()
        }

        /**
         * View types are layout resource ids, so each branch matches the id chosen in
         * getLayoutIdForPosition; the offline and unknown layouts fall through to the base
         * adapter.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.item_home_now_playing -> {
                    val binding = ItemHomeNowPlayingBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ).apply {
                        lifecycleOwner = viewLifecycleOwner
                    }
                    // The adapter is passed as the click handler only when its layout id is marked
                    // clickable; otherwise null is passed.
                    NowPlayingViewHolder(
                        requireContext(),
                        viewModel,
                        viewLifecycleOwner,
                        binding,
                        if (isLayoutIdClickable(R.layout.item_home_now_playing)) this else null
                    )
                }
                R.layout.item_home_posts_container -> {
                    val binding = ItemHomePostsContainerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ).apply {
                        lifecycleOwner = viewLifecycleOwner
                    }
                    PostsViewHolder(
                        requireContext(), viewLifecycleOwner, viewModel, binding
                    )
                }
                R.layout.item_home_rewards_container -> {
                    val binding = ItemHomeRewardsContainerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ).apply {
                        lifecycleOwner = viewLifecycleOwner
                    }
                    RewardsViewHolder(requireContext(), viewModel, binding)
                }
                R.layout.item_home_episodes_container -> {
                    val binding = ItemHomeEpisodesContainerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ).also {
                        // Attached once, when the holder is created: attachToRecyclerView throws
                        // if the inner list already has another fling listener, so doing this on
                        // bind would fail for reused holders. PagerSnapHelper stops on exactly one
                        // episode per fling.
                        PagerSnapHelper().attachToRecyclerView(it.listHomeContainer)
                        it.lifecycleOwner = viewLifecycleOwner
                    }
                    // Episodes, podcasts, videos and alternate-stream sliders all use the same
                    // nested holder and differ only in their layout and snapping.
                    NestedViewHolder(requireContext(), binding)
                }
                R.layout.item_home_alternate_stream -> {
                    val binding = ItemHomeAlternateStreamBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ).apply {
                        lifecycleOwner = viewLifecycleOwner
                    }
                    AlternateStreamViewHolder(
                        requireContext(),
                        viewModel,
                        viewLifecycleOwner,
                        binding,
                        if (isLayoutIdClickable(R.layout.item_home_alternate_stream)) this else null
                    )
                }
                R.layout.item_home_ad -> {
                    val binding = ItemHomeAdBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ).apply {
                        lifecycleOwner = viewLifecycleOwner
                    }
                    AdViewHolder(requireContext(), binding)
                }
                R.layout.item_home_slider_container -> {
                    val binding = ItemHomeSliderContainerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ).also {
                        // Unlike the episodes pager, LinearSnapHelper lets one fling pass several
                        // slides and then snaps to the nearest one.
                        LinearSnapHelper().attachToRecyclerView(it.listHomeContainer)
                        it.lifecycleOwner = viewLifecycleOwner
                    }
                    SliderViewHolder(requireContext(), viewModel, binding)
                }
                R.layout.item_home_horizontal_container -> {
                    val binding = ItemHomeHorizontalContainerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ).apply {
                        lifecycleOwner = viewLifecycleOwner
                    }
                    NestedViewHolder(requireContext(), binding)
                }
                else -> super.onCreateViewHolder(parent, viewType)
            }
        }

        /**
         * Only holder-specific fields are set here; the generic binding of getItemForPosition's
         * object is left to super, which runs last.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is NowPlayingViewHolder -> {
                    holder.binding.viewModel = viewModel
                }
                is AlternateStreamViewHolder -> {
                    holder.binding.viewModel = viewModel

                    // For example, when offline, position 1 reads items[0]; skipping the offset
                    // would shift every label by one row.
                    val item = items[if (isOffline) position - 1 else position]
                    holder.binding.label = item.label
                    (item.drawer as? Drawer.NowPlayingAlt)?.id?.let { id ->
                        holder.streamId = id
                        holder.binding.streamId = id
                        // Read once at bind time, so a change in alternate playback shows only
                        // after this row is rebound.
                        holder.binding.playing = viewModel.isPlayingAlternate(id)
                    }
                }
            }
            super.onBindViewHolder(holder, position)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            when (holder) {
                is NowPlayingViewHolder -> {
                    // NowPlaying holders release their bound state when RecyclerView reuses them.
                    holder.unBind()
                }
            }
        }

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            when (holder) {
                is AdViewHolder -> {
                    // Ads run only while their row is attached to the window and pause as soon as
                    // it scrolls out.
                    holder.onResume()
                }
            }
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            when (holder) {
                is AdViewHolder -> {
                    holder.onPause()
                }
            }
        }

        /**
         * Decides which object each row is bound to: the offline row gets the ViewModel itself,
         * player rows get live timeline info, ads get their drawer, and every other drawer gets
         * its wrapper.
         */
        override fun getItemForPosition(position: Int): Any {
            return when {
                isOffline && position == 0 -> viewModel
                else -> {
                    val item = items[if (isOffline) position - 1 else position]
                    when (item.drawer) {
                        is Drawer.NowPlaying -> viewModel.lastTimelineInfo
                        is Drawer.NowPlayingAlt -> {
                            viewModel.getAlternateTimelineInfo(
                                item.drawer.id
                            )
                        }
                        is Drawer.Ad -> item.drawer
                        else -> item
                    }
                }
            }
        }

        override fun getLayoutIdForPosition(position: Int): Int {
            return when {
                // R.layout.item_home_offline has no branch in onCreateViewHolder, so its holder
                // comes from the base adapter.
                isOffline && position == 0 -> R.layout.item_home_offline
                else -> {
                    // Podcasts, Videos and AltStreamsSlider all map to the horizontal container;
                    // any drawer type not listed gets item_home_unknown.
                    when (items[if (isOffline) position - 1 else position].drawer) {
                        is Drawer.NowPlaying -> R.layout.item_home_now_playing
                        is Drawer.Podcasts -> R.layout.item_home_horizontal_container
                        is Drawer.Rewards -> R.layout.item_home_rewards_container
                        is Drawer.Episodes -> R.layout.item_home_episodes_container
                        is Drawer.Videos -> R.layout.item_home_horizontal_container
                        is Drawer.Posts -> R.layout.item_home_posts_container
                        is Drawer.Slider -> R.layout.item_home_slider_container
                        is Drawer.Ad -> R.layout.item_home_ad
                        is Drawer.NowPlayingAlt -> R.layout.item_home_alternate_stream
                        is Drawer.AltStreamsSlider -> R.layout.item_home_horizontal_container
                        else -> R.layout.item_home_unknown
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            // One extra row for the offline banner; for example, 3 drawers while offline give a
            // count of 4.
            return if (isOffline) items.size + 1 else items.size
        }
    }
}
