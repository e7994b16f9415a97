/*
 * Holds the station configuration that Moshi decodes from a JSON object whose keys carry the
 * "hll-" prefix, and turns its loosely typed values into usable ones. Switches arrive as strings
 * and count as true only when exactly "on"; numbers arrive as strings and fall back to defaults
 * when missing or unparsable. Fields marked @Transient are computed once, when the object is
 * constructed. The `by lazy` properties are computed on first read, and googleAnalyticsId is
 * recomputed on every read. The nested classes describe list entries, and the companion object
 * holds the channel-token helper and the numeric defaults.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * stationName has no default and is non-null, so Moshi's generated adapter rejects JSON that lacks
 * "hll-station-name". It is also the last fallback for adTitle and customTimelineText.
 */
@JsonClass(generateAdapter = true)
data class AppConfig(
    @Json(name = "hll-station-name") val stationName: String,
    @Json(name = "hll-audio-stream-source") val audioStream: String = "",
    @Json(name = "hll-audio-stream-source-aac") val audioStreamAac: String = "",

    @UnsafeHubbardType @Json(name = "hll-opt-in-boxes") val optInBoxes: List<OptInBox>? = null,
    @Json(name = "hll-alexa-deep-link-url") val alexaDeepLink: String? = null,
    @Json(name = "hll-notification-categories") val notificationCategories: List<NotificationCategory>? = null,
    @Json(name = "hll-push-notification-categories") val pushNotificationCategories: List<NotificationCategory>? = null,
    @Json(name = "hll-cue-delay-time") val cueDelayTimeString: String?,

    @Json(name = "hll-dfp-mobile-video-enabled") val mobileVideoEnabledString: String? = null,
    @Json(name = "hll-dfp-mobile-video-vast-tag") val preRollVideoUrl: String? = null,

    @Json(name = "hll-rewards-enabled") val rewardsEnabledString: String? = null,
    @Json(name = "hll-custom-registration-popup-text") val customRegistrationPopupText: String? = null,

    @Json(name = "hll-google-analytics") val googleAnalyticsWebIdString: String? = null,
    @Json(name = "hll-google-analytics-mobile-app") val googleAnalyticsMobileIdString: String? = null,
    @Json(name = "hll-google-analytics-enabled") val googleAnalyticsEnabledString: String? = null,

    @Json(name = "hll-contests-enabled") val contestsEnabledString: String? = null,

    @UnsafeHubbardType @Json(name = "hll-aptivada-enabled") val aptivadaEnabledString: String? = null,

    @Json(name = "hll-listening-levels-default-label") val listeningLevelDefaultLabel: String? = null,
    @Json(name = "hll-listening-levels-default-icon-color") val listeningLevelDefaultColor: String? = null,
    @Json(name = "hll-listening-levels-icon") val listeningLevelIcon: String? = null,
    @Json(name = "hll-listener-levels") val listeningLevels: List<ListeningLevel>? = null,

    @Json(name = "hll-additional-audio-streams") val additionalAudioStreamsRaw: List<AdditionalAudioStream>? = null,

    @UnsafeHubbardType @Json(name = "hll-rewards-custom-title-enabled") val customRewardsTitleEnabledString: String? = null,
    @UnsafeHubbardType @Json(name = "hll-rewards-custom-title") val customRewardsTitleString: String? = null,
    @UnsafeHubbardType @Json(name = "hll-rewards-custom-subtitle") val customRewardsSubtitleString: String? = null,
    @UnsafeHubbardType @Json(name = "hll-registration-custom-enabled") val customRegistrationEnabledString: String? = null,
    @UnsafeHubbardType @Json(name = "hll-registration-custom-title") val customRegistrationTitleString: String? = null,
    @UnsafeHubbardType @Json(name = "hll-registration-custom-copy") val customRegistrationCopyString: String? = null,
    @UnsafeHubbardType @Json(name = "hll-registration-custom-cta") val customRegistrationCtaString: String? = null,

    @UnsafeHubbardType @Json(name = "hll-pusher-channels") val pusherChannelsString: String? = null,

    @Json(name = "hll-exclusive-rewards-custom-label") val exclusiveRewardsLabel: String? = null,
    @Json(name = "hll-exclusive-rewards-custom-text") val exclusiveRewardsDescription: String? = null,

    @UnsafeHubbardType @Json(name = "hll-page-title") val pageTitle: String? = null,

    @Json(name = "hll-ad-events-enabled") val adEventsEnabledString: String = "",

    @UnsafeHubbardType @Json(name = "hll-ad-image") val adImage: String? = null,
    @UnsafeHubbardType @Json(name = "hll-ad-title") val adTitleString: String? = null,
    @UnsafeHubbardType @Json(name = "hll-ad-subtitle") val adSubtitle: String? = null,
    @UnsafeHubbardType @Json(name = "hll-ad-max") val adMaxString: String? = null,

    @Json(name = "hll-custom-events-enabled") val customEventsEnabledString: String = "",
    @UnsafeHubbardType @Json(name = "hll-custom-events-timing-buffer") val customEventsTimingBufferString: String? = null,
    @UnsafeHubbardType @Json(name = "hll-custom-events-fallback-timer") val customEventsFallbackTimerString: String? = null,
    @UnsafeHubbardType @Json(name = "hll-event-live-placeholder") val eventLivePlaceholder: String? = null,
    @UnsafeHubbardType @Json(name = "hll-custom-timeline-text") val customTimelineTextString: String? = null,
    @UnsafeHubbardType @Json(name = "hll-custom-timeline-subtext") val customTimelineSubtext: String? = null,
) {
    // The mobile id wins unless it is null or empty; otherwise the web id is used, even if that is
    // null. For example, mobile "" with web "X" gives "X".
    val googleAnalyticsId: String? get() = googleAnalyticsMobileIdString.takeUnless { it.isNullOrEmpty() } ?: googleAnalyticsWebIdString
    // Anything that toIntOrNull rejects, and a null value, falls back to 3: "10" gives 10, "abc"
    // gives 3.
    val cueDelay: Int by lazy { cueDelayTimeString?.toIntOrNull() ?: 3 }
    // Both conditions must hold: the switch must be exactly "on", and the tag URL must be present
    // and non-empty.
    @Transient
    val isVideoPrerollEnabled: Boolean = "on" == mobileVideoEnabledString && !preRollVideoUrl.isNullOrEmpty()

    // The comparison is case-sensitive, so "ON", "true" and null all give false. The other "on"
    // switches below follow the same rule.
    @Transient
    val isRewardsEnabled: Boolean = "on" == rewardsEnabledString

    @Transient
    val isGoogleAnalyticsEnabled: Boolean = "on" == googleAnalyticsEnabledString

    @Transient
    val isContestsEnabled: Boolean = "on" == contestsEnabledString

    @Transient
    val isAptivadaEnabled: Boolean = "on" == aptivadaEnabledString

    // The title and the subtitle share one enable switch, customRewardsTitleEnabledString. Each is
    // null when that switch is off or its own text is null or empty.
    @Transient
    val customRewardsTitle: String? = customRewardsTitleString.takeIf { "on" == customRewardsTitleEnabledString && !customRewardsTitleString.isNullOrEmpty() }

    @Transient
    val customRewardsSubtitle: String? = customRewardsSubtitleString.takeIf { "on" == customRewardsTitleEnabledString && !customRewardsSubtitleString.isNullOrEmpty() }

    // The registration title, copy and CTA are all gated by customRegistrationEnabledString, and
    // each falls to null independently when its own text is empty.
    @Transient
    val customRegistrationTitle: String? = customRegistrationTitleString.takeIf { "on" == customRegistrationEnabledString && !customRegistrationTitleString.isNullOrEmpty() }

    @Transient
    val customRegistrationCopy: String? = customRegistrationCopyString.takeIf { "on" == customRegistrationEnabledString && !customRegistrationCopyString.isNullOrEmpty() }

    @Transient
    val customRegistrationCta: String? = customRegistrationCtaString.takeIf { "on" == customRegistrationEnabledString && !customRegistrationCtaString.isNullOrEmpty() }

    // Only the first whitespace-delimited token is kept, so "news sports" gives "news".
    @Transient
    val pusherChannel: String? = pusherChannelsString?.let { singlePusherChannel(it) }

    // Entries with an empty apiId are dropped. A null list stays null rather than becoming empty.
    @Transient
    val additionalAudioStreams: List<AdditionalAudioStream>? = additionalAudioStreamsRaw?.filter { it.apiId.isNotEmpty() }

    // The label is normalised by turning hyphens into spaces and is then compared
    // case-insensitively, so "super-fan" matches a level labelled "Super Fan". If no level
    // matches, or listeningLevels is null, a synthetic default level is returned.
    fun findListeningLevel(label: String): ListeningLevel? {
        return listeningLevels?.firstOrNull { it.label.equals(label.replace('-', ' '), true) }
            ?: if (!listeningLevelDefaultLabel.isNullOrEmpty() && !listeningLevelDefaultColor.isNullOrEmpty()) {
                // The synthetic level exists only when both the default label and the default
                // colour are non-empty. Its percentile is empty, and the label passed in is
                // ignored.
                ListeningLevel(label = listeningLevelDefaultLabel, color = listeningLevelDefaultColor, percentile = "")
            } else null
    }

    @Transient
    val isAdEventsEnabled: Boolean = "on" == adEventsEnabledString

    @Transient
    val isCustomEventsEnabled: Boolean = "on" == customEventsEnabledString

    // The fallback order is the ad title, then the page title, then the station name, and an empty
    // string counts as absent at each step.
    val adTitle: String by lazy { adTitleString?.takeIf { it.isNotEmpty() } ?: pageTitle?.takeIf { it.isNotEmpty() } ?: stationName }
    // toInt throws for text such as "abc" and for values beyond Int range. Both cases, and null,
    // give AD_MAX_DEFAULT.
    val adMax: Int by lazy {
        try {
            adMaxString?.toInt() ?: AD_MAX_DEFAULT
        } catch (e: NumberFormatException) {
            AD_MAX_DEFAULT
        }
    }
    // This follows the same parse-or-default pattern as adMax, with CUSTOM_EVENTS_BUFFER_DEFAULT
    // as the fallback.
    val customEventsTimingBuffer: Int by lazy {
        try {
            customEventsTimingBufferString?.toInt() ?: CUSTOM_EVENTS_BUFFER_DEFAULT
        } catch (e: NumberFormatException) {
            CUSTOM_EVENTS_BUFFER_DEFAULT
        }
    }
    // This follows the same parse-or-default pattern, with CUSTOM_EVENTS_FALLBACK_DEFAULT as the
    // fallback.
    val customEventsFallbackTimer: Int by lazy {
        try {
            customEventsFallbackTimerString?.toInt() ?: CUSTOM_EVENTS_FALLBACK_DEFAULT
        } catch (e: NumberFormatException) {
            CUSTOM_EVENTS_FALLBACK_DEFAULT
        }
    }
    // The fallback chain is the same as adTitle's: timeline text, then page title, then station
    // name.
    val customTimelineText: String by lazy {
        customTimelineTextString?.takeIf { it.isNotEmpty() } ?: pageTitle?.takeIf { it.isNotEmpty() } ?: stationName
    }

    // Describes an opt-in checkbox. isDefaultOn is true only when "opt-in-default" is exactly
    // "on".
    @JsonClass(generateAdapter = true)
    data class OptInBox(
        @Json(name = "opt-in-key") val key: String,
        @Json(name = "opt-in-label") val label: String,
        @Json(name = "opt-in-default") val defaultString: String) {
        @Transient
        val isDefaultOn: Boolean = "on" == defaultString
    }

    // key, label and description have no @Json name, so they are read from JSON keys with those
    // same names. Only "default" is renamed.
    @JsonClass(generateAdapter = true)
    data class NotificationCategory(val key: String,
                                    val label: String,
                                    val description: String,
                                    @Json(name = "default") val defaultString: String) {
        @Transient
        val isDefaultOn: Boolean = "on" == defaultString
    }

    // percentile stays a string. Levels built by findListeningLevel's fallback leave it empty.
    @JsonClass(generateAdapter = true)
    data class ListeningLevel(val label: String, @Json(name = "icon-color") val color: String, val percentile: String)

    // Describes a secondary stream. Its first seven fields are non-null and have no defaults, so
    // each must be present in every entry. Its ad and timeline texts fall back only to this
    // stream's own stationName, never to the page title.
    @JsonClass(generateAdapter = true)
    data class AdditionalAudioStream(
        @Json(name = "station-name") val stationName: String,
        @Json(name = "station-call-letters") val callLetters: String,
        @Json(name = "station-logo") val logo: String,
        @Json(name = "listen-live-api-id") val apiId: String,
        @Json(name = "pusher-channels") val pusherChannelsString: String,
        @Json(name = "audio-stream-source") val audioStream: String,
        @Json(name = "audio-stream-source-aac") val audioStreamAac: String,

        @UnsafeHubbardType @Json(name = "ad-image") val adImage: String? = null,
        @UnsafeHubbardType @Json(name = "ad-title") val adTitleString: String? = null,
        @UnsafeHubbardType @Json(name = "ad-subtitle") val adSubtitle: String? = null,

        @UnsafeHubbardType @Json(name = "event-live-placeholder") val eventLivePlaceholder: String? = null,
        @UnsafeHubbardType @Json(name = "custom-timeline-text") val customTimelineTextString: String? = null,
        @UnsafeHubbardType @Json(name = "custom-timeline-subtext") val customTimelineSubtext: String? = null,
    ) {
        /**
         * This is nullable: it is null when the channel string is empty or starts with whitespace.
         */
        @Transient
        val pusherChannel = singlePusherChannel(pusherChannelsString)
        val adTitle: String by lazy { adTitleString?.takeIf { it.isNotEmpty() } ?: stationName }
        val customTimelineText: String by lazy { customTimelineTextString?.takeIf { it.isNotEmpty() } ?: stationName }
    }

    companion object {
        /**
         * matchEntire requires the whole input to match. The capture must begin at the first
         * character, and `.` does not cross line breaks, so "a b" gives "a", while " a" and "a\nb"
         * both give null.
         */
        private fun singlePusherChannel(channels: String): String? {
            return Regex("""^([^\s]+).*$""").matchEntire(channels)?.groups?.get(1)?.value
        }

        /**
         * These are the fallback values returned by the lazy numeric properties when their strings
         * are null or fail to parse as Int.
         */
        private const val AD_MAX_DEFAULT = 60000
        private const val CUSTOM_EVENTS_BUFFER_DEFAULT = 5000
        private const val CUSTOM_EVENTS_FALLBACK_DEFAULT = 360000
    }
}
