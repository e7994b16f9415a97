package com.quavaren.hubbard.ui.home

import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.repository.MediaRepository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class HomeViewModelSpecialInlinedFlatMapLatestClosure(private val model: HomeViewModel) : suspend (FlowCollector<MediaRepository.PaletteExtract>, Show?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MediaRepository.PaletteExtract>, show: Show?) {
        // Falls back to the default palette when the show has no photo or no extract
        val upstream = show?.photo?.let { model.mediaRepository.getPaletteExtract(it) }
            ?: flowOf(model.defaultPaletteExtract)
        collector.emitAll(upstream)
    }
}
