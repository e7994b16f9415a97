package com.quavaren.hubbard.ui.podcasts

import com.quavaren.hubbard.repository.MediaRepository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Emits the palette extract for the given id, or the default palette when
// there is no id or no extract for it.
class PodcastCardViewModelSpecialInlinedFlatMapLatestClosure(
    private val model: PodcastCardViewModel
) : suspend (FlowCollector<MediaRepository.PaletteExtract>, String?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MediaRepository.PaletteExtract>, mediaId: String?) {
        collector.emitAll(
            mediaId?.let { model.mediaRepository.getPaletteExtract(it) }
                ?: flowOf(MediaRepository.PaletteExtract.DEFAULT)
        )
    }
}
