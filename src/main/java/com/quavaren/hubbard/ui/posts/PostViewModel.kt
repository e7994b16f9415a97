/*
 * Backs a post detail screen. setPostId loads a post through MediaRepository and publishes the
 * post, an author name, a featured-media stream and the first category name as LiveData, with a
 * loading flag raised around the fetch. A navigation view model, assigned from outside after
 * construction, gets loading signals under two separate tags, one for the post fetch and one for
 * web page loading. It also handles back and external-link navigation. Share taps are queued on a
 * buffered channel and exposed as a flow.
 */
package com.quavaren.hubbard.ui.posts

import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.FeaturedMedia
import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.MediaRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class PostViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val mediaRepository: MediaRepository,
) : ViewModel() {
    var navigationViewModel: NavigationViewModel? = null
    /**
     * Separate identity objects let the navigation loading state track the post fetch and the web
     * page independently, and onCleared releases both.
     */
    private val loadingTag = Any()
    private val webTag = Any()

    override fun onCleared() {
        navigationViewModel?.setLoading(false, loadingTag)
        navigationViewModel?.setLoading(false, webTag)
    }

    private val shareChannel = Channel<PostItem>(Channel.BUFFERED)
    val share = shareChannel.receiveAsFlow()
    /**
     * Falls back to black when the settings response is not a success, any part of the path is
     * null, or the color string doesn't convert.
     */
    val highlightColor = appConfigRepository.apiSettingsFlow.map {
        when (it) {
            is NetworkResponse.Success -> it.data?.theme?.global?.highlightColor?.toColorIntOrNull()
            else -> null
        } ?: Color.BLACK
    }.asLiveData()

    val isLoading: LiveData<Boolean>
        get() = _isLoading
    val post: LiveData<PostItem>
        get() = _post
    val media: LiveData<FeaturedMedia>
        get() = _media
    val category: LiveData<String?>
        get() = _category
    val author: LiveData<String?>
        get() = _author

    fun onBackClick() {
        navigationViewModel?.goBack()
    }

    fun onShareClick() {
        // Does nothing until a post has loaded.
        _post.value?.let { post ->
            viewModelScope.launch {
                shareChannel.send(post)
            }
        }
    }

    fun setPostId(postId: Int) {
        _isLoading.value = true
        navigationViewModel?.setLoading(true, loadingTag)
        viewModelScope.launch {
            // Any non-success result navigates back instead of showing the post.
            when (val response = mediaRepository.getPost(postId)) {
                is Resource.Success -> {
                    val postItem = response.data
                    _post.value = postItem
                    // A missing name and an empty name both become "Staff".
                    _author.value = postItem.authorDetail?.name.orEmpty().ifEmpty { "Staff" }

                    // Detaches the previous post's media source so a repeated setPostId doesn't
                    // leave older media feeding _media.
                    mediaSource?.let(_media::removeSource)
                    val source = mediaRepository.getFeaturedMedia(postItem.featuredMedia)
                    _media.addSource(source) {
                        _media.value = it
                    }
                    mediaSource = source
                    _category.value = postItem.categories?.getOrNull(0)
                        ?.let { mediaRepository.getCategoryName(it) }
                }
                else -> navigationViewModel?.goBack()
            }
            // Reached after both branches, so loading is cleared even after going back.
            _isLoading.value = false
            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    private val _isLoading = MutableLiveData<Boolean>()

    private val _post = MutableLiveData<PostItem>()

    /**
     * Remembered only so the next setPostId can remove it from _media.
     */
    private var mediaSource: LiveData<FeaturedMedia?>? = null

    private val _media = MediatorLiveData<FeaturedMedia>()

    private val _category = MutableLiveData<String?>()

    private val _author = MutableLiveData<String?>()

    fun onPageStarted() {
        navigationViewModel?.setLoading(true, webTag)
    }

    fun onPageFinished() {
        navigationViewModel?.setLoading(false, webTag)
    }

    fun onPageLink(uri: Uri) {
        navigationViewModel?.navigateTo(Destination.External(uri))
    }

}
