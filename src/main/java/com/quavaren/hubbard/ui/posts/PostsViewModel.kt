/*
 * Feeds the posts screen from the repository. It gives a paged post list loaded in this view
 * model's coroutine scope and a featured-media URL looked up by id. Selecting a post pre-caches it
 * and then navigates to it.
 */
package com.quavaren.hubbard.ui.posts

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.MediaRepository
import javax.inject.Inject

class PostsViewModel @Inject constructor(
    private val mediaRepository: MediaRepository
) : ViewModel() {

    /**
     * Set from outside. While it is null, selecting a post still pre-caches it but navigates
     * nowhere.
     */
    var navigationViewModel: NavigationViewModel? = null

    fun getPostList(categoryIds: String?): LiveData<PagedList<PostItem>> =
        mediaRepository.getPostList(categoryIds, viewModelScope)

    fun getFeaturedMediaUrl(id: Int): LiveData<String?> =
        mediaRepository.getFeaturedMedia(id)
            .map { it?.url }

    fun onPostSelected(item: PostItem) {
        mediaRepository.preCachePost(item)
        navigationViewModel?.navigateTo(Destination.Post(item))
    }
}
