/*
 * Buckets each raw playback rate into one of three speed steps and forwards it downstream.
 */
package com.quavaren.hubbard.ui.podcasts

import kotlinx.coroutines.flow.FlowCollector

class PlayerSpeedCollector(
    private val collector: FlowCollector<PodcastCardViewModel.PlayerSpeed>
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        // Midpoint cutoffs: 1.8 gives TWO, 1.5 gives ONE_POINT_FIVE, and exactly 1.25 stays ONE.
        val speed = when {
            value > 1.75f -> PodcastCardViewModel.PlayerSpeed.TWO
            value > 1.25f -> PodcastCardViewModel.PlayerSpeed.ONE_POINT_FIVE
            else -> PodcastCardViewModel.PlayerSpeed.ONE
        }
        collector.emit(speed)
    }
}
