/*
 * Turns a show into a flow of palette extracts. A show with a photo yields the repository's
 * extract flow for that photo. A null show or photo yields a single emission of the model's
 * default palette.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.repository.MediaRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/** Emits the palette extracted from the show's photo, falling back to the default palette. */
class TimelineViewModelSpecialInlinedFlatMapLatestClosure4(
    private val model: TimelineViewModel
) : suspend (FlowCollector<MediaRepository.PaletteExtract>, Show?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MediaRepository.PaletteExtract>, show: Show?) {
        val paletteExtract = show?.photo?.let { model.mediaRepository.getPaletteExtract(it) }
        // The default palette is read at call time, so it includes any foreground color that
        // ColorIntCollector set earlier.
        collector.emitAll(paletteExtract ?: flowOf(model.defaultPaletteExtract))
    }
}
