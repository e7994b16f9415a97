/*
 * Shows an artist's images as swipeable full-screen pages. onCreate puts an empty adapter on the
 * pager, then a coroutine loads the artist by the id from the navigation arguments. On success the
 * image list fills the adapter and the pager moves to the requested page. A failed load or an
 * empty image list closes the activity.
 */
package com.quavaren.hubbard.ui.artist

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.quavaren.hubbard.data.hll.Artist
import com.quavaren.hubbard.databinding.ActivityImageViewerBinding
import com.quavaren.hubbard.repository.ArtistRepository
import com.quavaren.hubbard.repository.Resource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class ImageViewerActivity : Hilt_ImageViewerActivity() {

    @Inject
    lateinit var artistRepository: ArtistRepository

    private val args: ImageViewerActivityArgs by navArgs()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pagerAdapter = SlidePagerAdapter()
        val binding = ActivityImageViewerBinding.inflate(layoutInflater)
        val pagerView: ViewPager2 = binding.root
        setContentView(pagerView)
        pagerView.adapter = pagerAdapter

        // The coroutine is tied to the activity's lifecycle, so a load still running when the
        // activity is destroyed is cancelled.
        lifecycleScope.launch {
            when (val result = artistRepository.getArtist(args.artistId)) {
                is Resource.Success -> {
                    val artist = result.data
                    if (artist.images.isEmpty()) finish()
                    else {
                        pagerAdapter.setItems(artist.images)
                        // This runs after setItems so that the target page exists. For example,
                        // page 2 with three images shows the third image.
                        pagerView.currentItem = args.page
                    }
                }
                else -> finish()
            }
        }
    }

    /**
     * The adapter is an inner class so that FragmentStateAdapter(this) uses this activity's
     * fragments and lifecycle.
     */
    private inner class SlidePagerAdapter: FragmentStateAdapter(this) {
        private val items = arrayListOf<Artist.ArtistImage>()

        fun setItems(newItems: List<Artist.ArtistImage>) {
            items.clear()
            items.addAll(newItems)
            // The whole list is replaced, so every page is rebuilt.
            notifyDataSetChanged()
        }
        override fun getItemCount(): Int = items.size
        override fun createFragment(position: Int): Fragment {
            val item = items[position]
            return ImageSlideFragment.newInstance(item.src, item.copyright, "", 0)
        }
    }

}
