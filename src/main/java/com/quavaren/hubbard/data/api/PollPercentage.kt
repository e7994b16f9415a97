/*
 * Pairs a label with a whole-number percentage value.
 */
package com.quavaren.hubbard.data.api

data class PollPercentage(
    val label: String,
    val percent: Int,
)
