/*
 * Defines a closed set of parcelable feedback options, each with a label. Only CustomLink adds a
 * link, and a when over the subclasses can be exhaustive.
 */
package com.quavaren.hubbard.data.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class FeedbackItem(open val label: String) : Parcelable {
    @Parcelize class PhotoVideo(override val label: String): FeedbackItem(label)
    @Parcelize class Audio(override val label: String): FeedbackItem(label)
    @Parcelize class Message(override val label: String): FeedbackItem(label)
    @Parcelize class LivePolls(override val label: String): FeedbackItem(label)
    @Parcelize class CustomLink(override val label: String, val link: String): FeedbackItem(label)
}
