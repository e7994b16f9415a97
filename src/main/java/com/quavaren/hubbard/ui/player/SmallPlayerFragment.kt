/*
 * Shows a compact player panel. The fragment inflates its binding, gives its own view model the
 * activity-scoped navigation model, and binds that view model to the layout. A swipe on the root
 * calls onSwiped. Artwork URLs load blurred into the background. A true value from the unmute flow
 * shows the unmute prompt. Resume and pause are passed on to the view model.
 */
package com.quavaren.hubbard.ui.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.databinding.FragmentSmallPlayerBinding
import com.quavaren.hubbard.manager.showUnmuteToPlay
import com.quavaren.hubbard.view.SwipeDismissTouchListener
import com.quavaren.hubbard.widget.glide.BlurTransformation
import com.quavaren.hubbard.widget.lifecycle.FlowObserver
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SmallPlayerFragment : Hilt_SmallPlayerFragment() {

    private lateinit var binding: FragmentSmallPlayerBinding

    private val viewModel: SmallPlayerViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    /**
     * Lazy because requireContext only works once the fragment is attached; one instance is reused
     * for every artwork load.
     */
    private val blurTransformation by lazy { BlurTransformation(requireContext(), 25, BLUR_REPEAT) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned in onCreate, before any view exists, so the view model already holds the shared
        // navigation model by the time the layout binds to it.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSmallPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets LiveData expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.root.setOnTouchListener(
            SwipeDismissTouchListener(
                binding.root,
                null,
                object : SwipeDismissTouchListener.DismissCallbacks {
                    // Any swipe may dismiss; the token is always the null passed above.
                    override fun canDismiss(token: Any?) = true
                    override fun onDismiss(view: View?, token: Any?) {
                        viewModel.onSwiped()
                    }
                })
        )

        binding.imageSmallPlayerBars.stop(false)

        binding.viewModel = viewModel

        viewModel.artworkUrl.observe(viewLifecycleOwner) { url ->
            url?.let {
                Glide.with(this).load(it)
                    .transform(blurTransformation)
                    .into(binding.imageSmallPlayerBackground)
            }
        }

        // Work happens in onEach; the collector itself does nothing.
        FlowObserver(
            viewLifecycleOwner,
            viewModel.showUnmuteToPlay
                .onEach { if (it) showUnmuteToPlay() }
        ) {}
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    companion object {
        private const val BLUR_REPEAT = 7
    }
}
