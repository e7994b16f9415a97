/*
 * Nested slider row that rebuilds one indicator dot per slider object on each bind. The dots are
 * tinted from the view model's highlight colour, and that colour is re-subscribed on every bind.
 */
package com.quavaren.hubbard.ui.home

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import androidx.core.view.forEach
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.databinding.ItemHomeSliderContainerBinding

class SliderViewHolder(
        private val context: Context,
        viewModel: HomeViewModel,
        override val binding: ItemHomeSliderContainerBinding
) : NestedViewHolder(context, binding) {

    /**
     * State lists match top to bottom, so selected dots take the highlight colour and all others
     * fall to the empty catch-all state and are black.
     */
    private val dotColorStateList = viewModel.highlightColor.map {
        ColorStateList(
                arrayOf(
                        intArrayOf(android.R.attr.state_selected),
                        intArrayOf()
                ),
                intArrayOf(
                        it,
                        Color.BLACK
                )
        )
    }
    private var observer: Observer<ColorStateList>? = null

    override fun bind(item: Any) {
        if (item is DrawerWrapper) {
            when (item.drawer) {
                is Drawer.Slider -> {
                    // Clearing first keeps the dot count equal to the slider objects: 4 objects
                    // give exactly 4 dots even if the holder showed 6 before.
                    binding.containerHomeSliderDots.removeAllViews()
                    repeat(item.drawer.data.objects.size) {
                        binding.containerHomeSliderDots.addView(
                                ImageView(context).apply { setImageResource(R.drawable.slider_dot) }
                        )
                    }
                    // Removing the old observer leaves one tinting observer per holder; the new
                    // one tints the freshly added dots when a colour is delivered.
                    observer?.let {
                        dotColorStateList.removeObserver(it)
                    }
                    binding.lifecycleOwner?.let { lifecycleOwner ->
                        observer = Observer<ColorStateList> { colorStateList ->
                            binding.containerHomeSliderDots.forEach {
                                (it as? ImageView)?.imageTintList = colorStateList
                            }
                        }.also {
                            dotColorStateList.observe(lifecycleOwner, it)
                        }
                    }
                }
                else -> {}
            }
        }
        super.bind(item)
    }
}
