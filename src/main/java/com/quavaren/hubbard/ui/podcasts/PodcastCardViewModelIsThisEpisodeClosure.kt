package com.quavaren.hubbard.ui.podcasts

// True when the episode id is set and matches the second id of the pair.
internal class PodcastCardViewModelIsThisEpisodeClosure : suspend (Int, Pair<Int, Int>) -> Boolean {
    override suspend fun invoke(episodeId: Int, idPair: Pair<Int, Int>): Boolean =
        episodeId != 0 && episodeId == idPair.second
}
