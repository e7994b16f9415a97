/*
 * Turns a timeline item into a flow of palette extracts. An item with an artwork URL yields the
 * repository's extract flow for that URL. A null item or URL yields a single emission of the
 * model's default palette.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.TimelineItem
import com.quavaren.hubbard.repository.MediaRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/** Emits the palette extracted from the item's artwork, falling back to the default palette. */
class TimelineViewModelSpecialInlinedFlatMapLatestClosure5(
    private val model: TimelineViewModel
) : suspend (FlowCollector<MediaRepository.PaletteExtract>, TimelineItem?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MediaRepository.PaletteExtract>, item: TimelineItem?) {
        val paletteExtract = item?.artworkUrl?.let { model.mediaRepository.getPaletteExtract(it) }
        // The default palette is read at call time, so it reflects any foreground color already
        // applied by ColorIntCollector.
        collector.emitAll(paletteExtract ?: flowOf(model.defaultPaletteExtract))
    }
}
