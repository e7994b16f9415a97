/*
 * Groups up to four optional feedback sections and turns them into display items. The list keeps
 * the fixed order live polls, message, audio, photo/video and drops any section that is null or
 * disabled.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackSections(
  @Json(name = "live_polls")
  val livePolls: FeedbackSection? = null,

  val message: FeedbackSection? = null,

  val audio: FeedbackSection? = null,

  @Json(name = "photo_video")
  val photoVideo: FeedbackSection? = null
) {
  /**
   * With only audio present and enabled, the result is a one-item list.
   */
  fun asListOfFeedbackItems(): List<FeedbackItem> = buildList<FeedbackItem> {
    livePolls?.let { section ->
      if (section.enabled) add(FeedbackItem.LivePolls(section.label))
    }
    message?.let { section ->
      if (section.enabled) add(FeedbackItem.Message(section.label))
    }
    audio?.let { section ->
      if (section.enabled) add(FeedbackItem.Audio(section.label))
    }
    photoVideo?.let { section ->
      if (section.enabled) add(FeedbackItem.PhotoVideo(section.label))
    }
  }
}
