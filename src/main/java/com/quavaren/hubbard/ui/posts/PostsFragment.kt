/*
 * Lists posts for the category ids in the navigation arguments as a paged list under a title
 * header. The fragment's root is the RecyclerView itself. onViewCreated joins a header adapter
 * with PostAdapter in a ConcatAdapter and submits each list from the lazily built posts LiveData.
 * Tapping a post is passed to onPostSelected; the view model holds the activity's
 * NavigationViewModel, which is set in onCreate.
 */
package com.quavaren.hubbard.ui.posts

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
import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.databinding.FragmentPostsBinding
import com.quavaren.hubbard.databinding.ItemDrawerPostBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.BasePagedRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.binding.HeaderRecyclerViewAdapter
import com.quavaren.hubbard.widget.recyclerview.VerticalMarginItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** A category's posts (all posts without one), paged, under a header with the list's title. */
@AndroidEntryPoint
class PostsFragment : Hilt_PostsFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val args: PostsFragmentArgs by navArgs()
    private val viewModel: PostsViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private lateinit var binding: FragmentPostsBinding

    // One paged list for the fragment's life: coming back from a post keeps the loaded pages
    private val posts by lazy { viewModel.getPostList(args.categoryIds) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPostsBinding.inflate(inflater, container, false)
        // The binding's root is the RecyclerView, so the layout manager and a vertical margin of
        // margin_normal go straight onto it.
        binding.root.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(VerticalMarginItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_normal)))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null or empty title argument falls back to title_posts.
        val title = args.title?.takeIf { it.isNotEmpty() } ?: getString(R.string.title_posts)
        val postAdapter = PostAdapter()
        // The header adapter gets the title string as its third argument, where EpisodesFragment
        // passes a view model.
        binding.root.adapter = ConcatAdapter(
            HeaderRecyclerViewAdapter(viewLifecycleOwner, R.layout.item_posts_header, title),
            postAdapter
        )
        // Observed with the view's lifecycle, so each new view's adapter receives the current
        // list.
        posts.observe(viewLifecycleOwner) { postAdapter.submitList(it) }
    }

    override fun onStart() {
        super.onStart()
        analyticsManager.onScreenView(ScreenView.POSTS)
    }

    private inner class PostAdapter : BasePagedRecyclerViewAdapter<PostItem>(
        R.layout.item_drawer_post, true, viewLifecycleOwner, PostItem.DIFF_CALLBACK
    ) {
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // getItem can return null; the row is then left as it was.
            val post = getItem(position) ?: return
            (holder.binding as? ItemDrawerPostBinding)?.imageUrl = viewModel.getFeaturedMediaUrl(post.featuredMedia)
            holder.bind(post)
        }

        override fun onItemClick(item: PostItem) {
            viewModel.onPostSelected(item)
        }
    }
}
