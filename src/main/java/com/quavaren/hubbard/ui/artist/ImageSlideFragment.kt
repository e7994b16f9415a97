package com.quavaren.hubbard.ui.artist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.databinding.FragmentImageSlideBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageSlideFragment : Hilt_ImageSlideFragment() {

    /**
     * Scoped to the host activity, so all slides in it share one instance.
     */
    private val navigationViewModel by activityViewModels<NavigationViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentImageSlideBinding.inflate(inflater, container, false)

        arguments?.let { args ->

            args.getString(ARG_IMAGE_URL)?.let(binding::setImageUrl)
            args.getString(ARG_IMAGE_COPYRIGHT)?.let(binding::setImageCopyright)
            // An empty artist id leaves the slide without a click listener.
            args.getString(ARG_ARTIST_ID)?.let { artistId ->
                if (artistId.isNotEmpty()) {
                    binding.root.setOnClickListener {
                        // The page is read when the slide is tapped; a missing key gives 0.
                        navigationViewModel.navigateTo(Destination.ArtistImages(artistId, args.getInt(ARG_PAGE)))
                    }
                }
            }
        }

        return binding.root
    }

    companion object {
        private const val ARG_IMAGE_URL = "imageUrl"
        private const val ARG_IMAGE_COPYRIGHT = "imageCopyright"
        private const val ARG_ARTIST_ID = "artistId"
        private const val ARG_PAGE = "page"

        fun newInstance(imageUrl: String, imageCopyright: String?, artistId: String, page: Int): ImageSlideFragment =
            ImageSlideFragment().apply {
                arguments = bundleOf(
                    ARG_IMAGE_URL to imageUrl,
                    ARG_IMAGE_COPYRIGHT to imageCopyright,
                    ARG_ARTIST_ID to artistId,
                    ARG_PAGE to page
                )
            }
    }
}
