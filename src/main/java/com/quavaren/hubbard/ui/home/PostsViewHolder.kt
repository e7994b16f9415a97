/*
 * Renders a drawer's posts as inflated post views placed directly in listHomeContainer rather than
 * through an adapter. bind reacts only to Drawer.Posts wrappers. updateContentViews reuses
 * existing post bindings and inflates or removes views so their count matches the data, and
 * updateContentBinding fills each one.
 */
package com.quavaren.hubbard.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.databinding.ItemDrawerPostBinding
import com.quavaren.hubbard.databinding.ItemHomePostsContainerBinding
import com.quavaren.hubbard.widget.binding.BaseViewHolder

/**
 * [ViewHolder][RecyclerView.ViewHolder] for home posts item.
 */
class PostsViewHolder(
        context: Context,
        private val lifecycleOwner: LifecycleOwner,
        private val viewModel: HomeViewModel,
        override val binding: ItemHomePostsContainerBinding
) : BaseViewHolder(binding) {

    private val layoutInflater = LayoutInflater.from(context)

    /**
     * Kept in step with the container's children index for index, which the removeViews call
     * relies on.
     */
    private val contentBindings = mutableListOf<ItemDrawerPostBinding>()

    override fun bind(item: Any) {
        if (item is DrawerWrapper) {
            when (item.drawer) {
                is Drawer.Posts -> updateContentViews(item.drawer.data.objects)
                else -> {}
            }
        }
        super.bind(item)
    }

    private fun onItemClicked(item: PostItem) {
        viewModel.onPostItemClicked(item)
    }

    private fun updateContentViews(items: List<PostItem>) {
        val itemCount = items.size
        val postViewCount = contentBindings.size

        // Example: with 2 bindings and 5 posts, 2 are rebound and 3 are inflated for items 2 to 4;
        // with 5 bindings and 2 posts, 2 are rebound and views 2 to 4 are removed. An empty list
        // removes every view.
        if (postViewCount <= itemCount) {
            repeat(postViewCount) { i -> updateContentBinding(contentBindings[i], items[i]) }
            repeat(itemCount - postViewCount) { i ->
                ItemDrawerPostBinding.inflate(
                        layoutInflater,
                        binding.listHomeContainer as ViewGroup,
                        false
                ).apply {
                    // Inflated without attaching, then added by addView; the lifecycle owner lets
                    // the post binding observe LiveData.
                    lifecycleOwner = this@PostsViewHolder.lifecycleOwner
                    contentBindings.add(this)
                    binding.listHomeContainer.addView(root)
                    updateContentBinding(this, items[postViewCount + i])
                }
            }
        } else {
            repeat(itemCount) { i -> updateContentBinding(contentBindings[i], items[i]) }
            binding.listHomeContainer.removeViews(itemCount, postViewCount - itemCount)
            // Clear from destroyed views onward
            contentBindings.subList(itemCount, postViewCount).clear()
        }
    }

    private fun updateContentBinding(contentBinding: ItemDrawerPostBinding, item: PostItem) {
        // The listener is replaced on every rebind so it captures the current post;
        // executePendingBindings applies the values now instead of on the next frame.
        contentBinding.root.setOnClickListener { onItemClicked(item) }
        contentBinding.item = item
        contentBinding.imageUrl = viewModel.getFeaturedMediaUrl(item.featuredMedia)
        contentBinding.executePendingBindings()
    }
}
