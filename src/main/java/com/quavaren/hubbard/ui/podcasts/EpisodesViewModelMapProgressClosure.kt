package com.quavaren.hubbard.ui.podcasts

import com.quavaren.hubbard.repository.Resource

// Maps a loading resource's (position, total) pair to a percentage; -1 when not loading.
internal object EpisodesViewModelMapProgressClosure : (Resource<Pair<Int, Int>>) -> Float {
    override fun invoke(resource: Resource<Pair<Int, Int>>): Float =
        (resource as? Resource.Loading)?.data?.let { (currentPosition, duration) ->
            if (currentPosition > 0 && duration > 0) {
                (currentPosition / duration.toFloat()) * 100f
            } else {
                0f
            }
        } ?: -1f
}
