package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackSettings(
  val enabled: Boolean,
  val title: String,
  val message: String? = null,
  val sections: FeedbackSections? = null,

  @Json(name = "custom_links")
  val customLinks: List<List<String>> = emptyList()
) {
  // Enabled sections followed by every custom link that has both a label and a target
  @Transient
  val items: List<FeedbackItem> = sections?.asListOfFeedbackItems().orEmpty() + customLinks
    .filter { link -> link.size > 1 }
    .map { link -> FeedbackItem.CustomLink(link[0], link[1]) }
}
