/*
 * Shows the menu screen as a list of menu rows between a header row and a social-links row, and
 * tints the status-bar icons to suit the view model's background color. onCreate hands the
 * activity-scoped NavigationViewModel to the fragment's view model. onViewCreated then binds that
 * view model to the layout and feeds its menuItems into the inner adapter. The window's system UI
 * flags are saved when the view is created, only the light-status-bar bit changes as colors
 * arrive, and onDestroyView puts the saved flags back. Offline and unmute flags from the view
 * model's flows show their alerts while the view lifecycle is active.
 */
package com.quavaren.hubbard.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.data.api.MenuType
import com.quavaren.hubbard.databinding.FragmentMenuBinding
import com.quavaren.hubbard.databinding.ItemMenuDividerBinding
import com.quavaren.hubbard.databinding.ItemMenuInAppBinding
import com.quavaren.hubbard.databinding.ItemMenuUrlBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.manager.showPlaybackCannotContinue
import com.quavaren.hubbard.manager.showUnmuteToPlay
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.colors.isLightColor
import com.quavaren.hubbard.widget.lifecycle.FlowObserver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment()  {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel: MenuViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private var uiFlags = 0

    private lateinit var binding: FragmentMenuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, which runs before onCreateView and onViewCreated, so the link already
        // exists when the layout binding and observers first use the view model.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMenuBinding.inflate(inflater, container, false)

        with(binding) {
            // Sizes the spacer to the status bar's top inset, ignoring visibility, so the content
            // sits below the bar even while the bar is hidden. The insets are returned as they
            // came.
            ViewCompat.setOnApplyWindowInsetsListener(spaceMenu) { v, insets ->
                v.updateLayoutParams {
                    height = insets.getInsetsIgnoringVisibility(
                        WindowInsetsCompat.Type.statusBars()).top
                }
                insets
            }

            with(listMenu) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext())
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val window = activity?.window
        if (window != null) {
            // This is the baseline flag set. Both branches below start from it and change only the
            // light-status-bar bit, so repeated color changes never stack on one another.
            uiFlags = window.decorView.systemUiVisibility
        }

        viewModel.backgroundColor.observe(viewLifecycleOwner) { color ->
            activity?.window?.let { window ->
                if (color.isLightColor()) {
                    // For a light background, setting the bit asks for dark status-bar icons.
                    window.decorView.systemUiVisibility =
                        uiFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    // Clears just that bit with an inverted mask and keeps every other saved flag.
                    window.decorView.systemUiVisibility =
                        uiFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
        }

        // Only true emissions show the alert; false values do nothing.
        FlowObserver(viewLifecycleOwner, viewModel.showOfflineAlert.onEach {
            if (it) {
                showPlaybackCannotContinue()
            }
        }) { }

        FlowObserver(viewLifecycleOwner, viewModel.showUnmuteToListen.onEach {
            if (it) {
                showUnmuteToPlay()
            }
        }) { }

        val menuAdapter = MenuAdapter()
        binding.listMenu.adapter = menuAdapter
        viewModel.menuItems.observe(viewLifecycleOwner, Observer { list ->
            menuAdapter.setItems(list)
        })
    }

    override fun onStart() {
        super.onStart()
        analyticsManager.onScreenView(ScreenView.MENU)
    }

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

        // Puts back the flags captured in onViewCreated, so the tint chosen for the menu does not
        // carry over to the next screen.
        activity?.window?.let { window ->
            window.decorView.systemUiVisibility = uiFlags
        }
    }

    /**
     * Row layout: position 0 is the header, positions 1 to n map to items[position - 1], and
     * position n + 1 is the social-links row. With three items there are five rows, and row 4 is
     * the social links.
     */
    inner class MenuAdapter : BaseRecyclerViewAdapter(viewLifecycleOwner) {

        private val items = mutableListOf<MenuItem>()

        fun setItems(items: List<MenuItem>) {
            this.items.clear()
            this.items.addAll(items)
            // The whole list is replaced, so every row is rebound.
            notifyDataSetChanged()
        }

        override fun onItemClick(position: Int) {
            // Subtracting one skips the header row, so position 1 maps to the first item.
            viewModel.onMenuItemClick(items[position - 1])
        }

        // First row is the header, last row the social links; both bind to the view model
        override fun getItemForPosition(position: Int): Any =
            if (position == 0 || position == items.size + 1) {
                viewModel
            } else {
                items[position - 1]
            }

        /**
         * Two extra rows for the header and the social links, so an empty list still shows two
         * rows.
         */
        override fun getItemCount(): Int = items.size + 2

        override fun getLayoutIdForPosition(position: Int): Int =
            if (position == 0) {
                R.layout.item_menu_header
            } else if (position == items.size + 1) {
                R.layout.item_menu_social_links
            } else {
                // Item rows choose their layout from the item's type.
                when(items[position - 1].itemType) {
                    MenuType.IN_APP -> R.layout.item_menu_in_app
                    MenuType.URL -> R.layout.item_menu_url
                    MenuType.DIVIDER -> R.layout.item_menu_divider
                }
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            super.onCreateViewHolder(parent, viewType).apply {
                // Item-row bindings are also handed the fragment's view model. Holders of any
                // other binding type are left as the base adapter created them.
                when (val binding = (this as? BaseViewHolder)?.binding) {
                    is ItemMenuInAppBinding -> binding.viewModel = viewModel
                    is ItemMenuUrlBinding -> binding.viewModel = viewModel
                    is ItemMenuDividerBinding -> binding.viewModel = viewModel
                }
            }

        /**
         * Only in-app and URL rows count as clickable; header, divider and social-links rows do
         * not.
         */
        override fun isLayoutIdClickable(viewType: Int) =
            viewType == R.layout.item_menu_in_app || viewType == R.layout.item_menu_url

    }

}
