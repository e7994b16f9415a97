package com.quavaren.hubbard.ui.rewards

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the upstream flow to strings through [SubtitleFlowCollector], using the given subtitle.
 */
class SubtitleMappedFlow(
    private val upstream: Flow<Any?>,
    private val subtitle: String,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SubtitleFlowCollector(collector, subtitle))
    }
}
