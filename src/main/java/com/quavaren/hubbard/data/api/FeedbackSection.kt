/*
 * Holds one feedback option's on/off flag and its display label.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackSection(
  val enabled: Boolean,
  val label: String
)
