/*
 * Supplies the paged video list and turns a selected video into navigation to the video player.
 */
package com.quavaren.hubbard.ui.videos

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.VideoItem
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.VideoRepository
import javax.inject.Inject

class VideosViewModel @Inject constructor(
    private val videoRepository: VideoRepository
) : ViewModel() {

    /**
     * Assigned by the fragment; while it is null, selections are ignored.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * Passes viewModelScope so the repository can tie its loading to this view model's life.
     */
    fun getVideoList(sourceIds: String?): LiveData<PagedList<VideoItem>> =
        videoRepository.getVideoList(sourceIds, viewModelScope)

    fun onVideoSelected(item: VideoItem) {
        // The player destination is keyed by the video's youtube id.
        navigationViewModel?.navigateTo(Destination.VideoPlayer(item.youtubeId))
    }
}
