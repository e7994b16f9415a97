/*
 * Maps one timeline item to palette extracts for the collector: the repository's extract for the
 * item's artwork URL, or else the view model's default palette.
 */
package com.quavaren.hubbard.ui.home

import com.quavaren.hubbard.data.hll.TimelineItem
import com.quavaren.hubbard.repository.MediaRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class HomeViewModelSpecialInlinedFlatMapLatestClosure2(private val viewModel: HomeViewModel) :
    suspend (FlowCollector<MediaRepository.PaletteExtract>, TimelineItem?) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<MediaRepository.PaletteExtract>,
        item: TimelineItem?,
    ) {
        // This is null if either the item or its URL is null. The default is read at each call, so
        // it includes any foreground set by the settings mapping.
        val extracted = item?.artworkUrl?.let { s: String ->
            viewModel.mediaRepository.getPaletteExtract(s)
        }
        // Falls back to the default palette when there is no artwork
        collector.emitAll(
            flow = extracted ?: flowOf(viewModel.defaultPaletteExtract)
        )
    }
}
